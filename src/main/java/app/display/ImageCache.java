/*
 * Maps lower-cased resource ids to Entry records, each holding a file path and a remote flag, and
 * writes image data to disk. pathOf checks the entries table first and otherwise calls loadEntry,
 * which asks the runtime's resources loader for the resource, builds a path from the resource hash
 * and stores an Entry only when the format passes a chain of checks. put and putStream write new
 * content to a fresh randomly named file in cacheDir, delete the file already registered for that
 * id, then replace the entry. The static helpers write bitmaps as PNG to the system image
 * collection or the public pictures directory, or copy a stream to a file, and report failures
 * through LogDispatcher.
 */
package app.display;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.n;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.controls.AppContext;

import logging.LogLevel;

import resources.GlobalResourcesLoader;

import rulefilter.LogDispatcher;

import runtime.AppRuntime;

import strings.Strings2;

import template.StringTable;

import text.CharDecoder;
import text.TextDecoder;

import unnamed.MessageUtils;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Objects;
import java.util.UUID;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource;

/**
 * Keeps the on-disk paths of image resources, keyed by lower-cased resource id,
 * and offers helpers that write bitmaps to the cache directory or to the
 * shared pictures collection.
 */
public final class ImageCache {

    /**
     * Keys are always lower-cased before use. loadEntry, put and putStream add to it, pathOf and
     * contains read it, and remove drops keys.
     */
    public final Hashtable<String, Entry> entries = new Hashtable<>();

    /**
     * lookupPath reads this table before falling back to the static resourcePath.
     */
    public final Hashtable<String,String> paths = new Hashtable<>();

    public final Hashtable<String,int[]> sizes = new Hashtable<>();

    /** Immutable entry stored in {@link #entries}. */
    public static final class Entry {
        /**
         * Absolute path of the file on disk. loadEntry builds it from the resource hash, while put
         * and putStream use a random UUID name inside cacheDir.
         */
        public final String path;
        /**
         * Copied from resource.isRemote() in loadEntry; entries created by put and putStream
         * always store false.
         */
        public final boolean remote;

        public Entry(String path, boolean remote) {
            this.path = path;
            this.remote = remote;
        }

        /**
         * Compares both fields, so two entries for the same path but a different remote flag are
         * not equal.
         */
        @Override public final boolean equals (Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            Entry entry = (Entry) o;
            if (remote != entry.remote)
                return false;
            return Objects.equals(path, entry.path);
        }

        /**
         * Hashes the same two fields that equals compares, keeping the equals/hashCode contract
         * for use as Hashtable values or keys.
         */
        @Override public final int hashCode () {
            return Objects.hash(path, remote);
        }
    }

    /**
     * Resolves {@code id} to the path of its cached file, provided the
     * resource's format is one of the accepted ones.
     *
     * @param id resource identifier
     * @return path to the cached file, or null if the resource is missing
     */
    public static String resourcePath (String id) {
        // Without a loader nothing can be resolved, so the method returns null instead of
        // throwing.
        GlobalResourcesLoader loader = AppRuntime.getInstance().resourcesLoader;
        if (loader != null) {
            ConfigurationResource resource = loader.getResource(id);
            if (resource == null)
                return null;

            String hash = resource.getHash();
            // A path is built only when n.y rejects the hash; otherwise control falls through to
            // the final null.
            if (!n.y(hash)) {
                // Uses the same construction as loadEntry, the directory path joined to the hash,
                // so both methods resolve a given resource to the same file.
                String cachedPath = AppContext.getInstance().dir("").getAbsolutePath().concat("").concat(hash);

                // The first format check only applies when the file already exists. If it fails or
                // the file is absent, the second check below decides.
                if (new File(cachedPath).exists()) {
                    String format = resource.getFormat();
                    int seed = ViewCollections$1.a();
                    if (format.equalsIgnoreCase(ViewCollections$1.b(3, 61,
                            seed * 2 % seed != 0 ? ViewCollections$1.b(93, 57, "") : "")))
                        return cachedPath;
                }

                // This check runs whether or not the file exists, so the returned path may point
                // to a file that is not yet on disk.
                String format = resource.getFormat();
                int seed = ViewCollections$1.a();
                if (!format.equalsIgnoreCase(ViewCollections$1.b(4, 27,
                        seed * 3 % seed == 0 ? "" : MessageUtils.decode(32, ""))))
                    return null;

                return cachedPath;
            }
        }
        return null;
    }

