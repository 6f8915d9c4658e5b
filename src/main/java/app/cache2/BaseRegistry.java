package app.cache2;

import crypto.CipherOperation;

/**
 * Manages persistent entries; ids from 900 to 999 are special.
 */
public abstract class BaseRegistry extends CipherOperation {
  public BaseRegistry() {
    super(1);
  }

  // A record store holds no cipher inputs: encrypt() and decrypt() refuse before these run.
  @Override
  public boolean isReady() {
    return false;
  }

  @Override
  public byte[] doEncrypt() {
    throw new UnsupportedOperationException();
  }

  @Override
  public byte[] doDecrypt() {
    throw new UnsupportedOperationException();
  }

  public abstract void onStart();

  public abstract void onStop();

  public boolean isSpecialId(int id) {
    onStart();
    onStop();
    if (id >= 900) {
      if (id <= 999) {
        return true;
      }
    }
    return false;
  }
}
