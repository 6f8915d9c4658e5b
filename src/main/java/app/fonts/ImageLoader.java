/*
 * Supplies Bitmaps for image ids listed in a map of ImageAsset entries and stores each decoded
 * bitmap back on its entry, so later calls return it directly. An entry whose id string begins
 * with one string and contains another carries its image inline as Base64 after the first comma;
 * other entries are read from the Context's assets under basePath and resized to the entry's width
 * and height when they differ. cacheBitmap writes under the static LOCK shared by all instances.
 */
package app.fonts;

import app.core.ScanHost;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.o_2;

import app.graphics.ImageAsset;

import app.template.StringTable;

import butterknife.ViewCollections$1;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.util.Callback;
import app.util.DeviceInfoCollector;

import unnamed.StringDecoder;

public final class ImageLoader {

    public final Context context;
    public final String basePath;
    public final Map<String, ImageAsset> imageInfos;

    public static final Object LOCK = new Object();

    public ImageLoader(final Drawable.Callback callback, final String magickLessImageFolder,
                       final Map<String, ImageAsset> imageInfos) {
        // TextUtils.isEmpty also accepts null, so a null folder is stored as basePath without
        // charAt being reached.
        if (TextUtils.isEmpty(magickLessImageFolder) || magickLessImageFolder.charAt(magickLessImageFolder.length() - 1) == '/') {
            basePath = magickLessImageFolder;
        } else {
            basePath = magickLessImageFolder.concat("");
        }

        // Without a View there is no Context: a warning is logged and a fresh empty map replaces
        // imageInfos, so every loadBitmap lookup returns null before context is used.
        if (!(callback instanceof View)) {
            int warnSeed = ScanHost.getSeedValue();
            Callback.warn(ScanHost.transformChars(1, 22, (warnSeed * 4) % warnSeed == 0 ? "" : StringDecoder.decodeText(93, "")));
            this.imageInfos = new HashMap<>();
            context = null;
        } else {
            context = ((View) callback).getContext();
            this.imageInfos = imageInfos;
        }
    }

    /**
     * Returns null for an unknown id and on Base64, open or stream-decode errors, caching nothing
     * in those cases.
     */
    public final Bitmap loadBitmap(final String id) {
        final String path = basePath;

        final ImageAsset imageAsset = imageInfos.get(id);
        if (imageAsset == null) {
            return null;

        } else {
            Bitmap bitmap = imageAsset.bitmap;

            if (bitmap != null) {
                return bitmap;

            } else {
                // 160 is the baseline Android density, set as the source density of the decoded
                // image.
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = true;
                options.inDensity = 160;

                final String assetPath = imageAsset.id;
                int prefixSeed = StringDecoder.getSeed();
                // The inline branch needs both the prefix match and the marker at an index above
                // 0; a marker found at index 0 or not at all falls through to asset loading.
                if (assetPath.startsWith(StringDecoder.decodeText(5, (prefixSeed * 2) % prefixSeed == 0 ? "" : StringTable.decodeText(68, "")))) {
                    int markerSeed = StringDecoder.getSeed();
                    int markerIndex = assetPath.indexOf(StringDecoder.decodeText(6, (markerSeed * 5) % markerSeed != 0 ? ViewCollections$1.b(102, 110, "") : ""));

                    if (markerIndex > 0) {
                        final byte[] data;
                        try {
                            // the encoded data follows the first comma
                            data = Base64.decode(assetPath.substring(assetPath.indexOf(',') + 1), Base64.DEFAULT);
                        } catch (IllegalArgumentException e) {
                            // Malformed Base64 makes Base64.decode throw IllegalArgumentException;
                            // null is returned and the entry stays empty, so the next call tries
                            // again.
                            int decodeErrorSeed = StringDecoder.getSeed();
                            Callback.error(StringDecoder.decodeText(4, (decodeErrorSeed * 4) % decodeErrorSeed == 0 ? "" : ScanHost.transformChars(61, 19, "")), e);
                            return null;
                        }
                        // Inline images skip the size check below and are cached at whatever size
                        // decodeByteArray produces.
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                        cacheBitmap(bitmap, id);
                        return bitmap;
                    }
                }

                final InputStream is;
                try {
                    // An empty or null basePath raises IllegalStateException, which the
                    // IOException handler below does not catch, so it reaches the caller.
                    if (TextUtils.isEmpty(path)) {
                        int folderSeed = StringDecoder.getSeed();
                        throw new IllegalStateException(StringDecoder.decodeText(5, (folderSeed * 4) % folderSeed == 0 ? "" : o_2.B(26, 107, "")));
                    } else {
                        // The asset name is basePath followed by the entry's id, e.g. "img/" and
                        // "a.png" open "img/a.png".
                        final StringBuilder builder = new StringBuilder();
                        builder.append(path).append(assetPath);
                        is = context.getAssets().open(builder.toString());
                    }
                } catch (IOException e) {
                    // A missing asset arrives as an IOException from AssetManager.open.
                    int openErrorSeed = StringDecoder.getSeed();
                    Callback.error(StringDecoder.decodeText(6, (openErrorSeed * 2) % openErrorSeed != 0 ? o_2.B(69, 58, "") : ""), e);
                    return null;
                }

                try {
                    bitmap = BitmapFactory.decodeStream(is, null, options);
                } catch (IllegalArgumentException e) {
                    int streamErrorSeed = StringDecoder.getSeed();
                    Callback.error(StringDecoder.decodeText(5, (streamErrorSeed * 2) % streamErrorSeed != 0 ? ScanHost.transformChars(119, 101, "") : ""), e);
                    return null;
                }

                final ThreadLocal deviceInfoCollector = DeviceInfoCollector.threadLocal;
                // A decode matching the entry's size exactly is cached as is; otherwise it is
                // scaled with filtering, e.g. a 200x100 decode for a 100x50 entry yields a new
                // 100x50 bitmap.
                if (bitmap.getWidth() == imageAsset.width && bitmap.getHeight() == imageAsset.height) {
                    cacheBitmap(bitmap, id);
                    return bitmap;

                } else {
                    final Bitmap original = bitmap;
                    bitmap = Bitmap.createScaledBitmap(bitmap, imageAsset.width, imageAsset.height, true);
                    // The sizes differ on this branch, so createScaledBitmap has returned a new
                    // bitmap and recycling the original cannot free the one being returned.
                    original.recycle();
                    cacheBitmap(bitmap, id);
                    return bitmap;
                }
            }
        }
    }

    /**
     * id must already be in imageInfos, or get returns null and the assignment throws
     * NullPointerException; loadBitmap only calls this after finding the entry.
     */
    public final void cacheBitmap(final Bitmap bitmap, final String id) {
        synchronized (LOCK) {
            imageInfos.get(id).bitmap = bitmap;
        }
    }
}
