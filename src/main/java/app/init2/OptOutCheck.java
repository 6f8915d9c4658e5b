/*
 * Stops startup with error 8 when the "optOut" flag in the app's shared preferences is true. An
 * absent flag counts as false.
 */
package app.init2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import tasks.ErrorCodeException;

public final class OptOutCheck implements AppBootstrap.Initializer {
   public final Context context;

   public OptOutCheck(Application application) {
      this.context = application;
   }

   @Override
   public final void initialize() throws ErrorCodeException {
      // Mode 0 is Context.MODE_PRIVATE. WorkRequestHandler reads its stored configuration from
      // this same preferences file.
      SharedPreferences settings = this.context.getSharedPreferences("SoltefenConfiguration.xml", 0);
      boolean isOptOut = settings.getBoolean("optOut", false);
      if (isOptOut) {
         throw new ErrorCodeException("User has opted out from Session monitoring", 8);
      }
   }
}
