/*
 * Turns an applied configuration into one session outcome for the client listener. When
 * "monitorSession" is true the session starts, with an optional warning; otherwise it is excluded
 * with a reason. Errors reported through onError become onSessionFailed.
 */
package app.init2;

import agent.SdkEventListener;
import android.text.TextUtils;
import app.agent.ErrorListener;
import app.config4.Config;
import app.config4.RecordPolicy;
import app.config4.RemoteConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

public final class SessionStartTask implements ErrorListener {
   public final RemoteConfig settings;
   public final RecordPolicy networkState;
   public final SdkEventListener callback;

   public SessionStartTask(RemoteConfig settings, RecordPolicy networkState, CallbackDispatcher callback) {
      this.settings = settings;
      this.networkState = networkState;
      this.callback = callback;
      // Rejecting null here lets every later callback use the dispatcher without further checks.
      if (callback == null) {
         throw new NullPointerException("expecting session callback");
      }
   }

   @Override
   public final HashSet getDependencies() {
      return Config.SESSION_DEPENDENCIES;
   }

   @Override
   public final void applyConfiguration(Config config) {
      // Read-only view over the shared RemoteConfig map, handed to the listener for both the
      // started and the excluded outcome.
      Map<String, Object> configMap = Collections.unmodifiableMap(RemoteConfig.configMap);
      boolean monitor = (Boolean)((Boolean)config.getOrDefault(false, "monitorSession"));
      SdkEventListener listener;
      String message;
      if (monitor) {
         listener = this.callback;
         listener.onSessionStarted(configMap);
         message = (String)config.getTyped("warnMsg");
         if (!TextUtils.isEmpty(message)) {
            listener.onSessionWarning(message);
         }

      } else {
         boolean notWifiRestricted;
         pickReason: {
            listener = this.callback;
            // Worked cases: policy 1 with launchCount 2 gives the WiFi-only reason. Policy 1 with
            // launchCount 3, or any other policy, falls through to the device reason or the
            // generic reason.
            if (1 == this.networkState.policy && 3 != this.networkState.configuration.launchCount) {
               notWifiRestricted = false;
            } else {
               notWifiRestricted = true;
            }

            if (notWifiRestricted) {
               // A missing "isDeviceMonitored" key defaults to true, so only an explicit false
               // yields the device-filter reason.
               if (!((Boolean)config.getOrDefault(true, "isDeviceMonitored")).booleanValue()) {
                  message = "Device type is filtered out due to configuration";
                  break pickReason;
               }

               message = "Session configured to not be monitored";
            } else {
               message = "Session configured to be monitored on WiFi only";
            }

         }

         listener.onSessionExcluded(message, configMap);
      }
   }

   @Override
   public final void onError(Throwable error) {
      this.callback.onSessionFailed(error);
   }
}
