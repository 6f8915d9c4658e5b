/*
 * A non-persistent CipherSession whose entries live in SharedState, backed by a SqlTable opened at
 * dbPath with key column 0 and data column 1. The constructor picks an affix from the cipher mode
 * and nonce. If a seed is given, it then rewrites every existing entry: the raw stored value goes
 * through f0_2.b with the seed-derived string and is stored again through setEntry. Reads pass
 * stored values through f0_2.b with the affix and writes pass them through f0_2.d, so the affix is
 * fixed before any entry is touched. close clears all rows of the table.
 */
package app.crypto4;

import app.db.SqlTable;
import app.config.sync.ServiceRegistry;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import com.google.android.gms.internal.vision.f0_2;

import core.Strings2;

import java.util.Vector;

import storage.SharedState;

import unnamed.StringDecoder;
import unnamed.TextCodec;

public final class EncodingSessionA extends SharedState
  implements
    CipherSession {
  public static EncodingSessionA instance;
  public final SqlTable delegate;
  public String affix;

  public EncodingSessionA(
    String dbPath,
    StringBuilder nonce,
    SessionSettings.CipherMode mode,
    String seed3,
    SessionSettings.CipherMode seedMode) {
    super(0);
    int seed = ButterKnife$1.a();
    ButterKnife$1.b(3, seed * 3 % seed != 0 ? TextCodec.decode(35, "") : "");
    Vector<Integer> keyCols = new Vector<>();
    keyCols.addElement(0);
    Vector<Integer> dataCols = new Vector<>();
    dataCols.addElement(1);
    delegate = ServiceRegistry.getDataStore().open(dbPath, keyCols, dataCols);

    // Any mode other than PLAIN or ENCODED leaves affix at its default null, so entries are kept
    // unaltered; an unknown seedMode below throws instead.
    if (mode == SessionSettings.CipherMode.PLAIN) {
      affix = null;
    }
    else if (mode == SessionSettings.CipherMode.ENCODED) {
      int prefixSeed = ButterKnife$1.a();
      affix = StringDecoder.transform(new StringBuilder(ButterKnife$1.b(5, prefixSeed * 3 % prefixSeed == 0 ? "" : Strings2.decodeText(23, 40, ""))).append(nonce).toString(), 2);
    }

    String seed4 = null;
    if (seed3 != null && !seed3.isEmpty()) {
      if (seedMode == SessionSettings.CipherMode.PLAIN) {
        seed4 = null;
      }
      else if (seedMode == SessionSettings.CipherMode.ENCODED) {
        int prefixSeed = ButterKnife$1.a();
        seed4 = StringDecoder.transform(new StringBuilder(ButterKnife$1.b(2, prefixSeed * 2 % prefixSeed == 0 ? "" : StringDecoder.readString(39, ""))).append(seed3).toString(), 2);
      }
      else {
        int messageSeed = ButterKnife$1.a();
        throw new RuntimeException(ButterKnife$1.b(1, messageSeed * 2 % messageSeed != 0 ? r0_2.A(5, 110, "") : ""));
      }
      // Entries are read with super.getEntry so the affix is not applied on the way out, but
      // setEntry applies it on the way back in.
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
