/*
 * Guards against starting from a secondary process. The scan of running app processes runs only
 * when the settings report a remote process. It fails with error 4 when this process's own entry
 * looks like that remote one.
 */
package app.init2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import app.agent2.ServiceConfig;
import tasks.ErrorCodeException;

import java.util.Iterator;
import java.util.List;

public final class RecursiveInvocationCheck implements AppBootstrap.Initializer {
   public final ServiceConfig settings;
   public final Context context;

   public RecursiveInvocationCheck(ServiceConfig settings, Application context) {
      this.settings = settings;
      this.context = context;
   }

   @Override
   public final void initialize() throws ErrorCodeException {
      if (this.settings.isRemoteProcess()) {
         ActivityManager activityManager = (ActivityManager)this.context.getSystemService(Context.ACTIVITY_SERVICE);
         // Without an ActivityManager the check cannot run, and startup continues.
         if (activityManager == null) {
            return;
         }

         int pid = android.os.Process.myPid();
         List<ActivityManager.RunningAppProcessInfo> apps = activityManager.getRunningAppProcesses();
         // A null list, or one with a single running process, skips the scan entirely.
         if (apps != null && apps.size() >= 2) {
            Iterator it = apps.iterator();

            while(it.hasNext()) {
               ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo)it.next();
               String processName = this.settings.getProcessName();
               // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. The entry with
               // this pid throws if its name matches the configured process name or if it is not
               // in the foreground, so a background own process always fails.
               if (info.pid == pid && (info.processName.equals(processName) || 100 != info.importance)) {
                  AppBootstrap.logger.logMessage('e', "detected what most likely is an invocation from a remote service running on a separated process. process name %s", processName);
                  throw new ErrorCodeException("Detected Recursive invocation, Are you calling Prism sdk from An App onCreate method", 4);
               }
            }
         }
      }

   }
}
