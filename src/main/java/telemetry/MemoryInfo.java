/*
 * Records total, used and free memory, in bytes, into a JSON object at construction. toJson
 * returns that live object rather than a copy, so any change made through it shows in later calls.
 */
package telemetry;

import org.json.JSONObject;

import app.analytics3.JsonConvertible;
import app.telemetry2.JsonUtils;

public final class MemoryInfo implements JsonConvertible {
  final public JSONObject json = new JSONObject();

  public MemoryInfo(long totalMemory, int usedMemory, long freeMemory) {
    JsonUtils.putIfNotNull(this.json, "totalMemoryBytes", totalMemory);
    JsonUtils.putIfNotNull(this.json, "usedMemoryBytes", usedMemory);
    JsonUtils.putIfNotNull(this.json, "freeMemoryBytes", freeMemory);
  }

  @Override
  public JSONObject toJson() {
    return this.json;
  }

  @Override
  public String toString() {
    return this.json.toString();
  }
}
