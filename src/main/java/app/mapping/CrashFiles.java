package app.mapping;

import android.os.Bundle;

import app.controls.AppContext;
import app.net5.ResponseHandler;

import org.json.JSONArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The app's saved error reports: one file each in the reports folder of its private files. */
public final class CrashFiles {

    private static final String FOLDER = "instrument";

    /** The address of the host's report endpoint; the copy doesn't hold it (the host sets it): none, no upload. */
    public static volatile String reportUrl;

    private CrashFiles() {
    }

    public static void writeFile(String name, String content) throws IOException {
        File dir = AppContext.instance().dir(FOLDER);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException(dir.getPath());
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The reports folder, or null while the app has no screen (no private files to reach yet). */
    public static File getReportDir() {
        if (AppContext.instance().getActivity() == null) {
            return null;
        }
        File dir = AppContext.instance().dir(FOLDER);
        return dir.isDirectory() ? dir : null;
    }

    /** Deletes a sent report's file. */
    public static void delete(String name) {
        File dir = getReportDir();
        if (dir != null && name != null) {
            new File(dir, name).delete();
        }
    }

    /** Whether the exception passed through this SDK's own code: a frame under the package root of these classes. */
    public static boolean isReportable(Throwable exception) {
        String root = CrashFiles.class.getName();
        root = root.substring(0, root.indexOf('.') + 1);
        for (Throwable t = exception; t != null; t = t.getCause() == t ? null : t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().startsWith(root)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Posts the reports under the key to the report endpoint, in the background; the listener is told the answer. */
    public static void upload(String key, JSONArray reports, ResponseHandler.Listener listener) {
        Bundle parameters = new Bundle();
        parameters.putString(key, reports.toString());
        String url = reportUrl;
        AppContext.getExecutor().execute(() -> {
            ResponseHandler request = ResponseHandler.Client.newRequest(url == null ? "" : url, parameters, null);
            listener.onUploadResult(ResponseHandler.Client.execute(request));
        });
    }
}
