/*
 * Gathers device attributes into a JSONObject that is reported as a snapshot, and mirrors them in
 * a case-insensitive map. The constructor seeds osName and screenScale, and every write goes
 * through putValue, which updates both stores. toJson hands back the current data but removes the
 * one-shot keys from the live object, so only the first snapshot after they are set includes them.
 */
package telemetry;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

import app.analytics3.JsonConvertible;
import app.config4.SizeSpec;
import app.config4.Version;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.telemetry2.JsonUtils;

public final class DeviceInfo implements JsonConvertible {
  public static final Logger2 LOG = LoggerProvider.getLogger(DeviceInfo.class);

  // keys that are reported in the next snapshot only and then dropped
  public static final List<String> STRIPPED_KEYS = Arrays.asList(new String[]{"firstLaunch", "rooted", "firstLaunchAfterUpgrade", "referrerInfo"});

  final public JSONObject json = new JSONObject();
  /** The connection type (NetworkUtils2.getConnectionType; RecordPolicy records on 3 only). */
  public int launchCount;
  /** The screen density in dpi (CompressionSettings picks the image size by it). */
  public int sessionCount;

  /**
   * Raw values by key, where keys differing only in case share one entry, unlike in the JSON.
   */
  public final TreeMap<String, Object> valuesByKey = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

  public DeviceInfo() {
    put("Android", "osName");
    put(1, "screenScale");
  }

  @Override
  public JSONObject toJson() {
    JSONObject json = this.json;
    boolean copied = false;
    JSONObject result = json;
    // The copy is made at most once, before the first removal, and only if some one-shot key is
    // present; otherwise the live object itself is returned.
    for (String key : STRIPPED_KEYS) {
      if (json.has(key)) {
        if (!copied) {
          // the returned snapshot still holds the keys removed below
          try {
            result = new JSONObject(json.toString());
          } catch (Exception e) {
            // If the copy fails, the live object is returned, and it loses the one-shot keys too.
            result = json;
          }
          copied = true;
        }
        json.remove(key);
      }
    }
    return result;
  }

  @Override
  public String toString() {
    return "Device";
  }

  public final void put(Object value, String key) {
    putValue(this.json, key, value);
  }

  public final void putValue(JSONObject json, String key, Object value) {
    if (value instanceof Version) {
      // A Version is stored in the JSON as its versionString, while the map keeps the Version
      // object itself.
      JsonUtils.putIfNotNull(json, key, (Object)((Version) value).versionString);
    } else {
      JsonUtils.putIfNotNull(json, key, value);
    }
    // The map gets the raw value whatever JsonUtils wrote to the JSON.
    this.valuesByKey.put(key, value);
  }

  public final void setCompression(SizeSpec spec) {
    JSONObject values = new JSONObject();
    JsonUtils.putIfNotNull(values, "scaleFactor", spec.getScaleFactor());
    JsonUtils.putIfNotNull(values, "quality", spec.getQuality());
    // Scale factor and quality are nested under one key as a sub-object.
    putValue(this.json, "compressionValues", values);
  }

  public final void setFullAppVersion(long versionCode, String versionName) {
    put(String.format("", versionName, versionCode), "fullAppVersion");
  }

}
