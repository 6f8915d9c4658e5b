/*
 * Startup check that fails initialization with error code 3 when the "appid" metadata is missing
 * or is not shaped like a UUID.
 */
package app.init2;

import app.agent2.ServiceConfig;
import tasks.ErrorCodeException;

import java.util.regex.Pattern;

public final class AppIdCheck implements AppBootstrap.Initializer {
   public final ServiceConfig settings;

   public AppIdCheck(ServiceConfig settings) {
      this.settings = settings;
   }

   @Override
   public final void initialize() throws ErrorCodeException {
      String appid = (String)this.settings.getMetadata("appid");
      if (appid == null) {
         throw new ErrorCodeException(String.format("SDK StartupSettings or Prismjob service not configured properly, no %s is configured in your StartupSettings or no meta-data for key %s\n in Prismjob service in your application manifest ", "appid", "appid"), 3);
      } else if (!Pattern.compile("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$", 2).matcher(appid).find()) {
         throw new ErrorCodeException(String.format("SDK StartupSettings or Prismjob service not configured properly, invalid %s was provided \n in StartupSettings or in meta-data for key %s\n in Prismjob service in your application manifest ", "appid", "appid"), 3);
      }
   }
}
