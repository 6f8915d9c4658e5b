package app.permission2;

import java.io.File;

public final class FileUtils {
    public static boolean delete(String path) {
        return path != null && new File(path).delete();
    }
}
