/*
 * Fails startup with error 0 when the device API level is below AppBootstrap.limitSmall; a level
 * equal to the limit passes.
 */
package app.init2;

import android.os.Build;

import tasks.ErrorCodeException;

public final class MinSdkCheck implements AppBootstrap.Initializer {
   @Override
   public final void initialize() throws ErrorCodeException {
      if (Build.VERSION.SDK_INT < AppBootstrap.limitSmall) {
         throw new ErrorCodeException("Insufficient sdk level, Lumen Agent requires SDK level 16 to run", 0);
      }
   }
}
