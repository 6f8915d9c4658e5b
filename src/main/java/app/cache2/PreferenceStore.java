/*
 * Caches the two string entries of an EncodingSessionA and writes empty defaults when entry 0 is
 * missing. setValue writes to storage only when the value changes. Any key other than 0 or 1
 * throws StoreException.
 */
package app.cache2;

import app.crypto4.EncodingSessionA;

import java.util.Hashtable;

public final class PreferenceStore {
  public final EncodingSessionA storage;
  public final Hashtable cache = new Hashtable();

  public PreferenceStore(EncodingSessionA storage) {
    this.storage = storage;
    load();
  }

  public final String getValue(int key) {
    String value = (String) cache.get(key);
    if (value == null) {
      throw new StoreException();
    }
    return value;
  }

  public final void load() {
    EncodingSessionA s = storage;
    if (s.getEntry(0) == null) {
      for (int i = 0; i < 2; i++) {
        // i is only ever 0 or 1 here, so each default is the empty string.
        String value = (i == 0 || i == 1) ? "" : "0";
        s.setEntry(i, value);
      }
    }
    cache.clear();
    for (int i = 0; i < 2; i++) {
      String value = s.getEntry(i);
      // A slot still missing after the defaults check throws StoreException.
      if (value == null) {
        throw new StoreException();
      }
      cache.put(i, value);
    }
  }

  public final void setValue(int key, String value) {
    String cached = (String) cache.get(key);
    if (cached == null) {
      throw new StoreException();
    }
    if (cached.equals(value)) {
      return;
    }
    storage.setEntry(key, value);
    cache.put(key, value);
  }
}
