package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Bitmap helpers of the SDK: Base64 for upload, files for the captured images. */
public final class BitmapUtils {
    private static final int JPEG_QUALITY = 90;

    private BitmapUtils() {
    }

    public static String getBase64FromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap getBitmapFromFile(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** Decodes at the smallest power-of-two reduction that still covers width x height. */
    public static Bitmap decodeByteArray(byte[] bytes, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** A copy in which every drawn pixel takes the given color; transparent pixels stay transparent. */
    public static Bitmap getNewColorBitmap(Bitmap bitmap, int color) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /** The face's rectangle cut from the bitmap, kept inside its bounds. */
    public static Bitmap cropFaceFromBitmap(Bitmap bitmap, com.telrofen.recogkitandroid.Face face) {
        int left = Math.max(0, Math.min(face.rect.x, bitmap.getWidth() - 1));
        int top = Math.max(0, Math.min(face.rect.y, bitmap.getHeight() - 1));
        int width = Math.max(1, Math.min(face.rect.width, bitmap.getWidth() - left));
        int height = Math.max(1, Math.min(face.rect.height, bitmap.getHeight() - top));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    public static File saveBitmapToFile(Bitmap bitmap, File directory, String name) {
        return saveBitmapToFile(bitmap, directory, name, Bitmap.CompressFormat.JPEG, JPEG_QUALITY);
    }

    public static File saveBitmapToFile(Bitmap bitmap, File directory, String name, Bitmap.CompressFormat format, int quality) {
        File file = new File(directory, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    public static File saveBase64ImageToFile(String base64, File directory, String name) {
        File file = new File(directory, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(base64, Base64.DEFAULT));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }
}
