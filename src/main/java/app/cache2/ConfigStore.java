package app.cache2;

import crypto.CipherOperation;

public final class ConfigStore extends CipherOperation {
  public ConfigStore() {
    super(1);
  }
}
