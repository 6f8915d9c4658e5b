package app.net5;

import android.content.Context;
import android.os.Bundle;

import butterknife.ViewCollections$1;

import org.json.JSONObject;

import app.core.CommonUtils;
import internal.DeviceIdentifiers;
import app.net2.FeatureConfig;
import app.net2.FeatureManager;
import template.StringTable;
import text.Strings2;
import app.tracking2.ExceptionTracker;

/**
 * Task that requests a remote setting for the device and stores it in
 * {@link UserSettings} together with the given timestamp.
 */
public final class ConfigFetchTask implements Runnable {

  /**
   * Timestamp stored with the fetched setting.
   */
  public final long timestamp;

  /**
   * Creates a new task with the given timestamp.
   *
   * @param timestamp The timestamp stored with the fetched setting.
   */
  public ConfigFetchTask(long timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Runs the fetch unless {@link ExceptionTracker} excludes
   * {@link UserSettings}:
   * <ol>
   *   <li>Checks that fetching is enabled and that the app settings allow it.</li>
   *   <li>Reads the device identifier; stops if there is none.</li>
   *   <li>Sends a request with the identifier as a parameter.</li>
   *   <li>If the response has a JSON body, stores the boolean setting with
   *       the timestamp.</li>
   * </ol>
   * The in-progress flag is cleared afterwards; errors are reported to
   * {@link ExceptionTracker}.
   */
  @Override public final void run() {
    long ts = timestamp;
    if (ExceptionTracker.isTracked(UserSettings.class)) { return; }
    try {
      if (UserSettings.fetchSetting.isEnabled()) {
        FeatureManager fm = FeatureManager.INSTANCE;
        FeatureConfig config = FeatureManager.queryAppSettings(AppContext.getAppId(), false);
        if (config != null && config.fetchEnabled) {
          Context app = AppContext.getContext();
          DeviceIdentifiers cachedIds = DeviceIdentifiers.cached;
          DeviceIdentifiers cc = DeviceIdentifiers.Companion.fromContext(app);
          String appId = null;
          if (cc != null && cc.getId() != null) {
            appId = cc.getId();
          }
          if (appId != null) {
            Bundle params = new Bundle();
            int s = CommonUtils.getSeedValue();
            params.putString(
                CommonUtils.transformChars(1, 41,
                s * 5 % s != 0 ? Strings2.decode(10, 75, "")
                                : ""),
                appId);
            int s1 = CommonUtils.getSeedValue();
            String paramKey = CommonUtils.transformChars(2, 71,
                s1 * 5 % s1 == 0 ? ""
                    : androidx.biometric.r0_2.A(107, 32, ""));
            int s2 = CommonUtils.getSeedValue();
            params.putString(paramKey,
                CommonUtils.transformChars(1, 3,
                s2 * 2 % s2 == 0 ? ""
                    : StringTable.decode(103, "")));
            String tag = ResponseHandler.TAG;
            int s3 = CommonUtils.getSeedValue();
            String path = CommonUtils.transformChars(2, 113,
                s3 * 4 % s3 != 0
                    ? StringTable.decode(63, "") : "");
            ResponseHandler handler =
                ResponseHandler.Companion.create(null, path, null);
            handler.setParameters(params);
            JSONObject answers =
                ResponseHandler.Companion.execute(handler).jsonObject;
            if (answers != null) {
              UserSettings.Setting cache = UserSettings.remoteSetting;
              int s4 = CommonUtils.getSeedValue();
              String key2 = CommonUtils.transformChars(2, 116,
                  s4 * 3 % s4 == 0 ? ""
                      : ViewCollections$1.b(39, 25, ""));
              cache.enabled = answers.optBoolean(key2, false);
              cache.lastUpdated = ts;
              UserSettings.INSTANCE.store(cache);
            }
          }
        }
      }
      UserSettings.fetchInProgress.set(false);
    } catch (Throwable t) {
      ExceptionTracker.reportException(UserSettings.class, t);
    }
  }
}
