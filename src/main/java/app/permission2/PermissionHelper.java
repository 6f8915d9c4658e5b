package app.permission2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.context2.ContextHolder;

/** Starts captures and keeps what the captures produce. */
public final class PermissionHelper {
    public static final int REQUEST_CAMERA = 11;
    public static final int REQUEST_STORAGE = 12;
    public static final int REQUEST_VIDEO = 13;
    public static PermissionHelper instance;
    public final ArrayList requestedPermissions = new ArrayList();
    public MediaRequest currentRequest;
    public Dialog dialog;

    public static PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    public static void openCamera(Activity activity, Object cameraParams) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public static void openStorage(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_STORAGE);
    }

    public static void startUpload(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_STORAGE);
    }

    public static void startVideoCapture(Activity activity, int limit) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_DURATION_LIMIT, limit), REQUEST_VIDEO);
    }

    /** Supported when the item's MIME subtype or file extension is one of the types. */
    public static boolean isSupportedType(Uri uri, ArrayList<String> types) {
        Context context = ContextHolder.getInstance().getAppContext();
        String mime = context.getContentResolver().getType(uri);
        String extension = mime != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
                : MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String subtype = mime != null && mime.contains("/") ? mime.substring(mime.indexOf('/') + 1) : null;
        return types != null && (types.contains(extension) || types.contains(subtype));
    }

    /** Copies the item into the SDK's media folder; its path, or null when it could not be read. */
    public static String saveMedia(Uri uri, String name, String type) {
        Context context = ContextHolder.getInstance().getAppContext();
        File directory = new File(context.getFilesDir(), "media");
        directory.mkdirs();
        File file = new File(directory, name + "." + type);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            return null;
        }
    }

    public void notifyFailure(FailureReason reason, Object detail, RequestOptions options, boolean showRationale) {
        Logger2.warn("Media request failed: " + reason + (showRationale ? " (rationale)" : ""));
        if (options != null && options.listener != null) {
            options.listener.onResult(reason);
        }
    }

    /** Records audio into the SDK's media folder. */
    public FeedbackSession startAudioCapture(String type, Object source, Object listener, Object audioParams) {
        Context context = ContextHolder.getInstance().getAppContext();
        File directory = new File(context.getFilesDir(), "media");
        directory.mkdirs();
        String path = new File(directory, System.currentTimeMillis() + ".3gp").getPath();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            return new FeedbackSession(recorder, path);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            recorder.release();
            return null;
        }
    }
}
