/*
 * Provides static file helpers for an Android app: building File objects inside a folder, copying
 * a raw resource into place, deleting single files and whole directory trees, writing a byte
 * array, reading a stream to the end, copying one file onto another through file channels, and
 * streaming a download through a temporary file. Log messages, the temporary-file suffix and the
 * storage-state string are produced at runtime by two private text decoders, decodeString and
 * decryptText. These decoders read static key fields set in the static initializer and call helper
 * methods that are resolved once by reflection and kept in ReflectionCache.methodCache. Most
 * methods also step the shared counters stateA and stateB (or rotationIndex and rotationSeed
 * inside the decoders), keeping each value below 128. I/O failures are mostly handed to Logger2
 * instead of being thrown, and any throwable caught around a reflective call is passed on
 * unchanged through rethrow.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.DecodeContext;
import com.decoder.state.DecodeState;
import com.telrofen.welcome_sdk.FilePathHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.util.Date;
import java.util.HashMap;

import logging.Logger2;
import reflect.ReflectionCache;
import unnamed.TextUtils2;

/**
 * Final class with only static members plus the nested ProgressListener callback, so it is used
 * without creating instances.
 */
public final class FileUtils {

    /**
     * Shared side counter: most methods add a constant to one of stateA or stateB and store the
     * sum modulo 128 in the other, so both stay in 0..127.
     */
    private static int stateA = 0;
    /**
     * Partner of stateA; the parity of these sums decides between branches in several methods, so
     * changing the added constants changes which branch runs.
     */
    private static int stateB = 1;
    /**
     * Public value set to 138 by initDecodeTables.
     */
    public static int keySalt;
    /**
     * One of the three constants that decodeString XORs into every decoded character, together
     * with xorLong and xorKeyA.
     */
    private static char xorChar;
    /**
     * Table that decryptText reads in place of encodedBytes when that array is null, using 16-bit
     * entries instead of bytes.
     */
    private static short[] encodedShorts;
    /**
     * 64-bit constant used both directly and as the mask that xorKeyA and xorChar are XORed with
     * inside decodeString.
     */
    private static long xorLong;
    /**
     * Mask passed with the builder to the reflected append helper in decryptText.
     */
    private static int keyD;
    /**
     * Integer key that decodeString widens to long and XORs with xorLong before mixing it into
     * each character.
     */
    private static int xorKeyA;
    /**
     * Decoder-side counter paired with rotationIndex; both stay below 128 because every update is
     * taken modulo 128.
     */
    private static int rotationSeed;
    /**
     * Mask passed with lengthKey to the reflected length helper in decryptText, and added (after
     * an XOR) to the length read from a table.
     */
    private static int keyC;
    /**
     * Byte table that decryptText reads backwards while building its result; when it is null the
     * short table is used instead.
     */
    private static byte[] encodedBytes;
    /**
     * Decoder-side counter; its parity picks the working branch at the start of decodeString.
     */
    private static int rotationIndex;
    /**
     * Key bytes that decodeMethodName subtracts step by step; decodeString also reads its first
     * entry to pick a helper name.
     */
    public static byte[] decodeKey;
    /**
     * Mask passed with the offset to the length helper in decryptText and added to the start
     * position of the reverse scan.
     */
    private static int keyB;

    static {
        // Runs before the other assignments so decodeKey and keySalt exist before any method of
        // the class can start decoding.
        FileUtils.initDecodeTables();
        FileUtils.rotationIndex = 0;
        FileUtils.rotationSeed = 1;
        FileUtils.stateA = 0;
        FileUtils.stateB = 1;
        FileUtils.xorKeyA = 120914366;
        FileUtils.xorChar = '\u997a';
        FileUtils.xorLong = 5279885296609329598L;
        FileUtils.keyB = -1549281036;
        FileUtils.keyC = -1425076495;
        FileUtils.keyD = 1487728763;
        // Every key value above is fixed here; decodeString and decryptText produce their texts
        // only from these values and from their arguments.
        FileUtils.encodedBytes = new byte[]{};
    }

    /**
     * Builds folder/fileName as a File without touching the disk, so the file need not exist; only
     * stateB changes as a side effect.
     */
    public static File resolveFile(File folder, String fileName) {
        File file = new File(folder, fileName);
        int counter = FileUtils.stateA + 83;
        FileUtils.stateB = counter % 128;
        int parity = counter % 2;
        return file;
    }

