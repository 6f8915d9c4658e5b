package app.provider;

/** Hands out one shared loader (app.registry2.ServiceRegistry's WebViewLoader). */
public interface Provider {
    Object getLoader();
}
