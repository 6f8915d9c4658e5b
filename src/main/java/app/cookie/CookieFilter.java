package app.cookie;

import java.util.Collection;

/**
 * Filters cookies by name.
 */
public interface CookieFilter {

    /**
     * Filters the cookies whose names are defined in
     * the cookieNames and returns all the data in a string.
     *
     * @param cookieNames Array of cookies to be processed.
     * @return Filtered cookies, formatted in a string.
     */
    String filterCookies(Collection<String> cookieNames);
}
