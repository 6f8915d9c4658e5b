/*
 * Fails startup with error 1 when the device API level is above AppBootstrap.limitLarge; a level
 * equal to the limit passes.
 */
package app.init2;

import android.os.Build;

import tasks.ErrorCodeException;

public final class MaxSdkCheck implements AppBootstrap.Initializer {
   @Override
   public final void initialize() throws ErrorCodeException {
      if (Build.VERSION.SDK_INT > AppBootstrap.limitLarge) {
         throw new ErrorCodeException(String.format("SDK level unsupported. latest supported SDK is %s", AppBootstrap.limitLarge), 1);
      }
   }
}
