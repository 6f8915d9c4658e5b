package app.display;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.controls.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's images by name: those downloaded into its private files (storage), else its drawables;
 * decoded images stay in memory (cache) until their file is replaced.
 */
public final class BitmapLoader {

    public static final Storage storage = new Storage();
    public static final Cache cache = new Cache();

    /** Image to show for a name that finds nothing. */
    private final Map<String, String> defaults = new ConcurrentHashMap<>();

    /** Drops what memory holds of [key] so that its stored file is read anew. */
    public static void refresh(String key) {
        cache.remove(key);
    }

    /** The drawable of that name in the app's resources, or null. */
    public static Drawable loadDrawable(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    public void setDefaultImage(String name, String defaultImage) {
        if (name != null && defaultImage != null) defaults.put(name, defaultImage);
    }

    /** The image [name] scaled to width x height (its own size where one is 0), or null. */
    public Bitmap loadBitmap(String name, int width, int height, Object options) {
        if (name == null) return null;
        Bitmap bitmap = cache.get(name);
        if (bitmap == null) {
            bitmap = decode(name);
            if (bitmap == null && defaults.containsKey(name)) bitmap = decode(defaults.get(name));
            if (bitmap == null) return null;
            cache.put(name, bitmap);
        }
        if (width > 0 && height > 0 && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return bitmap;
    }

    /** {width, height} of the image [name], or null when there is none. */
    public int[] getImageSize(String name) {
        Bitmap bitmap = name == null ? null : loadBitmap(name, 0, 0, null);
        return bitmap == null ? null : new int[] {bitmap.getWidth(), bitmap.getHeight()};
    }

    private static Bitmap decode(String name) {
        File file = storage.files.get(name);
        if (file != null && file.exists()) return BitmapFactory.decodeFile(file.getPath());
        Activity activity = AppContext.getInstance().getActivity();
        if (activity == null) return null;
        int id = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
        return id == 0 ? null : BitmapFactory.decodeResource(activity.getResources(), id);
    }

    /** Downloaded images: each written to a folder of the app's private files. */
    public static final class Storage {
        final Map<String, File> files = new ConcurrentHashMap<>();

        public void store(String key, InputStream in, String dir) {
            File folder = AppContext.getInstance().dir(dir);
            folder.mkdirs();
            File file = new File(folder, key);
            try (FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                files.put(key, file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Decoded images by name. */
    public static final class Cache {
        private final Map<String, Bitmap> bitmaps = new ConcurrentHashMap<>();

        Bitmap get(String key) {
            return bitmaps.get(key);
        }

        void put(String key, Bitmap bitmap) {
            bitmaps.put(key, bitmap);
        }

        public void remove(String key) {
            bitmaps.remove(key);
        }
    }
}
