/*
 * Wraps view-event JSON, and ViewBuilder fills it in. Control fields go into a "control" object
 * that getControl finds or creates, and touch points go under "touchStart", "coordinate" and
 * "touchEnd". build attaches the control object only if the JSON has none, then wraps the JSON.
 * Setters therefore go before build. A control object already in the JSON is edited in place.
 */
package telemetry;

import android.graphics.Point;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics3.JsonConvertible;
import app.events.EventInfo;
import app.telemetry2.JsonUtils;
import app.window.PointList;
import app.window.PointSource;

public final class ViewPayload implements JsonConvertible {

  public static final JSONObject EMPTY = new JSONObject();

  final public JSONObject json;

  public ViewPayload(JSONObject json) {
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

  /**
   * builder
   */
  public static final class ViewBuilder {
    final public JSONObject json;
    public JSONObject control;

    public static final List CONTROL_KEYS = Collections.singletonList("control");

    public ViewBuilder(JSONObject json) {
      this.json = json;
    }

    /**
     * Casts the source to PointList.Entries and converts its first count points, so a count of 0
     * gives an empty array.
     */
    public static JSONArray toCoordinatesArray(PointSource source) {
      JSONArray points = new JSONArray();
      int i = 0;
      while (true) {
        PointList.Entries entries = (PointList.Entries)source;
        if (i >= entries.count) {
          return points;
        }
        points.put(JsonUtils.pointToJson(entries.points[i]));
        i++;
      }
    }

    /**
     * Re-checks the JSON on each call, so a "control" object in it wins over the cached field.
     * Otherwise the cached field is reused or a new object is made.
     */
    public JSONObject getControl() {
      if (this.json.has("control")) {
        try {
          control = json.getJSONObject("control");
        } catch (JSONException e) {
          // not an object: keep the current control section
        }
      }
      if (control == null) {
        control = new JSONObject();
      }
      return control;
    }

    public void setClassName(String className) {
      JsonUtils.putIfNotNull(getControl(), "className", className);
    }

    public void setDescription(String description) {
      JsonUtils.putIfNotNull(getControl(), "description", description);
    }

    public void setParentAndPage(String data) {
      // The same string is written as both parent and applicationPage.
      JsonUtils.putIfNotNull(getControl(), "parent", data);
      JsonUtils.putIfNotNull(getControl(), "applicationPage", data);
    }

    public void setLocation(Point point) {
      // NO_POSITION is matched by identity, as a marker meaning no location, and nothing is
      // written.
      if (point == null || point == EventInfo.NO_POSITION) {
        return;
      }
      JsonUtils.putIfNotNull(getControl(), "location", JsonUtils.pointToJson(point));
    }

    public void setTouchStart(EventInfo eventInfo) {
      JSONArray jSONArray;
      PointSource source = eventInfo.element;
      Point point = eventInfo.position;
      // An explicit position takes priority over the element's points. NO_POSITION cancels the
      // whole touch start.
      if (point != null) {
        if (point == EventInfo.NO_POSITION) {
          return;
        }
        jSONArray = new JSONArray();
        jSONArray.put(JsonUtils.pointToJson(point));
      } else {
        if (source == null) {
          return;
        }
        jSONArray = toCoordinatesArray(source);
        // With element points, the first one becomes the single "coordinate", and all of them go
        // into the array.
        point = ((PointList.Entries) source).points[0];
      }
      JSONObject pointToJson = JsonUtils.pointToJson(point);
      JsonUtils.putIfNotNull(this.json, "coordinate", pointToJson);
      JSONObject jSONObject = new JSONObject();
      JsonUtils.putIfNotNull(jSONObject, "coordinates", jSONArray);
      JsonUtils.putIfNotNull(this.json, "touchStart", jSONObject);
    }

    public void setTouchEnd(EventInfo eventInfo) {
      JSONArray jSONArray;
      // Unlike setTouchStart, this method reads sourceElement and writes no "coordinate".
      PointSource source = eventInfo.sourceElement;
      Point point = eventInfo.position;
      JSONObject jSONObject = new JSONObject();
      if (point != null) {
        if (point == EventInfo.NO_POSITION) {
          return;
        }
        jSONArray = new JSONArray();
        jSONArray.put(JsonUtils.pointToJson(point));
        JsonUtils.putIfNotNull(jSONObject, "coordinates", jSONArray);
      } else if (source != null) {
        JsonUtils.putIfNotNull(jSONObject, "coordinates", toCoordinatesArray(source));
      } else {
        return;
      }
      JsonUtils.putIfNotNull(this.json, "touchEnd", jSONObject);
    }


    public ViewPayload build() {
      // A "control" object already in the JSON has already received the setter writes, so it is
      // not replaced.
      if (!this.json.has("control") && control != null) {
        JsonUtils.putIfNotNull(this.json, "control", control);
      }
      return new ViewPayload(this.json);
    }
  }

}
