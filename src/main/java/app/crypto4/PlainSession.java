/*
 * The simplest CipherSession: it opens a SqlTable at dbPath with key column 0 and data column 1
 * and leaves SharedState's entry handling untouched, so values are stored and read without any
 * affix. isPersistent is false, and close deletes every row of the table.
 */
package app.crypto4;

import app.db.SqlTable;
import app.config.sync.ServiceRegistry;

import java.util.Vector;

import storage.SharedState;

public final class PlainSession extends SharedState
  implements
    CipherSession {
  public static PlainSession instance;
  public final SqlTable delegate;

  public PlainSession(
    String dbPath) {
    super(0);
    Vector<Integer> keyCols = new Vector<>();
    keyCols.addElement(0);
    Vector<Integer> dataCols = new Vector<>();
    dataCols.addElement(1);
    delegate = ServiceRegistry.getDataStore().open(dbPath, keyCols, dataCols);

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
  public final SqlTable getDelegate() {
    return this.delegate;
  }
}
