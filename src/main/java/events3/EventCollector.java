/*
 * Buffers sensor samples per configured type and turns them into JSON. The constructor creates one
 * five-slot recent-event queue for each key of the config map. accept routes each sample to the
 * queue for its type and ignores types without a queue. toJson walks the queues and writes one
 * array per type under that type's configured key. The closed flag is raised while toJson runs so
 * accept drops samples during the walk. After release, accept ignores input and toJson returns
 * null.
 */
package events3;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import emulator.ApiResponse;

import sensing.BorderAttributesHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class EventCollector implements EventSink {

  public HashMap buffers;
  public final Map<Integer, CountReading> configs;

  /**
   * Set only inside toJson and reported through isClosed. If a put throws midway, the flag stays
   * set and accept keeps dropping samples.
   */
  public final AtomicBoolean closed = new AtomicBoolean(false);

  public EventCollector(LinkedHashMap configs) {
    this.configs = configs;
    this.buffers = new HashMap<Integer, RecentEventQueue<BorderAttributesHolder>>();
    for (Integer type : (Set<Integer>) configs.keySet()) {
      this.buffers.put(type, new RecentEventQueue<BorderAttributesHolder>());
    }
  }

  @Override
  public final synchronized void accept(BorderAttributesHolder event) {
    // buffers is null after release, so late samples are discarded here instead of being looked up
    // in a missing map.
    if (closed.get() || this.buffers == null) {
      return;
    }
    RecentEventQueue<BorderAttributesHolder> queue = (RecentEventQueue<BorderAttributesHolder>) this.buffers.get(event.type);
    if (queue != null) {
      queue.offerLatest(event);
    }
  }

  @Override
  public final boolean isClosed() {
    return closed.get();
  }

  public final JSONObject toJson() throws JSONException {
    if (this.buffers == null || this.configs == null) {
      return null;
    }

    // Raised before iterating so samples arriving meanwhile are dropped rather than added to a
    // queue being read.
    closed.set(true);
    JSONObject jsonObj = new JSONObject();
    for (Integer type : (Set<Integer>) buffers.keySet()) {
      AbstractCollection<BorderAttributesHolder> buf = (RecentEventQueue<BorderAttributesHolder>) this.buffers.get(type);
      CountReading config = configs.get(type);

      // Only types present in both maps are written; a buffer with no matching config is skipped.
      if (buf != null && config != null) {
        JSONArray samples = new JSONArray();
        for (BorderAttributesHolder event : buf) {
          JSONObject eventObject = new JSONObject();
          eventObject.put("", event.x);
          eventObject.put("", event.y);
          eventObject.put("", event.z);
          int seed = r0_2.z();
          eventObject.put(r0_2.A(26, 5, seed * 5 % seed != 0 ? ButterKnife$1.b(14, "") : ""),
              config.label);
          int seed2 = r0_2.z();
          eventObject.put(r0_2.A(64, 5,
              seed2 * 5 % seed2 == 0 ? "" : CommonUtils.transformChars(91, 107, "")),
              String.valueOf(event.accuracy));
          samples.put(eventObject);
        }

        // Types whose queue is empty are left out entirely rather than written as empty arrays.
        if (samples.length() > 0) {
          jsonObj.put(config.key, samples);
        }
      }
    }
    closed.set(false);

    return jsonObj;
  }

  public final void release() {
    int seed = CommonUtils.seed();
    CommonUtils.transformChars(4, 98, seed * 5 % seed == 0 ? "" : StringDecoder.decode(90, ""));
    int seed2 = CommonUtils.seed();
    CommonUtils.transformChars(3, 96, seed2 * 3 % seed2 == 0 ? "" : ConfigurationProcessor.transform(88, 120, ""));
    ApiResponse defaults = ApiResponse.DEFAULT;
    buffers = null;
  }
}