    /**
     * App-private directory where cached image files are written.
     */
    public static File cacheDir () {
        // Context.getDir creates the directory if needed. Mode 0 is MODE_PRIVATE, so the directory
        // is private to the app. Its name comes from appContext.getString.
        Context context = AppContext.getInstance().getContext();
        AppContext appContext = AppContext.getInstance();
        int seed = StringDecoder.seed();
        return context.getDir(appContext.getString(StringDecoder.decode(4,
                seed * 5 % seed != 0 ? Strings2.decode(122, 112, "") : ""), ""), 0);
    }

    /**
     * Persists a bitmap to the system image store and returns the resulting URI.
     *
     * <p>Failures are logged; a row that was already inserted is deleted again.
     *
     * @param cr resolver used to insert into the system image collection
     * @param bitmap bitmap to compress as PNG
     * @return the URI string, or null if the insert failed
     */
    public static String saveToMediaStore (ContentResolver cr, Bitmap bitmap) {
        // Holds the single column value passed to the insert below.
        ContentValues values = new ContentValues();
        int seed = StringTable.seed();
        String key = StringTable.decode(4, seed * 5 % seed == 0 ? "" : StringDecoder.decode(116, ""));
        int seed1 = StringTable.seed();
        values.put(key, StringTable.decode(6, seed1 * 2 % seed1 != 0 ? StringTable.decode(16, "") : ""));
        Uri imageUri = null;

        try {

            // If insert returns null, imageUri.toString() on the next line throws. The catch then
            // logs the error, no row is deleted, and the method returns null.
            imageUri =
                    cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            new File(imageUri.toString()).getParentFile().mkdirs();

            // try-with-resources closes the stream before any catch runs. The boolean result of
            // compress is ignored, so only exceptions count as failure.
            try (OutputStream fos = cr.openOutputStream(imageUri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
        } catch (Exception e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);

            // Deletes a row inserted before the error so no empty image row is left behind.
            // Clearing imageUri makes the method return null.
            if (imageUri != null) {
                cr.delete(imageUri, null, null);

                imageUri = null;
            }

        }

        String returnValue = imageUri != null ? imageUri.toString() : null;

        int seed2 = StringTable.seed();
        StringTable.decode(5, seed2 * 4 % seed2 != 0 ? o_2.B(16, 86, "") : "");
        int seed3 = StringTable.seed();
        StringTable.decode(5, seed3 * 4 % seed3 != 0 ? ViewCollections$1.b(73, 27, "") : "");

        return returnValue;
    }

    /**
     * Inserts a bitmap as PNG into the shared pictures collection.
     *
     * @return the URI string, or "" when writing failed
     */
    public static String saveToGallery(Bitmap bitmap, String name) {
        StringBuilder builder = TextUtils2.newBuilder(name);
        int seed = MessageUtils.seed();
        name = com.telrofen.welcome_sdk.data.a_2.a(5, seed * 2 % seed != 0 ? Strings2.decode(67, 82, "") : "",
                builder);

        // Only IOException is caught here; runtime exceptions from the resolver or the bitmap
        // reach the caller.
        try {
            ContentValues contentValues = new ContentValues();
            int seed1 = MessageUtils.seed();
            contentValues.put(MessageUtils.decode(2,
                    seed1 * 2 % seed1 != 0 ? ButterKnife$1.b(115, "") : ""), name);
            int seed2 = MessageUtils.seed();
            String key = MessageUtils.decode(5, seed2 * 4 % seed2 != 0 ? Strings2.decode(33, 12, "") : "");
            int seed3 = MessageUtils.seed();
            contentValues.put(key, MessageUtils.decode(3, seed3 * 4 % seed3 != 0 ? StringDecoder.decode(59, "") : ""));
            int seed4 = MessageUtils.seed();
            contentValues.put(MessageUtils.decode(3, seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decode(94, "")),
                    Environment.DIRECTORY_PICTURES);

            Uri uri = AppContext.getInstance().getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            // The stream is closed by try-with-resources before the URI is returned.
            try (OutputStream out = AppContext.getInstance().getContext().getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            return uri.toString();
        } catch (IOException e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            int seed1 = MessageUtils.seed();
            MessageUtils.decode(5, seed1 * 2 % seed1 != 0 ? MessageUtils.decode(14, "") : "");
            int seed2 = MessageUtils.seed();
            MessageUtils.decode(2, seed2 * 4 % seed2 != 0 ? TextDecoder.decode(97, 1, "") : "");
            return "";
        }
    }

    /**
     * Writes a bitmap as PNG into the public pictures directory.
     *
     * @return the file URI string, or "" when writing failed
     */
    public static String saveToPictures (Bitmap bitmap, String name) {
        try {
            // FileOutputStream replaces any existing file of the same name in this directory.
            File picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

            int seed = o_2.A();
            File imageFile = new File(picturesDirectory,
                    name + o_2.B(1, 32, seed * 2 % seed == 0 ? "" : CharDecoder.decode(20, 105, "")));

            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                // The URI is built only after compress returns, and the stream is closed when the
                // return leaves the try block.
                Uri uri = Uri.fromFile(imageFile);

                return uri.toString();
            }
        } catch (IOException e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            int seed = o_2.A();
            o_2.B(2, 82, seed * 4 % seed == 0 ? "" : StringDecoder.decode(112, ""));
            int seed1 = o_2.A();
            o_2.B(4, 24, seed1 * 5 % seed1 != 0 ? ButterKnife$1.b(30, "") : "");
            return "";
        }
    }

    /**
     * Writes the given InputStream to disk at the specified path.
     * @param inputStream The InputStream to write to disk.
     */
    public static void copyStreamToFile (InputStream inputStream, String outputPath) {
        // The caller owns inputStream and must close it; this method only closes the output
        // stream.
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(outputPath);
            byte[] buffer = new byte[4096];
            int bytesRead;
            // read returns -1 at end of stream, and only bytesRead bytes are written on each pass.
            // For example, 10000 bytes are written as 4096, 4096 and 1808.
            while ((bytesRead = inputStream.read(buffer)) != -1)
                outputStream.write(buffer, 0, bytesRead);
        } catch (Exception e) {
            // Errors are logged, not rethrown, so the caller cannot tell a complete copy from a
            // partial one, and a partial file may remain at outputPath.
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            int seed = StringDecoder.seed();
            StringDecoder.decode(4, seed * 4 % seed != 0 ? r0_2.A(111, 90, "") : "");
            int seed1 = StringDecoder.seed();
            StringDecoder.decode(3, seed1 * 2 % seed1 == 0 ? "" : Strings2.decode(82, 73, ""));
        } finally {
            // Closes the file even after a failed copy; a failure to close is only logged.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
                    int seed = StringDecoder.seed();
                    StringDecoder.decode(4, seed * 2 % seed != 0 ? o_2.B(24, 70, "") : "");
                    int seed1 = StringDecoder.seed();
                    StringDecoder.decode(2, seed1 * 4 % seed1 != 0 ? TextDecoder.decode(47, 88, "") : "");
                }
            }
        }
    }

    /**
     * pathOf may first resolve and store the entry through loadEntry; the lower-cased key is then
     * dropped and the file deleted, whatever its remote flag.
     */
    public final void remove (String id) {
        String path = pathOf(id);

        if (path != null) {
            entries.remove(id.toLowerCase());
            new File(path).delete();
        }
    }

    /**
     * Resolves a resource id against the resources loader and memoises the
     * entry. Returns null when no loader is available, the resource can't be
     * found or its format isn't accepted.
     */
    public final Entry loadEntry (String id) {
        // Each step that fails returns null and stores nothing, so a later call tries again.
        GlobalResourcesLoader loader = AppRuntime.getInstance().resourcesLoader;
        if (loader == null)
            return null;

        ConfigurationResource resource = loader.getResource(id);
        if (resource == null)
            return null;

        String hash = resource.getHash();
        if (n.y(hash))
            return null;

        String cachedPath = AppContext.getInstance().dir("").getAbsolutePath().concat("").concat(hash);
        boolean accepted = false;

        // The first check needs both an existing file and a non-null format. Each later check runs
        // only while nothing has matched, so the first match wins.
        if (new File(cachedPath).exists() && resource.getFormat() != null) {
            int seed = o_2.A();
            accepted = resource.getFormat().equalsIgnoreCase(o_2.B(5, 121,
                    seed * 3 % seed == 0 ? "" : o_2.B(67, 47, "")));
        }

        // Otherwise the format alone decides whether the resource is usable
        if (!accepted) {
            int seed = o_2.A();
            accepted = resource.getFormat().equalsIgnoreCase(o_2.B(3, 45,
                    seed * 3 % seed != 0 ? r0_2.A(30, 118, "") : ""));
        }
        if (!accepted) {
            int seed = o_2.A();
            accepted = resource.getFormat().equalsIgnoreCase(o_2.B(2, 31,
                    seed * 5 % seed != 0 ? ViewCollections$1.b(55, 78, "") : ""));
        }
        if (!accepted) {
            int seed = o_2.A();
            accepted = resource.getFormat().equalsIgnoreCase(o_2.B(2, 37,
                    seed * 5 % seed == 0 ? "" : StringDecoder.decode(25, "")));
        }
        if (!accepted) {
            int seed = o_2.A();
            // This check and the next are case-sensitive prefix matches, unlike the
            // equalsIgnoreCase checks around them.
            accepted = resource.getFormat().startsWith(o_2.B(6, 67,
                    seed * 3 % seed != 0 ? Strings2.decode(116, 49, "") : ""));
        }
        if (!accepted) {
            int seed = o_2.A();
            accepted = resource.getFormat().startsWith(o_2.B(2, 43,
                    seed * 3 % seed != 0 ? Strings2.decode(78, 96, "") : ""));
        }
        if (!accepted) {
            int seed = o_2.A();
            accepted = resource.getFormat().equalsIgnoreCase(o_2.B(4, 66,
                    seed * 4 % seed != 0 ? Strings2.decode(43, 98, "") : ""));
        }
        if (!accepted)
            return null;

        // The Entry keeps cachedPath even when the format alone was accepted and the file does not
        // yet exist.
        Entry entry = new Entry(cachedPath, resource.isRemote());

        // A null id gets no entry, so nothing is stored for it and the next call repeats the
        // lookup.
        if (id != null)
            entries.put(id.toLowerCase(), entry);

        return  entry;
    }

    /**
     * Marshals the InputStream to a File and does a safe replace in the cache.
     */
    public final void putStream(InputStream stream, String id) {
        // Each call gets a new UUID file name, so new content is never written over a path that is
        // already registered.
        String filePath = cacheDir().getAbsolutePath().concat("").concat(UUID.randomUUID().toString());
        int seed = StringTable.seed();
        StringTable.decode(5, seed * 2 % seed == 0 ? "" : TextDecoder.decode(111, 54, ""));
        int seed1 = StringTable.seed();
        StringTable.decode(3, seed1 * 5 % seed1 != 0 ? ButterKnife$1.b(35, "") : "");
        try {

            //delete any existing references
            if (this.contains(id)) {
                // contains has just succeeded, so pathOf answers from the entries table without
                // calling loadEntry.
                String cachedPath = this.pathOf(id);

                if (cachedPath != null)
                    new File(cachedPath).delete();
            }


            //write file to disk
            copyStreamToFile(stream, filePath);

            // The stream is closed only on this path. An IOException from close skips registering
            // the entry, but the written file stays on disk.
            stream.close();

            Entry entry = new Entry(filePath, false);
            if (id != null)
                entries.put(id.toLowerCase(), entry);

            int seed2 = StringTable.seed();
            StringTable.decode(2, seed2 * 3 % seed2 == 0 ? "" : r0_2.A(91, 53, ""));
            int seed3 = StringTable.seed();
            StringTable.decode(6, seed3 * 4 % seed3 == 0 ? "" : r0_2.A(111, 103, ""));

        } catch (IOException e) {

            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            int seed2 = StringTable.seed();
            StringTable.decode(5, seed2 * 3 % seed2 != 0 ? MessageUtils.decode(21, "") : "");
            int seed3 = StringTable.seed();
            StringTable.decode(5, seed3 * 2 % seed3 != 0 ? MessageUtils.decode(122, "") : "");
            e.getMessage();
        }
    }

    /**
     * A hit is answered from the table. On a miss, loadEntry stores the entry when it can, so the
     * next call for the same id hits the table.
     */
    public final String pathOf (final String name) {
        if (this.contains(name)) {

            Entry entry = entries.get(name.toLowerCase());

            return entry != null ? entry.path : null;
        }
        Entry e = loadEntry(name);

        return e == null ? null : e.path;
    }

    /**
     * Resolves a resource id to its on-disk path through the lookup table,
     * falling back to {@link #resourcePath(String)} on a miss.
     *
     * @return path or null when it can't be resolved
     */
    public final String lookupPath (String id) {
        // Membership is tested with the id as given, while the lookup uses the lower-cased id. On
        // a miss the static resourcePath is used, and it stores nothing.
        if (!paths.containsKey(id))
            return resourcePath(id);

        return paths.get(id.toLowerCase());
    }

    public final void put (Bitmap bitmap, String key) {

        String value;

        // Like putStream, each bitmap goes to a new UUID-named file in the private cache
        // directory.
        File dir = cacheDir();
        value = dir.getAbsolutePath().concat("").concat(UUID.randomUUID().toString());
        int seed = r0_2.z();
        r0_2.A(11, 4, seed * 5 % seed != 0 ? o_2.B(76, 86, "") : "");
        int seed1 = r0_2.z();
        r0_2.A(20, 4, seed1 * 3 % seed1 != 0 ? MessageUtils.decode(120, "") : "");

        try {
            // delete any existing references
            if (this.contains(key)) {
                String cachedPath = this.pathOf(key);

                // The old file is deleted before the new one is written, so if writing fails the
                // id still maps to a path whose file is gone.
                if (cachedPath != null) new File(cachedPath).delete();
            }

            FileOutputStream stream = new FileOutputStream(value);

            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            stream.close();

            Entry entry = new Entry(value, false);

            // A null key still writes the file but registers no entry for it.
            if (key != null) entries.put(key.toLowerCase(), entry);

            int seed2 = r0_2.z();
            r0_2.A(77, 3, seed2 * 5 % seed2 != 0 ? CharDecoder.decode(97, 107, "") : "");
            int seed3 = r0_2.z();
            r0_2.A(36, 3, seed3 * 5 % seed3 == 0 ? "" : MessageUtils.decode(125, ""));

        } catch (IOException e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            int seed2 = r0_2.z();
            r0_2.A(52, 3, seed2 * 5 % seed2 != 0 ? StringTable.decode(6, "") : "");
            int seed3 = r0_2.z();
            r0_2.A(46, 3, seed3 * 5 % seed3 != 0 ? o_2.B(49, 17, "") : "");

            e.getMessage();

        }
    }

    /**
     * Lookups ignore case through lower-casing, so "Logo" and "LOGO" match the same entry; a null
     * name is always reported as absent.
     */
    public final boolean contains (String name) {
        if (name != null)
            return entries.containsKey(name.toLowerCase());

        return false;
    }


}