    /**
     * Makes sure folder/fileName exists by copying the raw resource resId into it; an existing
     * file is kept unless overwrite_if_exists is true. For example, calling it twice with
     * overwrite_if_exists false copies the resource only the first time, since the second call
     * finds the file and skips the copy.
     */
    public static File prepareFile(Application application, File folder, String fileName, int resId, boolean overwrite_if_exists) {
        File file = new File(folder, fileName);
        String path = file.getPath();
        boolean exists = file.exists();
        // Leaving this labeled block with break copy skips both the log line and the copy, and
        // goes straight to returning the File.
        copy: {
            if (exists) {
                int counter = FileUtils.stateA + 103;
                FileUtils.stateB = counter % 128;
                if (counter % 2 == 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // an existing file is only replaced when overwriting was asked for
                if (!overwrite_if_exists) {
                    break copy;
                }
            }
            // The seed and the offset come from platform calls and are passed to decodeString,
            // which writes the decoded log text into message[0].
            char seed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 55602);
            long position = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = -1 - (position < 0L ? -1 : position == 0L ? 0 : 1);
            Object[] message = new Object[1];
            FileUtils.decodeString(seed, "", "", "\0\0\0\0", offset, message);
            // intern() returns the pooled copy of the decoded text; the file name is passed to
            // Logger2.debug as a second argument.
            Logger2.debug(((String) message[0]).intern(), fileName);
            // Copies to the path captured before the existence check; failures inside
            // copyRawResource are logged there and do not reach this method.
            FileUtils.copyRawResource(application, resId, path);
        }
        int counter = FileUtils.stateB + 49;
        FileUtils.stateA = counter % 128;
        if (counter % 2 == 0) {
            // The returned File points at folder/fileName whether the copy ran, was skipped or
            // failed while writing, so callers that need the data must check the file themselves.
            return file;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Deletes folder/fileName and returns what File.delete reports; a missing file gives false,
     * the same result as a deletion that failed.
     */
    public static boolean deleteFile(File folder, String fileName) {
        File file = new File(folder, fileName);
        if (file.exists()) {
            int counter = FileUtils.stateA + 45;
            FileUtils.stateB = counter % 128;
            int parity = counter % 2;
            boolean deleted = file.delete();
            int next = FileUtils.stateA + 89;
            FileUtils.stateB = next % 128;
            if (next % 2 == 0) {
                try {
                    int crash = 73 / 0;
                    return deleted;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // True only when the file existed and File.delete succeeded; a non-empty directory
            // under this name is not removed and gives false.
            return deleted;
        }
        return false;
    }

    /**
     * Decodes one text into result[0] that has as many characters as key. Working copies of
     * encryptedBytes and salt are changed round by round, and a shared DecodeContext carries the
     * round index and the last produced value between the reflected helper calls.
     */
    private static void decodeString(char seed, String encryptedBytes, String key, String salt, int offsetIndex, Object[] result) {
        try {
            int counter = FileUtils.rotationSeed + 83;
            FileUtils.rotationIndex = counter % 128;
            if (counter % 2 == 0) {
                Object saltValue;
                // A null salt or key is kept as null instead of being converted, while a present
                // string is turned into a new char array.
                if (salt != null) {
                    saltValue = salt.toCharArray();
                    int next = FileUtils.rotationIndex + 123;
                    FileUtils.rotationSeed = next % 128;
                    int parity = next % 2;
                } else {
                    saltValue = salt;
                }
                char[] saltChars = (char[]) saltValue;
                char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
                Object encryptedValue;
                if (encryptedBytes != null) {
                    int next = FileUtils.rotationSeed + 99;
                    FileUtils.rotationIndex = next % 128;
                    if (next % 2 != 0) {
                        encryptedValue = encryptedBytes.toCharArray();
                        try {
                            int crash = 92 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        encryptedValue = encryptedBytes.toCharArray();
                    }
                } else {
                    encryptedValue = encryptedBytes;
                }
                char[] encryptedChars = (char[]) encryptedValue;
                // DecodeContext is the state shared with the reflected helpers: they read
                // context.index and one of them leaves its output in context.last.
                DecodeContext context = new DecodeContext();
                int encryptedLength = encryptedChars.length;
                char[] encrypted = new char[encryptedLength];
                int saltLength = saltChars.length;
                char[] salted = new char[saltLength];
                // The loop writes into encrypted and salted, so it works on these copies and the
                // arrays taken from the arguments are left untouched.
                System.arraycopy(encryptedChars, 0, encrypted, 0, encryptedLength);
                System.arraycopy(saltChars, 0, salted, 0, saltLength);
                // The seed only changes the first character and the offset only the third salt
                // character, so salt must have at least three characters; callers pass four.
                encrypted[0] ^= seed;
                salted[2] += (char) offsetIndex;
                int keyLength = keyChars.length;
                char[] decoded = new char[keyLength];
                context.index = 0;
                int next = FileUtils.rotationIndex + 29;
                FileUtils.rotationSeed = next % 128;
                int parity = next % 2;
                // One round per key character; context.index is both the loop counter and the
                // position written in decoded.
                while (context.index < keyLength) {
                    HashMap methodCache;
                    int firstIndex;
                    try {
                        Object[] args = {context};
                        methodCache = ReflectionCache.methodCache;
                        // Helpers are cached in methodCache under a fixed integer key, so the
                        // class lookup and name decoding run only the first time and later rounds
                        // reuse the Method.
                        Object method = methodCache.get(1778797213);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classOffset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1251;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int classLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19;
                            Class owner = (Class) ReflectionCache.findClass((char) (ViewConfiguration.getScrollBarSize() >> 8), classOffset, classLength);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            FileUtils.decodeMethodName(zero, (byte) (zero | 0xa), zero, name);
                            method = owner.getMethod((String) name[0], Object.class);
                            methodCache.put(1778797213, method);
                        }
                        // The first helper returns an index into salted, used by both salt reads
                        // below.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps errors thrown by the helper; throwing the cause
                        // passes on the helper's own exception rather than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondIndex;
                    try {
                        Object[] args = {context};
                        // methodCache was read from ReflectionCache in the block above; the second
                        // helper returns the position in encrypted and salted updated at the end
                        // of this round.
                        Object method = methodCache.get(319711181);
                        if (method == null) {
                            int classOffset = 1215 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int classLength = TextUtils.indexOf("", '0') + 20;
                            Class owner = (Class) ReflectionCache.findClass((char) (ViewConfiguration.getTapTimeout() >> 16), classOffset, classLength);
                            byte zero = (byte) 0;
                            byte first = (byte) decodeKey[0];
                            Object[] name = new Object[1];
                            FileUtils.decodeMethodName(zero, first, zero, name);
                            method = owner.getMethod((String) name[0], Object.class);
                            methodCache.put(319711181, method);
                        }
                        secondIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // index % 4 cycles over the first four encrypted characters; in round 5 it
                    // reads encrypted[1]. The product is widened to int, so it cannot wrap around
                    // the char range.
                    int mixed = encrypted[context.index % 4] * 32718;
                    char saltChar = salted[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) saltChar;
                        args[1] = mixed;
                        args[0] = context;
                        Object method = methodCache.get(1851941350);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int classOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 447;
                            int classLength = 25 - TextUtils.getOffsetAfter("", 0);
                            Class owner = (Class) ReflectionCache.findClass((char) (ViewConfiguration.getTouchSlop() >> 8), classOffset, classLength);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            FileUtils.decodeMethodName(zero, (byte) (zero | 0xb), zero, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = owner.getMethod(methodName, types);
                            methodCache.put(1851941350, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int mixedSecond = encrypted[secondIndex] * 32718;
                    char saltCharSecond = salted[firstIndex];
                    char updated;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) saltCharSecond;
                        args[0] = mixedSecond;
                        Object method = methodCache.get(1023029907);
                        if (method == null) {
                            int classOffset = (android.os.Process.myTid() >> 22) + 965;
                            int classLength = Color.red(0) + 19;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class owner = (Class) ReflectionCache.findClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                    + 46193), classOffset, classLength);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            FileUtils.decodeMethodName(zero, (byte) (zero | 0xd), zero, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod(methodName, types);
                            methodCache.put(1023029907, method);
                        }
                        // The fourth helper returns a Character that replaces one salt character,
                        // so later rounds read a changed salt.
                        updated = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    salted[secondIndex] = updated;
                    // context.last is written back into encrypted, so each round's output feeds
                    // the rounds after it; the same value is also used for the character below.
                    char last = encrypted[secondIndex] = context.last;
                    int index = context.index;
                    // Each output character is context.last XORed with the key character at the
                    // same position and the three values derived from xorLong, xorKeyA and
                    // xorChar, then cut down to a char.
                    decoded[index] = (char) (int) (last ^ keyChars[index] ^ (xorLong ^ 0x4945ebb4073501beL)
                            ^ (int) (xorKeyA ^ 0x4945ebb4073501beL) ^ (char) (int) (xorChar ^ 0x4945ebb4073501beL));
                    context.index = index + 1;
                }
                // The result length equals the key length, so a key of n characters gives an
                // n-character string.
                result[0] = new String(decoded);
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow passes on checked throwables without wrapping them, so callers see the
            // original exception type.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds one text into result[0]. A reflected helper turns lengthKey into a length, a start
     * position is derived from offset, and the characters are then read backwards from
     * encodedBytes or encodedShorts, each one added to the previous character.
     */
    private static void decryptText(byte xorKey, int seed, short shift, int lengthKey, int offset, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthMask = FileUtils.keyC;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthMask;
                args[0] = lengthKey;
                HashMap methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(-1340065474);
                if (method == null) {
                    int classOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 825;
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    int classLength = 49 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                    Class owner = (Class) ReflectionCache.findClass((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 35585), classOffset, classLength);
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    Object[] name = new Object[1];
                    FileUtils.decodeMethodName(zero, same, (byte) same, name);
                    String methodName = (String) name[0];
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = owner.getMethod(methodName, types);
                    methodCache.put(-1340065474, method);
                }
                // The helper combines lengthKey with keyC; the value -1 switches to the
                // table-based length read below.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useBytes;
            if (length == -1) {
                int counter = FileUtils.rotationIndex + 113;
                FileUtils.rotationSeed = counter % 128;
                int parity = counter % 2;
                useBytes = 1;
            } else {
                int counter = FileUtils.rotationSeed + 107;
                FileUtils.rotationIndex = counter % 128;
                int parity = counter % 2;
                useBytes = 0;
            }
            // In table mode the byte table is first mapped through a reflected per-byte helper,
            // and the real length is then read from a table entry.
            if (useBytes != 0) {
                byte[] encoded = FileUtils.encodedBytes;
                if (encoded != null) {
                    int counter = FileUtils.rotationSeed + 85;
                    FileUtils.rotationIndex = counter % 128;
                    int parity = counter % 2;
                    int count = encoded.length;
                    byte[] decoded = new byte[count];
                    int i = 0;
                    while (i < count) {
                        int next = FileUtils.rotationIndex + 101;
                        FileUtils.rotationSeed = next % 128;
                        if (next % 2 == 0) {
                            byte raw = encoded[i];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                HashMap methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(931066196);
                                if (method == null) {
                                    int classOffset = TextUtils.indexOf("", "", 0, 0) + 228;
                                    int classLength = View.resolveSize(0, 0) + 37;
                                    Class owner = (Class) ReflectionCache.findClass((char) (android.os.Process.getGidForName("") + 30921),
                                            classOffset, classLength);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    FileUtils.decodeMethodName(zero, one, (byte) (one - 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    methodCache.put(931066196, method);
                                }
                                // Each raw byte is passed to the helper as an int and comes back
                                // as a Byte stored at the same position of the new array.
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[i] = value;
                            i--;
                        } else {
                            byte raw = encoded[i];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                HashMap methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(931066196);
                                if (method == null) {
                                    int classOffset = TextUtils.getOffsetBefore("", 0) + 228;
                                    int classLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 37;
                                    Class owner = (Class) ReflectionCache.findClass((char) (30920 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                            classOffset, classLength);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    FileUtils.decodeMethodName(zero, one, (byte) (one - 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    methodCache.put(931066196, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[i] = value;
                            i++;
                        }
                    }
                    // From here on the mapped array stands in for the raw one, but only its
                    // nullness is checked below; the length is read from FileUtils.encodedBytes.
                    encoded = decoded;
                }
                if (encoded != null) {
                    byte[] source = FileUtils.encodedBytes;
                    int offsetMask = FileUtils.keyB;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetMask;
                        args[0] = offset;
                        HashMap methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-1340065474);
                        if (method == null) {
                            int classOffset = TextUtils.indexOf("", '0') + 826;
                            int classLength = 48 - View.combineMeasuredStates(0, 0);
                            Class owner = (Class) ReflectionCache.findClass((char) (35585 - Color.argb(0, 0, 0, 0)), classOffset, classLength);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            FileUtils.decodeMethodName(zero, same, (byte) same, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod(methodName, types);
                            methodCache.put(-1340065474, method);
                        }
                        // The same length helper as above, now applied to offset with keyB, gives
                        // the table position that holds the length.
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The length byte is XORed with a fixed mask and added to the masked keyC; the
                    // byte cast keeps it in -128..127.
                    length = (byte) ((byte) (int) (source[index] ^ 0x25b44a50ab0f0ec0L)
                            + (int) (FileUtils.keyC ^ 0x25b44a50ab0f0ec0L));
                } else {
                    // Without a byte table the length comes from the short table, at offset plus
                    // the masked keyB.
                    length = (short) ((short) (int) (encodedShorts[offset
                            + (int) (FileUtils.keyB ^ 0x25b44a50ab0f0ec0L)] ^ 0x25b44a50ab0f0ec0L)
                            + (int) (FileUtils.keyC ^ 0x25b44a50ab0f0ec0L));
                }
            }
            // With a length of zero or less nothing is appended and result[0] becomes the empty
            // string.
            if (length > 0) {
                // Start position for the reverse read: offset plus length minus 2, adjusted by the
                // masked keyB, plus one more in table mode.
                int start = offset + length - 2 + (int) (FileUtils.keyB ^ 0x25b44a50ab0f0ec0L);
                int extra;
                if (useBytes != 0) {
                    int counter = FileUtils.rotationSeed + 121;
                    FileUtils.rotationIndex = counter % 128;
                    int parity = counter % 2;
                    extra = 1;
                } else {
                    int counter = FileUtils.rotationIndex + 53;
                    FileUtils.rotationSeed = counter % 128;
                    int parity = counter % 2;
                    extra = 0;
                }
                state.pos = start + extra;
                int appendMask = FileUtils.keyD;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = appendMask;
                    args[1] = seed;
                    args[0] = state;
                    HashMap methodCache = ReflectionCache.methodCache;
                    // This helper is looked up with an empty method name and four parameters; it
                    // receives the state, seed, keyD and the builder, and returns the builder it
                    // used.
                    Object method = methodCache.get(54129100);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1576;
                        int classLength = KeyEvent.normalizeMetaState(0) + 43;
                        Class owner = (Class) ReflectionCache.findClass((char) TextUtils.getTrimmedLength(""), classOffset, classLength);
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = owner.getMethod("", types);
                        methodCache.put(54129100, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] encoded = FileUtils.encodedBytes;
                if (encoded != null) {
                    int count = encoded.length;
                    byte[] decoded = new byte[count];
                    for (int i = 0; i < count; i++) {
                        decoded[i] = (byte) (int) (encoded[i] ^ 0x25b44a50ab0f0ec0L);
                    }
                    encoded = decoded;
                }
                int hasBytes = encoded != null ? 1 : 0;
                state.index = 1;
                // The loop produces characters 1 to length-1, so the whole text has length
                // characters including the first.
                while (state.index < length) {
                    if (hasBytes != 0) {
                        int counter = FileUtils.rotationSeed + 67;
                        FileUtils.rotationIndex = counter % 128;
                        int parity = counter % 2;
                        // state.pos is read and then decremented, so the table is walked from
                        // higher positions to lower ones.
                        byte value = (byte) (int) (FileUtils.encodedBytes[state.pos--] ^ 0x25b44a50ab0f0ec0L);
                        // Each character is the previous one plus ((value + shift) ^ xorKey), cut
                        // to a char; with previous 'a' (97) and a term of 1 the next character is
                        // 'b' (98).
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                    } else {
                        // Short-table version of the same step, using 16-bit table entries.
                        short value = (short) (int) (encodedShorts[state.pos--] ^ 0x25b44a50ab0f0ec0L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.index++;
                }
            }
            // The builder is written out even when the length test failed, so result[0] always
            // holds a String when no exception is thrown.
            result[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a short name into result[0]. The first byte is index + 105 and each later byte is the
     * previous one minus the next key entry, so the output length is 1 - 4 * number.
     */
    private static void decodeMethodName(short number, short index, short keyIndex, Object[] result) {
        int value = index + 105;
        // The key is read from position 4 - 3 * keyIndex onward; keyIndex 0 starts at key[4],
        // keyIndex 1 at key[1].
        int keyPos = 4 - keyIndex * 3;
        // With number 0 the length is 1: the loop stores index + 105 once and returns before it
        // reads the key.
        int length = 1 - number * 4;
        byte[] key = FileUtils.decodeKey;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (key == null) {
            keyPos++;
            pos = 0;
            value = -last + value;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char in 0..255, one char per byte.
                result[0] = new String(bytes, 0);
                return;
            }
            byte step = key[keyPos];
            keyPos++;
            pos = next;
            // Each following byte is the previous value minus key[keyPos], cut to a byte when
            // stored at the top of the loop.
            value = -step + value;
        }
    }

    /**
     * Replaces the file's content with bytes: an existing file is deleted first, then the whole
     * array is written in one call.
     */
    public static File writeBytes(byte[] bytes, File file) {
        int counter = stateA + 119;
        stateB = counter % 128;
        int parity = counter % 2;
        if (file.exists()) {
            file.delete();
        }

        try {
            OutputStream os = new FileOutputStream(file.getPath());
            os.write(bytes);
            os.close();
        } catch (FileNotFoundException fnfe) {
            // Both failure types are only passed to Logger2; the same File object is returned
            // either way, so callers must check the result on disk.
            Logger2.logException(fnfe);
        } catch (IOException ioe) {
            Logger2.logException(ioe);
        }

        int next = stateA + 55;
        stateB = next % 128;
        int nextParity = next % 2;

        return file;
    }

    /**
     * Empties a directory but keeps the directory itself, by deleting each direct child
     * recursively.
     */
    public static void deleteChildren(File file) {
        File[] files = file.listFiles();
        // listFiles returns null for a path that is not a directory or cannot be listed; then
        // nothing is deleted.
        if (files != null) {
            int counter = stateB + 121;
            stateA = counter % 128;
            int parity = counter % 2;
            int length = files.length;
            for (int i = 0; i < length; i++) {
                int next = stateB + 87;
                stateA = next % 128;
                int nextParity = next % 2;
                FileUtils.deleteRecursively(files[i]);
            }
        }
    }

    /**
     * Returns true only when Environment.getExternalStorageState() equals the decoded state string
     * exactly; any other state gives false.
     */
    public static boolean isExternalStorageMounted() {
        int counter = stateB + 87;
        stateA = counter % 128;
        int parity = counter % 2;
        String externalStorageState = Environment.getExternalStorageState();
        char seed = (char) Color.red(0);
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = -410103994 + (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
        Object[] mountedState = new Object[1];
        // The comparison text is decoded into mountedState[0] on every call, since it is never
        // cached.
        FileUtils.decodeString(seed, "", "", "\0\0\0\0", offset, mountedState);
        // equals works with the platform string whether or not it is interned; intern() only
        // returns the pooled copy of the decoded text.
        if (!((String) mountedState[0]).intern().equals(externalStorageState)) {
            return false;
        }
        int next = stateA + 121;
        stateB = next % 128;
        int nextParity = next % 2;
        return true;
    }

    /**
     * Runs from the static initializer; calling it again later replaces decodeKey with a new array
     * and resets keySalt.
     */
    public static void initDecodeTables() {
        FileUtils.decodeKey = new byte[]{};
        FileUtils.keySalt = 138;
    }

    /**
     * Copies the raw resource resourceId to path in 1024-byte chunks. An Exception during the copy
     * is logged and both streams are closed; any other Throwable closes the streams and is thrown
     * on.
     */
    private static void copyRawResource(Context context, int resourceId, String path) {
        try {
            InputStream input = context.getResources().openRawResource(resourceId);
            OutputStream output = null;
            Throwable failure;
            // Leaving the block labeled failed jumps to the code that closes the streams and
            // rethrows failure; leaving copy jumps to the logging path for ordinary exceptions.
            failed: {
                Exception error;
                copy: {
                    byte[] buffer;
                    try {
                        output = new FileOutputStream(path);
                        buffer = new byte[1024];
                    } catch (Exception e) {
                        error = e;
                        break copy;
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    while (true) {
                        int read;
                        try {
                            read = input.read(buffer);
                        } catch (Exception e) {
                            error = e;
                            break copy;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // A read of zero bytes also ends the copy, so only positive counts are
                        // written.
                        if (read <= 0) {
                            int counter = stateB + 21;
                            stateA = counter % 128;
                            int parity = counter % 2;
                            try {
                                // Normal end: input is closed first, then output; an error while
                                // closing is logged and the method returns.
                                input.close();
                            } catch (IOException e) {
                                Logger2.error(e);
                                return;
                            }
                            if (parity != 0) {
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            int closeCounter = stateB + 33;
                            stateA = closeCounter % 128;
                            int closeParity = closeCounter % 2;
                            try {
                                output.close();
                                return;
                            } catch (IOException e) {
                                Logger2.error(e);
                                return;
                            }
                        }
                        int counter = stateB + 27;
                        stateA = counter % 128;
                        int parity = counter % 2;
                        try {
                            // Only the first read bytes of the buffer are written, so a short last
                            // chunk does not add stale data.
                            output.write(buffer, 0, read);
                        } catch (Exception e) {
                            error = e;
                            break copy;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                }
                try {
                    // Logging is inside its own try so that an error thrown by the logger still
                    // goes through the closing code under failed.
                    Logger2.error(error);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                    // output is null here when the FileOutputStream could not be created, so there
                    // is nothing more to close.
                    if (output == null) {
                        return;
                    }
                    output.close();
                } catch (IOException e) {
                    Logger2.error(e);
                    return;
                }
                int counter = stateB + 71;
                stateA = counter % 128;
                int parity = counter % 2;
                return;
            }
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    int counter = stateB + 71;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    output.close();
                }
            } catch (IOException e) {
                Logger2.error(e);
            }
            // Non-Exception throwables are thrown on after both streams have been closed.
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Deletes a file or directory tree depth first: children go before their parent because
     * File.delete does not remove a non-empty directory.
     */
    private static void deleteRecursively(File file) {
        int i = 0;
        if (file.isDirectory()) {
            int counter = stateA + 1;
            stateB = counter % 128;
            File[] files;
            int length;
            if (counter % 2 != 0) {
                files = file.listFiles();
                length = files.length;
            } else {
                files = file.listFiles();
                length = files.length;
                i = 1;
            }

            for (; i < length; i++) {
                int next = stateB + 63;
                stateA = next % 128;
                int parity = next % 2;
                FileUtils.deleteRecursively(files[i]);
            }
        }

        // Runs for files and directories alike; the boolean from delete is not passed back to the
        // caller.
        file.delete();
    }

    /**
     * Copies src to dst through file channels in a single transferTo call of source.size() bytes
     * starting at position 0, and returns true when no IOException occurred.
     */
    private static boolean copyFile(File src, File dst) {
        try {
            FileInputStream input = new FileInputStream(src);
            // Opening dst creates or truncates it, so existing content is replaced.
            FileOutputStream output = new FileOutputStream(dst);
            try {
                FileChannel source = input.getChannel();
                FileChannel target = output.getChannel();
                source.transferTo(0L, source.size(), target);
            } finally {
                // finally flushes and closes both streams even when the transfer throws; the
                // IOException then reaches the outer catch and the method returns false.
                output.flush();
                output.close();
                input.close();
            }
        } catch (IOException ioe) {
            Logger2.error(ioe);
            return false;
        }
        int counter = FileUtils.stateA + 63;
        FileUtils.stateB = counter % 128;
        int parity = counter % 2;
        return true;
    }

    /**
     * Saves input to folder/fileName through a temporary file in the same folder, reporting each
     * chunk to listener, and returns whether copying the temporary file onto the target worked.
     * The method owns input: every path that returns or throws closes it.
     */
    public static boolean downloadFile(String fileName, String folder, InputStream input, ProgressListener listener) {
        StringBuilder message = new StringBuilder();
        byte startXor = (byte) (51 - TextUtils.indexOf("", '0'));
        int startSeed = 207356311 - (byte) KeyEvent.getModifierMetaStateMask();
        short startShift = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int startLength = (ViewConfiguration.getJumpTapTimeout() >> 16) - 27;
        int startOffset = -145282604 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] prefix = new Object[1];
        // The decoded prefix and separator are joined with fileName and folder into one debug
        // message.
        FileUtils.decryptText(startXor, startSeed, startShift, startLength, startOffset, prefix);
        StringBuilder withName = message.append(((String) prefix[0]).intern()).append(fileName);
        long group = ExpandableListView.getPackedPositionForGroup(0);
        byte folderXor = (byte) ((group < 0L ? -1 : group == 0L ? 0 : 1) - 113);
        int folderSeed = Color.red(0) + 207356261;
        short folderShift = (short) Color.argb(0, 0, 0, 0);
        int folderLength = TextUtils.lastIndexOf("", '0') - 43;
        int folderOffset = TextUtils.lastIndexOf("", '0') - 145282582;
        Object[] separator = new Object[1];
        FileUtils.decryptText(folderXor, folderSeed, folderShift, folderLength, folderOffset, separator);
        Logger2.debug(withName.append(((String) separator[0]).intern()).append(folder).toString());
        File file = new File(folder, fileName);
        StringBuilder tempName = TextUtils2.newBuilder(fileName);
        char tempSeed = (char) (KeyEvent.normalizeMetaState(0) + 1461);
        long uptime = SystemClock.uptimeMillis();
        int tempOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 978556316;
        Object[] tempSuffix = new Object[1];
        FileUtils.decodeString(tempSeed, "", "", "\0\0\0\0", tempOffset, tempSuffix);
        // The temporary name is made by FilePathHelper.buildPath from a decoded suffix and a
        // builder started from fileName.
        String tempFileName = FilePathHelper.buildPath((String) tempSuffix[0], tempName);
        // the data is written to a temporary file first and then copied over the target
        File tempFile = new File(folder, tempFileName);
        OutputStream output = null;
        boolean copied;
        try {
            try {
                output = new FileOutputStream(tempFile);
                byte[] buffer = new byte[1024];
                while (true) {
                    // Reads 1024 bytes at most per call; -1 marks the end and every other count,
                    // including zero, is written and reported.
                    int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                    StringBuilder chunkMessage = new StringBuilder();
                    byte chunkXor = (byte) (73 - View.resolveSize(0, 0));
                    int chunkSeed = 207356297 + (KeyEvent.getMaxKeyCode() >> 16);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    short chunkShift = (short) (fraction > 0.0F ? 1
                            : fraction == 0.0F ? 0 : -1);
                    int chunkLength = (android.os.Process.myTid() >> 22) - 31;
                    int chunkOffset = -145282579 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] chunkPrefix = new Object[1];
                    FileUtils.decryptText(chunkXor, chunkSeed, chunkShift, chunkLength, chunkOffset, chunkPrefix);
                    StringBuilder withCount = chunkMessage.append(((String) chunkPrefix[0]).intern()).append(read);
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    byte suffixXor = (byte) (17
                            - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int suffixSeed = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 207356239;
                    short suffixShift = (short) (KeyEvent.getMaxKeyCode() >> 16);
                    int suffixLength = ExpandableListView.getPackedPositionChild(0L) - 47;
                    int suffixOffset = -145282562 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] chunkSuffix = new Object[1];
                    FileUtils.decryptText(suffixXor, suffixSeed, suffixShift, suffixLength, suffixOffset, chunkSuffix);
                    Logger2.debug(withCount.append(((String) chunkSuffix[0]).intern()).toString());
                    // The listener gets the size of this chunk only, not a running total, so
                    // callers that want progress must add the counts up.
                    listener.onBytesDownloaded(read);
                }
                // The target is written only after the whole stream has reached the temporary
                // file, so an IOException while reading leaves an existing target untouched.
                copied = FileUtils.copyFile(tempFile, file);
                if (!copied) {
                    // A failed copy deletes the target so no partial file remains under the final
                    // name.
                    file.delete();
                    int counter = stateB + 29;
                    stateA = counter % 128;
                    int parity = counter % 2;
                }
            } catch (IOException e) {
                StringBuilder errorMessage = new StringBuilder();
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte errorXor = (byte) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 40);
                int errorSeed = View.MeasureSpec.getSize(0) + 207356296;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                short errorShift = (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int errorLength = -27 - KeyEvent.keyCodeFromString("");
                int errorOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) - 145282562;
                Object[] errorPrefix = new Object[1];
                FileUtils.decryptText(errorXor, errorSeed, errorShift, errorLength, errorOffset, errorPrefix);
                Logger2.warn(errorMessage.append(((String) errorPrefix[0]).intern()).append(e).toString());
                try {
                    if (output != null) {
                        output.close();
                        int counter = stateA + 31;
                        stateB = counter % 128;
                        int parity = counter % 2;
                    }
                    input.close();
                } catch (IOException closeError) {
                    Logger2.error(closeError);
                }
                tempFile.delete();
                int counter = stateA + 37;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    try {
                        int crash = 72 / 0;
                        return false;
                    } catch (Throwable arithmeticError) {
                        throw arithmeticError;
                    }
                }
                return false;
            }
        } catch (Throwable e) {
            try {
                if (output != null) {
                    output.close();
                }
                input.close();
            } catch (IOException closeError) {
                Logger2.error(closeError);
            }
            tempFile.delete();
            throw e;
        }
        // Success path: the output stream is still open here, so it is closed along with the input
        // before the temporary file is removed.
        try {
            output.close();
            input.close();
        } catch (IOException e) {
            Logger2.error(e);
        }
        tempFile.delete();
        // The result is that of copyFile, so true means the target was written completely by the
        // channel transfer.
        return copied;
    }

    /**
     * Builds a file name from a decoded prefix, the current time counted in ten-second units and a
     * decoded suffix joined by FilePathHelper.buildPath.
     */
    public static String buildFileName() {
        StringBuilder builder = new StringBuilder();
        byte prefixXor = (byte) (View.MeasureSpec.getSize(0) - 96);
        long group = ExpandableListView.getPackedPositionForGroup(0);
        int prefixSeed = 207356303 - (group < 0L ? -1 : group == 0L ? 0 : 1);
        short prefixShift = (short) (ViewConfiguration.getTapTimeout() >> 16);
        int prefixLength = Color.red(0) - 44;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int prefixOffset = -145282611 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        Object[] prefix = new Object[1];
        FileUtils.decryptText(prefixXor, prefixSeed, prefixShift, prefixLength, prefixOffset, prefix);
        // Dividing milliseconds by 10000 gives ten-second steps: 1700000000000 ms becomes
        // 170000000, so two calls within the same ten seconds give the same name.
        StringBuilder name = builder.append(((String) prefix[0]).intern()).append(new Date().getTime() / 10000L);
        float friction = ViewConfiguration.getScrollFriction();
        byte suffixXor = (byte) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 36);
        int suffixSeed = 207356275 - TextUtils.getCapsMode("", 0, 0);
        long child = ExpandableListView.getPackedPositionForChild(0, 0);
        short suffixShift = (short) ((child < 0L ? -1 : child == 0L ? 0 : 1) + 1);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int suffixLength = -43 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        float pointLength = PointF.length(0.0F, 0.0F);
        int suffixOffset = -145282608 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] suffix = new Object[1];
        FileUtils.decryptText(suffixXor, suffixSeed, suffixShift, suffixLength, suffixOffset, suffix);
        String fileName = FilePathHelper.buildPath((String) suffix[0], name);
        int counter = stateB + 109;
        stateA = counter % 128;
        int parity = counter % 2;
        return fileName;
    }

    /**
     * Reads input until the end into a byte array and returns it; a null stream gives null instead
     * of an exception.
     */
    public static byte[] readBytes(InputStream input) throws IOException {
        if (input == null) {
            int counter = stateA + 65;
            stateB = counter % 128;
            int parity = counter % 2;
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int counter = stateA + 61;
        stateB = counter % 128;
        int parity = counter % 2;
        while (true) {
            int read = input.read(buffer);
            if (read == -1) {
                // The stream is not closed here; closing it stays with the caller.
                return output.toByteArray();
            }
            int next = stateA + 65;
            stateB = next % 128;
            int nextParity = next % 2;
            // Only the read bytes are copied, so a short final chunk does not add stale buffer
            // content.
            output.write(buffer, 0, read);
        }
    }

    /**
     * Throws x unchanged while letting the compiler treat it as unchecked; the RuntimeException
     * return type lets callers write throw rethrow(x), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    /**
     * Callback for downloadFile; onBytesDownloaded runs once per chunk that was written to the
     * temporary file, with the size of that chunk.
     */
    public interface ProgressListener {
        void onBytesDownloaded(long byteCount);
    }
}
