package app.mapping;

import app.controls.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The app's saved error reports: one file each in the reports folder of its private files. */
public final class CrashFiles {
    private CrashFiles() {
    }

    public static void writeFile(String name, String content) throws IOException {
        File dir = AppContext.instance().dir("instrument");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException(dir.getPath());
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
