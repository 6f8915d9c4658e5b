/*
 * A key string with major and minor numbers. Equality and hashing use only the key, so instances
 * that differ only in version are equal in sets and maps.
 */
package telemetry;

public final class VersionedKey {
  public final int major;
  public final int minor;
  public final String key;

  public VersionedKey(String key, int major, int minor) {
    this.key = key;
    this.major = major;
    this.minor = minor;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VersionedKey versionedKey = (VersionedKey) o;
    return this.key.equals(versionedKey.key);
  }

  @Override
  public int hashCode() {
    return 31 + (key == null ? 0 : key.hashCode());
  }
}
