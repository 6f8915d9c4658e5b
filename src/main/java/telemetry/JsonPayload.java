/*
 * Wraps a ready JSONObject as a JsonConvertible. toJson returns that same object, and toString
 * returns its JSON text.
 */
package telemetry;

import org.json.JSONObject;

import app.analytics3.JsonConvertible;

public final class JsonPayload implements JsonConvertible {
  public final JSONObject json;

  public JsonPayload(JSONObject json) {
    this.json = json;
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
