/*
 * Creates ColumnSpec.cachedInstance from Holder.create() on the first run, when it is still null.
 */
package app.security;

public final class InitTask implements Runnable {

  @Override
  public final void run() {
    if (ColumnSpec.cachedInstance == null) {
      ColumnSpec.cachedInstance = Holder.create();
    }
  }
}
