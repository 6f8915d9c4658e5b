/*
 * Builds a result object from a JSON response. parse gets two key strings from decodeString, reads
 * a nested object and a boolean under them, passes the nested object to
 * JsonStatusUtils.parseStatus and stores the resulting pair and the flag in a new instance.
 * toString builds its text from two more decoded labels, the stored flag and the superclass's
 * getOverallScore. decodeString runs a keyed loop whose helpers are found by reflection through
 * ReflectionCache and cached under integer ids; decodeBytes rebuilds those helpers' method names
 * from the shared encodedBytes table, which initStatics sets.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.cipher.state.CipherState;
import com.telrofen.welcome_sdk.commons.utils.JsonStatusUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

import androidx.core.util.Pair;

/**
 * Facial recognition results parsed from a JSON response.
 */
@Keep
public class FacialRecognitionResults extends BaseResults {

    /**
     * Table of signed deltas read by decodeBytes; the static initializer sets it through
     * initStatics.
     */
    public static byte[] encodedBytes;
    public static int encodedKey;
    private static int cursor;
    private static int step;
    private static int pos;
    private static int counter;
    private static char charMask;
    /**
     * With mask and charMask, each is XORed with the same 64-bit constant inside decodeString and
     * mixed into every output character.
     */
    private static long longMask;
    private static int mask;
    /**
     * Flag read by parse, returned by isExistingUser and printed by toString.
     */
    private boolean mExistingUser;

    static {
        // Runs before the counters and masks are set, so encodedBytes is in place before any
        // method of this class can reach decodeBytes.
        initStatics();
        cursor = 0;
        step = 1;
        pos = 0;
        counter = 1;
        mask = 120914366;
        charMask = 446;
        longMask = 2126425931198341169L;
    }

    /**
     * Private, so instances come only from parse; the pair goes to BaseResults as given and is
     * null when the response has no nested object.
     */
    private FacialRecognitionResults(Pair<String, ResultsStatus> ftpPair, boolean existingUser) {
        super(ftpPair);
        mExistingUser = existingUser;
    }

    /**
     * Uses only the opt accessors of JSONObject, so a missing key yields null or false instead of
     * an exception.
     */
    public static FacialRecognitionResults parse(JSONObject parameter) {
        int next = counter + 67;
        pos = next % 128;
        int parity = next % 2;
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign expression gives 0 and shift is exactly 319512103.
        int shift = 319512103 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        char xorMask = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] decodedName = new Object[1];
        decodeString(shift, "", xorMask, "", "", decodedName);
        // The key text comes back through the one-element result array; intern returns the
        // canonical instance of that string.
        JSONObject statusesObject = parameter.optJSONObject(((String) decodedName[0]).intern());
        Pair<String, ResultsStatus> resultsStatusPair;
        // A missing or non-object value leaves the pair null, and construction goes on with it.
        if (statusesObject == null) {
            resultsStatusPair = null;
        } else {
            int branch = pos + 57;
            counter = branch % 128;
            int branchParity = branch % 2;
            // parseStatus turns the nested object into the string and ResultsStatus pair kept by
            // the superclass.
            resultsStatusPair = JsonStatusUtils.parseStatus(statusesObject);
            if (branchParity == 0) {
                int failure = 41 / 0;
            }
        }
        int userShift = KeyEvent.getMaxKeyCode() >> 16;
        char userMask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decodedUserKey = new Object[1];
        decodeString(userShift, "", userMask, "", "", decodedUserKey);
        // optBoolean gives false when the key is absent or its value is not a boolean or a boolean
        // string, so an absent flag reads as false.
        boolean existingUser = parameter.optBoolean(((String) decodedUserKey[0]).intern());
        FacialRecognitionResults facialRecognitionResults = new FacialRecognitionResults(resultsStatusPair, existingUser);

