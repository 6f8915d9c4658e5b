/*
 * Builds string and mode constants once, when the class initializes: the static block installs key
 * bytes and a character table, then calls decodeChars twice to produce cameraFacingText and
 * valuesText, and creates the HoldStill autocapture mode. decodeChars maps each table character
 * through two helper methods found by reflection and kept in ReflectionCache.methodCache, and
 * moves its shared IndexHolder forward through a third helper. decodeString supplies the names for
 * two of those helpers from KeyBytes. sequenceA and configState are reassigned modulo 128 from
 * sequenceB and recognitionState as these paths run. initKeys and loadMaskTable must run before
 * any decode call, because both decoders read the arrays they fill.
 */
package com.telrofen.welcome_sdk.commons;

import reflect.ReflectionCache;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.IndexHolder;
import com.telrofen.welcome_sdk.modules.IdScan;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;

public final class CommonConstants {
    /**
     * Set once at the end of the static block to (recognitionState + 77) % 128; with
     * recognitionState at 1 that is 78.
     */
    private static int configState = 0;
    /**
     * Overwritten inside the decodeChars loops with (sequenceB + 21) % 128 or (sequenceB + 89) %
     * 128, which is 22 or 90 while sequenceB is 1.
     */
    private static int sequenceA = 0;
    /**
     * Key bytes read by decodeString from a computed start index; initKeys assigns it, so it must
     * run before any helper method name is decoded.
     */
    public static byte[] KeyBytes = null;
    /**
     * Selects the branch in both decodeChars loops through the parity of sequenceB plus a
     * constant; only the static block assigns it.
     */
    private static int sequenceB = 1;
    /**
     * Character table read as maskChars[id + pos] by decodeChars; it stays null until
     * loadMaskTable fills it with 1481 chars.
     */
    private static char[] maskChars = null;
    /**
     * Passed unchanged as the third argument of the second reflected helper for every character;
     * loadMaskTable sets it together with maskChars.
     */
    private static long glareKey = 0L;
    public static int KeyOffset = 0;
    /**
     * Input to the configState update at the end of the static block.
     */
    private static int recognitionState = 1;
    public static String valuesText;
    public static String spoofLabel;
    /**
     * Final and created once in the static block, so every reader shares the same HoldStill
     * instance.
     */
    public static final IdScan.AutocaptureUXMode holdStill;
    public static String facingLabel;
    public static String cameraFacingText;
    public static String valueLabel;

