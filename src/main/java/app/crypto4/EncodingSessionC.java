/*
 * A persistent CipherSession: entries are kept in SharedState, and a SqlTable at dbPath is opened
 * with key column 0 and data column 1. Values pass through f0_2.d with the affix when stored and
 * through f0_2.b when read. Construction fixes the affix from mode and nonce, then, given a
 * non-empty seed, re-stores every existing entry after applying the seed-derived string.
 * isPersistent returns true here, while close still deletes every row of the table.
 */
package app.crypto4;

import app.db.SqlTable;
import app.config.sync.ServiceRegistry;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import com.google.android.gms.internal.vision.f0_2;

import common.StringPool;

import java.util.Vector;

import storage.SharedState;

import unnamed.StringDecoder;

public final class EncodingSessionC extends SharedState
  implements
    CipherSession {
  public static EncodingSessionC instance;
  public final SqlTable delegate;
  public String affix;

  public EncodingSessionC(
    String dbPath,
    StringBuilder nonce,
    SessionSettings.CipherMode mode,
    String seed3,
    SessionSettings.CipherMode seedMode) {
    super(0);
    int seed = r0_2.z();
    r0_2.A(29, 5, seed * 3 % seed != 0 ? StringPool.decodeText(40, 90, "") : "");
    Vector<Integer> keyCols = new Vector<>();
    keyCols.addElement(0);
    Vector<Integer> dataCols = new Vector<>();
    dataCols.addElement(1);
    delegate = ServiceRegistry.getDataStore().open(dbPath, keyCols, dataCols);

    // Only ENCODED sets an affix; PLAIN and any other mode leave it null, so values are stored as
    // given.
    if (mode == SessionSettings.CipherMode.PLAIN) {
      affix = null;
    }
    else if (mode == SessionSettings.CipherMode.ENCODED) {
      int prefixSeed = r0_2.z();
      affix = StringDecoder.transform(new StringBuilder(r0_2.A(65, 4, prefixSeed * 3 % prefixSeed != 0 ? o_2.B(30, 78, "") : "")).append(nonce).toString(), 2);
    }

    String seed4 = null;
    if (seed3 != null && !seed3.isEmpty()) {
      if (seedMode == SessionSettings.CipherMode.PLAIN) {
        seed4 = null;
      }
      else if (seedMode == SessionSettings.CipherMode.ENCODED) {
        int prefixSeed = r0_2.z();
        seed4 = StringDecoder.transform(new StringBuilder(r0_2.A(22, 2, prefixSeed * 3 % prefixSeed != 0 ? o_2.B(107, 53, "") : "")).append(seed3).toString(), 2);
      }
      else {
        int messageSeed = r0_2.z();
        throw new RuntimeException(r0_2.A(119, 3, messageSeed * 5 % messageSeed == 0 ? "" : r0_2.A(26, 71, "")));
      }
      for (int next : (Vector<Integer>) keys()) {
        String base = super.getEntry(next);
        if (seed4 != null) base = f0_2.b(base, seed4);
        setEntry(next, base);
      }
    }
  }

  @Override
  public final void close() {
    delegate.deleteAll();
  }

  @Override
  public final boolean isPersistent() {
    return true;
  }

  @Override
  public final String getEntry(int col) {
    String raw = super.getEntry(col);
    // A missing entry returns null before any affix is applied, so a null is never passed to
    // f0_2.b here.
    if (raw == null) return null;
    return affix == null ? raw : f0_2.b(raw, affix);
  }


  @Override
  public final SqlTable getDelegate() {
    return this.delegate;
  }

  @Override
  public final void setEntry(int col, String value) {
    // With no affix the value is stored as given, matching getEntry, which then returns it
    // unchanged.
    super.setEntry(col, affix != null ? f0_2.d(value, affix) : value);
  }
}
