/*
 * Persists one Bundle in the owner's SharedPreferences under a single key, as a JSON array with
 * one object per entry carrying the entry's name, its value as text and a type marker. loadBundle
 * parses that text once and keeps the result in cachedBundle, so later calls skip preferences;
 * saveBundle writes through and replaces the cache. serializeBundle builds the text for
 * saveBundle. String, Long and Double entries are always written, while int and long arrays are
 * written only while the prefetch flag is on and restored only when md_2.a() and that flag both
 * hold. Entries of other types are logged and left out.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import butterknife.ButterKnife$1;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.md_2;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BundleStore {
    /**
     * Null until the first loadBundle or saveBundle; once loadBundle has run it is never null,
     * even when nothing was stored.
     */
    public Bundle cachedBundle;
    /**
     * Fallback that loadBundle caches when the key is absent or its text is not a JSON array.
     */
    public final Bundle emptyBundle;
    public final AppPrefs owner;
    /**
     * Preference key the JSON text is stored under; the constructor rejects a null or empty key.
     */
    public final String preferenceKey;

    public BundleStore(AppPrefs appPrefsImpl, String str) {
        this.owner = appPrefsImpl;
        Preconditions.checkNotEmpty(str);
        this.preferenceKey = str;
        this.emptyBundle = new Bundle();
    }

    /**
     * Returns the cached Bundle if there is one; otherwise it reads the stored text, rebuilds each
     * entry by its type marker and caches the result, so preferences are not read again until the
     * cache is cleared.
     */
    public final Bundle loadBundle() {
        if (this.cachedBundle == null) {
            // A null default tells an absent key apart from stored text, and an absent key goes
            // straight to the empty fallback.
            String string = this.owner.getPreferences().getString(this.preferenceKey, null);
            if (string != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jSONArray = new JSONArray(string);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        // Each entry has its own try, so one malformed entry is logged and skipped
                        // while the rest still load.
                        try {
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            String string2 = jSONObject.getString("");
                            String string3 = jSONObject.getString("");
                            // Starts outside the 0 to 4 range, so a marker that matches no case
                            // falls through to the unknown-type log below.
                            char c = 65535;
                            // The hash picks a candidate and equals confirms it, so a different
                            // marker with a colliding hash still ends up unknown.
                            switch (string3.hashCode()) {
                                case 100:
                                    if (string3.equals("")) {
                                        c = 1;
                                        break;
                                    }
                                    break;
                                case 108:
                                    if (string3.equals("")) {
                                        c = 2;
                                        break;
                                    }
                                    break;
                                case 115:
                                    if (string3.equals("")) {
                                        c = 0;
                                        break;
                                    }
                                    break;
                                case 3352: {
                                    int seed = CommonUtils.seed();
                                    if (string3.equals(CommonUtils.decode(2, 48,
                                            seed * 4 % seed != 0 ? r0_2.A(98, 28, "") : ""))) {
                                        c = 3;
                                        break;
                                    }
                                    break;
                                }
                                case 3445: {
                                    int seed = CommonUtils.seed();
                                    if (string3.equals(CommonUtils.decode(3, 24,
                                            seed * 2 % seed == 0 ? "" : StringDecoder.decode(1, "")))) {
                                        c = 4;
                                        break;
                                    }
                                    break;
                                }
                            }
                            // Case numbers map to putters: 0 string, 1 double, 2 long, 3 int
                            // array, 4 long array.
                            if (c != 0) {
                                if (c != 1) {
                                    if (c != 2) {
                                        if (c != 3) {
                                            if (c != 4) {
                                                LogEmitter logEmitter = this.owner.getLogger().debugEmitter;
                                                int seed = CommonUtils.seed();
                                                logEmitter.logWithArg(string3, CommonUtils.decode(1, 75,
                                                        seed * 2 % seed == 0 ? "" : o_2.B(19, 122, "")));
                                            } else if (md_2.a() && this.owner.getConfig().isEnabled(null, ConfigKeys.prefetch)) {
                                                // The value is itself JSON array text such as [1,
                                                // 2]; optLong turns elements it cannot read as
                                                // numbers into 0 instead of failing.
                                                JSONArray jSONArray2 = new JSONArray(jSONObject.getString(""));
                                                int length = jSONArray2.length();
                                                long[] jArr = new long[length];
                                                for (int i2 = 0; i2 < length; i2++) {
                                                    jArr[i2] = jSONArray2.optLong(i2);
                                                }
                                                bundle.putLongArray(string2, jArr);
                                            }
                                        } else if (md_2.a() && this.owner.getConfig().isEnabled(null, ConfigKeys.prefetch)) {
                                            JSONArray jSONArray3 = new JSONArray(jSONObject.getString(""));
                                            int length2 = jSONArray3.length();
                                            int[] iArr = new int[length2];
                                            for (int i3 = 0; i3 < length2; i3++) {
                                                iArr[i3] = jSONArray3.optInt(i3);
                                            }
                                            bundle.putIntArray(string2, iArr);
                                        }
                                    } else {
                                        // Long.parseLong throws NumberFormatException on text like
                                        // 1.5, which the catch below turns into a logged skip of
                                        // this entry.
                                        bundle.putLong(string2, Long.parseLong(jSONObject.getString("")));
                                    }
                                } else {
                                    bundle.putDouble(string2, Double.parseDouble(jSONObject.getString("")));
                                }
                            } else {
                                bundle.putString(string2, jSONObject.getString(""));
                            }
                        } catch (NumberFormatException | JSONException e) {
                            LogEmitter logEmitter = this.owner.getLogger().debugEmitter;
                            int seed = CommonUtils.seed();
                            logEmitter.log(CommonUtils.decode(6, 37, seed * 2 % seed == 0 ? "" : r0_2.A(9, 6, "")));
                        }
                    }
                    // Reached whenever the whole text parsed as an array, even if every entry was
                    // skipped, in which case an empty Bundle is cached.
                    this.cachedBundle = bundle;
                } catch (JSONException e2) {
                    LogEmitter logEmitter = this.owner.getLogger().debugEmitter;
                    int seed = CommonUtils.seed();
                    logEmitter.log(CommonUtils.decode(3, 3, seed * 4 % seed == 0 ? "" : o_2.B(52, 59, "")));
                }
            }
            // Caching the fallback means an absent or unreadable value is not retried on later
            // calls; only saveBundle replaces it.
            if (this.cachedBundle == null) {
                this.cachedBundle = this.emptyBundle;
            }
        }
        return this.cachedBundle;
    }

    /**
     * Writes the Bundle through to preferences and makes it the cache; a null argument is treated
     * as an empty Bundle.
     */
    public final void saveBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor edit = this.owner.getPreferences().edit();
        // An empty Bundle removes the key instead of storing an empty array, so a later fresh load
        // sees the key as absent.
        if (bundle.size() == 0) {
            edit.remove(this.preferenceKey);
        } else {
            edit.putString(this.preferenceKey, serializeBundle(bundle));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // no result or error comes back here.
        edit.apply();
        // The caller's object itself becomes the cache, so later changes to it show up in
        // loadBundle results.
        this.cachedBundle = bundle;
    }

    /**
     * Example: with the prefetch flag off, a Bundle holding the Long 5 and the int array {1, 2}
     * yields one object whose value is 5, while the array is logged and left out; with the flag on
     * the array is also written, as [1, 2] from Arrays.toString, which loadBundle can parse back.
     */
    public final String serializeBundle(Bundle bundle) {
        AppPrefs appPrefsImpl = this.owner;
        JSONArray jSONArray = new JSONArray();
        for (String str2 : bundle.keySet()) {
            Object obj = bundle.get(str2);
            // Null values are skipped without a log.
            if (obj != null) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("", str2);
                    md_2.a();
                    String str3 = "";
                    String str4 = "";
                    // Flag off: the value is put before the type check, but the object joins the
                    // array only for String, Long and Double.
                    if (!appPrefsImpl.getConfig().isEnabled(null, ConfigKeys.prefetch)) {
                        jSONObject.put("", String.valueOf(obj));
                        if (obj instanceof String) {
                            jSONObject.put("", str4);
                            jSONArray.put(jSONObject);
                        } else if (obj instanceof Long) {
                            jSONObject.put("", "");
                            jSONArray.put(jSONObject);
                        } else if (obj instanceof Double) {
                            jSONObject.put("", str3);
                            jSONArray.put(jSONObject);
                        } else {
                            LogEmitter logEmitter = appPrefsImpl.getLogger().debugEmitter;
                            int seed = ButterKnife$1.a();
                            logEmitter.logWithArg(obj.getClass(), ButterKnife$1.b(5,
                                    seed * 3 % seed == 0 ? "" : r0_2.A(29, 85, "")));
                        }
                    } else if (obj instanceof String) {
                        jSONObject.put("", String.valueOf(obj));
                        jSONObject.put("", str4);
                        jSONArray.put(jSONObject);
                    } else if (obj instanceof Long) {
                        jSONObject.put("", String.valueOf(obj));
                        jSONObject.put("", "");
                        jSONArray.put(jSONObject);
                    } else if (obj instanceof int[]) {
                        // Arrays.toString gives text like [1, 2], valid JSON array syntax that
                        // loadBundle's new JSONArray call can read.
                        jSONObject.put("", Arrays.toString((int[]) obj));
                        int seed = ButterKnife$1.a();
                        str3 = ButterKnife$1.b(4, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decode(122, 117, ""));
                        jSONObject.put("", str3);
                        jSONArray.put(jSONObject);
                    } else if (obj instanceof long[]) {
                        jSONObject.put("", Arrays.toString((long[]) obj));
                        int seed = ButterKnife$1.a();
                        str3 = ButterKnife$1.b(5, seed * 2 % seed == 0 ? "" : MessageUtils.decode(12, ""));
                        jSONObject.put("", str3);
                        jSONArray.put(jSONObject);
                    } else if (obj instanceof Double) {
                        jSONObject.put("", String.valueOf(obj));
                        jSONObject.put("", str3);
                        jSONArray.put(jSONObject);
                    } else {
                        LogEmitter logEmitter = appPrefsImpl.getLogger().debugEmitter;
                        int seed = ButterKnife$1.a();
                        logEmitter.logWithArg(obj.getClass(), ButterKnife$1.b(2,
                                seed * 5 % seed != 0 ? CommonUtils.decode(52, 101, "") : ""));
                    }
                } catch (JSONException e) {
                    LogEmitter logEmitter = appPrefsImpl.getLogger().debugEmitter;
                    int seed = ButterKnife$1.a();
                    logEmitter.logWithArg(e, ButterKnife$1.b(2,
                            seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decode(4, 49, "")));
                }
            }
        }
        // If every entry was skipped this is an empty array's text, which loadBundle reads back as
        // an empty Bundle.
        return jSONArray.toString();
    }
}
