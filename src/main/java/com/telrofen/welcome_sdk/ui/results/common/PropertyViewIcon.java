/*
 * A LinearLayout that shows one numbered result row: it inflates its layout, binds ivStatus,
 * tvIndex and tvName through ButterKnife, and fills the index and name from XML attributes when
 * they are given. The public setters later change the index text, the name and the status icon.
 * setIndex formats the number with a pattern produced by decodeString. decodeString runs a keyed
 * character-mixing loop over a CipherState, using four static helpers found by reflection and
 * cached in ReflectionCache.methodCache. buildKeyString forms the helper names from decodeKey,
 * which the static initializer sets. setValue stores the pair's status before bindStatusIcon reads
 * it.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import reflect.ReflectionCache;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.ButterKnife$IOException;

import com.cipher.state.CipherState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

import androidx.core.util.Pair;

public class PropertyViewIcon extends LinearLayout {
    /**
     * Sets the table and seed used when helper names are built; it runs from the static
     * initializer before any view exists.
     */
    public static void initDecodeTables() {
        decodeKey = new byte[]{};
        decodeSeed = 84;
    }
    
    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decodeString(char mask, String seedText, String encoded, String keyText, int keyShift, Object[] out) {
        try {
            sequenceStep = (sequenceIndex + 53) % 128;
            if ((sequenceStep % 2) != 0) {
                // A null key, seed or data text leaves its array null, and the length reads below
                // then throw NullPointerException, passed on through rethrow.
                char[] keyChars = keyText != null ? keyText.toCharArray() : null;
                char[] dataChars;
                if (encoded != null) {
                    sequenceStep = (sequenceIndex + 95) % 128;
                    if ((sequenceStep % 2) == 0) {
                        encoded.toCharArray();
                        throw null;
                    }
                    dataChars = encoded.toCharArray();
                } else {
                    dataChars = null;
                }
                char[] seedChars = seedText != null ? seedText.toCharArray() : null;
                
                // mixChars and keyCopy are working copies changed during the loop. The mask alters
                // the first seed char and keyShift the third key char, so both inputs change the
                // output without touching the caller's strings.
                CipherState state = new CipherState();
                int seedLength = seedChars.length;
                char[] mixChars = new char[seedLength];
                int keyLength = keyChars.length;
                char[] keyCopy = new char[keyLength];
                System.arraycopy(seedChars, 0, mixChars, 0, seedLength);
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                mixChars[0] ^= mask;
                keyCopy[2] += (char) keyShift;
                int dataLength = dataChars.length;
                char[] resultChars = new char[dataLength];
                state.index = 0;
                sequenceIndex = (sequenceStep + 27) % 128;
                
                // Each pass takes two indices from the helpers, updates the state, mixes one key
                // char and writes back into both working arrays, so positions must be produced in
                // order from 0.
                while (state.index < dataLength) {
                    sequenceStep = (sequenceIndex + 41) % 128;
                    HashMap cache;
                    int firstIndex;
                    try {
                        Object[] args = {state};
                        cache = ReflectionCache.methodCache;
                        // Helper methods are resolved reflectively once and then cached
                        Object method = cache.get(1778797213);
                        // Runs once per cache key; later calls reuse the stored Method and do not
                        // read decodeKey again.
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int offset = 1251 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int count = 19 - TextUtils.getOffsetBefore("", 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.resolveClass((char) (1
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), offset, count);
                            byte nameOffset = (byte) 0;
                            byte nameBase = (byte) (nameOffset + 3);
                            Object[] methodName = new Object[1];
                            buildKeyString(nameOffset, nameBase, (byte) (nameBase - 3), methodName);
                            method = owner.getMethod((String) methodName[0], Object.class);
                            cache.put(1778797213, method);
                        }
                        // firstIndex selects a keyCopy slot and secondIndex a slot in mixChars and
                        // keyCopy; both index the arrays directly, so values beyond their lengths
                        // throw ArrayIndexOutOfBoundsException.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        Object method = cache.get(319711181);
                        if (method == null) {
                            int offset = 1215 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int count = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Class owner = (Class) ReflectionCache.resolveClass((char) Drawable.resolveOpacity(0, 0), offset, count);
                            byte nameBase = (byte) decodeKey.length;
                            Object[] methodName = new Object[1];
                            buildKeyString((byte) 0, nameBase, (byte) (nameBase - 4), methodName);
                            method = owner.getMethod((String) methodName[0], Object.class);
                            cache.put(319711181, method);
                        }
                        secondIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The modulo reads only the first four seed slots, so position 6 reads
                    // mixChars[2]. The char is widened to int before the multiply.
                    int scaledSeed = mixChars[state.index % 4] * 32718;
                    char keyValue = keyCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyValue;
                        args[1] = scaledSeed;
                        args[0] = state;
                        Object method = cache.get(1851941350);
                        if (method == null) {
                            int offset = 447 - TextUtils.lastIndexOf("", '0', 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int count = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 24;
                            Class owner = (Class) ReflectionCache.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L), offset, count);
                            byte nameOffset = (byte) 0;
                            byte nameBase = (byte) (nameOffset + 2);
                            Object[] methodName = new Object[1];
                            buildKeyString(nameOffset, nameBase, (byte) (nameBase - 2), methodName);
                            String name = (String) methodName[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owner.getMethod(name, parameterTypes);
                            cache.put(1851941350, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int scaledSecond = mixChars[secondIndex] * 32718;
                    // Reads the same slot as keyValue, now possibly changed by the state helper.
                    char secondKeyValue = keyCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondKeyValue;
                        args[0] = scaledSecond;
                        Object method = cache.get(1023029907);
                        if (method == null) {
                            int offset = MotionEvent.axisFromString("") + 966;
                            int count = TextUtils.indexOf("", '0', 0) + 20;
                            Class owner = (Class) ReflectionCache.resolveClass((char) (46194 - View.getDefaultSize(0, 0)), offset, count);
                            byte nameOffset = (byte) 0;
                            byte nameBase = nameOffset;
                            Object[] methodName = new Object[1];
                            buildKeyString(nameOffset, nameBase, (byte) nameBase, methodName);
                            String name = (String) methodName[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod(name, parameterTypes);
                            cache.put(1023029907, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Writing the mixed char into keyCopy and the state value into mixChars makes
                    // every later position depend on the earlier ones.
                    keyCopy[secondIndex] = mixed;
                    char stateChar = mixChars[secondIndex] = (char) state.value;
                    int index = state.index;
                    // The output char is the state char XOR the data char XOR three masked keys;
                    // the char cast keeps only the low 16 bits of the combined value.
                    resultChars[index] = (char) (int) (stateChar ^ dataChars[index] ^ (keyLong ^ 0x4945ebb4073501beL)
                            ^ (int) (keyInt ^ 0x4945ebb4073501beL)
                            ^ (char) (int) (keyChar ^ 0x4945ebb4073501beL));
                    // Unlike the index in the binding class, this index is advanced here and not
                    // by a helper.
                    state.index = index + 1;
                }
                
                out[0] = new String(resultChars);
                return;
            }
            throw null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    // Builds a reflective method name from the key table; the result is stored in out[0].
    private static void buildKeyString(byte keyOffset, int base, short count, Object[] out) {
        // The first byte is 118 - base, and each later byte subtracts the next decodeKey entry,
        // starting at keyOffset * 2 + 4. The length is 1 - count * 4, so count 0 gives one byte
        // and -1 gives five.
        int value = 118 - base;
        int length = 1 - count * 4;
        int pos = keyOffset * 2 + 4;
        byte[] key = decodeKey;
        byte[] tempKey = new byte[length];
        int last = length - 1;
        int index;
        // With no table, the start value drops by the start position and that position moves on by
        // one.
        if (key == null) {
            int nextPos = pos;
            nextPos++;
            index = 0;
            value = -pos + value;
            pos = nextPos;
        } else {
            index = 0;
        }
        
        while (true) {
            tempKey[index] = (byte) value;
            int nextIndex = index + 1;
            
            // Returns before reading the table, so a one-byte name never needs decodeKey.
            if (index == last) {
                out[0] = new String(tempKey, 0);
                return;
            }
            
            byte next = key[pos];
            pos++;
            index = nextIndex;
            value = -next + value;
        }
    }
    
    /**
     * keyLong, keyInt and keyChar are each XORed with the same fixed constant when the output
     * chars are formed.
     */
    private static long keyLong;
    
    private static int sequenceIndex;
    
    public static byte[] decodeKey = null;
    
    private static int keyInt;
    private static int sequenceStep;
    
    private static int stateIndex;
    private static int stateStep;
    public static int decodeSeed = 0;
    private static char keyChar;
    /**
     * ButterKnife fills these fields in readAttributes; they stay null until that bind succeeds.
     */
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvIndex)
    TextView tvIndex;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Set only by setValue and read by bindStatusIcon, so the icon cannot be shown before a value
     * arrives.
     */
    private ResultsStatus status;
    
    /**
     * The one- and two-argument constructors delegate with null attributes and style 0, and every
     * path ends in readAttributes.
     */
    public PropertyViewIcon(Context context) {
        this(context, null);
    }
    
    public PropertyViewIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }
    
    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }
    
    private void readAttributes(AttributeSet attrs) {
        // The layout is attached to this view first, so the ids exist when ButterKnife.bind looks
        // them up.
        inflate(getContext(), R.layout.onboard_sdk_results_property_view_icon, this);
        
        try {
            ButterKnife.bind(this, this);
        } catch (ButterKnife$IOException e) {
            // binding failures are ignored
        }
        
        // Check for the attrs presence:
        if (((attrs != null) ? 95 : 34) != 34) {
            stateIndex = (stateStep + 79) % 128;
            
            // Get the styled attributes
            TypedArray typedArray = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.onboard_sdk_PropertyView,
                    0,
                    0);
            
            // The index defaults to 0, so whenever attributes are given, setIndex runs even if the
            // index attribute is missing.
            setIndex(typedArray.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
            
            // A resource id of 0 means the name attribute is absent, and the text from the layout
            // is kept.
            int idResource = typedArray.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            
            // Set name if exists
            if (((idResource != 0) ? 1 : 0) != 0) {
                tvName.setText(idResource);
            }
            
            // The TypedArray is recycled only after its last read, as TypedArray requires.
            typedArray.recycle();
            
            stateStep = (stateIndex + 33) % 128;
        }
    }
    
    private void bindStatusIcon() {
        stateStep = (stateIndex + 35) % 128;
        
        if ((stateStep % 2) == 0) {
            ivStatus.setImageResource(status.getIconResId());
            int unused = 99 / 0;
        } else {
            // status must be non-null here; setValue sets it just before calling this method.
            ivStatus.setImageResource(status.getIconResId());
        }
        stateIndex = (stateStep + 17) % 128;
        if ((stateIndex % 2) != 0) {
            throw null;
        }
    }
    
    /**
     * Locale.US keeps the number in ASCII digits whatever the device locale is. The pattern comes
     * from decodeString with a four-char key of NUL characters.
     */
    public void setIndex(int taskPos) {
        stateStep = (stateIndex + 31) % 128;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char mask = (char) (5411 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int keyShift = TextUtils.indexOf("", '0', 0, 0) + 1;
        Object[] format = new Object[1];
        decodeString(mask, "", "", "\0\0\0\0", keyShift, format);
        tvIndex.setText(
                String.format(
                        Locale.US,
                        ((String) format[0]).intern(),
                        taskPos));
        stateIndex = (stateStep + 107) % 128;
        if ((stateIndex % 2) != 0) {
            throw null;
        }
    }
    
    /**
     * Takes a string resource id, which TextView resolves against the view's resources.
     */
    public void setName(int resId) {
        stateIndex = (stateStep + 95) % 128;
        if (((stateIndex % 2) == 0)) {
            tvName.setText(resId);
            stateIndex = (stateStep + 103) % 128;
            return;
        }
        tvName.setText(resId);
        throw null;
    }
    
    /**
     * Sets the given text as it is; no resource lookup is made.
     */
    public void setName(String name) {
        stateStep = (stateIndex + 43) % 128;
        tvName.setText(name);
        stateIndex = (stateStep + 95) % 128;
    }
    
    /**
     * Only the pair's second element is used; the first is ignored. A null pair throws
     * NullPointerException before status changes.
     */
    public void setValue(Pair<String, ResultsStatus> resultsStatusPair) {
        stateStep = (stateIndex + 95) % 128;
        int marker = (((stateStep % 2) == 0)) ? 5 : 64;
        // status is stored before bindStatusIcon runs because that method reads the field, not an
        // argument.
        status = resultsStatusPair.second;
        bindStatusIcon();
        if (marker == 64) {
            stateStep = (stateIndex + 27) % 128;
            return;
        }
        throw null;
    }
    
    /**
     * T is inferred as RuntimeException at the call, so checked Throwables leave decodeString
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
    
    static {
        // The tables are set first so they exist before any constructor or setter reaches
        // decodeString.
        initDecodeTables();
        sequenceIndex = 0;
        sequenceStep = 1;
        stateIndex = 0;
        stateStep = 1;
        keyInt = -2144358801;
        keyChar = '\u01be';
        keyLong = 5279885296609329598L;
    }
}
