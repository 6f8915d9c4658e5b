package app.init2;

import android.webkit.URLUtil;

import app.agent2.ServiceConfig;
import tasks.ErrorCodeException;

public final class UrlCheck implements AppBootstrap.Initializer {
   public final ServiceConfig settings;

   public UrlCheck(ServiceConfig settings) {
      this.settings = settings;
   }

   @Override
   public final void initialize() throws ErrorCodeException {
      String urlString = (String)this.settings.getMetadata("url");
      // The url meta-data must be present and pass URLUtil.isValidUrl; otherwise startup fails
      // with code 3.
      if (urlString == null || !URLUtil.isValidUrl(urlString)) {
         throw new ErrorCodeException(String.format("Service not configured properly, no meta-data for key %s\n please add a meta-data field with this key to Lumen service in your application manifest ", "url"), 3);
      }
   }
}
