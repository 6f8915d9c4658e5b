package app.permission2;

import java.io.File;

import app.context2.ContextHolder;

/** Where the SDK keeps downloaded files. */
public final class CachePaths {
    public static String filePath(String fileName) {
        return new File(ContextHolder.getInstance().getAppContext().getFilesDir(), "feedback/" + fileName).getPath();
    }
}
