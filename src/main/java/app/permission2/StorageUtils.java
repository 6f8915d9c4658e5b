package app.permission2;

import android.util.Pair;

import java.io.File;

import app.context2.ContextHolder;

/** Folders of the SDK under the app's files. */
public final class StorageUtils {
    public static File getDirectory(String name) {
        return new File(ContextHolder.getInstance().getAppContext().getFilesDir(), name);
    }

    /** The folder's path and whether it is gone. */
    public static Pair<String, Boolean> deleteDirectory(String name) {
        File directory = getDirectory(name);
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        return new Pair<>(directory.getPath(), !directory.exists() || directory.delete());
    }
}
