/*
 * Lays out a camera preview so that it fills the content width and keeps its aspect ratio,
 * centring it vertically and then passing the resulting sizes on to listeners, the presenter and a
 * layout callback. layoutCameraPreview swaps the preview width and height when the sensor is
 * rotated, scales the height to the content width and positions previewView inside the content
 * area. The log messages it writes come from decodeString, which fills each output slot with a
 * char array transformed through two reflective steps that share one DecodeState. Those reflective
 * methods are looked up once and kept in ReflectionCache.methodCache, and their names come from
 * decodeName reading the static nameBytes table. The static initializer must run initStatics
 * before any decoding so that the table exists.
 */
package com.telrofen.welcome_sdk.ui.camera;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.text.decode.DecodeState;
import com.telrofen.welcome_sdk.commons.utils.CameraFacing;
import com.telrofen.welcome_sdk.commons.utils.OrientationUtils;

import preview.PreviewConfig;

import logging.Logger2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FixedWidthCameraPreview extends CameraPreview {
    /**
     * Byte table that decodeName reads for method names; initStatics assigns it during class
     * initialization.
     */
    public static byte[] nameBytes;
    public static int nameSeed;
    /**
     * Base value for the branch counters in decodeString; only the static initializer assigns it,
     * so every run of decodeString follows the same branches.
     */
    private static int decodeCounterIn;
    private static int decodeCounterOut;
    private static int layoutCounterOut;
    private static int layoutCounterIn;
    /**
     * Mixed with a fixed mask in each per-character decode step, by subtraction on one path and by
     * XOR on the other.
     */
    private static long decodeKey;

    public FixedWidthCameraPreview(CameraContract.View view,
                                   CameraContract.Presenter presenter,
                                   Camera camera,
                                   PreviewConfig previewConfig,
                                   int sensorOrientation,
                                   int displayRotation,
                                   int previewWidthTarget,
                                   int previewHeightTarget,
                                   int realPreviewWidth,
                                   boolean rotatePreview,
                                   int frameWidthTarget,
                                   int frameHeightTarget,
                                   boolean isCommonConfig) {
        // All sizing state that the layout below reads (previewSize, sensorOrientation,
        // previewView, presenter, listeners, commonConfig) comes from this superclass constructor.
        super(view, presenter, camera, previewConfig, sensorOrientation, displayRotation, previewWidthTarget, previewHeightTarget, realPreviewWidth, rotatePreview, frameWidthTarget, frameHeightTarget, isCommonConfig);
    }

    @Override
    public void layoutCameraPreview(int contentWidth,int contentHeight) {
        // layoutCounterIn stays 1 after static initialization, so the counter is 46, which is
        // even, and the layout branch below is the one that runs.
        int counter = layoutCounterIn + 45;
        layoutCounterOut = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) == 0) {
            // A layout pass before the preview view has been added as a child does nothing and
            // returns.
            if (getChildCount() > 0) {
                Object[] sizeMessage = new Object[1];
                // The key passed to decodeString is a constant offset by a framework call; the
                // decoded text becomes the format string for the debug log of the incoming content
                // size.
                decodeString("", 19991 - Color.blue(0), sizeMessage);
                Logger2.debug(((String) sizeMessage[0]).intern(), contentWidth, contentHeight);

                // previewSize is the camera's native size, which is landscape-oriented; it is kept
                // unchanged for the presenter call below.
                int realWidth = previewSize.width;
                int realHeight = previewSize.height;

                // For a rotated sensor the displayed preview is upright, so width and height are
                // swapped; a 1280x720 preview becomes realWidth 720 and realHeight 1280.
                if (OrientationUtils.isRotated(sensorOrientation)) {
                    realWidth = previewSize.height;
                    realHeight = previewSize.width;
                    int i = layoutCounterIn + 21;
                    layoutCounterOut = i % 128;
                }

                // Height that keeps the preview's aspect ratio at the full content width, using
                // integer division that truncates. With realWidth 720, realHeight 1280 and
                // contentWidth 1080 it gives 1280*1080/720 = 1920. A zero realWidth would throw
                // ArithmeticException here.
                int contentHeightAdjusted = (realHeight * contentWidth) / realWidth;
                Object[] ratioMessage = new Object[1];
                decodeString("", 48589 - TextUtils.getOffsetAfter("", 0), ratioMessage);
                Logger2.debug(((String) ratioMessage[0]).intern(), contentWidth,
                        contentHeightAdjusted,(float)contentWidth/contentHeightAdjusted);

                // Centres the scaled preview vertically. With contentHeight 2000 and an adjusted
                // height of 1920, top = 40 and bottom = 1960. If the adjusted height exceeds the
                // content height, top becomes negative and the overflow is split evenly above and
                // below.
                int top = (contentHeight - contentHeightAdjusted) / 2;
                int bottom = (contentHeightAdjusted + contentHeight) / 2;
                float minVolume = AudioTrack.getMinVolume();
                Object[] boundsMessage = new Object[1];
                decodeString("", 25733 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), boundsMessage);
                Logger2.debug(((String) boundsMessage[0]).intern(), 0,top,contentWidth,bottom);

                // The preview always spans the full width from 0 to contentWidth; only the
                // vertical bounds depend on the aspect ratio.
                previewView.layout(0, top, contentWidth, bottom);

                // Each listener receives the content size together with the oriented preview size,
                // not the adjusted bounds computed above.
                List<OnLayoutCameraPreviewListener> listeners = this.onLayoutCameraPreviewListeners;
                if (listeners != null) {
                    Iterator<OnLayoutCameraPreviewListener> it = listeners.iterator();
                    while (it.hasNext()) {
                        // Listeners are called in list order on the layout thread, before the
                        // presenter is told about the new sizes.
                        it.next().layoutCameraPreview(contentWidth, contentHeight, realWidth, realHeight);
                    }
                }

                // FIT_WIDTH matches the layout above, which scales to the content width, and it is
                // passed both to the presenter and to the point mapping so that all three agree.
                CameraFacing.ScaleType scaleType = CameraFacing.ScaleType.FIT_WIDTH;
                // The presenter receives both the native size and the oriented size, plus the
                // common-config flag given at construction.
                this.presenter.onCameraSizeParamsChanged(
                        previewSize.width,
                        previewSize.height,
                        realWidth,
                        realHeight, scaleType, commonConfig);

                // Only the x and y of the mapped point are used, as the origin reported to the
                // layout callback.
                Point previewOrigin = CameraFacing.mapPreviewPoint(realWidth,
                        realHeight, contentWidth, contentHeight, scaleType);

                previewLayoutCallback.onPreviewLayoutChanged(previewOrigin.x,
                        previewOrigin.y,realWidth, realHeight);
            }
            return;
        }
        getChildCount();
        throw null;
    }

    static {
        // initStatics must run first so that nameBytes exists before any decodeString call during
        // class use.
        initStatics();
        decodeCounterIn = 0;
        decodeCounterOut = 1;
        layoutCounterOut = 0;
        layoutCounterIn = 1;
        // Key that decodeString combines with each value returned by the per-character reflective
        // step.
        decodeKey = 8316357396089879083L;
    }

    public static void initStatics() {
        // nameBytes is left empty; decodeName reads it only when a name is longer than one byte.
        nameBytes = new byte[]{};
        nameSeed = 109;
    }

    // Decodes an obfuscated string with cipher steps that are looked up reflectively and cached.
    private static void decodeString(String encoded, int key, Object[] out) {
        try {
            // decodeCounterIn is 0, so the counter is 75, which is odd, and the branch at the
            // else-if below decides between the char array and the raw input.
            int counter = decodeCounterIn + 75;
            decodeCounterOut = counter % 128;
            Object source;
            if (counter % 2 == 0) {
                int marker;
                int trap = 32 / 0;
                marker = encoded != null ? 84 : 39;
                if (marker == 84) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
            } else if ((encoded != null ? 28 : 63) == 28) {
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            // A null input reaches this cast as null, and reading its length then throws
            // NullPointerException, which the outer catch passes on unchanged.
            char[] chars = (char[]) source;
            // One DecodeState carries the key and the shared cursor index through both passes and
            // into every reflective call.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            // First-pass results are held as longs, one per input character, and narrowed to chars
            // in the second pass.
            long[] decoded = new long[length];
            state.index = 0;
            // The loop never increments state.index itself; it ends only because the reflective
            // step given the state moves the cursor forward.
            while (true) {
                int index = state.index;
                if ((index < chars.length ? 16 : 44) != 16) {
                    // When the first pass reaches the end, the cursor is reset to 0 and the second
                    // pass copies each long into the char result.
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int resultIndex = state.index;
                        if (resultIndex < chars.length) {
                            // The cast to char keeps only the low 16 bits of each decoded long.
                            result[resultIndex] = (char) (int) decoded[resultIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                HashMap cache = ReflectionCache.methodCache;
                                // The method is looked up by a fixed integer id and stored on
                                // first use, so later calls skip the class resolution and name
                                // building.
                                Object method = cache.get(-1362531101);
                                if (method == null) {
                                    int classOffset = 873 - View.resolveSize(0, 0);
                                    int classLength = 17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    Class owner = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                            + 64635), classOffset, classLength);
                                    byte lengthKey = (byte) 0;
                                    byte valueKey = (byte) (lengthKey + 1);
                                    Object[] name = new Object[1];
                                    decodeName(lengthKey, valueKey, (byte) (valueKey - 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1362531101, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Reflective invocation wraps exceptions thrown by the target;
                                // rethrowing the cause lets callers see the original exception
                                // rather than the wrapper.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int step = decodeCounterIn + 65;
                            decodeCounterOut = step % 128;
                            continue;
                        }
                        out[0] = new String(result);
                        return;
                    }
                }
                // With decodeCounterIn at 0 the step value is 121, which is odd, so each character
                // takes the XOR path further down.
                int step = decodeCounterIn + 121;
                decodeCounterOut = step % 128;
                if (step % 2 == 0) {
                    char current = chars[index];
                    HashMap cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-32782552);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 161;
                            int classLength = 30 - (ViewConfiguration.getEdgeSlop() >> 16);
                            Class owner = (Class) ReflectionCache.resolveClass((char) (KeyEvent.getDeadChar(0, 0) + 28335), classOffset, classLength);
                            byte lengthKey = (byte) 0;
                            byte valueKey = (byte) lengthKey;
                            Object[] name = new Object[1];
                            decodeName(lengthKey, valueKey, (byte) valueKey, name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-32782552, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // On this path the key and mask are combined with OR and the result is
                    // subtracted from the returned value.
                    decoded[index] = longValue - (decodeKey | 0xcad5a7237598fa90L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-1362531101);
                        if (method == null) {
                            int classOffset = 873 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16;
                            Class owner = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", "") + 64635), classOffset, classLength);
                            byte lengthKey = (byte) 0;
                            byte valueKey = (byte) (lengthKey + 1);
                            Object[] name = new Object[1];
                            decodeName(lengthKey, valueKey, (byte) (valueKey - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1362531101, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The per-character step receives the character code and the shared state and
                // returns a long that is then combined with the key.
                char current = chars[index];
                HashMap cache;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-32782552);
                    if (method == null) {
                        int classOffset = TextUtils.getOffsetAfter("", 0) + 160;
                        int classLength = 29 - TextUtils.indexOf("", '0', 0, 0);
                        Class owner = (Class) ReflectionCache.resolveClass((char) (28335 - (ViewConfiguration.getEdgeSlop() >> 16)), classOffset, classLength);
                        byte lengthKey = (byte) 0;
                        byte valueKey = (byte) lengthKey;
                        Object[] name = new Object[1];
                        decodeName(lengthKey, valueKey, (byte) valueKey, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        cache.put(-32782552, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Here the key and mask are combined with XOR and then XORed with the returned
                // value, so applying the same key twice restores the value.
                decoded[index] = longValue ^ (decodeKey ^ 0xcad5a7237598fa90L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-1362531101);
                    if (method == null) {
                        // Class resolution arguments are built from framework calls plus
                        // constants; on a cache hit none of this runs.
                        int classOffset = AndroidCharacter.getMirror('0') + 825;
                        int classLength = 17 - TextUtils.indexOf("", "", 0);
                        Class owner = (Class) ReflectionCache.resolveClass((char) (64634 - android.os.Process.getGidForName("")), classOffset, classLength);
                        byte lengthKey = (byte) 0;
                        byte valueKey = (byte) (lengthKey + 1);
                        Object[] name = new Object[1];
                        decodeName(lengthKey, valueKey, (byte) (valueKey - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1362531101, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Passes on any throwable from either pass without wrapping it, so checked exceptions
            // from the reflective steps reach the caller as they are.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table.
    private static void decodeName(int lengthKey, byte valueKey, short offsetKey, Object[] out) {
        // With lengthKey 0, length is 1 and offset starts at 3, so the loop below writes one byte
        // and returns before it reads the table.
        int length = 1 - lengthKey * 4;
        int offset = 3 - offsetKey * 2;
        int value = valueKey + 112;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        // With a null table, the starting value is moved by the last index; for a one-byte name
        // that adds 0.
        if (source == null) {
            position = -1;
            value = last + value;
        }
        while (true) {
            position++;
            // The first byte is the starting value itself; each later byte is the previous value
            // plus the next table entry.
            result[position] = (byte) value;
            offset++;
            if (position == last) {
                // This String constructor takes each byte as the low half of a char and uses the
                // second argument, here 0, as the high half.
                out[0] = new String(result, 0);
                return;
            }
            // offset has already advanced, so the table is read from index 4 onward for names
            // longer than one byte.
            value = source[offset] + value;
        }
    }

    /**
     * The type parameter is erased at runtime, so the cast never fails and any throwable, checked
     * or not, leaves the method as it is. The declared return type lets callers write throw
     * rethrow(...) so that the compiler accepts the method as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