    static {

        // KeyBytes must exist before decodeChars runs, since the first lookup of a helper method
        // asks decodeString for its name.
        initKeys();

        // These assignments run after the field initializers and repeat the values those already
        // gave.
        sequenceA = 0;
        sequenceB = 1;

        configState = 0;
        recognitionState = 1;

        // maskChars and glareKey are read by every decodeChars step, so the table is loaded before
        // the first decode; a failure here leaves the static initializer and the class fails to
        // initialize.
        loadMaskTable();
        // The framework calls from here down to the decode arguments have their return values
        // discarded; none of them feed a field or a later step.
        ExpandableListView.getPackedPositionType(0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionChild(0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", (CharSequence)"", 0);
        ViewConfiguration.getDoubleTapTimeout();
        ExpandableListView.getPackedPositionGroup(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollDefaultDelay();
        AndroidCharacter.getMirror('0');
        AudioTrack.getMinVolume();
        ViewConfiguration.getPressedStateDuration();
        AndroidCharacter.getMirror('0');
        Color.blue(0);
        MotionEvent.axisFromString((String)"");
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getTapTimeout();
        SystemClock.uptimeMillis();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getScrollDefaultDelay();
        ImageFormat.getBitsPerPixel(0);
        View.resolveSize(0, 0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", "", 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", '0', 0);
        SystemClock.elapsedRealtime();
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getDoubleTapTimeout();
        Color.alpha(0);
        TextUtils.lastIndexOf("", '0', 0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getGlobalActionKeyTimeout();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollFriction();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getScrollBarSize();
        Color.red(0);
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.lastIndexOf("", '0');
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.getOffsetBefore("", 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionType(0);
        android.os.Process.getThreadPriority(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getScrollBarFadeDuration();
        AndroidCharacter.getMirror('0');
        Color.green(0);
        View.getDefaultSize(0, 0);
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.myTid();
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionChild(0);
        ExpandableListView.getPackedPositionChild(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getGlobalActionKeyTimeout();
        KeyEvent.normalizeMetaState(0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getMinimumFlingVelocity();
        Drawable.resolveOpacity(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getTapTimeout();
        android.os.Process.getElapsedCpuTime();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.indexOf("", '0');
        SystemClock.elapsedRealtime();
        Color.rgb(0, 0, 0);
        Color.blue(0);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionGroup(0);
        ExpandableListView.getPackedPositionChild(0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getEdgeSlop();
        KeyEvent.getMaxKeyCode();
        View.combineMeasuredStates(0, 0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getTouchSlop();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollBarSize();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", '0');
        TextUtils.getOffsetBefore("", 0);
        AudioTrack.getMinVolume();
        Color.green(0);
        ViewConfiguration.getTapTimeout();
        android.os.Process.getElapsedCpuTime();
        TypedValue.complexToFloat(0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getScrollBarFadeDuration();
        ExpandableListView.getPackedPositionForGroup(0);
        android.os.Process.getElapsedCpuTime();
        TypedValue.complexToFloat(0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getTouchSlop();
        View.resolveSize(0, 0);
        View.MeasureSpec.getMode(0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.getTrimmedLength("");
        android.os.Process.getThreadPriority(0);
        ExpandableListView.getPackedPositionForGroup(0);
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.getModifierMetaStateMask();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.getOffsetAfter("", 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getPressedStateDuration();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getZoomControlsTimeout();
        TypedValue.complexToFraction(0, 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getScrollBarSize();
        KeyEvent.normalizeMetaState(0);
        TextUtils.lastIndexOf("", '0');
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getFadingEdgeLength();
        ExpandableListView.getPackedPositionGroup(0);
        AndroidCharacter.getMirror('0');
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getScrollFriction();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.indexOf("", "");
        SystemClock.uptimeMillis();
        TextUtils.getOffsetBefore("", 0);
        View.combineMeasuredStates(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        View.MeasureSpec.getSize(0);
        android.os.Process.myPid();
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getFadingEdgeLength();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getTouchSlop();
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.myPid();
        ViewConfiguration.getLongPressTimeout();
        Color.rgb(0,0,0);
        ViewConfiguration.getEdgeSlop();
        TextUtils.indexOf("", '0', 0, 0);
        View.MeasureSpec.getMode(0);
        TextUtils.getTrimmedLength("");
        android.os.Process.getThreadPriority(0);
        android.os.Process.myPid();
        Color.rgb(0,0,0);
        SystemClock.elapsedRealtimeNanos();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.getOffsetAfter("", 0);
        View.getDefaultSize(0, 0);
        Color.red(0);
        SystemClock.elapsedRealtimeNanos();
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", '0', 0);
        View.MeasureSpec.getMode(0);
        AndroidCharacter.getMirror('0');
        TypedValue.complexToFraction(0, 0, 0);
        char c = (char)(1132 - TextUtils.indexOf("", ""));
        int size = 3 - TextUtils.getTrimmedLength("");
        // Any minimum fling velocity below 65536 shifts to 0, making id 1460, the first table
        // index this decode reads.
        int id = 1460+(ViewConfiguration.getMinimumFlingVelocity()>>16);
        Object[] objArr = new Object[1];
        // decodeChars writes its result into objArr[0] instead of returning it, so the array is
        // created empty and read back below.
        decodeChars( c, size , id, objArr);
        
        // intern returns the pooled canonical instance, so equal strings obtained elsewhere share
        // one object.
        cameraFacingText = ((String)objArr[0]).intern();
        char c2 = (char)(1+ TextUtils.lastIndexOf("", '0', 0, 0));
        // Color.red(0) is 0, so size2 is 18; with a window touch slop below 256 id2 is 1463, and
        // the decode reads table entries 1463 through 1480, the last slot of the 1481-char table.
        int size2 = 18+Color.red(0);
        int id2 = 1463+(ViewConfiguration.getWindowTouchSlop()>>8);
        Object[] objArr2 = new Object[1];
        decodeChars( c2, size2 , id2, objArr2);
        
        valuesText = ((String)objArr2[0]).intern();

        holdStill = new IdScan.AutocaptureUXMode.HoldStill();
        // With recognitionState at 1, next is 78, configState becomes 78 % 128 = 78 and i2 is 0.
        int next = recognitionState + 77;
        configState = next % 128;
        int i2 = next % 2;
    }
    
    /**
     * Decodes {@code size} characters of the mask table starting at {@code id}, using helper
     * methods that are resolved by reflection and cached, and stores the result in {@code objArr[0]}.
     */
    private static void decodeChars(char method, int size, int id, Object[] objArr){
        try {
            // The counter is handed to the third reflected helper, which receives it twice and is
            // what moves counter.index forward; nothing else in either loop changes it, so loop
            // termination depends on that call.
            IndexHolder counter = new IndexHolder();
            // The first pass fills cmdsArgs with one long per output character; the second pass
            // narrows them to chars.
            long[] cmdsArgs = new long[size];
            counter.index = 0;

            while (true) {
                int pos = counter.index;
                if (pos < size) {
                    // With sequenceB at 1, i is 22, so sequenceA becomes 22 and the even branch
                    // runs for each character.
                    int i = sequenceB + 21;
                    sequenceA = i % 128;
                    if (i % 2 == 0) {
                        // For the second static-block call (id 1463, size 18) pos 0 reads
                        // maskChars[1463] and pos 17 reads maskChars[1480]; an id + size above
                        // 1481 throws ArrayIndexOutOfBoundsException, which rethrow passes up.
                        char maskChar = maskChars[id + pos];
                        long arg = maskChar;
                        HashMap method_map_reflect;
                        long val_;
                        try {
                            Object[] arg_obj = new Object[1];
                            arg_obj[0] = (int) arg;
                            // Methods are cached under fixed Integer keys, so the reflective
                            // lookup happens only on the first miss for each key and later
                            // characters and later calls reuse the Method.
                            method_map_reflect = ReflectionCache.methodCache;
                            Object obj_method = method_map_reflect.get(-133930281);
                            if (obj_method == null) {
                                int offset = 984 + TextUtils.getCapsMode("", 0, 0);
                                int length = 44 - TextUtils.lastIndexOf("", '0', 0, 0);
                                // ImageFormat.getBitsPerPixel returns -1 for format 0, so seed is
                                // 13182.
                                char seed = (char) (13181 - (ImageFormat.getBitsPerPixel(0)));
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(seed, offset, length);
                                byte b = (byte)(0x00);
                                byte b_ = (byte) (b);
                                byte b__ = (byte) (b_);
                                Object[] arg_obj_ = new Object[1];
                                // With mask 0 decodeString produces a one-byte name, because its
                                // output length is 1 - 3 * mask.
                                decodeString(b, b_, b__, arg_obj_);
                                obj_method = clazz.getMethod(((String)arg_obj_[0]), int.class);
                                method_map_reflect.put(-133930281, obj_method);
                            }
                            // The helper is static, hence the null receiver; its Long result is
                            // unboxed into val_, and a null return would throw
                            // NullPointerException here.
                            val_ = (Long) ((Method) obj_method).invoke(null, arg_obj);
                        } catch (Throwable e) {
                            // Method.invoke wraps exceptions thrown inside the helper in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // helper's own exception; reflection errors without a cause are
                            // rethrown as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        long cmd = (counter.index);
                        long mask = (glareKey);
                        long val;
                        try {
                            // Arguments follow the helper's parameter order (long, long, long,
                            // int): the first mapped value, the current index, glareKey and the
                            // method char widened to int.
                            Object[] arg_obj = new Object[4];
                            arg_obj[3] = (int) method;
                            arg_obj[2] = mask;
                            arg_obj[1] = cmd;
                            arg_obj[0] = val_;
                            Object obj_method = method_map_reflect.get(-606456589);
                            if (obj_method == null) {
                                int offset = 1342 + Color.green(0);
                                int length = 39 + MotionEvent.axisFromString("");
                                // A long-press timeout below 65536 shifts to 0, so seed is 37153,
                                // the same value the other lookup of this key derives from the
                                // scroll delay.
                                char seed = (char) (37153 - (ViewConfiguration.getLongPressTimeout()>>16));
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(seed, offset, length);
                                obj_method = clazz.getMethod("", long.class, long.class, long.class, int.class);
                                method_map_reflect.put(-606456589, obj_method);
                            }
                            val = (Long) ((Method) obj_method).invoke(null, arg_obj);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cmdsArgs[pos] = val;

                        // advances counter.index
                        try {
                            Object[] arg_obj = new Object[2];
                            arg_obj[1] = counter;
                            arg_obj[0] = counter;
                            Object obj_method = method_map_reflect.get(-1614599003);
                            if (obj_method == null) {
                                // A positive CPU time makes offset 1048, and a jump-tap timeout
                                // below 65536 gives seed 0, matching the other lookups of key
                                // -1614599003.
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int offset = 1049 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int length = 19 + Color.argb(0,0,0,0);
                                char seed = (char) ((ViewConfiguration.getJumpTapTimeout()>>16));
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(seed, offset, length);
                                byte b = (byte)(0x00);
                                byte b_ = (byte) (b+1);
                                byte b__ = (byte) (b_-1);
                                Object[] arg_obj_ = new Object[1];
                                decodeString(b, b_, b__, arg_obj_);
                                obj_method = clazz.getMethod(((String)arg_obj_[0]), Object.class, Object.class);
                                method_map_reflect.put(-1614599003, obj_method);
                            }
                            ((Method) obj_method).invoke(null, arg_obj);
                            // continue goes back to re-read counter.index, so the loop ends only
                            // once the helper has moved it to size.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    char maskChar = maskChars[id >> pos];
                    long arg = maskChar;
                    HashMap method_map_reflect;
                    long val_;
                    try {
                        Object[] arg_obj = new Object[1];
                        arg_obj[0] = (int) arg;
                        method_map_reflect = ReflectionCache.methodCache;
                        Object obj_method = method_map_reflect.get(-133930281);
                        if (obj_method == null) {
                            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so
                            // offset is 984; getPackedPositionChild(0) returns -1 for a group
                            // position, making length 45.
                            int offset = Color.rgb(0, 0, 0) + 16778200;
                            int length = ExpandableListView.getPackedPositionChild(0L) + 46;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // With a positive elapsed realtime the sign term is 1 and seed is
                            // 13182, the same seed the even branch computes.
                            char seed = (char) (13183 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(seed, offset, length);
                            byte b = (byte)(0x00);
                            byte b_ = (byte) (b);
                            byte b__ = (byte) (b_);
                            Object[] arg_obj_ = new Object[1];
                            decodeString(b, b_, b__, arg_obj_);
                            obj_method = clazz.getMethod(((String)arg_obj_[0]), int.class);
                            method_map_reflect.put(-133930281, obj_method);
                        }
                        val_ = (Long) ((Method) obj_method).invoke(null, arg_obj);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    long cmd = (counter.index);
                    long mask = (glareKey);
                    long val;
                    try {
                        Object[] arg_obj = new Object[4];
                        arg_obj[3] = (int) method;
                        arg_obj[2] = mask;
                        arg_obj[1] = cmd;
                        arg_obj[0] = val_;
                        Object obj_method = method_map_reflect.get(-606456589);
                        if (obj_method == null) {
                            int offset = KeyEvent.keyCodeFromString("") + 1342;
                            int length = 37 - (byte) KeyEvent.getModifierMetaStateMask();
                            // A scroll delay below 65536 shifts to 0, giving seed 37153 as in the
                            // even branch.
                            char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 37153);
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(seed, offset, length);
                            obj_method = clazz.getMethod("", long.class, long.class, long.class, int.class);
                            method_map_reflect.put(-606456589, obj_method);
                        }
                        val = (Long) ((Method) obj_method).invoke(null, arg_obj);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cmdsArgs[pos] = val;

                    try {
                        Object[] arg_obj = new Object[2];
                        arg_obj[1] = counter;
                        arg_obj[0] = counter;
                        Object obj_method = method_map_reflect.get(-1614599003);
                        if (obj_method == null) {
                            // Tap timeout and fading edge length below 65536 shift to 0, so offset
                            // is 1048 and length 19, as in the other lookups of this key.
                            int offset = 1048 - (ViewConfiguration.getTapTimeout() >> 16);
                            int length = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(seed, offset, length);
                            byte b = (byte)(0x00);
                            byte b_ = (byte) (b+1);
                            byte b__ = (byte) (b_-1);
                            Object[] arg_obj_ = new Object[1];
                            decodeString(b, b_, b__, arg_obj_);
                            obj_method = clazz.getMethod(((String)arg_obj_[0]), Object.class, Object.class);
                            method_map_reflect.put(-1614599003, obj_method);
                        }
                        ((Method) obj_method).invoke(null, arg_obj);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                break;
            }

            // The same counter is reused and reset to 0 because the advancing helper, not a local
            // variable, drives the index in this pass too.
            char[] chars = new char[size];
            counter.index = 0;

            while (true) {
                int pos = counter.index;
                if (pos < size) {
                    // With sequenceB at 1, i is 90, which is even, so the branch below is skipped
                    // and each character takes the path after it; sequenceA becomes 90.
                    int i = sequenceB + 89;
                    sequenceA = i % 128;
                    if (i % 2 != 0) {
                        chars[pos] = (char)(int)cmdsArgs[pos];
                        try {
                            Object[] arg_obj = new Object[2];
                            arg_obj[1] = counter;
                            arg_obj[0] = counter;
                            HashMap method_map_reflect = ReflectionCache.methodCache;
                            Object obj_method = method_map_reflect.get(-1614599003);
                            if (obj_method == null) {
                                int offset = 1048 + TextUtils.getCapsMode("", 0, 0);
                                int length = 19 - View.combineMeasuredStates(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char seed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(seed, offset, length);
                                byte b = (byte)(0x00);
                                byte b_ = (byte) (b+1);
                                byte b__ = (byte) (b_-1);
                                Object[] arg_obj_ = new Object[1];
                                decodeString(b, b_, b__, arg_obj_);
                                obj_method = clazz.getMethod(((String)arg_obj_[0]), Object.class, Object.class);
                                method_map_reflect.put(-1614599003, obj_method);
                            }
                            ((Method) obj_method).invoke(null, arg_obj);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int trap = 52 / 0;
                        continue;
                    }

                    // The casts keep only the low 16 bits of the helper's long, so 0x10041 becomes
                    // 0x0041.
                    chars[pos] = (char)(int)cmdsArgs[pos];
                    try {
                        Object[] arg_obj = new Object[2];
                        arg_obj[1] = counter;
                        arg_obj[0] = counter;
                        HashMap method_map_reflect = ReflectionCache.methodCache;
                        Object obj_method = method_map_reflect.get(-1614599003);
                        if (obj_method == null) {
                            // AudioTrack.getMinVolume returns 0.0, so offset stays 1048; a
                            // positive scroll friction makes length 19, and a touch slop below 256
                            // gives seed 0.
                            float minVolume = AudioTrack.getMinVolume();
                            int offset = 1048 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int length = 20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(seed, offset, length);
                            byte b = (byte)(0x00);
                            byte b_ = (byte) (b+1);
                            byte b__ = (byte) (b_-1);
                            Object[] arg_obj_ = new Object[1];
                            decodeString(b, b_, b__, arg_obj_);
                            obj_method = clazz.getMethod(((String)arg_obj_[0]), Object.class, Object.class);
                            method_map_reflect.put(-1614599003, obj_method);
                        }
                        ((Method) obj_method).invoke(null, arg_obj);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                break;
            }
            // The string is built only after both passes finish, so an exception from any helper
            // leaves objArr[0] unset.
            objArr[0] = new String(chars);
        } catch (Throwable th) {
            // Any failure, checked or not, leaves through rethrow unwrapped; thrown from the
            // static block, the JVM wraps it in ExceptionInInitializerError unless it is already
            // an Error.
            throw rethrow(th);
        }
    }
    
    /**
     * The cast to the type parameter erases to Throwable at run time, so the original exception is
     * thrown unchanged while the compiler treats it as unchecked; the RuntimeException return type
     * exists only so callers can write throw rethrow(th), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a short string from {@link #KeyBytes}; used for the names of the reflectively resolved methods.
     */
    private static void decodeString(short mask, byte method, int size, Object[] objArr){
        
        // The key is read once; the walk below moves keyIndex forward one byte for each output
        // byte after the first.
        byte[] bytes = KeyBytes;
        // Start index, first value and length all derive linearly from the parameters: keyIndex =
        // 4 - 3 * size, value = 98 + 6 * method, length = 1 - 3 * mask.
        int keyIndex = -size*3 + 4;
        int value = 6*method + 98;
        int lastIndex = -mask*3 + 1;
        
        
        // A mask of 0 gives a one-byte array and a mask of -1 gives four bytes; any positive mask
        // gives a negative length and a NegativeArraySizeException.
        byte[] decoded = new byte[lastIndex];
        
        // lastIndex now names the final array slot, which is what ends the loop.
        lastIndex = decoded.length - 1; 
    
        int pos = 0;
        // When KeyBytes is null the start index moves on by one and value drops by lastIndex; for
        // a one-byte result lastIndex is 0, so value is unchanged.
        if (bytes == null){
            
            keyIndex += 1;
            value = value - lastIndex;
            
        }
            int position = pos;

            while (true) {
            // Each byte is the running value after subtracting every key byte read so far; the end
            // check comes after the write, so a one-byte result never reads the key array.
            decoded[position] = (byte) value;
            if (position == lastIndex) {
                break;
            }
            byte b = bytes[keyIndex];
            position++;
            keyIndex++;
            
            // The subtraction happens in int and is narrowed to a byte on the next write, so only
            // the low 8 bits of the running value are kept.
            value -= b;
                
            }
            
            // The two-argument byte constructor uses 0 as the high byte, so each byte b becomes
            // char (b & 0xFF) whatever the platform charset is.
            objArr[0] = new String(decoded, 0);
    }
    
    
     /**
      * Installs KeyBytes and KeyOffset; the static block calls it first so decodeString has its
      * key before any helper method name is decoded.
      */
     public static void initKeys() {
     
    KeyBytes = new byte[]{};
    KeyOffset = 48;
    
    
    }
    
    
    
    /**
     * Fills maskChars by viewing the bytes of an ISO-8859-1 string as big-endian chars, two bytes
     * per char, so the string must supply at least 2962 bytes; with fewer, CharBuffer.get throws
     * BufferUnderflowException, which rethrow passes on, and glareKey is set only after the copy
     * succeeds.
     */
    public static void loadMaskTable(){
    try {
            char[] table = new char[1481];
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the buffer's bytes
            // equal the string's char codes.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1481);
            maskChars = table;
            glareKey = 8951373142049057109L;
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }
    
    
}
