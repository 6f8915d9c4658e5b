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
        if (TextUtils.isEmpty(magickLessImageFolder) || magickLessImageFolder.charAt(magickLessImageFolder.length() - 1) == '/') {
            basePath = magickLessImageFolder;
        } else {
            basePath = magickLessImageFolder.concat("");
        }

        if (!(callback instanceof View)) {
            int spanLayoutStyle = ScanHost.getSeedValue();
            Callback.warn(ScanHost.transformChars(1, 22, (spanLayoutStyle * 4) % spanLayoutStyle == 0 ? "" : StringDecoder.decodeText(93, "")));
            this.imageInfos = new HashMap<>();
            context = null;
        } else {
            context = ((View) callback).getContext();
            this.imageInfos = imageInfos;
        }
    }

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
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = true;
                options.inDensity = 160;

                final String assetPath = imageAsset.id;
                int LoaderState4 = StringDecoder.getSeed();
                if (assetPath.startsWith(StringDecoder.decodeText(5, (LoaderState4 * 2) % LoaderState4 == 0 ? "" : StringTable.decodeText(68, "")))) {
                    int LoaderState3 = StringDecoder.getSeed();
                    int markerIndex = assetPath.indexOf(StringDecoder.decodeText(6, (LoaderState3 * 5) % LoaderState3 != 0 ? ViewCollections$1.b(102, 110, "") : ""));

                    if (markerIndex > 0) {
                        final byte[] data;
                        try {
                            // the encoded data follows the first comma
                            data = Base64.decode(assetPath.substring(assetPath.indexOf(',') + 1), Base64.DEFAULT);
                        } catch (IllegalArgumentException e) {
                            int LoaderState2 = StringDecoder.getSeed();
                            Callback.error(StringDecoder.decodeText(4, (LoaderState2 * 4) % LoaderState2 == 0 ? "" : ScanHost.transformChars(61, 19, "")), e);
                            return null;
                        }
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                        cacheBitmap(bitmap, id);
                        return bitmap;
                    }
                }

                final InputStream is;
                try {
                    if (TextUtils.isEmpty(path)) {
                        int LoaderState1 = StringDecoder.getSeed();
                        throw new IllegalStateException(StringDecoder.decodeText(5, (LoaderState1 * 4) % LoaderState1 == 0 ? "" : o_2.B(26, 107, "")));
                    } else {
                        final StringBuilder builder = new StringBuilder();
                        builder.append(path).append(assetPath);
                        is = context.getAssets().open(builder.toString());
                    }
                } catch (IOException e) {
                    int LoaderStyle = StringDecoder.getSeed();
                    Callback.error(StringDecoder.decodeText(6, (LoaderStyle * 2) % LoaderStyle != 0 ? o_2.B(69, 58, "") : ""), e);
                    return null;
                }

                try {
                    bitmap = BitmapFactory.decodeStream(is, null, options);
                } catch (IllegalArgumentException e) {
                    int LoaderType = StringDecoder.getSeed();
                    Callback.error(StringDecoder.decodeText(5, (LoaderType * 2) % LoaderType != 0 ? ScanHost.transformChars(119, 101, "") : ""), e);
                    return null;
                }

                final ThreadLocal deviceInfoCollector = DeviceInfoCollector.threadLocal;
                if (bitmap.getWidth() == imageAsset.width && bitmap.getHeight() == imageAsset.height) {
                    cacheBitmap(bitmap, id);
                    return bitmap;

                } else {
                    final Bitmap original = bitmap;
                    bitmap = Bitmap.createScaledBitmap(bitmap, imageAsset.width, imageAsset.height, true);
                    original.recycle();
                    cacheBitmap(bitmap, id);
                    return bitmap;
                }
            }
        }
    }

    public final void cacheBitmap(final Bitmap bitmap, final String id) {
        synchronized (LOCK) {
            imageInfos.get(id).bitmap = bitmap;
        }
    }
}
