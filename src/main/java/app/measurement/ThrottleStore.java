/*
 * Keeps one sampled string per time window in shared preferences, under three keys built from a
 * prefix: window start time, number of values offered and the kept value. setValue adds values by
 * reservoir sampling. getStoredValue returns the kept value and count once the window is at least
 * one interval old, then starts a new window. A window older than two intervals is discarded
 * without being returned.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;

import helpers.KeyBuilder;
import unnamed.BuilderUtils;
import unnamed.StringDecoder;

public final class ThrottleStore {
    public final AppPrefs storage;
    public final String timestampKey;
    public final String countKey;
    public final String valueKey;
    public final long intervalMillis;

    public ThrottleStore(AppPrefs appPrefs, String prefix, long interval) {
        this.storage = appPrefs;
        Preconditions.checkNotEmpty(prefix);
        // A non-empty prefix and a positive interval are required. Each key is the prefix with a
        // fixed suffix appended.
        Preconditions.checkArgument(interval > 0);
        StringBuilder timestampBuilder = new StringBuilder().append(prefix);
        int timestampSeed = StringDecoder.seed();
        this.timestampKey = KeyBuilder.appendAndGet(5, timestampSeed * 4 % timestampSeed == 0 ? "" : androidx.appcompat.widget.o_2.B(81, 24, ""), timestampBuilder);
        StringBuilder countBuilder = BuilderUtils.newBuilder(prefix);
        int countSeed = StringDecoder.seed();
        this.countKey = KeyBuilder.appendAndGet(6, countSeed * 5 % countSeed == 0 ? "" : StringDecoder.text(55, ""), countBuilder);
        StringBuilder valueBuilder = BuilderUtils.newBuilder(prefix);
        int valueSeed = StringDecoder.seed();
        this.valueKey = KeyBuilder.appendAndGet(4, valueSeed * 3 % valueSeed != 0 ? androidx.biometric.r0_2.A(90, 112, "") : "", valueBuilder);
        this.intervalMillis = interval;
    }

    public final Pair<String, Long> getStoredValue() {
        long elapsed;
        this.storage.ensureInitialized();
        this.storage.ensureInitialized();
        long lastReset = this.storage.getPreferences().getLong(this.timestampKey, 0L);
        // A zero start means no window exists yet. A new window is started and elapsed is treated
        // as 0, so this call returns null.
        if (lastReset == 0) {
            resetState();
            elapsed = 0;
        } else {
            // Math.abs counts a clock that moved back before the stored start as elapsed time too.
            elapsed = Math.abs(lastReset - this.storage.getClock().currentTimeMillis());
        }
        long interval = this.intervalMillis;
        // With interval 1000 ms, an elapsed time of 500 returns null and keeps collecting. An
        // elapsed time of 1500 returns the sample and resets. An elapsed time of 2500 exceeds
        // 2000, so the window resets and null is returned.
        if (elapsed < interval) {
            return null;
        }
        if (elapsed > (interval << 1)) {
            resetState();
            return null;
        }
        String string = this.storage.getPreferences().getString(this.valueKey, null);
        long count = this.storage.getPreferences().getLong(this.countKey, 0L);
        resetState();
        // The reset happens before returning, so each sample is returned at most once. A missing
        // value or a count of zero gives AppPrefs.EMPTY_ENTRY rather than null.
        return (string == null || count <= 0) ? AppPrefs.EMPTY_ENTRY : new Pair<>(string, Long.valueOf(count));
    }

    public final void setValue(String value) {
        this.storage.ensureInitialized();
        // A window is started if none exists, so the first value offered also stamps the start
        // time.
        if (this.storage.getPreferences().getLong(this.timestampKey, 0L) == 0) {
            resetState();
        }
        // A null value is stored as an empty string.
        if (value == null) {
            value = "";
        }
        long count = this.storage.getPreferences().getLong(this.countKey, 0L);
        // The first value in a window is always kept, with count 1.
        if (count <= 0) {
            SharedPreferences.Editor edit = this.storage.getPreferences().edit();
            edit.putString(this.valueKey, value);
            edit.putLong(this.countKey, 1L);
            edit.apply();
            return;
        }
        // Replaces the stored value with probability 1/newCount, so every value seen is equally likely to be kept.
        long random = this.storage.getUtils().getRandom().nextLong() & Long.MAX_VALUE;
        long newCount = count + 1;
        // The random draw is masked to be non-negative. With count 3, newCount is 4 and the
        // threshold is Long.MAX_VALUE / 4, so the new value replaces the old one about one time in
        // four.
        long threshold = Long.MAX_VALUE / newCount;
        SharedPreferences.Editor editor = this.storage.getPreferences().edit();
        if (random < threshold) {
            editor.putString(this.valueKey, value);
        }
        editor.putLong(this.countKey, newCount);
        editor.apply();
    }

    /**
     * Clears the count and value and stamps the current time as the start of a new window. apply()
     * writes asynchronously.
     */
    public final void resetState() {
        this.storage.ensureInitialized();
        long currentTimeMillis = this.storage.getClock().currentTimeMillis();
        SharedPreferences.Editor edit = this.storage.getPreferences().edit();
        edit.remove(this.countKey);
        edit.remove(this.valueKey);
        edit.putLong(this.timestampKey, currentTimeMillis);
        edit.apply();
    }
}
