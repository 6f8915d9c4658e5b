/*
 * Binds nine child views of a results layout to fields of GovernmentValidationResultsFragment and
 * clears them again on unbind, in the ButterKnife Unbinder pattern. The constructor looks up each
 * view by its R.id, builds the description text that ButterKnife puts into its error messages
 * through one of two private string builders, and casts the view to the field's type. Both
 * builders reach their per-character steps through reflected methods that are resolved once and
 * cached in ReflectionCache.methodCache, and both read key values and counters held in static
 * fields set by the static initializer. unbind nulls the views and throws IllegalStateException
 * when the binding was already cleared.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import reflect.ReflectionCache;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.runtime.cipher.CipherState;
import com.runtime.cipher.DecodeCursor;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Holds the bound fragment plus class-wide string-building state; the static fields are shared by
 * every instance and every call, so the counters change as descriptions are built.
 */
public class GovernmentValidationResultsFragment_ViewBinding implements Unbinder {
    /**
     * Table read by decodeBytesToString as a sequence of increments to a running value; it is
     * assigned only in initDecodeTable.
     */
    public static byte[] decodeTable;
    public static int decodeKey;
    /**
     * counterA and counterB stay in the range 0 to 127 through the % 128 steps; decryptChars and
     * decodeLongsToString update them and test the parity of counterB or of a counter sum before
     * storing their result.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Pair used by unbind, which recomputes stateNext from stateIndex modulo 128 on each call.
     */
    private static int stateIndex;
    private static int stateNext;
    /**
     * Source characters for decodeLongsToString, which reads n entries starting at offset n2;
     * offset plus length must stay within this array or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] keyChars;
    /**
     * Long key passed unchanged, with each position, to the second reflected step of
     * decodeLongsToString.
     */
    private static long keyLong;
    /**
     * keyInt, keyChar and keyLongB are XORed by decryptChars with one shared 64-bit mask and
     * folded into every output character; only their low 16 bits survive the final char cast.
     */
    private static int keyInt;
    private static char keyChar;
    private static long keyLongB;
    static {
        // Runs first so decodeTable exists before any name is built; all assignments here finish
        // during class initialization, before any constructor or unbind call can read them.
        initDecodeTable();
        GovernmentValidationResultsFragment_ViewBinding.counterA = 0;
        GovernmentValidationResultsFragment_ViewBinding.counterB = 1;
        {
            GovernmentValidationResultsFragment_ViewBinding.stateIndex = 0;
            GovernmentValidationResultsFragment_ViewBinding.stateNext = 1;
            GovernmentValidationResultsFragment_ViewBinding.keyChars = new char[]{};
            GovernmentValidationResultsFragment_ViewBinding.keyLong = -1655366900239786813L;
            GovernmentValidationResultsFragment_ViewBinding.keyInt = -1872293941;
            GovernmentValidationResultsFragment_ViewBinding.keyChar = '\u01be';
            GovernmentValidationResultsFragment_ViewBinding.keyLongB = 5279885296609329598L;
        }
    }

