/*
 * Provider whose registry builds one WebViewLoader at construction and returns that same object
 * from every getLoader call; INSTANCE is a shared, ready-made registry.
 */
package app.registry2;

import app.provider.Provider;

public final class ServiceRegistry implements Provider {

  public static final ServiceRegistry INSTANCE = new ServiceRegistry();
  public final WebViewLoader state;

  public ServiceRegistry() {
    this.state = new WebViewLoader();
  }

  @Override
  public final WebViewLoader getLoader() {
    return this.state;
  }
}
