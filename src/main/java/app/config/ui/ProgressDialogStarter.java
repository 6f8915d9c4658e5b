/*
 * Creates the ConfigLayoutLoader's spinner progress dialog only if none exists yet, and shows it
 * unless the owner's loading flag is set.
 */
package app.config.ui;

import android.app.ProgressDialog;

import app.controls.AppContext;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import unnamed.StringDecoder;

// Creates and shows the progress dialog on the UI thread
public final class ProgressDialogStarter implements Runnable {
   public final ConfigLayoutLoader owner;

   public ProgressDialogStarter(ConfigLayoutLoader owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      // These checks run on the calling thread, so nothing is posted when the activity is
      // finishing, when loading is set, or when a dialog already exists.
      if (!this.owner.activity.isFinishing() && !this.owner.loading && this.owner.progressDialog == null) {
         this.owner.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
               int seed;
               int seed2;
               // The second constructor argument is the dialog theme, looked up by name through
               // AppContext.getResourceId.
               owner.progressDialog = new ProgressDialog(AppContext.getInstance().getContext(),
                     AppContext.getInstance().getResourceId(
                           StringDecoder.decode(4, (seed = StringDecoder.seed()) * 5 % seed != 0 ? StringTable.decode(63, "") : ""),
                           StringDecoder.decode(3, (seed2 = StringDecoder.seed()) * 5 % seed2 != 0 ? ConfigurationProcessor.decode(34, 16, "") : "")));
               owner.progressDialog.setCancelable(false);
               owner.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
               // Loading is checked again because it can change between posting and running on the
               // UI thread.
               if (!owner.loading) {
                  owner.progressDialog.show();
               }
            }
         });
      }
   }
}
