/*
 * Asks RemoteConfig to decide from the two configured session ratios whether this session is
 * monitored. The decision comes back through a Converter callback, which stores it under
 * "monitorSession" and aborts startup with error 8 when it is false. Other exceptions raised while
 * deciding are logged and swallowed, so startup continues.
 */
package app.init2;

import android.app.Application;
import android.content.Context;

import app.agent2.ServiceConfig;
import app.config4.RemoteConfig;
import app.telemetry2.Converter;
import tasks.ErrorCodeException;

public final class SessionRatioCheck implements AppBootstrap.Initializer {
   public final Context context;
   public final ServiceConfig settings;

   public SessionRatioCheck(ServiceConfig settings, Application application) {
      this.settings = settings;
      this.context = application;
   }

   @Override
   public final void initialize() throws ErrorCodeException {
      Integer deviceMonitorSessionRatio = (Integer)this.settings.getValueOrDefault(null, "deviceMonitorSessionRation");
      // Either ratio may be null when it is not configured, and both are passed on unchanged.
      Integer monitorSessionRatio = (Integer)this.settings.getValueOrDefault(null, "monitorSessionRatio");

      try {
         RemoteConfig.applySessionMonitor(this.context, deviceMonitorSessionRatio, monitorSessionRatio, new Converter() {
            @Override
            public final Object apply(Object value) {
               Boolean shouldMonitor = (Boolean) value;
               // Stored before the check, so a false decision is recorded even though startup then
               // aborts.
               settings.putValue(shouldMonitor, "monitorSession");
               if (!shouldMonitor) {
                  // the checked exception passes through the callback and is rethrown below
                  throw SessionRatioCheck.<RuntimeException>sneakyThrow(new ErrorCodeException("Session configured to not be monitored", 8));
               } else {
                  return null;
               }
            }
         });
      } catch (Exception e) {
         if (e instanceof ErrorCodeException) {
            throw (ErrorCodeException) e;
         }
         AppBootstrap.logger.logThrowable('e', "this exception shouldn't happen.. ", e);
      }

   }

   /**
    * T is inferred as RuntimeException at the call site. Because the cast is erased, a checked
    * exception can leave a method that does not declare it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
