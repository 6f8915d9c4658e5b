/*
 * Turns an HTTP response body into an immutable-looking holder of ExitConfirmationItem objects,
 * taking the JSON array from a field whose name is produced at run time by decryptString. That
 * routine maps a character table and a seed character through a reflectively loaded method,
 * rebuilds the string two characters at a time through grid arithmetic and two more reflective
 * helpers, and finally XORs every character with a constant. Reflected methods are looked up once
 * and kept in ReflectionCache.methodCache under fixed integer keys, so later calls skip class
 * loading. The static initializer must run before any decoding, since decodeKeyString reads
 * keyBytes and keyIndex.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.text.cipher.CipherState;

import immutable.trie.IntMath;

import okhttp3.ResponseBody;

import logging.Logger2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExitConfirmationList {
    /**
     * Filled once by the private constructor; fromResponse is the only code here that builds an
     * instance.
     */
    private List<ExitConfirmationItem> items;

    private ExitConfirmationList(List<ExitConfirmationItem> items) {
        this.items = items;
    }

    /**
     * Reads the whole body, decodes the field name, then converts each array element; an
     * IOException from reading the body propagates, while a JSONException is logged and yields
     * whatever items were added before it.
     */
    public static ExitConfirmationList fromResponse(ResponseBody responseBody) throws java.io.IOException {
        String json = responseBody.string();
        ArrayList<ExitConfirmationItem> items = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Color.alpha(0) is 0, so the decoded name is 18 characters long.
            int keyLength = Color.alpha(0) + 18;
            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The sign of 0.0 is 0, so the shift passed to decryptString is 23.
            byte keyShift = (byte) ((quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 23);
            Object[] decodedKey = new Object[1];
            decryptString(keyLength, keyShift, "", decodedKey);
            // intern() is applied to the decoded name before it is used as the lookup key.
            JSONArray exitConfirmationTextArray = jsonObject.getJSONArray(((String) decodedKey[0]).intern());
            for (int i = 0; i < exitConfirmationTextArray.length(); i++) {
                int step = indexB + 19;
                indexA = step % 128;
                // Each element is cast to JSONObject, so a non-object element raises
                // ClassCastException, which the JSONException handler does not catch.
                items.add(ExitConfirmationItem.fromJson((JSONObject) exitConfirmationTextArray.get(i)));
            }
            int step = indexB + 57;
            indexA = step % 128;
        } catch (JSONException e) {
            // A failure mid-array stops the loop but keeps the earlier items, so the returned list
            // may be partial or empty.
            Logger2.error(e);
        }
        return new ExitConfirmationList(items);
    }

    /**
     * The parity of step2 matches that of indexB, because 45 + 51 is even and taking the remainder
     * mod 128 keeps parity; indexB starts at 1 and is only written at the end of this method with
     * the odd step2, so the list is returned. For example, 1 + 45 = 46, and 46 + 51 = 97.
     */
    public final List<ExitConfirmationItem> getItems() {
        int step = indexB + 45;
        int next = indexA = step % 128;
        List<ExitConfirmationItem> list = items;
        int step2 = next + 51;
        indexB = step2 % 128;
        if (step2 % 2 != 0) {
            return list;
        }
        throw null;
    }

    /**
     * The static block below runs after this initializer in textual order, so its value of 85
     * wins.
     */
    public static int keyIndex = 0;

    public static byte[] keyBytes = null;

    /**
     * Runs from the static block; the table it sets is read by decodeKeyString.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keyIndex = 85;
    }

    /**
     * Builds a byte string of length delta * 2 + 1: it starts from 101 - index * 2 and, for each
     * further byte, subtracts the next keyBytes entry, reading from position 4 - count * 2.
     */
    private static void decodeKeyString(byte index, byte count, byte delta, Object[] output) {
        int len = delta * 2 + 1;
        byte[] raw = keyBytes;
        int base = 4 - count * 2;
        int value = 101 - index * 2;
        byte[] key = new byte[len];
        int last = len - 1;
        int cursor = 0;
        // When there is no table the start value and read position change, and the later read from
        // raw fails on the first step past position 0.
        if (raw == null) {
            value = -base + last;
            base++;
        }
        while (true) {
            key[cursor] = (byte) value;
            // With delta 0 the length is 1, so the loop stores the start value and returns before
            // touching keyBytes.
            if (cursor == last) {
                // This String constructor takes 0 as the high byte for every character, so each
                // byte becomes one character.
                output[0] = new String(key, 0);
                return;
            }
            cursor++;
            byte rawByte = raw[base];
            base++;
            value = -rawByte + value;
        }
    }

    // Decodes an obfuscated string; the character mapping and index helpers are resolved by reflection.
    private static void decryptString(int length, byte shift, String self, Object[] output) {
        try {
            char[] src;
            if (self != null) {
                int step = stateA + 125;
                stateB = step % 128;
                if (step % 2 == 0) {
                    self.toCharArray();
                    throw null;
                }
                src = self.toCharArray();
            } else {
                src = null;
            }
            // Shared state for the pair loop: the current position, the two characters of the pair
            // and the row and column values that the reflective helpers fill in.
            CipherState secret = new CipherState();
            char[] keys = keyChars;
            // Every character of the table is replaced by the reflective single-character mapping
            // before any pair is decoded.
            if (keys != null) {
                int step = stateA + 121;
                stateB = step % 128;
                int count = keys.length;
                char[] ks = new char[count];
                for (int i = 0; i < count; i++) {
                    char k = keys[i];
                    char single;
                    try {
                        Object[] args = {(int) k};
                        HashMap cache = ReflectionCache.methodCache;
                        // The same cache key is used for the seed lookup below, so whichever runs
                        // first loads the method and the other reuses it.
                        Object method = cache.get(-335180843);
                        if (method == null) {
                            int classIndex = AndroidCharacter.getMirror('0') + 526;
                            int classLength = 17 - TextUtils.lastIndexOf("", '0');
                            Class type = (Class) ReflectionCache.loadClass(
                                    (char) (17863 - ExpandableListView.getPackedPositionChild(0L)), classIndex,
                                    classLength);
                            // With keyIndex 85 this is 1 and nameCount is 0, so the method name is
                            // a single byte built without reading keyBytes.
                            byte nameIndex = (byte) (keyIndex & 3);
                            byte nameCount = (byte) (nameIndex - 1);
                            Object[] name = new Object[1];
                            decodeKeyString(nameIndex, nameCount, (byte) nameCount, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-335180843, method);
                        }
                        single = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the target method; unwrapping the cause
                        // rethrows the method's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ks[i] = single;
                }
                keys = ks;
            }
            // The mapped seed serves as the grid width (row * key + column) and is passed as the
            // int argument in the helper calls.
            char seed = seedChar;
            char key;
            try {
                Object[] args = {(int) seed};
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(-335180843);
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int classIndex = 573 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    int classLength = 17 - android.os.Process.getGidForName("");
                    Class type = (Class) ReflectionCache.loadClass((char) (17864 - View.resolveSize(0, 0)),
                            classIndex, classLength);
                    byte nameIndex = (byte) (keyIndex & 3);
                    byte nameCount = (byte) (nameIndex - 1);
                    Object[] name = new Object[1];
                    decodeKeyString(nameIndex, nameCount, (byte) nameCount, name);
                    method = type.getMethod((String) name[0], int.class);
                    cache.put(-335180843, method);
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e2) {
                Throwable cause2 = e2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw e2;
            }
            // For an odd length the last character has no partner, so it is only shifted down by
            // shift and the pair loop covers length - 1 characters.
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                int step = stateA + 21;
                stateB = step % 128;
                pairLength = length - 1;
                decoded[pairLength] = (char) (src[pairLength] - shift);
            } else {
                pairLength = length;
            }
            // Pairs are processed at positions 0, 2, 4 and so on, with secret.pos holding the
            // cursor between helper calls.
            if (pairLength > 1) {
                int step = stateA + 57;
                stateB = step % 128;
                secret.pos = 0;
                while (true) {
                    int pos = secret.pos;
                    if (pos >= pairLength) {
                        break;
                    }
                    char x = src[pos];
                    secret.charA = x;
                    int next = pos + 1;
                    char y = src[next];
                    secret.charB = y;
                    if (x == y) {
                        int pairStep = stateA + 35;
                        stateB = pairStep % 128;
                        if (pairStep % 2 == 0) {
                            decoded[pos] = (char) (x + shift);
                            decoded[pos >>> 1] = (char) (y % shift);
                        } else {
                            // A pair of identical characters skips the grid and has shift
                            // subtracted from each character.
                            decoded[pos] = (char) (x - shift);
                            decoded[next] = (char) (y - shift);
                        }
                    } else {
                        HashMap cache;
                        int flagIdx;
                        try {
                            // The helper takes secret and key repeatedly in a fixed order that
                            // matches the 13 parameter types declared below; changing either list
                            // breaks the getMethod lookup.
                            Object[] args = new Object[13];
                            args[12] = secret;
                            args[11] = (int) key;
                            args[10] = secret;
                            args[9] = secret;
                            args[8] = (int) key;
                            args[7] = secret;
                            args[6] = secret;
                            args[5] = (int) key;
                            args[4] = secret;
                            args[3] = secret;
                            args[2] = (int) key;
                            args[1] = secret;
                            args[0] = secret;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(1539870450);
                            if (method == null) {
                                int classIndex = KeyEvent.getDeadChar(0, 0) + 1048;
                                int classLength = Color.blue(0) + 19;
                                Class type = (Class) ReflectionCache.loadClass(
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), classIndex, classLength);
                                byte nameIndex = (byte) 0;
                                byte nameCount = (byte) nameIndex;
                                Object[] name = new Object[1];
                                decodeKeyString(nameIndex, nameCount, (byte) nameCount, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[13];
                                parameterTypes[0] = Object.class;
                                parameterTypes[1] = Object.class;
                                Class<Integer> intType = int.class;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = Object.class;
                                parameterTypes[4] = Object.class;
                                parameterTypes[5] = intType;
                                parameterTypes[6] = Object.class;
                                parameterTypes[7] = Object.class;
                                parameterTypes[8] = intType;
                                parameterTypes[9] = Object.class;
                                parameterTypes[10] = Object.class;
                                parameterTypes[11] = intType;
                                parameterTypes[12] = Object.class;
                                method = type.getMethod(methodName, parameterTypes);
                                cache.put(1539870450, method);
                            }
                            // The returned value is compared with secret.offsetA to choose among
                            // three grid rules; the helper's side effects on secret supply the
                            // rows and columns used below.
                            flagIdx = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e3) {
                            Throwable cause3 = e3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw e3;
                        }
                        int offsetA = secret.offsetA;
                        // When the results match, a second helper returns the index of the first
                        // output character, and the second comes from rowB with offsetA.
                        if (flagIdx == offsetA) {
                            int endIdx;
                            try {
                                Object[] args = new Object[11];
                                args[10] = secret;
                                args[9] = (int) key;
                                args[8] = secret;
                                args[7] = (int) key;
                                args[6] = (int) key;
                                args[5] = secret;
                                args[4] = secret;
                                args[3] = (int) key;
                                args[2] = (int) key;
                                args[1] = secret;
                                args[0] = secret;
                                Object method = cache.get(1493819069);
                                if (method == null) {
                                    int classIndex = 736 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 37;
                                    Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                            classIndex, classLength);
                                    byte nameIndex = (byte) 2;
                                    byte nameCount = (byte) (nameIndex - 2);
                                    Object[] name = new Object[1];
                                    decodeKeyString(nameIndex, nameCount, (byte) nameCount, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[11];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = Object.class;
                                    parameterTypes[6] = intType;
                                    parameterTypes[7] = intType;
                                    parameterTypes[8] = Object.class;
                                    parameterTypes[9] = intType;
                                    parameterTypes[10] = Object.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(1493819069, method);
                                }
                                // The cache variable comes from the first try block, so this
                                // lookup shares the same map.
                                endIdx = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e4) {
                                Throwable cause4 = e4.getCause();
                                if (cause4 != null) {
                                    throw cause4;
                                }
                                throw e4;
                            }
                            int startIdx = secret.rowB * key + secret.offsetA;
                            int target = secret.pos;
                            decoded[target] = keys[endIdx];
                            decoded[target + 1] = keys[startIdx];
                            int pairStep = stateB + 71;
                            stateA = pairStep % 128;
                        } else {
                            int rowA = secret.rowA;
                            int rowB = secret.rowB;
                            // Same row: both column offsets are replaced by IntMath.addMod results
                            // and written back to secret before the table is indexed.
                            if (rowA == rowB) {
                                int colA = secret.offsetB = IntMath.addMod(secret.offsetB, key, 1, key);
                                int colB = secret.offsetA = IntMath.addMod(offsetA, key, 1, key);
                                int target = secret.pos;
                                decoded[target] = keys[rowA * key + colA];
                                decoded[target + 1] = keys[rowB * key + colB];
                            } else {
                                // Different rows: each output character keeps its own row and uses
                                // the other character's column offset, offsetA for the first and
                                // offsetB for the second.
                                int secondIdx = rowB * key + secret.offsetB;
                                int target = secret.pos;
                                decoded[target] = keys[rowA * key + offsetA];
                                decoded[target + 1] = keys[secondIdx];
                            }
                        }
                    }
                    // Advances by two so the next iteration reads the following pair; the loop
                    // ends once pos reaches pairLength.
                    secret.pos += 2;
                }
            }
            int step = stateA + 95;
            stateB = step % 128;
            // Runs after the pair step over the whole output, including an unpaired last
            // character, so every character is XORed with 0x359a last.
            for (int i = 0; i < length; i++) {
                int xorStep = stateB + 93;
                stateA = xorStep % 128;
                decoded[i] ^= 0x359a;
            }
            output[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow always throws, so this line never completes normally; writing throw keeps
            // the compiler satisfied while checked exceptions pass through unwrapped.
            throw rethrow(undeclared);
        }
    }

    static {
        // Runs when the class is initialized, before any static method can decode a string.
        initKeys();
    }

    /**
     * stateA and stateB are step counters updated along the decoding path; each write stores a
     * value modulo 128.
     */
    private static int stateA = 0;

    private static int stateB = 1;

    /**
     * indexA and indexB play the same role for fromResponse and getItems; indexB starting odd
     * keeps getItems on its return path.
     */
    private static int indexA = 0;

    private static int indexB = 1;

    /**
     * Holds the character grid; it is empty here, so the mapping loop produces an empty table.
     */
    private static char[] keyChars = new char[] { };

    /**
     * Mapped through the reflective character method to give the grid width used in decryptString.
     */
    private static char seedChar = '\ub9e2';

    /**
     * The unchecked cast is erased to Throwable, so the original exception object is thrown
     * unchanged even when it is checked, and the RuntimeException return type lets callers write
     * throw in front.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
