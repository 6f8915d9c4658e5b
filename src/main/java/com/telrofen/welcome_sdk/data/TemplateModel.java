/*
 * Holds a template identifier and template text as a plain bean with getters, setters and a
 * toString. The two pieces of text that toString puts around the fields come from decryptString,
 * which transforms each char through methods found by reflection and cached in
 * ReflectionCache.methodCache, and whose method names come from decodeString. Static counters are
 * advanced modulo 128 by the accessors, toString and decryptString, and their parity gates some
 * branches, so every accessor also changes shared static state.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.text.cipher.CipherState;

import java.lang.reflect.Method;
import java.util.HashMap;

import reflect.ReflectionCache;

@Keep public class TemplateModel {
    /**
     * Package-private, so code in the same package can read the fields directly, without the
     * accessors and without touching the static counters.
     */
    String template;
    String templateId;
    
    /**
     * Leaves both fields null.
     */
    public TemplateModel() {
    }
    
    /**
     * The first argument is the id and the second is the template text, the reverse of the field
     * declaration order.
     */
    public TemplateModel(String str, String str2) {
        this.templateId = str;
        this.template = str2;
    }

    
    /**
     * Throws any Throwable without wrapping: the cast to T is unchecked and erased, so checked
     * exceptions pass through a method that declares none. The return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
    
    // Decodes an obfuscated string through reflectively loaded char transforms; the result is put into out[0].
    private static void decryptString(int length, int offset, String input, boolean reverse, int rotation, Object[] out) {
        try {
            // indexB is updated modulo 128 on entry, before any decoding.
            int counter = indexA;
            int step = counter + 57;
            indexB = step % 128;
            int stepParity = step % 2;
            Object chars;
            // A null input is carried on as a null char array, so any positive length then fails
            // with NullPointerException at the first source read.
            if (input != null) {
                counter += 125;
                indexB = counter % 128;
                if ((counter % 2 == 0 ? 1 : 0) != 0) {
                    input.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                chars = input.toCharArray();
            } else {
                chars = input;
            }
            char[] source = (char[]) chars;
            CipherState state = new CipherState();
            // decoded holds exactly length chars; source must hold at least that many, or the read
            // throws ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            state.index = 0;
            // The loop has no index increment of its own: it relies on the second reflective call,
            // which receives state twice, to move state.index forward.
            while (true) {
                int index = state.index;
                if (index < length) {
                    // Stores the source char plus offset, wrapping modulo 65536 on the char cast,
                    // and records the source char in state.currentChar; the reflected method then
                    // replaces this value.
                    char shifted = decoded[index] = (char) (offset + (state.currentChar = source[index]));
                    int key = seedKey;
                    HashMap cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        cache = ReflectionCache.methodCache;
                        // The Method is cached under this integer key, so the class load and name
                        // lookup below run only on a call that misses the cache.
                        Object method = cache.get(708296591);
                        if (method == null) {
                            int classOffset = 629 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int classLength = TextUtils.getOffsetAfter("", 0) + 41;
                            Class loaded = (Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0), classOffset, classLength);
                            byte nameBase = (byte) 0;
                            byte nameIndex = (byte) nameBase;
                            Object[] nameOut = new Object[1];
                            decodeString(nameBase, nameIndex, (byte) nameIndex, nameOut);
                            String name = (String) nameOut[0];
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            method = loaded.getMethod(name, paramTypes);
                            cache.put(708296591, method);
                        }
                        // A static method taking two ints, the shifted char and seedKey, and
                        // returning a Character; the unboxed result overwrites decoded[index].
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exceptions in
                        // InvocationTargetException; unwrapping rethrows the callee's own
                        // exception, and an exception with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Reads cache, the map assigned in the first try block, and shares key
                        // 463980894 with the reversal loop, so whichever loop runs first fills the
                        // entry for both.
                        Object method = cache.get(463980894);
                        if (method == null) {
                            int classOffset = 404 - KeyEvent.normalizeMetaState(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classLength = 45 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            Class loaded = (Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("") + 54373), classOffset, classLength);
                            byte nameBase = (byte) 1;
                            byte nameIndex = (byte) (nameBase - 1);
                            Object[] nameOut = new Object[1];
                            decodeString(nameBase, nameIndex, (byte) nameIndex, nameOut);
                            method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(463980894, method);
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
                // Runs only for a positive rotation and rotates left by rotation places using a
                // copy: with length 5 and rotation 2, abcde becomes cdeab, the first 2 chars going
                // to indices 3 and 4 and the rest moving to the front. A rotation larger than
                // length makes arraycopy throw IndexOutOfBoundsException.
                if ((rotation > 0 ? 0 : 1) != 1) {
                    // indexA is advanced from indexB only when a rotation happens.
                    int rotationStep = indexB + 9;
                    indexA = rotationStep % 128;
                    int rotationParity = rotationStep % 2;
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int head = state.rotation;
                    System.arraycopy(copy, 0, decoded, length - head, head);
                    int tail = state.rotation;
                    System.arraycopy(copy, tail, decoded, 0, length - tail);
                }
                // Reversal runs after rotation, so the steps compose in that order; cdeab from the
                // rotation example becomes baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    // Resets the shared index so the same reflective step call can advance it
                    // again through the reversal.
                    state.index = 0;
                    while (true) {
                        int reverseIndex = state.index;
                        if (reverseIndex < length) {
                            reversed[reverseIndex] = decoded[length - reverseIndex - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                HashMap reverseCache = ReflectionCache.methodCache;
                                Object method = reverseCache.get(463980894);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int classOffset = 404 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    int classLength = 43 - TextUtils.lastIndexOf("", '0', 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class loaded = (Class) ReflectionCache.loadClass((char) (54374 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)), classOffset, classLength);
                                    byte nameBase = (byte) 1;
                                    byte nameIndex = (byte) (nameBase - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeString(nameBase, nameIndex, (byte) nameIndex, nameOut);
                                    method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                    reverseCache.put(463980894, method);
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
                        decoded = reversed;
                        break;
                    }
                }
                // The result is passed back through out[0] instead of a return value, so callers
                // supply a one-element array.
                out[0] = new String(decoded);
                return;
            }
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves through rethrow unwrapped.
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Builds a start*2+1 byte string as a running sum: the first byte is length*7+65, and each
     * following byte adds the next decodeTable entry, read from index offset*2+4 onward, with each
     * sum cut to its low 8 bits. A null table moves the starting sum up by the last index and the
     * read position on by one, and reading from it then throws NullPointerException once more than
     * one byte is needed.
     */
    private static void decodeString(int length, int start, int offset, Object[] out) {
        int a = length * 7 + 65;
        int len = start * 2 + 1;
        byte[] data = decodeTable;
        int position = offset * 2 + 4;
        byte[] result = new byte[len];
        int index = 0;
        int max = len - 1;
        if (data == null) {
            a += max;
            position++;
        }
        while (true) {
            result[index] = (byte) a;
            if (index == max) {
                // The String(byte[], int) constructor uses each byte as the low eight bits of a
                // char with a high byte of 0, so no charset is applied.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            a += data[position];
            position++;
        }
    }
    
    /**
     * These initializers run before the static block, which comes later in the file, so
     * initDecodeTable's assignments win; moving these declarations below the static block would
     * reset the fields after it.
     */
    public static int decodeKey = 0;
    public static byte[] decodeTable = null;

    /**
     * Called from the static initializer; calling it again resets both fields.
     */
    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeKey = 252;
    }
    
    /**
     * Each call advances seedB from seedA modulo 128 around the read of the field.
     */
    public String getTemplate() {
        int before = seedA + 115;
        seedB = before % 128;
        int beforeParity = before % 2;
        String str = this.template;
        int after = seedA + 109;
        seedB = after % 128;
        if ((after % 2 == 0 ? '(' : '6') == '6') {
            return str;
        }
        throw null;
    }
    
    /**
     * Each call advances seedA from seedB modulo 128 around the read of the field.
     */
    public String getTemplateId() {
        int before = seedB + 51;
        seedA = before % 128;
        int beforeParity = before % 2;
        String str = this.templateId;
        int after = seedB + 41;
        seedA = after % 128;
        if (!(after % 2 != 0)) {
            return str;
        }
        int quotient = 43 / 0;
        return str;
    }
    
    /**
     * Besides storing the value, advances seedA from seedB modulo 128.
     */
    public void setTemplate(String str) {
        int before = seedB + 77;
        seedA = before % 128;
        int beforeParity = before % 2;
        this.template = str;
        int after = seedB + 103;
        seedA = after % 128;
        int afterParity = after % 2;
    }
    
    /**
     * Besides storing the value, advances seedB from seedA modulo 128.
     */
    public void setTemplateId(String str) {
        int before = seedA + 107;
        seedB = before % 128;
        int beforeParity = before % 2;
        this.templateId = str;
        int after = seedA + 69;
        seedB = after % 128;
        int afterParity = after % 2;
    }
    
    @Override // java.lang.Object
    public String toString() {
        // Builds the first decoded text, then templateId, a single quote, the second decoded text,
        // then template; both texts come from decryptString with arguments computed from platform
        // calls, and intern makes repeated calls share one String instance for each text.
        StringBuilder sb = new StringBuilder();
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = 27 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1));
        float pointLength = PointF.length(0.0f, 0.0f);
        int offset = 226 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1));
        float complexToFloat = TypedValue.complexToFloat(0);
        int rotation = 13 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
        Object[] objArr = new Object[1];
        decryptString(length, offset, "", false, rotation, objArr);
        // A null templateId is appended as the text null, as StringBuilder does for any null
        // String.
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(this.templateId).append('\'');
        int secondLength = 12 - KeyEvent.normalizeMetaState(0);
        int secondOffset = 213 - TextUtils.indexOf("", "", 0, 0);
        int secondRotation = 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        decryptString(secondLength, secondOffset, "", false, secondRotation, objArr);
        String result = append.append(((String) objArr[0]).intern()).append(this.template).append("").toString();
        int step = seedB + 85;
        seedA = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        throw null;
    }
    
    static {
        // seedB, seedA and seedKey have no initializers of their own, so the values set here stay;
        // seedKey is the second argument to the per-char reflective transform in decryptString.
        initDecodeTable();
        seedB = 1;
        seedA = 0;
        seedKey = 2002404954;
    }
    
    /**
     * indexA and indexB have initializers declared after the static block, so they are set to 0
     * and 1 once it has run, and the counters that decryptString advances start from these values.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    private static int seedA;
    private static int seedB;
    private static int seedKey;
}
