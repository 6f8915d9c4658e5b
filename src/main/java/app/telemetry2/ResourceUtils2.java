package app.telemetry2;

import android.content.Context;

import app.log2.Logger2;
import app.log2.LoggerProvider;

/** Utilities for loading resources bundled with the application. */
public final class ResourceUtils2 {
  public static final Logger2 LOG = LoggerProvider.getLogger(ResourceUtils2.class);

  /**
   * Load a String from resources.
   *
   * @param resource the name of the string resource to load.
   * @return the resource's text, or null if it is missing or cannot be loaded.
   */
  public static String getStringResource(Context context, String resource) {
    try {
      String packageName = context.getPackageName();
      int parametersResource =
          context.getResources().getIdentifier(resource, "string", packageName);
      if (parametersResource > 0) {
        return context.getResources().getString(parametersResource);
      }
    } catch (Exception e) {
      LOG.logMessage('e', "Failed to load resource = '%s'", new Object[] {resource, e});
    }
    return null;
  }
}
