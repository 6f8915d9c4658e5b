package app.cookie;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.ArrayList;

/**
 * Cookie Utils class
 */
public final class CookieUtils {

    public static final Logger2 LOG = LoggerProvider.getLogger(CookieUtils.class);

    public static ArrayList cookieNames;
}
