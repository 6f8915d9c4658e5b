package com.telrofen.welcome_sdk.modules.exceptions;

import reflect.ReflectionCache;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.codec.cipher.CipherCursor;

import immutable.trie.IntMath;

import java.lang.reflect.Method;
import java.util.HashMap;

public class InvalidModuleOrderException extends ModuleConfigurationException {
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    private static int flowCounter;
    private static int flowState;
    private static char[] alphabet;
    private static char encodedWidth;

    static {
        initNameBytes();
        flowCounter = 0;
        flowState = 1;
        alphabet = new char[]{};
        encodedWidth = '\ub9e3';
    }

    public InvalidModuleOrderException() {
        super(defaultMessage());
    }

    public InvalidModuleOrderException(String errorMessage) {
        super(errorMessage);
    }

    private static String defaultMessage() {
        float maxVolume = AudioTrack.getMaxVolume();
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 57;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        byte shift = (byte) (104 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] result = new Object[1];
        decode(length, shift, "",
                result);
        return ((String) result[0]).intern();
    }

    // Decodes a pair-substitution encoded string over a character grid; the result goes into result[0].
    private static void decode(int length, byte shift, String encoded, Object[] result) {
        try {
            Object source;
            if ((encoded != null ? 67 : 38) != 67) {
                source = encoded;
            } else {
                int step = flowState + 49;
                flowCounter = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            CipherCursor cursor = new CipherCursor();
            char[] alphabet = InvalidModuleOrderException.alphabet;
            if (alphabet != null) {
                int step = flowState + 55;
                flowCounter = step % 128;
                int parity = step % 2;
                int alphabetLength = alphabet.length;
                char[] decodedAlphabet = new char[alphabetLength];
                for (int index = 0; index < alphabetLength; index++) {
                    char symbol = alphabet[index];
                    char decodedSymbol;
                    try {
                        Object[] args = {(int) symbol};
                        HashMap methods = ReflectionCache.methods;
                        Object method = methods.get(-335180843);
                        if (method == null) {
                            int classId = 574 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int nameLength = 19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            Class target = (Class) ReflectionCache.resolveClass((char) (17864 - (ViewConfiguration.getTapTimeout() >> 16)), classId, nameLength);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            method = target.getMethod((String) name[0], int.class);
                            methods.put(-335180843, method);
                        }
                        decodedSymbol = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedAlphabet[index] = decodedSymbol;
                }
                alphabet = decodedAlphabet;
            }
            char width = InvalidModuleOrderException.encodedWidth;
            char gridWidth;
            try {
                Object[] args = {(int) width};
                HashMap methods = ReflectionCache.methods;
                Object method = methods.get(-335180843);
                if (method == null) {
                    int classId = 574 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 19;
                    Class target = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17864), classId,
                            nameLength);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                    method = target.getMethod((String) name[0], int.class);
                    methods.put(-335180843, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[length];
            int pairEnd;
            if (length % 2 != 0) {
                pairEnd = length - 1;
                output[pairEnd] = (char) (input[pairEnd] - shift);
            } else {
                pairEnd = length;
            }
            if (pairEnd > 1) {
                cursor.index = 0;
                while (true) {
                    int position = cursor.index;
                    if (position >= pairEnd) {
                        break;
                    }
                    char first = input[position];
                    cursor.first = first;
                    int next = position + 1;
                    char second = input[next];
                    cursor.second = second;
                    if (first == second) {
                        output[position] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                    } else {
                        HashMap methods;
                        int columnCheck;
                        try {
                            Object[] args = new Object[13];
                            args[12] = cursor;
                            args[11] = (int) gridWidth;
                            args[10] = cursor;
                            args[9] = cursor;
                            args[8] = (int) gridWidth;
                            args[7] = cursor;
                            args[6] = cursor;
                            args[5] = (int) gridWidth;
                            args[4] = cursor;
                            args[3] = cursor;
                            args[2] = (int) gridWidth;
                            args[1] = cursor;
                            args[0] = cursor;
                            methods = ReflectionCache.methods;
                            Object method = methods.get(1539870450);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int classId = 1049 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                int nameLength = TextUtils.indexOf("", "", 0) + 19;
                                Class target = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarSize() >> 8), classId, nameLength);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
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
                                method = target.getMethod(methodName, parameterTypes);
                                methods.put(1539870450, method);
                            }
                            columnCheck = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int firstColumn = cursor.firstColumn;
                        if ((columnCheck == firstColumn ? 90 : 52) != 52) {
                            int step = flowCounter + 93;
                            flowState = step % 128;
                            int parity = step % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = cursor;
                                args[9] = (int) gridWidth;
                                args[8] = cursor;
                                args[7] = (int) gridWidth;
                                args[6] = (int) gridWidth;
                                args[5] = cursor;
                                args[4] = cursor;
                                args[3] = (int) gridWidth;
                                args[2] = (int) gridWidth;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = methods.get(1493819069);
                                if (method == null) {
                                    int classId = TextUtils.indexOf("", '0', 0, 0) + 737;
                                    int nameLength = KeyEvent.normalizeMetaState(0) + 37;
                                    Class target = (Class) ReflectionCache.resolveClass((char) View.resolveSizeAndState(0, 0, 0), classId, nameLength);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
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
                                    method = target.getMethod(methodName, parameterTypes);
                                    methods.put(1493819069, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = cursor.secondRow * gridWidth + cursor.firstColumn;
                            int outputPosition = cursor.index;
                            output[outputPosition] = alphabet[firstIndex];
                            output[outputPosition + 1] = alphabet[secondIndex];
                        } else {
                            int firstRow = cursor.firstRow;
                            int secondRow = cursor.secondRow;
                            if (firstRow == secondRow) {
                                int step = flowCounter + 103;
                                flowState = step % 128;
                                int parity = step % 2;
                                int secondColumn = cursor.secondColumn = IntMath.addModulo(cursor.secondColumn, gridWidth, 1, gridWidth);
                                int shiftedFirstColumn = cursor.firstColumn = IntMath.addModulo(firstColumn, gridWidth, 1, gridWidth);
                                int outputPosition = cursor.index;
                                output[outputPosition] = alphabet[firstRow * gridWidth + secondColumn];
                                output[outputPosition + 1] = alphabet[secondRow * gridWidth + shiftedFirstColumn];
                            } else {
                                int secondIndex = secondRow * gridWidth + cursor.secondColumn;
                                int outputPosition = cursor.index;
                                output[outputPosition] = alphabet[firstRow * gridWidth + firstColumn];
                                output[outputPosition + 1] = alphabet[secondIndex];
                            }
                        }
                    }
                    cursor.index += 2;
                }
            }
            int index = 0;
            while (index < length) {
                int step = flowCounter + 73;
                flowState = step % 128;
                if (step % 2 == 0) {
                    output[index] ^= 0x1ed6;
                    index += 55;
                    continue;
                }
                output[index] ^= 0x359a;
                index++;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflected member name from nameBytes; the result goes into result[0].
    private static void decodeName(byte countSeed, byte offsetSeed, short valueSeed, Object[] result) {
        byte[] source = nameBytes;
        int count = 1 - countSeed * 4;
        int value = valueSeed * 2 + 97;
        int offset = offsetSeed * 2 + 4;
        byte[] chars = new byte[count];
        int index = -1;
        int last = count - 1;
        if (source == null) {
            int nextOffset = offset;
            nextOffset++;
            index = -1;
            value = offset + value;
            offset = nextOffset;
        }
        while (true) {
            index++;
            chars[index] = (byte) value;
            if (index == last) {
                result[0] = new String(chars, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            value = delta + value;
        }
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 129;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
