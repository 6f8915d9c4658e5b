/*
 * Keeps a pending deep-link URI and the time it was stored in AppPrefs, and turns it into an app
 * event when a session starts. storeDeepLink writes the URI into clientIdStore and the wall-clock
 * time into lastUploadTimer. hasActiveSession treats any positive timer as pending, and
 * isSessionExpired compares the entry's age with the staleAfterMs flag. startSession logs either a
 * fixed event for a stale entry or an event built from the stored URI, then clears the URI and
 * zeroes the timer, so it acts once per stored link.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.text.Strings2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class SessionReferrer {
    public final AppMeasurementImpl owner;

    public SessionReferrer(AppMeasurementImpl owner) {
        this.owner = owner;
    }

    public final void startSession() {
        AppMetadataCache taskExecutor = owner.taskExecutor;
        AppMeasurementImpl.requireInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        // A zero timer means nothing is pending, so nothing is logged or cleared.
        if (!hasActiveSession())
            return;
        // A stale entry is discarded unread and replaced by a fixed event whose bundle carries
        // three string parameters and a long of 1.
        if (isSessionExpired()) {
            AppPrefs dataStore = owner.dataStore;
            AppMeasurementImpl.requireNonNull(dataStore);
            dataStore.clientIdStore.setValue(null);
            Bundle bundle = new Bundle();
            int seed = ConfigurationProcessor.seed();
            String key = ConfigurationProcessor.decodeText(87, 2,
                    seed * 2 % seed != 0 ? ConfigurationProcessor.decodeText(53, 22, "") : "");
            int seed1 = ConfigurationProcessor.seed();
            bundle.putString(key,
                    ConfigurationProcessor.decodeText(65, 4,
                    seed1 * 5 % seed1 != 0 ? ConfigurationProcessor.decodeText(102, 53, "") : ""));
            int seed2 = ConfigurationProcessor.seed();
            String key1 = ConfigurationProcessor.decodeText(36, 4,
                    seed2 * 4 % seed2 == 0 ? "" : ButterKnife$1.b(7, ""));
            int seed3 = ConfigurationProcessor.seed();
            bundle.putString(key1,
                    ConfigurationProcessor.decodeText(39, 2,
                    seed3 * 3 % seed3 != 0 ? ViewCollections$1.b(82, 93, "") : ""));
            int seed4 = ConfigurationProcessor.seed();
            String key2 = ConfigurationProcessor.decodeText(70, 4,
                    seed4 * 2 % seed4 == 0 ? "" : ConfigurationProcessor.decodeText(21, 61, ""));
            int seed5 = ConfigurationProcessor.seed();
            bundle.putString(key2,
                    ConfigurationProcessor.decodeText(78, 2,
                    seed5 * 5 % seed5 != 0 ? CommonUtils.transformChars(37, 78, "") : ""));
            int seed6 = ConfigurationProcessor.seed();
            bundle.putLong(ConfigurationProcessor.decodeText(9, 4,
                    seed6 * 4 % seed6 != 0 ? ViewCollections$1.b(91, 84, "") : ""), 1L);
            EventManager eventManager = owner.eventBus;
            AppMeasurementImpl.checkComponent(eventManager);
            int seed7 = ConfigurationProcessor.seed();
            String eventKey = ConfigurationProcessor.decodeText(89, 2,
                    seed7 * 5 % seed7 != 0 ? StringDecoder.decode(112, "") : "");
            int seed8 = ConfigurationProcessor.seed();
            eventManager.logAppEvent(eventKey,
                    ConfigurationProcessor.decodeText(123, 4,
                    seed8 * 4 % seed8 != 0 ? ConfigurationProcessor.decodeText(73, 19, "") : ""),
                    bundle);
        } else {
            AppPrefs dataStore = owner.dataStore;
            AppMeasurementImpl.requireNonNull(dataStore);
            String currentReferrer = dataStore.clientIdStore.getValue();
            // An empty stored URI with a positive timer produces only a warning; the URI store and
            // the timer are still cleared afterwards.
            if (TextUtils.isEmpty(currentReferrer)) {
                AppLogger logger = owner.logger;
                AppMeasurementImpl.requireInitialized(logger);
                int seed = ConfigurationProcessor.seed();
                logger.warning.log(ConfigurationProcessor.decodeText(83, 5,
                        seed * 2 % seed != 0 ? o_2.B(98, 71, "") : ""));
            } else {
                AppPrefs dataStore2 = owner.dataStore;
                AppMeasurementImpl.requireNonNull(dataStore2);
                long secondsPassed = dataStore2.lastUploadTimer.get();
                // Floors the stored millis to whole hours and subtracts one hour. For example,
                // 10,800,500 becomes (3 - 1) * 3,600,000 = 7,200,000.
                secondsPassed = (secondsPassed / 3600000L - 1) * 3600000L;
                Uri parsedReferrer = Uri.parse(currentReferrer);
                Bundle referrer = new Bundle();
                Pair<String, Bundle> referrerPath = new Pair<>(parsedReferrer.getPath(), referrer);
                // Each query key becomes a string entry; for a repeated key, getQueryParameter
                // keeps only the first value.
                for (String key : parsedReferrer.getQueryParameterNames()) {
                    referrer.putString(key, parsedReferrer.getQueryParameter(key));
                }
                int seed = ConfigurationProcessor.seed();
                referrerPath.second.putLong(ConfigurationProcessor.decodeText(81, 3,
                        seed * 3 % seed != 0 ? r0_2.A(108, 86, "") : ""), secondsPassed);
                String path;
                // A URI without a path uses a fixed event name instead.
                if (referrerPath.first == null) {
                    int seed1 = ConfigurationProcessor.seed();
                    path = ConfigurationProcessor.decodeText(57, 5,
                            seed1 * 3 % seed1 != 0 ? MessageUtils.decode(33, "") : "");
                } else {
                    path = referrerPath.first;
                }
                AppMeasurementImpl.checkComponent(this.owner.eventBus);
                int seed2 = ConfigurationProcessor.seed();
                owner.eventBus.logAppEvent(path, ConfigurationProcessor.decodeText(60, 4,
                        seed2 * 5 % seed2 == 0 ? "" : ButterKnife$1.b(89, "")), (Bundle) referrerPath.second);
            }
            AppPrefs dataStore2 = this.owner.dataStore;
            AppMeasurementImpl.requireNonNull(dataStore2);
            dataStore2.clientIdStore.setValue(null);
        }
        // Zeroing the timer ends the pending state, so a second call returns early until
        // storeDeepLink runs again.
        AppPrefs dataStore = owner.dataStore;
        AppMeasurementImpl.requireNonNull(dataStore);
        dataStore.lastUploadTimer.set(0L);
    }

    public final void storeDeepLink(Bundle bundle, String deepLink) {
        AppMetadataCache taskExecutor = this.owner.taskExecutor;
        AppMeasurementImpl.requireInitialized(taskExecutor);
        taskExecutor.checkOnWorkerThread();
        // Nothing is stored while owner.isAnalyticsEnabled() returns true.
        if (owner.isAnalyticsEnabled()) {
            return;
        }
        String uri = null;
        // An empty bundle yields no URI, so the store and timer are left untouched. Otherwise a
        // null or empty deepLink is replaced by a fixed path.
        if (!bundle.isEmpty()) {
            if (deepLink == null || deepLink.isEmpty()) {
                int seed = Strings2.seed();
                deepLink = Strings2.decode(121, 4,
                        seed * 5 % seed != 0 ? ConfigurationProcessor.decodeText(68, 115, "") : "");
            }
            Uri.Builder parameterBuilder = new Uri.Builder();
            parameterBuilder.path(deepLink);
            for (String key : bundle.keySet()) {
                // Values are read with getString, so each key is expected to hold a string.
                parameterBuilder.appendQueryParameter(key, bundle.getString(key));
            }
            uri = parameterBuilder.build().toString();
        }
        if (!TextUtils.isEmpty(uri)) {
            AppPrefs dataStore = this.owner.dataStore;
            AppMeasurementImpl.requireNonNull(dataStore);
            dataStore.clientIdStore.setValue(uri);
            AppPrefs dataStore2 = this.owner.dataStore;
            AppMeasurementImpl.requireNonNull(dataStore2);
            // Stamping the current time makes hasActiveSession true and starts the staleness clock
            // that isSessionExpired checks.
            long currentTime = this.owner.clock.currentTimeMillis();
            dataStore2.lastUploadTimer.set(currentTime);
        }
    }

    public final void endSession() {
        if (!hasActiveSession())
            return;
        // Only a stale URI is cleared here. The timer keeps its value, so hasActiveSession stays
        // true until startSession resets it.
        if (isSessionExpired()) {
            AppPrefs dataStore = this.owner.dataStore;
            AppMeasurementImpl.requireNonNull(dataStore);
            dataStore.clientIdStore.setValue(null);
        }
    }

    public final boolean hasActiveSession() {
        AppPrefs dataStore = this.owner.dataStore;
        AppMeasurementImpl.requireNonNull(dataStore);
        // Any positive stored time counts as pending; zero or a negative value means no entry.
        if (dataStore.lastUploadTimer.get() > 0)
            return true;
        return false;
    }

    public final boolean isSessionExpired() {
        if (!hasActiveSession())
            return false;
        long timeBetweenAppEnds = this.owner.clock.currentTimeMillis();
        AppPrefs dataStore = this.owner.dataStore;
        AppMeasurementImpl.requireNonNull(dataStore);
        // Example: stored at 1,000,000, now 1,500,000 and staleAfterMs 300,000 give an age of
        // 500,000, which counts as expired. An age exactly equal to the limit does not.
        timeBetweenAppEnds -= dataStore.lastUploadTimer.get();
        long defaultReferrerTime = this.owner.featureFlags.getLong(null, ConfigKeys.staleAfterMs);
        return timeBetweenAppEnds > defaultReferrerTime;
    }
}
