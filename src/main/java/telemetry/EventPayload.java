/*
 * Builds the JSON for an event with its name, a type name and optional parameters, once at
 * construction. toJson returns that same object.
 */
package telemetry;

import java.util.HashMap;

import org.json.JSONObject;

import app.analytics3.JsonConvertible;
import app.telemetry2.JsonUtils;

public final class EventPayload implements JsonConvertible {
  /**
   * Maps the int event type to its reported name.
   */
  public static final HashMap TYPE_NAMES = new HashMap();
  static {
    TYPE_NAMES.put(0, "basic");
    TYPE_NAMES.put(1, "timer");
  }

  final public JSONObject json = new JSONObject();

  public EventPayload(int type, String name, HashMap parameters) {
    JsonUtils.putIfNotNull(json, "name", name);
    String typeName = (String)TYPE_NAMES.get(type);
    // For example, type 5 has no entry and is reported as "basic".
    if (typeName == null) {
      // unknown types fall back to the "basic" type
      typeName = (String)TYPE_NAMES.get(0);
    }
    JsonUtils.putIfNotNull(json, "type", typeName);
    if (parameters != null) {
      // The parameters map is copied into a nested JSONObject, so later changes to the map are not
      // reflected.
      JsonUtils.putIfNotNull(json, "parameters", (JSONObject)new JSONObject(parameters));
    }
  }

  @Override
  public JSONObject toJson() {
    return this.json;
  }

}
