package app.cookie;

import android.webkit.CookieManager;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.Collection;

/**
 * Class that encapsulates operations over cookies from a webView.
 */

public class WebViewCookieFilter implements CookieFilter {

    public static final Logger2 LOG = LoggerProvider.getLogger(WebViewCookieFilter.class);

    public final String domain;
    public final CookieManager cookieManager;

    public WebViewCookieFilter(String domain) {
        this.cookieManager = CookieManager.getInstance();
        this.domain = domain;
    }

    @Override
    public final String filterCookies(Collection<String> cookieNames) {

        if(cookieManager == null) {
            return null;
        }

        try {

            String allCookies = cookieManager.getCookie(domain);

            if (allCookies == null) {
                return null;
            }

            StringBuilder cookies = new StringBuilder(500);
            boolean firstCookie = false;

            for (String cookie : allCookies.split(";")) {
                if (cookieNames.contains(cookie.split("=")[0])) {
                    cookies.append(String.format("", firstCookie ? ";" : "", cookie));
                    firstCookie = true;
                }
            }

            return cookies.toString();

        } catch (Exception ex) {
            LOG.log('e', "Exception trying to process cookie using webView cookie manager", ex, new Object[0]);
        }

        return null;

    }
}
