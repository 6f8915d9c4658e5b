/*
 * Records the deep link an activity was opened with. When onActivityNamed sees an ACTION_VIEW
 * intent that carries a data URI, it stores the URI string in the DeviceInfo under referrerInfo,
 * cut to maxReferrerUrlLength characters. applyConfiguration sets that limit from the
 * referrerMonitor section, and the other activity callbacks only log.
 */
package app.monitor2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.agent.ActivityEventListener;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import telemetry.DeviceInfo;

import java.util.HashSet;

public final class ReferrerMonitor implements ActivityEventListener, ConfigConsumer {

  public static final Logger2 LOG = LoggerProvider.getLogger(ReferrerMonitor.class);

  // Config
  public volatile int maxReferrerUrlLength = 4096;

  // Dependencies
  public final DeviceInfo eventSink;

  public ReferrerMonitor(DeviceInfo eventSink) {
    this.eventSink = eventSink;
  }

  @Override
  public final HashSet getDependencies() {
    return Config.REFERRER_DEPENDENCIES;
  }

  @Override
  public final void onActivityCreated(Activity activity) {
    LOG.logMessage('d', "onActivityResumed");
  }

  @Override
  public final void onActivityTitled(Activity activity, String title) {
    LOG.logMessage('d', "onActivityAppear");
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    LOG.logMessage('d', "onActivityStarted");
  }

   @Override
  public final void onActivityNamed(Activity activity, String pageName) {
    if (activity != null && activity.getIntent() != null) {

      // Fetch deep-link data (null if not opened from a link)
      Intent intent = activity.getIntent();
      String action = intent.getAction();
      Uri appLinkData = intent.getData();
      // Any other action, or a VIEW intent without data, records nothing.
      if (Intent.ACTION_VIEW.equals(action) && appLinkData != null) {

        LOG.logMessage('i', "received appLinkData");

        String referrerData = appLinkData.toString();

        // Example: with the default limit of 4096, a 5000-character URI keeps its first 4096
        // characters.
        if (!TextUtils.isEmpty(referrerData) && referrerData.length() > this.maxReferrerUrlLength) {
          LOG.logMessage('w', "cut referrer url:" + referrerData);
          referrerData = referrerData.substring(0, this.maxReferrerUrlLength);
        }

        LOG.logMessage('i', "send referrer event, appLinkData =" + referrerData);
        this.eventSink.put(referrerData, "referrerInfo");
      }
    }
  }

  @Override
  public final void applyConfiguration(Config config) {

    Config config2 = config.getConfiguration("referrerMonitor");

    // Falls back to 4096 when the section has no maxReferrerUrlLength.
    this.maxReferrerUrlLength = (Integer) config2.getOrDefault(4096, "maxReferrerUrlLength");
  }
}
