package cookie;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.Collection;

import app.cookie.CookieFilter;

/**
 * Reads correlation cookies from the process's java.net cookie store (the CookieManager set as
 * CookieHandler's default). Without one it cannot be built.
 */
public final class JavaNetCookieReader implements CookieFilter {
    public final CookieManager manager;

    public JavaNetCookieReader() {
        CookieHandler handler = CookieHandler.getDefault();
        if (!(handler instanceof CookieManager)) {
            throw new IllegalStateException("No java.net CookieManager installed");
        }
        manager = (CookieManager) handler;
    }

    /** The named cookies as "name=value" joined by ';', or null when none is stored. */
    @Override
    public String filterCookies(Collection<String> cookieNames) {
        StringBuilder sb = new StringBuilder();
        for (HttpCookie cookie : manager.getCookieStore().getCookies()) {
            if (cookieNames.contains(cookie.getName())) {
                if (sb.length() > 0) {
                    sb.append(';');
                }
                sb.append(cookie.getName()).append('=').append(cookie.getValue());
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
