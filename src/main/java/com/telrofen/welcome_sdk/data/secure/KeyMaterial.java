/*
 * Holds a salt string and key bytes that FieldEncryptor.encrypt reads through the two getters. The
 * no-argument constructor leaves both fields null.
 */
package com.telrofen.welcome_sdk.data.secure;

public final class KeyMaterial {
  
  // Counters driving the opaque branch checks below
  private static int counter = 1;
  
  private static int previous;
  
  /**
   * The getter returns this array without copying it, so callers share it with this object.
   */
  private byte[] keyBytes;
  
  private String salt;
  
  public KeyMaterial() {}
  
  /**
   * Stores both references as given.
   */
  public KeyMaterial(String salt, byte[] keyBytes) {
    this.salt = salt;
    this.keyBytes = keyBytes;
  }
  
  public final byte[] getKeyBytes() {
    int start = counter;
    int next = start + 59;
    previous = next % 128;
    int parity = next % 2;
    byte[] bytes = keyBytes;
    int after = start + 19;
    previous = after % 128;
    int afterParity = after % 2;
    return bytes;
  }
  
  public final String getSalt() {
    int next = previous + 33;
    counter = next % 128;
    if ((next % 2 == 0 ? 35 : 26) == 26) {
      return salt;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
