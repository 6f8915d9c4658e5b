/*
 * Keeps session entries in SharedState and opens a SqlTable at dbPath with column 0 as key and
 * column 1 as data. Values pass through f0_2.d with an affix when stored and through f0_2.b when
 * read. The constructor sets the affix from mode and nonce before any existing entry is rewritten
 * with the seed, so rewritten values carry both. isPersistent reports false and close deletes
 * every row of the table.
 */
package app.crypto4;

import app.db.SqlTable;
import app.config.sync.ServiceRegistry;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ViewCollections$1;

import com.google.android.gms.internal.vision.f0_2;

import core.Strings2;

import java.util.Vector;

import storage.SharedState;

import unnamed.StringDecoder;

public final class EncodingSessionB extends SharedState
  implements
    CipherSession {
  public static EncodingSessionB instance;
  public final SqlTable delegate;
  public String affix;

  public EncodingSessionB(
    String dbPath,
    StringBuilder nonce,
    SessionSettings.CipherMode mode,
    String seed3,
    SessionSettings.CipherMode seedMode) {
    super(0);
    int seed = ViewCollections$1.a();
    ViewCollections$1.b(4, 106, seed * 2 % seed != 0 ? Strings2.decodeText(83, 52, "") : "");
    Vector<Integer> keyCols = new Vector<>();
    keyCols.addElement(0);
    Vector<Integer> dataCols = new Vector<>();
    dataCols.addElement(1);
    delegate = ServiceRegistry.getDataStore().open(dbPath, keyCols, dataCols);

    if (mode == SessionSettings.CipherMode.PLAIN) {
      affix = null;
    }
    else if (mode == SessionSettings.CipherMode.ENCODED) {
      int prefixSeed = ViewCollections$1.a();
      affix = StringDecoder.transform(new StringBuilder(ViewCollections$1.b(4, 35, prefixSeed * 5 % prefixSeed == 0 ? "" : o_2.B(96, 14, ""))).append(nonce).toString(), 2);
    }

    String seed4 = null;
    // seedMode is only checked when seed3 is non-null and non-empty; otherwise the stored entries
    // are left exactly as they are.
    if (seed3 != null && !seed3.isEmpty()) {
      if (seedMode == SessionSettings.CipherMode.PLAIN) {
        seed4 = null;
      }
      else if (seedMode == SessionSettings.CipherMode.ENCODED) {
        int prefixSeed = ViewCollections$1.a();
        seed4 = StringDecoder.transform(new StringBuilder(ViewCollections$1.b(4, 10, prefixSeed * 4 % prefixSeed == 0 ? "" : r0_2.A(40, 30, ""))).append(seed3).toString(), 2);
      }
      else {
        // An unrecognised seedMode aborts construction with a RuntimeException after the table has
        // already been opened.
        int messageSeed = ViewCollections$1.a();
        throw new RuntimeException(ViewCollections$1.b(2, 97, messageSeed * 3 % messageSeed == 0 ? "" : StringDecoder.readString(5, "")));
      }
      for (int next : (Vector<Integer>) keys()) {
        String base = super.getEntry(next);
        if (seed4 != null) base = f0_2.b(base, seed4);
        // With PLAIN seedMode, seed4 is null, so this loop still runs and only re-stores each raw
        // value through setEntry, which adds the affix when one is set.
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
    return false;
  }

  @Override
  public final String getEntry(int col) {
    String raw = super.getEntry(col);
    if (raw == null) return null;
    return affix == null ? raw : f0_2.b(raw, affix);
  }


  @Override
  public final SqlTable getDelegate() {
    return this.delegate;
  }

  @Override
  public final void setEntry(int col, String value) {
    super.setEntry(col, affix != null ? f0_2.d(value, affix) : value);
  }
}
