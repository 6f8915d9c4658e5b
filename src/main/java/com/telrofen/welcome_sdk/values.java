/*
 * An Android ContentProvider whose behavior lives entirely in native code: every provider callback
 * and helper is declared native, and the Java body holds only static fields and a static
 * initializer. Loading the class loads the native library, calls Loader.l with a fixed integer,
 * then runs a native setup method, in that order. This binds the native methods before any
 * provider callback can run.
 */
package com.telrofen.welcome_sdk;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import pcgzphdwwd.Loader;

public final class values extends ContentProvider {
    public static byte[] $$a;
    public static int $$b;
    private static int $10;
    private static int $11;
    private static int $values;
    private static int CameraFacing;
    private static int getCameraFacing;
    private static int getRecognitionThreshold;
    private static int getSpoofThreshold;
    private static byte[] valueOf;
    private static short[] values;

    static {
        // Must run first, because the native methods below cannot be called until the library is
        // loaded. A missing library makes class initialization fail with UnsatisfiedLinkError.
        System.loadLibrary("pcgzphdwwd");
        Loader.l(10599012);
        $pcgzphdwwd$COI();
    }

    private static native void $pcgzphdwwd$COI();

    private static native Void CameraFacing(Uri arg2);

    private static native void a(short arg0, int arg1, int arg2, int arg3, byte arg4, Object[] arg5);

    private static native void b(short arg0, int arg1, byte arg2, Object[] arg3);

    private static native Void getCameraFacing(Uri arg2);

    public static native void init$0();

    private static native Void values(Uri arg2);

    @Override
    public final native int delete(Uri arg1, String arg2, String[] arg3);

    @Override
    public final native String getType(Uri arg1);

    @Override
    public final native Uri insert(Uri arg1, ContentValues arg2);

    /**
     * The platform calls onCreate on the main thread at application startup, before
     * Application.onCreate, and the returned boolean reports whether the provider loaded.
     */
    @Override
    @SuppressLint(value={"LogNotTimber"})
    public final native boolean onCreate();

    @Override
    public final native Cursor query(Uri arg1, String[] arg2, String arg3, String[] arg4, String arg5);

    @Override
    public final native int update(Uri arg1, ContentValues arg2, String arg3, String[] arg4);
}
