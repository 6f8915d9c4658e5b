package app.cache2;

import crypto.CipherOperation;

/**
 * Manages persistent entries; ids from 900 to 999 are special.
 */
public abstract class BaseRegistry extends CipherOperation {
  public BaseRegistry() {
    super(1);
  }

  public abstract void onStart();

  public abstract void onStop();

  public boolean isSpecialId(int id) {
    onStart();
    if (id >= 900) {
      onStop();
      if (id <= 999) {
        return true;
      }
    }
    return false;
  }
}
