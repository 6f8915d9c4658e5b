package app.registry2;

/** The loader that ServiceRegistry creates once and hands to every getLoader call. */
public final class WebViewLoader {
}
