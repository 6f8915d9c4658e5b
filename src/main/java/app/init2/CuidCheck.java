/*
 * Rejects a "CUID" metadata value shorter than four characters with error 3. An absent CUID
 * passes, so "abc" fails while "abcd" and no value at all both pass.
 */
package app.init2;

import app.agent2.ServiceConfig;
import tasks.ErrorCodeException;

public final class CuidCheck implements AppBootstrap.Initializer {
   public final ServiceConfig settings;

   public CuidCheck(ServiceConfig settings) {
      this.settings = settings;
   }

   @Override
   public final void initialize() throws ErrorCodeException {
      String cuid = (String)this.settings.getMetadata("CUID");
      if (cuid != null && cuid.length() < 4) {
         throw new ErrorCodeException(String.format("Session didn't start, CUID:%s format is invalid,CUID must be at least 4 characters long!", cuid), 3);
      }
   }
}
