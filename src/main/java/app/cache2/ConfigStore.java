package app.cache2;

import crypto.CipherOperation;

public final class ConfigStore extends CipherOperation {
  public ConfigStore() {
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
}
