/*
 * Compound row view that inflates a property layout, binds status-icon, index, name and value
 * views, and shows one result field. initView reads the optional index and name attributes from
 * XML. setIndex formats the index with a pattern that decodeString builds at run time from
 * encodedChars and decodeKey, using helper methods loaded reflectively through ReflectionCache and
 * cached in its methodCache under integer keys. decodeName supplies the helper method names from
 * nameTable. setValue stores the text and a ResultsStatus, then updateValueViews applies the icon,
 * colour and text together, and all instances share the static tables and counters.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import reflect.ReflectionCache;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.ButterKnife$IOException;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.strings.decode.DecodeCursor;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

public class PropertyView extends LinearLayout {

    /**
     * These four fields are filled by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.ivStatus)
    ImageView ivStatus;

    @BindView(R.id.tvIndex)
    TextView tvIndex;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvValue)
    TextView tvValue;

    /**
     * valueText and status are set together only by setValue and read by updateValueViews. status
     * must be non-null there, because its icon and colour ids are read unconditionally.
     */
    private String valueText;
    private ResultsStatus status;

    public PropertyView(Context context) {
        // The shorter constructors chain to the three-argument one with null attrs and style 0, so
        // initView runs exactly once per instance.
        this(context, null);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * The four-argument form calls initView directly instead of chaining, so it also runs initView
     * once.
     */
    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    /**
     * Byte table read by decodeName. It is set by initNameTable, which the static initializer
     * calls first.
     */
    public static byte[] nameTable;
    public static int nameSeed;
    // Counters that select which branch each method takes.
    private static int decodeState;
    private static int decodeCounter;
    private static int viewState;
    private static int viewCounter;
    /**
     * Source characters read by decodeString starting at its offset argument, one per output
     * character.
     */
    private static char[] encodedChars;
    /**
     * Long key passed to the second per-character helper together with the cursor position and the
     * char key.
     */
    private static long decodeKey;

    static {
        // Runs before the counters are set, so nameTable exists before any decodeName call.
        initNameTable();
        decodeState = 0;
        decodeCounter = 1;
        viewState = 0;
        viewCounter = 1;
        encodedChars = new char[]{'\u7ff7', '\u05c9'};
        decodeKey = -4667329142187539075L;
    }

    // Decodes a string from encodedChars through reflectively loaded helpers.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Works in two passes. The first maps each source char to a long through one helper, then
        // mixes in cursor.index, decodeKey and key through a second helper, storing the result in
        // decoded. The second pass narrows each long to a char. The local code never increments
        // cursor.index; only the third helper, which receives the cursor, can move it, so both
        // loops end only through that call.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            int step = decodeCounter + 111;
            decodeState = step % 128;
            while (true) {
                int position = cursor.index;
                // Once all length positions are filled, the method switches to the char-building
                // pass.
                if (position >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charPosition = cursor.index;
                        if (charPosition < length) {
                            int charStep = decodeState + 81;
                            decodeCounter = charStep % 128;
                            if (charStep % 2 == 0) {
                                chars[charPosition] = (char) (int) decoded[charPosition];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // Each helper method is cached in the shared methodCache under
                                    // a fixed integer key, so loadClass and getMethod run only on
                                    // first use.
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-1614599003);
                                    if (method == null) {
                                        int classId = Color.alpha(0) + 1048;
                                        int classLength = ImageFormat.getBitsPerPixel(0) + 20;
                                        Class decoderClass = (Class) ReflectionCache.loadClass(
                                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), classId, classLength);
                                        Object[] nameOut = new Object[1];
                                        decodeName(0, 0, (short) 0, nameOut);
                                        method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        cache.put(-1614599003, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Reflection wraps a helper's exception in an
                                    // InvocationTargetException. Throwing its cause surfaces the
                                    // helper's own exception, and the outer catch passes it on
                                    // unchanged through rethrow.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Deliberately throws ArithmeticException on this branch.
                                int failure = 29 / 0;
                            } else {
                                chars[charPosition] = (char) (int) decoded[charPosition];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-1614599003);
                                    if (method == null) {
                                        int classId = TextUtils.lastIndexOf("", '0', 0) + 1049;
                                        int classLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
                                        float distance = PointF.length(0.0F, 0.0F);
                                        Class decoderClass = (Class) ReflectionCache.loadClass(
                                                (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1), classId, classLength);
                                        Object[] nameOut = new Object[1];
                                        decodeName(0, 0, (short) 0, nameOut);
                                        method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        cache.put(-1614599003, method);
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
                            int loopStep = decodeState + 59;
                            decodeCounter = loopStep % 128;
                            continue;
                        }
                        // The result is handed back through out[0], not as a return value; the
                        // caller reads and casts it.
                        out[0] = new String(chars);
                        return;
                    }
                }
                // offset + position must stay inside encodedChars, or an
                // ArrayIndexOutOfBoundsException propagates through rethrow.
                char encoded = encodedChars[offset + position];
                HashMap cache;
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-133930281);
                    if (method == null) {
                        int classId = 984 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 45;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class decoderClass = (Class) ReflectionCache.loadClass(
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13182),
                                classId, classLength);
                        Object[] nameOut = new Object[1];
                        decodeName(0, 0, (short) 1, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], int.class);
                        cache.put(-133930281, method);
                    }
                    // The first helper turns the char's code point into a long.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The position is read after the first helper runs, so the second helper sees the
                // cursor's current index.
                long cursorIndex = cursor.index;
                long keyValue = decodeKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = cursorIndex;
                    args[0] = charValue;
                    Object method = cache.get(-606456589);
                    if (method == null) {
                        int classId = 1342 - View.getDefaultSize(0, 0);
                        int classLength = (android.os.Process.myPid() >> 22) + 38;
                        Class decoderClass = (Class) ReflectionCache.loadClass(
                                (char) (TextUtils.indexOf("", "") + 37153), classId, classLength);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = decoderClass.getMethod("", parameterTypes);
                        cache.put(-606456589, method);
                    }
                    // The second helper combines the char's long, the position, decodeKey and key
                    // into the value stored for this position.
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = decodedValue;
                // The third helper gets the cursor as both arguments. This is the step in the
                // first pass that can advance cursor.index.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = cache.get(-1614599003);
                    if (method == null) {
                        int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1048;
                        int classLength = Gravity.getAbsoluteGravity(0, 0) + 19;
                        Class decoderClass = (Class) ReflectionCache.loadClass(
                                (char) (android.os.Process.myPid() >> 22), classId, classLength);
                        Object[] nameOut = new Object[1];
                        decodeName(0, 0, (short) 0, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        cache.put(-1614599003, method);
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
        } catch (Throwable t) {
            // rethrow lets any Throwable from the reflective calls leave this method without a
            // throws clause.
            throw rethrow(t);
        }
    }

    // Decodes a reflective method name from nameTable.
    private static void decodeName(int lengthSeed, int indexSeed, short valueSeed, Object[] out) {
        // Output length is 1 - 2*lengthSeed bytes, and reading starts at table index 4 -
        // 4*indexSeed. Every call in this file passes lengthSeed 0, so size is 1 and last is 0:
        // one byte is written and the method returns before reading table. Each further byte would
        // subtract the next table byte from the running value.
        int index = 4 - indexSeed * 4;
        int size = 1 - lengthSeed * 2;
        int value = 104 - valueSeed * 6;
        byte[] table = nameTable;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            int previous = index;
            index++;
            value = last + -previous;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) uses each byte as the low 8 bits of a char whose high byte
                // is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = table[index];
            index++;
            value += -b;
        }
    }

    private void updateValueViews() {
        int step = viewState + 111;
        viewCounter = step % 128;
        // The icon, the value colour and the text all come from the current valueText and status
        // pair.
        ivStatus.setImageResource(status.getIconResId());
        tvValue.setTextColor(ContextCompat.getColor(getContext(), status.getColorResId()));
        tvValue.setText(valueText);
        int endStep = viewState + 35;
        viewCounter = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 100;
    }

    private void initView(AttributeSet attrs) {
        int step = viewCounter + 21;
        viewState = step % 128;
        // Inflates into this view itself, so the layout's children become children of this
        // LinearLayout and bind can find them.
        View.inflate(getContext(), R.layout.onboard_sdk_results_property_view, this);
        try {
            // A ButterKnife$IOException from bind is caught and ignored, and any field it did not
            // bind stays null.
            ButterKnife.bind(this, this);
        } catch (ButterKnife$IOException e) {
        }

        if (attrs != null) {
            // Reads the PropertyView styleable with no default style attribute or resource.
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
            // The index defaults to 0 when the attribute is absent, so every row declared with
            // attributes gets index text.
            setIndex(attributes.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));

            int resourceId = attributes.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            // A resource id of 0 means no name attribute was given, so tvName keeps its layout
            // text.
            if (!(resourceId == 0)) {
                int nameStep = viewState + 93;
                viewCounter = nameStep % 128;
                tvName.setText(resourceId);
            }
            // recycle returns the TypedArray to its pool, so it must not be read after this call.
            attributes.recycle();
        }
        int endStep = viewState + 45;
        viewCounter = endStep % 128;
    }

    public void setIndex(int i) {
        int step = viewState + 59;
        viewCounter = step % 128;
        TextView tvIndex = this.tvIndex;
        Locale locale = Locale.US;
        // key, length and offset come from platform calls with zero arguments plus fixed terms.
        // The pattern is decoded again on every setIndex call.
        char key = (char) (View.resolveSize(0, 0) + 16592);
        float complexToFloat = TypedValue.complexToFloat(0);
        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2;
        int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // The decoded pattern is interned and formatted with i in Locale.US, so digit output does
        // not depend on the device locale.
        tvIndex.setText(String.format(locale, ((String) out[0]).intern(), Integer.valueOf(i)));
        int endStep = viewState + 11;
        viewCounter = endStep % 128;
        if (endStep % 2 == 0) {
            int failure = 27 / 0;
        }
    }

    public void setName(int resId) {
        int step = viewState + 123;
        viewCounter = step % 128;
        // Replaces whatever name the XML attribute set, using a string resource.
        tvName.setText(resId);
        if (step % 2 == 0) {
            int failure = 80 / 0;
        }
        int endStep = viewCounter + 37;
        viewState = endStep % 128;
    }

    public void setName(String str) {
        int step = viewCounter + 67;
        viewState = step % 128;
        // Replaces the current name with a literal string.
        tvName.setText(str);
        if (step % 2 != 0) {
            int failure = 53 / 0;
        }
    }

    public void setValue(Pair<String, ResultsStatus> resultsStatusPair) {
        int step = viewCounter + 9;
        viewState = step % 128;
        // The pair and its second element must be non-null. Both fields are replaced before
        // updateValueViews, so icon, colour and text always come from the same pair.
        this.valueText = resultsStatusPair.first;
        this.status = resultsStatusPair.second;
        updateValueViews();
        if (step % 2 == 0) {
            int endStep = viewState + 99;
            viewCounter = endStep % 128;
            if (endStep % 2 != 0) {
                return;
            }
            throw null;
        }
        throw null;
    }

    /**
     * The unchecked cast to T lets the caller throw any Throwable, checked or not, without
     * declaring it. The RuntimeException return type lets callers write throw rethrow(t), so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
