/*
 * Writes JSON as JSONStringer does, but lets each key control the value that follows it. key()
 * records whether that value is to be dropped or replaced from valueMap, and renames the key
 * through keyAliases. The next value() call acts on those fields and then clears them, so each key
 * must get its value before the next key is written.
 */
package app.telemetry2;

import java.util.Collection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONStringer;

/**
 * A {@link JSONStringer} that can skip chosen keys with their values, write chosen keys under
 * another name and replace the values of chosen keys.
 */
public final class FilteredJsonStringer extends JSONStringer {
  public final Map<String, Object> valueMap;
  public final Map<String, String> keyAliases;
  public final Collection<String> skippedKeys;
  public boolean keyMapped = false;
  public Object mappedValue = null;
  public boolean valueSkipped = false;

  public FilteredJsonStringer(
      Map<String, Object> valueMap,
      Map<String, String> keyAliases,
      Collection<String> skippedKeys) {
    super();
    this.valueMap = valueMap;
    this.keyAliases = keyAliases;
    this.skippedKeys = skippedKeys;
  }

  @Override
  public JSONStringer key(String name) throws JSONException {
    // A skipped key takes priority over valueMap and keyAliases, and its name is never written, so
    // its value is dropped as well.
    if (skippedKeys.contains(name)) {
      valueSkipped = true;
    } else {
      if (valueMap.containsKey(name)) {
        keyMapped = true;
        mappedValue = valueMap.get(name);
      }
      // valueMap is checked with the original name before renaming. With {"a":"b"} in keyAliases,
      // key("a").value(1) writes "b":1.
      if (keyAliases.containsKey(name)) {
        name = keyAliases.get(name);
      }
      super.key(name);
    }
    return this;
  }

  @Override
  public JSONStringer value(Object value) throws JSONException {
    try {
      if (keyMapped) {
        value = mappedValue;
      }
      if (!valueSkipped) {
        super.value(value);
      }
    } finally {
      // Resetting in finally keeps a failed write from carrying a skip or a replacement over to
      // the next key.
      valueSkipped = false;
      keyMapped = false;
      mappedValue = null;
    }
    return this;
  }
}