    /**
     * Fragment whose view fields this binding fills; unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    private GovernmentValidationResultsFragment fragment;

    /**
     * Looks up and casts the nine views in a fixed order, storing each into the fragment as soon
     * as it is found. Utils.findRequiredView throws IllegalStateException carrying the built
     * description when an id is absent from view, and Utils.castView throws one when the view has
     * another type, so a failure leaves earlier fields assigned and later ones untouched.
     */
    public GovernmentValidationResultsFragment_ViewBinding(final GovernmentValidationResultsFragment fragment, final View view) {
        this.fragment = fragment;
        final int ivOverallStatusId = R.id.ivOverallStatus;
        final char c = (char)Drawable.resolveOpacity(0, 0);
        final int i = View.MeasureSpec.makeMeasureSpec(0, 0);
        final int i2 = 23;
        final int i3 = ViewConfiguration.getDoubleTapTimeout() >> 16;
        final Object[] os = new Object[1];
        // The first argument is the char mixed into each position, the second is the number of
        // characters produced and the third is the starting offset into keyChars; all three are
        // computed from platform calls instead of being written as constants.
        decodeLongsToString((char)c, i + i2, i3, os);
        // intern returns the pooled copy, so equal descriptions built by separate bindings share
        // one String object.
        final String s = ((String)os[0]).intern();
        // findRequiredView yields the view or throws with s in its message; castView then checks
        // the type against ImageView, and the same id and text reach both calls so either failure
        // names the same view.
        fragment.ivOverallStatus = Utils.castView(Utils.findRequiredView(view, ivOverallStatusId, s), ivOverallStatusId, s, ImageView.class);
        final int tvOverallStatusId = R.id.tvOverallStatus;
        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Nested conditional is a three-way compare giving -1, 0 or 1; the same pattern is used at
        // many places below to form counter offsets and keys.
        final int i4 = (zoomControlsTimeout < 0L) ? -1 : ((zoomControlsTimeout == 0L) ? 0 : 1);
        final int i5 = i4 - 1641985858;
        final char c2 = (char)(ViewConfiguration.getTouchSlop() >> 8);
        final Object[] os2;
        final Object[] os1 = os2 = new Object[1];
        // Arguments are the counter offset added to the third index entry, the index-array text,
        // the XOR key, the state-array text and the input text; os1 and os2 are one array, so the
        // result written through os1 is read back through os2.
        decryptChars(
                i5,
                "\0\0\0\0",
                (char)c2,
                "",
                "",
                os1
            );
        final String s2 = ((String)os2[0]).intern();
        fragment.tvOverallStatus = Utils.castView(Utils.findRequiredView(view, tvOverallStatusId, s2), tvOverallStatusId, s2, TextView.class);
        final int ivSelfieId = R.id.ivSelfie;
        final int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        final int i6 = (globalActionKeyTimeout < 0L) ? -1 : ((globalActionKeyTimeout == 0L) ? 0 : 1);
        final int i7 = 31871 - i6;
        final Object[] os4;
        final Object[] os3 = os4 = new Object[1];
        decryptChars(
                packedPositionGroup,
                "\0\0\0\0",
                (char)i7,
                "",
                "",
                os3
            );
        final String s3 = ((String)os4[0]).intern();
        // Cast target is the SDK's RoundedCornersFixedWidthSquareImage, so a plain ImageView
        // declared at this id fails castView.
        fragment.ivSelfie = Utils.castView(Utils.findRequiredView(view, ivSelfieId, s3), ivSelfieId, s3, RoundedCornersFixedWidthSquareImage.class);
        final int tvLabelMatchingResultsId = R.id.tvLabelMatchingResults;
        final int i8 = 0;
        final int i9 = TextUtils.lastIndexOf(
                "", 
                '0', 
                i8,
                0
            );
        final int i10 = -1 - i9;
        final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        final int i11 = (currentThreadTimeMillis < -1L) ? -1 : ((currentThreadTimeMillis == -1L) ? 0 : 1);
        final int i12 = 51015 + i11;
        final Object[] os6;
        final Object[] os5 = os6 = new Object[1];
        decryptChars(
                i10,
                "\0\0\0\0",
                (char)i12,
                "",
                "",
                os5
            );
        final String s4 = ((String)os6[0]).intern();
        fragment.tvLabelMatchingResults = Utils.castView(Utils.findRequiredView(view, tvLabelMatchingResultsId, s4), tvLabelMatchingResultsId, s4, TextView.class);
        final int pvRecognitionConfidenceId = R.id.pvRecognitionConfidence;
        final int i13 = 0;
        final int i14 = 0;
        final int i15 = TextUtils.indexOf(
                "", 
                '0', i13, 
                i14
            );
        final int i16 = 1199288236 + i15;
        final long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        final int i17 = (globalActionKeyTimeout2 < 0L) ? -1 : ((globalActionKeyTimeout2 == 0L) ? 0 : 1);
        final int i18 = 26446 - i17;
        final Object[] os8;
        final Object[] os7 = os8 = new Object[1];
        decryptChars(
                i16,
                "\0\0\0\0",
                (char)i18,
                "",
                "",
                os7
            );
        final String s5 = ((String)os8[0]).intern();
        // PropertyViewBold is the results package's own view type, so the layout must declare that
        // class at this id.
        fragment.pvRecognitionConfidence = Utils.castView(Utils.findRequiredView(view, pvRecognitionConfidenceId, s5), pvRecognitionConfidenceId, s5, PropertyViewBold.class);
        final int tvTitleOcrValidationId = R.id.tvTitleOcrValidation;
        final int i19 = 0;
        final float complexToFloat = TypedValue.complexToFloat(i19);
        final int i20 = (complexToFloat > 0.0f) ? 1 : ((complexToFloat == 0.0f) ? 0 : -1);
        final long packedPositionType = ExpandableListView.getPackedPositionType(0L);
        // The packed-position type is added as a long and narrowed to char, so only the low 16
        // bits of the sum reach decryptChars as its key.
        final char c3 = (char)(packedPositionType + 3575L);
        final Object[] os10;
        final Object[] os9 = os10 = new Object[1];
        decryptChars(
                i20,
                "\0\0\0\0",
                (char)c3,
                "",
                "",
                os9
            );
        final String s6 = ((String)os10[0]).intern();
        fragment.tvTitleOcrValidation = Utils.castView(Utils.findRequiredView(view, tvTitleOcrValidationId, s6), tvTitleOcrValidationId, s6, TextView.class);
        final int containerOcrValidationId = R.id.containerOcrValidation;
        final float length = PointF.length(0.0f, 0.0f);
        final int i21 = (length > 0.0f) ? 1 : ((length == 0.0f) ? 0 : -1);
        final int i22 = 49270 - i21;
        final int i23 = 30;
        final int i24 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        final int i25 = 23;
        final int i26 = KeyEvent.normalizeMetaState(0);
        final Object[] os11 = new Object[1];
        // Length is 30 minus a shifted fling velocity and offset is 23 minus a normalized meta
        // state; both must stay non-negative for the long[] allocation and keyChars reads inside
        // the builder.
        decodeLongsToString(
                (char)i22,
                i23 - i24,
                i25 - i26,
                os11
            );
        final String s7 = ((String)os11[0]).intern();
        // Both containers are bound as ViewGroup, so any layout subclass at these ids passes the
        // cast.
        fragment.containerOcrValidation = Utils.castView(Utils.findRequiredView(view, containerOcrValidationId, s7), containerOcrValidationId, s7, ViewGroup.class);
        final int containerDataId = R.id.containerData;
        final char c4 = (char)(ViewConfiguration.getDoubleTapTimeout() >> 16);
        final int i27 = 21;
        // myPid shifted right by 22 is added to the length 21, so the length depends on the high
        // bits of the process id.
        final int i28 = android.os.Process.myPid() >> 22;
        final int i29 = 53;
        final int i30 = Drawable.resolveOpacity(0, 0);
        final Object[] os12 = new Object[1];
        decodeLongsToString((char)c4, i27 + i28, i29 + i30, os12);
        final String s8 = ((String)os12[0]).intern();
        fragment.containerData = Utils.castView(Utils.findRequiredView(view, containerDataId, s8), containerDataId, s8, ViewGroup.class);
        final int tvErrorId = R.id.tvError;
        // The char key is 9598 minus the maximum fling velocity shifted right by 16.
        final char c5 = (char)(9598 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        final int i31 = 14;
        final long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        // Unlike most call sites, this three-way compare tests the thread time against -1 instead
        // of 0, and the result is added to the length 14.
        final int i32 = (int)((currentThreadTimeMillis2 < -1L) ? -1 : ((currentThreadTimeMillis2 == -1L) ? 0 : 1));
        final int i33 = i31 + i32;
        final int i34 = 74;
        final int i35 = TextUtils.indexOf("", "", 0);
        final Object[] os13 = new Object[1];
        decodeLongsToString(
                (char)c5,
                i33,
                i34 + i35,
                os13
            );
        final String s9 = ((String)os13[0]).intern();
        // Last binding; after it every view field that unbind clears has been assigned.
        fragment.tvError = Utils.castView(Utils.findRequiredView(view, tvErrorId, s9), tvErrorId, s9, TextView.class);
    }

    // Decodes an obfuscated string and stores it in array[0].
    private static void decodeLongsToString(final char c, final int n, final int n2, final Object[] array) {
        // Makes two passes over n positions driven by one DecodeCursor: the first fills a long per
        // position from keyChars through two reflected steps, the second narrows each long to a
        // char. Any failure, including one raised inside a reflected method, leaves through
        // rethrow unchanged.
        try {
            final DecodeCursor cursor = new DecodeCursor();
            // One slot per output character; a negative n throws NegativeArraySizeException here.
            final long[] array2 = new long[n];
            cursor.index = 0;

            // Nothing in this loop body increments cursor.index itself; the index changes only
            // inside the reflected call that receives the cursor.
            while (cursor.index < n) {
                // Position k reads keyChars[n2 + k], so n2 shifts the window into the shared key
                // array.
                final char key = GovernmentValidationResultsFragment_ViewBinding.keyChars[n2 + cursor.index];
                final long n3;
                try {
                    final Object[] args = {
                        (int)key
                    };
                    final HashMap cache = ReflectionCache.methodCache;
                    Object o;
                    // The Method is resolved on the first miss and stored under this integer key
                    // in the shared methodCache; later calls skip loadClass and getMethod.
                    if ((o = cache.get(-133930281)) == null) {
                        final int i = 984 + View.resolveSizeAndState(0, 0, 0);
                        final int i2 = 44 - ImageFormat.getBitsPerPixel(0);
                        final char c2 = (char)(android.os.Process.getGidForName("") + 13183);
                        final Class target = (Class)ReflectionCache.loadClass(
                                (char)c2,
                                i,
                                i2
                            );
                        final byte b2 = 0;
                        final byte b3 = (byte)b2;
                        final byte b4 = (byte)b3;
                        final Object[] nameOut = new Object[1];
                        // With all three arguments zero, the length 1 - 3·0 is one, so
                        // decodeBytesToString returns a one-character name taken from its start
                        // value without reading the table.
                        decodeBytesToString(
                                b2,
                                b3,
                                b4,
                                nameOut
                            );
                        o = target.getMethod(
                                (String)nameOut[0], 
                                int.class
                            );
                        cache.put(-133930281, o);
                    }
                    // Called as a static method with the key char widened to int; the boxed Long
                    // result is unboxed into n3.
                    n3 = (Long)((Method)o).invoke(null, args);
                }
                catch (Throwable t) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; unwrapping with getCause rethrows the target's
                    // own exception, while a failure without a cause, such as a lookup error, is
                    // rethrown as is. Both branches throw, so the loop body runs once.
                    final Throwable cause = t.getCause();
                    while (true) {
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Position is widened to long so the combining step receives value, index, keyLong
                // and the char argument c, matching its (long, long, long, int) signature.
                final long n4 = cursor.index;
                final long keyLong = GovernmentValidationResultsFragment_ViewBinding.keyLong;
                try {
                    final Object[] args = {
                        n3, 
                        n4, 
                        keyLong, 
                        (int)c
                    };
                    final HashMap cache = ReflectionCache.methodCache;
                    Object o2;
                    // A separate cache key from the first step, so the two lookups never replace
                    // each other's Method.
                    if ((o2 = cache.get(-606456589)) == null) {
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        final int i3 = 1343 - ((elapsedRealtime < 0L) ? -1 : ((elapsedRealtime == 0L) ? 0 : 1));
                        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        final int i4 = 38 + ((packedPositionForGroup < 0L) ? -1 : ((packedPositionForGroup == 0L) ? 0 : 1));
                        final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        final char c3 = (char)(37154 - ((currentThreadTimeMillis < -1L) ? -1 : ((currentThreadTimeMillis == -1L) ? 0 : 1)));
                        final Class target = (Class)ReflectionCache.loadClass(
                                (char)c3,
                                i3,
                                i4
                            );
                        final Class[] array3 = new Class[4];
                        final Class[] array4 = array3;
                        final int n5 = 0;
                        final Class<Long> longType = long.class;
                        array4[n5] = longType;
                        array3[1] = (array3[2] = longType);
                        array3[3] = int.class;
                        o2 = target.getMethod("", array3);
                        cache.put(-606456589, o2);
                    }
                    // Result is unboxed and stored at the current cursor position before the next
                    // call moves the cursor.
                    array2[cursor.index] = (Long)((Method)o2).invoke(null, args);
                }
                catch (Throwable t2) {
                    final Throwable cause2 = t2.getCause();
                    while (true) {
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw t2;
                    }
                }
                try {
                    // The cursor is passed as both arguments; this is the only call in the loop
                    // that receives it, so it alone can change cursor.index.
                    final Object[] args = {
                        cursor, 
                        cursor
                    };
                    final HashMap cache = ReflectionCache.methodCache;
                    Object o3;
                    // The second pass below uses the same cache key, so whichever pass resolves it
                    // first stores the Method that both then share.
                    if ((o3 = cache.get(-1614599003)) == null) {
                        final int i6 = 1048 + KeyEvent.getDeadChar(0, 0);
                        final int i7 = 20 + TextUtils.lastIndexOf("", '0', 0);
                        final char c4 = (char)(ViewConfiguration.getDoubleTapTimeout() >> 16);
                        final Class target = (Class)ReflectionCache.loadClass(
                                (char)c4,
                                i6,
                                i7
                            );
                        final byte b7 = 0;
                        final byte b8 = (byte)b7;
                        final byte b9 = (byte)(b7 | 0x6);
                        final Object[] nameOut = new Object[1];
                        decodeBytesToString(
                                b8,
                                (byte)b9,
                                b7,
                                nameOut
                            );
                        o3 = target.getMethod(
                                (String)nameOut[0], 
                                Object.class,
                                Object.class
                            );
                        cache.put(-1614599003, o3);
                    }
                    ((Method)o3).invoke(null, args);
                }
                catch (Throwable t3) {
                    final Throwable cause3 = t3.getCause();
                    while (true) {
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw t3;
                    }
                }
                // Each position sets counterA from counterB plus 11 modulo 128; counterB itself is
                // left as it was.
                final int next = GovernmentValidationResultsFragment_ViewBinding.counterB + 11;
                GovernmentValidationResultsFragment_ViewBinding.counterA = next % 128;
                final int parity = next % 2;
            }
            final char[] chars = new char[n];
            // Reset to 0 so the second pass walks the same n positions from the start.
            cursor.index = 0;
            while (cursor.index < n) {
                // Narrowing a long to char keeps its low 16 bits; for example a stored value of
                // 65601 becomes char 65.
                chars[cursor.index] = (char)array2[cursor.index];
                try {
                    final Object[] args = {
                        cursor, 
                        cursor
                    };
                    final HashMap cache = ReflectionCache.methodCache;
                    Object o4;
                    if ((o4 = cache.get(-1614599003)) == null) {
                        final float scrollFriction = ViewConfiguration.getScrollFriction();
                        final int i8 = ((scrollFriction > 0.0f) ? 1 : ((scrollFriction == 0.0f) ? 0 : -1)) + 1047;
                        final int i9 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19;
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        final char c5 = (char)(((elapsedCpuTime < 0L) ? -1 : ((elapsedCpuTime == 0L) ? 0 : 1)) - 1);
                        final Class target = (Class)ReflectionCache.loadClass(
                                (char)c5,
                                i8,
                                i9
                            );
                        final byte b10 = 0;
                        final Object[] nameOut = new Object[1];
                        decodeBytesToString(
                                b10,
                                (byte)(b10 | 0x6),
                                b10,
                                nameOut
                            );
                        o4 = target.getMethod(
                                (String)nameOut[0], 
                                Object.class,
                                Object.class
                            );
                        cache.put(-1614599003, o4);
                    }
                    ((Method)o4).invoke(null, args);
                }
                catch (Throwable t4) {
                    final Throwable cause4 = t4.getCause();
                    while (true) {
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw t4;
                    }
                }
            }
            // The output has exactly n characters, in position order.
            final String s = new String(chars);
            int counterB = GovernmentValidationResultsFragment_ViewBinding.counterB;
            GovernmentValidationResultsFragment_ViewBinding.counterA = (counterB + 85) % 128;
            counterB = GovernmentValidationResultsFragment_ViewBinding.counterB;
            // array[0] is written only on this odd-counterB path, which then returns.
            if (counterB % 2 != 0) {
                array[0] = s;
                return;
            }
            final Object o5 = null;
            o5.hashCode();
        }
        catch (Throwable thrown) {
            // rethrow hands the original Throwable back out unchanged, including checked
            // exceptions.
            throw rethrow(thrown);
        }
    }

    // Decrypts an obfuscated string and stores it in array[0].
    private static void decryptChars(final int i, final String s, final char key, final String s2, final String s3, final Object[] array) {
        // Builds its output from three char arrays: s3 is the input text, s2 seeds the state array
        // array6 and s seeds the index array array7. At each position two reflected reads of
        // cipherState pick indices, a third reflected call takes cipherState with two products of
        // selected entries, a fourth yields a char written back into array7, and
        // cipherState.lastValue both replaces an array6 entry and is XORed into the output char.
        try {
            final int counterB = GovernmentValidationResultsFragment_ViewBinding.counterB;
            // counterA is refreshed from counterB plus 69 modulo 128, and the low bit of counterB
            // chooses between the two branches below.
            GovernmentValidationResultsFragment_ViewBinding.counterA = (counterB + 69) % 128;
            final int n = counterB & 0x1;
            char[] charArray;
            if (n == 0) {
                final int n3 = 74 / 0;
                charArray = null;
                if (s3 != null) {
                    charArray = s3.toCharArray();
                }
            }
            else {
                charArray = null;
                if (s3 != null) {
                    charArray = s3.toCharArray();
                }
            }
            // One output character is produced per entry here, so the input length sets the output
            // length.
            final char[] array3 = charArray;
            char[] charArray2 = null;
            if (s2 != null) {
                charArray2 = s2.toCharArray();
            }
            char[] array4;
            if (s != null) {
                // A non-null s also advances counterB from counterA plus 119 modulo 128.
                final int counterA = GovernmentValidationResultsFragment_ViewBinding.counterA + 119;
                GovernmentValidationResultsFragment_ViewBinding.counterB = counterA % 128;
                final int n2 = counterA % 2;
                array4 = s.toCharArray();
            }
            else {
                array4 = null;
            }
            final char[] array5 = array4;
            final CipherState cipherState = new CipherState();
            // array6 and array7 are fresh copies, so the in-place updates below stay inside this
            // call.
            final char[] array6 = new char[charArray2.length];
            final char[] array7 = new char[array5.length];
            System.arraycopy(charArray2, 0, array6, 0, charArray2.length);
            System.arraycopy(array5, 0, array7, 0, array5.length);
            // The key is XORed into the first state entry and i into the third index entry by char
            // addition, which wraps modulo 65536: 65535 plus 2 stores 1. s2 needs at least one
            // character and s at least three, or these writes throw
            // ArrayIndexOutOfBoundsException.
            array6[0] ^= key;
            array7[2] += (char)i;
            final char[] array8 = new char[array3.length];
            // cipherState.index is the output position; unlike decodeLongsToString, this loop
            // advances it itself at the end of each pass.
            cipherState.index = 0;
            while (cipherState.index < array3.length) {
                final int intValue;
                try {
                    final Object[] args = {
                        cipherState
                    };
                    final HashMap cache = ReflectionCache.methodCache;
                    Object o;
                    if ((o = cache.get(1778797213)) == null) {
                        final int i2 = 1251 - TextUtils.getOffsetBefore("", 0);
                        final int i3 = 18 - ExpandableListView.getPackedPositionChild(0L);
                        final float minVolume = AudioTrack.getMinVolume();
                        final char c2 = (char)((minVolume > 0.0f) ? 1 : ((minVolume == 0.0f) ? 0 : -1));
                        final Class target = (Class)ReflectionCache.loadClass(
                                (char)c2,
                                i2,
                                i3
                            );
                        final byte b2 = 0;
                        final byte b3 = (byte)b2;
                        final byte b4 = (byte)(b2 | 0x11);
                        final Object[] nameOut = new Object[1];
                        decodeBytesToString(
                                b3,
                                (byte)b4,
                                b2,
                                nameOut
                            );
                        o = target.getMethod(
                                (String)nameOut[0], 
                                Object.class
                            );
                        cache.put(1778797213, o);
                    }
                    // The first reflected read returns an index into array7, which must be within
                    // bounds for the reads below.
                    intValue = (Integer)((Method)o).invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    while (true) {
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                final int intValue2;
                try {
                    final Object[] args = {
                        cipherState
                    };
                    final HashMap cache = ReflectionCache.methodCache;
                    Object o2;
                    if ((o2 = cache.get(319711181)) == null) {
                        final int i4 = 1215 - (ViewConfiguration.getTapTimeout() >> 16);
                        final int i5 = 19 + TextUtils.getOffsetBefore("", 0);
                        final char c3 = (char)(ViewConfiguration.getScrollDefaultDelay() >> 16);
                        final Class target = (Class)ReflectionCache.loadClass(
                                (char)c3,
                                i4,
                                i5
                            );
                        final byte b6 = 0;
                        final byte b7 = (byte)b6;
                        final byte b8 = (byte)(b6 | 0x10);
                        final Object[] nameOut = new Object[1];
                        decodeBytesToString(
                                b7,
                                (byte)b8,
                                b6,
                                nameOut
                            );
                        o2 = target.getMethod(
                                (String)nameOut[0], 
                                Object.class
                            );
                        cache.put(319711181, o2);
                    }
                    // The second read returns an index used in both array6 and array7, so it must
                    // be valid for both arrays.
                    intValue2 = (Integer)((Method)o2).invoke(null, args);
                }
                catch (Throwable t2) {
                    final Throwable cause2 = t2.getCause();
                    while (true) {
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw t2;
                    }
                }
                // The array6 entry at position modulo 4 is scaled by 32718; the product fits an
                // int since 65535 × 32718 = 2144174130, just under Integer.MAX_VALUE.
                final int n4 = array6[cipherState.index % 4] * 32718;
                final char c4 = array7[intValue];
                try {
                    // The return value is discarded; of these arguments only cipherState is an
                    // object the call could change, and it supplies lastValue further down.
                    final Object[] args = {
                        cipherState, 
                        n4, 
                        (int)c4
                    };
                    final HashMap cache = ReflectionCache.methodCache;
                    Object o3;
                    if ((o3 = cache.get(1851941350)) == null) {
                        final int i6 = 449 + (byte)KeyEvent.getModifierMetaStateMask();
                        final int i7 = 25 + Drawable.resolveOpacity(0, 0);
                        final char c5 = (char)(-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        final Class target = (Class)ReflectionCache.loadClass(
                                (char)c5,
                                i6,
                                i7
                            );
                        final byte b10 = 0;
                        final byte b11 = (byte)b10;
                        final byte b12 = (byte)(b10 | 0x12);
                        final Object[] nameOut = new Object[1];
                        decodeBytesToString(
                                b11,
                                (byte)b12,
                                b10,
                                nameOut
                            );
                        o3 = target.getMethod(
                                (String)nameOut[0], 
                                Object.class, 
                                int.class, 
                                int.class
                            );
                        cache.put(1851941350, o3);
                    }
                    ((Method)o3).invoke(null, args);
                }
                catch (Throwable t3) {
                    final Throwable cause3 = t3.getCause();
                    while (true) {
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw t3;
                    }
                }
                // The second product uses the array6 entry at intValue2 instead of position modulo
                // 4, paired again with array7[intValue], which the previous call could not change
                // because array7 was not passed to it.
                final int n5 = array6[intValue2] * 32718;
                final char c6 = array7[intValue];
                final char charValue;
                try {
                    final Object[] args = {
                        n5, 
                        (int)c6
                    };
                    final HashMap cache = ReflectionCache.methodCache;
                    Object o4;
                    if ((o4 = cache.get(1023029907)) == null) {
                        final int i8 = 965 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        final int i9 = 19 - ((convertQuartSecToDecDegrees > 0.0) ? 1 : ((convertQuartSecToDecDegrees == 0.0) ? 0 : -1));
                        final float scrollFriction = ViewConfiguration.getScrollFriction();
                        final char c7 = (char)(46195 - ((scrollFriction > 0.0f) ? 1 : ((scrollFriction == 0.0f) ? 0 : -1)));
                        final Class target = (Class)ReflectionCache.loadClass(
                                (char)c7,
                                i8,
                                i9
                            );
                        final byte b14 = 0;
                        final byte b15 = (byte)b14;
                        final byte b16 = (byte)(b14 | 0x14);
                        final Object[] nameOut = new Object[1];
                        decodeBytesToString(
                                b15,
                                (byte)b16,
                                b14,
                                nameOut
                            );
                        o4 = target.getMethod(
                                (String)nameOut[0], 
                                int.class, 
                                int.class
                            );
                        cache.put(1023029907, o4);
                    }
                    // Unboxed from Character; it replaces array7[intValue2], so later positions
                    // read the updated index table.
                    charValue = (Character)((Method)o4).invoke(null, args);
                }
                catch (Throwable t4) {
                    final Throwable cause4 = t4.getCause();
                    while (true) {
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw t4;
                    }
                }
                array7[intValue2] = charValue;
                // lastValue, as left in cipherState by the reflected steps, replaces
                // array6[intValue2] and is the first term of this output char.
                final char c8 = array6[intValue2] = cipherState.lastValue;
                final int n6 = cipherState.index;
                final long keyLongB = GovernmentValidationResultsFragment_ViewBinding.keyLongB;
                final int keyInt = GovernmentValidationResultsFragment_ViewBinding.keyInt;
                final char keyChar = GovernmentValidationResultsFragment_ViewBinding.keyChar;
                // Output char is lastValue XOR the input char XOR three key terms, each key XORed
                // with the same 64-bit mask; the expression is computed as long, cast to int and
                // then to char, keeping the low 16 bits. Since XOR is its own inverse, the same
                // key stream applied to an output char gives back the input char.
                array8[n6] = (char)(int)(c8 ^ array3[n6] ^ (keyLongB ^ 0x4945EBB4073501BEL) ^ (int)(keyInt ^ 0x4945EBB4073501BEL) ^ (char)(int)(keyChar ^ 0x4945EBB4073501BEL));
                // Advancing after every read of n6 keeps the array8 slot and the input index
                // paired within one pass.
                cipherState.index = n6 + 1;
            }
            final String s5 = new String(array8);
            final int counterA2 = GovernmentValidationResultsFragment_ViewBinding.counterA;
            // counterB advances from counterA plus 111 modulo 128, and the parity of that sum
            // decides whether the result reaches array[0] before returning.
            GovernmentValidationResultsFragment_ViewBinding.counterB = (counterA2 + 111) % 128;
            final int n11 = (counterA2 + 111) % 2;
            if (n11 != 0) {
                array[0] = s5;
                return;
            }
            final Object o5 = null;
            o5.hashCode();
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the running sum of decodeTable bytes.
    private static void decodeBytesToString(final int n, final byte b, final int n2, final Object[] array) {
        // Turns its arguments into a start offset in decodeTable (3 - 3n), a start value (b + 98)
        // and an output length (1 - 3·n2). Each later byte is the previous one plus the next table
        // entry, so the table holds differences rather than bytes.
        final int n3 = 3 - n * 3;
        final int n4 = b + 98;
        final int n5 = 1 - n2 * 3;
        final byte[] decodeTable = GovernmentValidationResultsFragment_ViewBinding.decodeTable;
        // A positive n2 gives a negative length and NegativeArraySizeException; n2 = -1 gives 1 +
        // 3 = 4 bytes.
        final byte[] value = new byte[n5];
        int n6 = -1;
        final int n7 = n5 - 1;
        int n8 = n3;
        int n9 = n4;
        // With no table, the start value is shifted by the start offset; the other two assignments
        // repeat values already set.
        if (decodeTable == null) {
            n9 += n3;
            n6 = -1;
            n8 = n3;
        }
    outer:
        while (true) {
            // n8 is incremented before any read, so the first table entry used sits at offset n3 +
            // 1.
            ++n8;
            while (true) {
                ++n6;
                // The running sum is an int narrowed to a byte only when stored, so a running
                // value of 300 stores 44.
                value[n6] = (byte)n9;
                // Stops right after the last slot is filled, so a length of k reads exactly k - 1
                // table entries.
                if (n6 != n7) {
                    n9 += decodeTable[n8];
                    continue outer;
                }
                break;
            }
            break;
        }
        // String(byte[], int) with high byte 0 maps each byte to the char with the same unsigned
        // value, 0 to 255, so a stored -1 becomes char 255.
        array[0] = new String(value, 0);
    }

    /**
     * Called first by the static initializer; being public, a later call replaces decodeTable for
     * every builder that reads it.
     */
    public static void initDecodeTable() {
        GovernmentValidationResultsFragment_ViewBinding.decodeTable = new byte[]{};
        GovernmentValidationResultsFragment_ViewBinding.decodeKey = 71;
    }

    /**
     * Clears the fragment reference and then each of the nine view fields, so the fragment holds
     * no views once the binding is released; a repeated call finds fragment null and throws
     * IllegalStateException with a message built by decryptChars. stateNext is recomputed modulo
     * 128 from stateIndex on both paths.
     */
    public void unbind() {
        final int stateIndex = GovernmentValidationResultsFragment_ViewBinding.stateIndex;
        GovernmentValidationResultsFragment_ViewBinding.stateNext = (stateIndex + 123) % 128;
        final int n = (stateIndex + 123) % 2;
        final GovernmentValidationResultsFragment fragment = this.fragment;
        if (fragment != null) {
            // Cleared before the view fields so any later unbind takes the throwing path.
            this.fragment = null;
            fragment.ivOverallStatus = null;
            fragment.tvOverallStatus = null;
            fragment.ivSelfie = null;
            fragment.tvLabelMatchingResults = null;
            fragment.pvRecognitionConfidence = null;
            fragment.tvTitleOcrValidation = null;
            fragment.containerOcrValidation = null;
            fragment.containerData = null;
            fragment.tvError = null;
            GovernmentValidationResultsFragment_ViewBinding.stateNext = (stateIndex + 103) % 128;
            final int n2 = (stateIndex + 103) % 2;
            return;
        }
        // The counter offset and key for the error message come from shifted platform values, as
        // in the constructor.
        final int n3 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 85444604;
        final char c = (char)(android.os.Process.myTid() >> 22);
        final Object[] a;
        final Object[] a2 = a = new Object[1];
        decryptChars(
                n3,
                "\0\0\0\0",
                c,
                "",
                "",
                a2
            );
        final String s = ((String)a2[0]).intern();

        throw new IllegalStateException(s);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original Throwable, checked or not, is
        // thrown without a throws clause; the RuntimeException return type lets callers write
        // throw rethrow(t), though the method never returns normally.
        throw (T) thrown;
    }
}
