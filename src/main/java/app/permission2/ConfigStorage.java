/*
 * Helpers for the locally stored configuration, kept as files in a "configuration" directory next
 * to a timestamp preference.
 */
package app.permission2;

import android.util.Pair;

import java.io.File;

public final class ConfigStorage {

  public static final Long ONE_WEEK_MILLIS = 604800000L;

  public static Pair<String, Boolean> deleteLocalConfiguration(boolean resetUuid) {
    Logger2.info("Deleting local configuration storage, timestamp, delete uuid = " + resetUuid);
    if (resetUuid) {
      Prefs.getInstance().setValue(Prefs.PrefKey.UUID, null);
    }
    Prefs.getInstance().setLong(Prefs.PrefKey.LOCAL_CONFIGURATION_TIMESTAMP, 0L);
    return StorageUtils.deleteDirectory("configuration");
  }

  public static File getLocalConfigFile() {

    File directory = StorageUtils.getDirectory("configuration");

    // Returns null when the directory is missing or not a directory, or holds no entries;
    // otherwise the first listed entry, and listFiles order is not specified.
    if (directory == null || !directory.isDirectory()) return null;

    File[] files = directory.listFiles();
    if (files == null || files.length == 0) return null;

    return files[0];
  }
}