        int end = pos + 53;
        counter = end % 128;
        if (end % 2 != 0) {
            return facialRecognitionResults;
        }
        throw null;
    }

    /**
     * Returns the stored flag; the counter updates around it change only static fields.
     */
    public boolean isExistingUser() {
        int next = pos + 7;
        int current = counter = next % 128;
        int parity = next % 2;
        boolean existingUser = mExistingUser;
        int after = current + 41;
        pos = after % 128;
        int afterParity = after % 2;
        return existingUser;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int prefixShift = -1355847096 - TextUtils.getCapsMode("", 0, 0);
        char prefixMask = (char) (ImageFormat.getBitsPerPixel(0) + 59597);
        Object[] prefix = new Object[1];
        decodeString(prefixShift, "", prefixMask, "", "", prefix);
        StringBuilder withUser = builder.append(((String) prefix[0]).intern()).append(mExistingUser);
        // Color.argb(0, 0, 0, 0) packs four zero channels, so scoreShift is 0.
        int scoreShift = Color.argb(0, 0, 0, 0);
        char scoreMask = (char) (2143 - (android.os.Process.myPid() >> 22));
        Object[] scoreLabel = new Object[1];
        decodeString(scoreShift, "", scoreMask, "", "", scoreLabel);
        // Output order is prefix, flag, score label, overall score and a closing brace.
        String str = withUser.append(((String) scoreLabel[0]).intern()).append(getOverallScore()).append('}').toString();
        int next = counter + 37;
        pos = next % 128;
        if (next % 2 == 0) {
            return str;
        }
        throw null;
    }

    /**
     * Converts dataText into a string stored in result[0], using both key texts as working state
     * that changes while it runs; any Throwable, checked or not, leaves through rethrow.
     */
    private static void decodeString(int shift, String secondKeyText, char xorMask, String firstKeyText, String dataText, Object[] result) {
        try {
            char[] data;
            if (dataText == null) {
                data = null;
            } else {
                int dataStep = step + 21;
                cursor = dataStep % 128;
                int dataParity = dataStep % 2;
                data = dataText.toCharArray();
            }
            char[] firstKey;
            if (firstKeyText != null) {
                int keyStep = step + 23;
                cursor = keyStep % 128;
                int keyParity = keyStep % 2;
                firstKey = firstKeyText.toCharArray();
            } else {
                firstKey = null;
            }
            char[] secondKey = secondKeyText != null ? secondKeyText.toCharArray() : null;
            // Holds the loop index and the keyChar that the reflected helpers read and write
            // during this single call.
            CipherState state = new CipherState();
            int firstLength = firstKey.length;
            char[] firstCopy = new char[firstLength];
            int secondLength = secondKey.length;
            char[] secondCopy = new char[secondLength];
            System.arraycopy(firstKey, 0, firstCopy, 0, firstLength);
            System.arraycopy(secondKey, 0, secondCopy, 0, secondLength);
            // These two changes make the same key texts give different output for different
            // xorMask and shift arguments.
            firstCopy[0] ^= xorMask;
            secondCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            // The index starts at 0 and grows by one at the end of each pass, so each output
            // character is written exactly once.
            state.index = 0;
            int startStep = step + 23;
            cursor = startStep % 128;
            int startParity = startStep % 2;
            while (state.index < dataLength) {
                int loopStep = step + 51;
                cursor = loopStep % 128;
                int loopParity = loopStep % 2;
                HashMap methods;
                int firstIndex;
                // Helper methods are resolved reflectively once and cached by id
                try {
                    Object[] args = {state};
                    methods = ReflectionCache.methods;
                    // Methods are cached by id in a map shared by every call; only the first
                    // lookup loads the class and rebuilds the name through decodeBytes.
                    Object method = methods.get(1778797213);
                    if (method == null) {
                        int classOffset = ExpandableListView.getPackedPositionType(0L) + 1251;
                        int classLength = View.MeasureSpec.getSize(0) + 19;
                        Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1), classOffset, classLength);
                        byte nameOffset = (byte) 3;
                        // Length 0 makes decodeBytes build a one-byte name that needs no read from
                        // encodedBytes.
                        byte nameLength = (byte) (nameOffset - 3);
                        Object[] name = new Object[1];
                        decodeBytes(nameOffset, nameLength, (byte) nameLength, name);
                        method = type.getMethod((String) name[0], Object.class);
                        methods.put(1778797213, method);
                    }
                    // The helper is static, so it is invoked with a null receiver, and the
                    // returned Integer is used as an index into secondCopy.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's own exception, so its cause is rethrown to
                    // surface the original; errors from the reflective call itself pass through
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = methods.get(319711181);
                    if (method == null) {
                        int classOffset = (android.os.Process.myTid() >> 22) + 1215;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18;
                        Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0), classOffset, classLength);
                        byte nameOffset = (byte) encodedBytes.length;
                        // The name length follows the table size: a table of n bytes gives 2 * (n
                        // - 4) + 1 name bytes.
                        byte nameLength = (byte) (nameOffset - 4);
                        Object[] name = new Object[1];
                        decodeBytes(nameOffset, nameLength, (byte) nameLength, name);
                        method = type.getMethod((String) name[0], Object.class);
                        methods.put(319711181, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Index modulo 4 cycles through the first four key characters, e.g. index 5 reads
                // firstCopy[1], so the first key needs at least four characters.
                int scaledFirst = firstCopy[state.index % 4] * 32718;
                char secondChar = secondCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) secondChar;
                    args[1] = scaledFirst;
                    args[0] = state;
                    // This helper returns nothing; its effect shows only through state, whose
                    // keyChar is read after the next helper.
                    Object method = methods.get(1851941350);
                    if (method == null) {
                        int classOffset = View.MeasureSpec.getMode(0) + 448;
                        int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 25;
                        Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16), classOffset, classLength);
                        byte nameOffset = (byte) 2;
                        byte nameLength = (byte) (nameOffset - 2);
                        Object[] name = new Object[1];
                        decodeBytes(nameOffset, nameLength, (byte) nameLength, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methods.put(1851941350, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // secondIndex picks which first-key character is scaled, and the same slot later
                // receives state.keyChar.
                int scaledSecond = firstCopy[secondIndex] * 32718;
                char mixedChar = secondCopy[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedChar;
                    args[0] = scaledSecond;
                    // The character returned here replaces secondCopy[secondIndex], so the second
                    // key changes as decoding goes on.
                    Object method = methods.get(1023029907);
                    if (method == null) {
                        int classOffset = 965 - ExpandableListView.getPackedPositionGroup(0L);
                        int classLength = 19 - Gravity.getAbsoluteGravity(0, 0);
                        Class type = (Class) ReflectionCache.loadClass((char) (46194 - (ViewConfiguration.getJumpTapTimeout() >> 16)), classOffset, classLength);
                        byte nameOffset = (byte) 0;
                        byte nameLength = (byte) nameOffset;
                        Object[] name = new Object[1];
                        decodeBytes(nameOffset, nameLength, (byte) nameLength, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methods.put(1023029907, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                secondCopy[secondIndex] = charValue;
                // The new keyChar is saved into the first key, so later passes see it, and is also
                // used as this pass's key.
                char keyChar = firstCopy[secondIndex] = state.keyChar;
                int index = state.index;
                // The masks are narrowed to long, int and char widths before the XOR, and the cast
                // to char keeps only the low 16 bits.
                decoded[index] = (char) (int) (keyChar ^ data[index] ^ (longMask ^ 0x4945ebb4073501beL)
                        ^ (int) (mask ^ 0x4945ebb4073501beL) ^ (char) (int) (charMask ^ 0x4945ebb4073501beL));
                state.index = index + 1;
            }
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds a byte string of length * 2 + 1 bytes: the first byte is 118 - offset, and each
     * later byte adds the next delta from encodedBytes, read from index start * 4 + 4 onward.
     */
    private static void decodeBytes(int offset, int length, short start, Object[] result) {
        int size = length * 2 + 1;
        // For example, start 1 begins the reads at index 8 of the table.
        int position = start * 4 + 4;
        int value = 118 - offset;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With no table, the first byte comes from the output size and the start position instead
        // of from offset.
        if (source == null) {
            value = last + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor puts each byte in the low 8 bits of a char with high
                // byte 0, so every char is in 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index++;
            position++;
            // The running sum stays an int, and the byte cast when storing wraps it modulo 256.
            value += delta;
        }
    }

    /**
     * Public and callable again at any time; it replaces the table read by decodeBytes and the
     * value of encodedKey.
     */
    public static void initStatics() {
        encodedBytes = new byte[]{};
        encodedKey = 149;
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked exceptions need no
     * declaration; the method always throws, and its return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
