package com.telrofen.welcome_sdk.modules.exceptions;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.codec.cipher.CipherState;

import java.lang.reflect.Method;
import java.util.HashMap;

public class MissingModuleException extends ModuleConfigurationException {
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    private static int flowCounter;
    private static int flowState;
    private static int intKey;
    private static char charKey;
    private static long longKey;

    static {
        initNameBytes();
        flowCounter = 0;
        flowState = 1;
        intKey = 120914366;
        charKey = '\uac19';
        longKey = 5279885296609329598L;
    }

    public MissingModuleException() {
        super(defaultMessage());
    }

    public MissingModuleException(String errorMessage) {
        super(errorMessage);
    }

    private static String defaultMessage() {
        char mask = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 23435);
        int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
        Object[] result = new Object[1];
        decode(mask, "",
                "",
                "\0\0\0\0", offset, result);
        return ((String) result[0]).intern();
    }

    // Decodes a stream-cipher encoded string; the result goes into result[0].
    private static void decode(char mask, String keyText, String data, String seedText, int offset, Object[] result) {
        try {
            int step = flowState + 83;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                char[] seed = (char[]) ((seedText != null ? 1 : 0) != 1 ? seedText : seedText.toCharArray());
                Object dataSource;
                if ((data != null ? 1 : 0) != 1) {
                    dataSource = data;
                } else {
                    int dataStep = flowCounter + 123;
                    flowState = dataStep % 128;
                    if ((dataStep % 2 == 0 ? 0 : 1) != 1) {
                        data.toCharArray();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    dataSource = data.toCharArray();
                }
                char[] input = (char[]) dataSource;
                Object keySource;
                if ((keyText != null ? 15 : 4) != 4) {
                    int keyStep = flowState + 3;
                    flowCounter = keyStep % 128;
                    int keyParity = keyStep % 2;
                    keySource = keyText.toCharArray();
                } else {
                    keySource = keyText;
                }
                char[] keyChars = (char[]) keySource;
                CipherState state = new CipherState();
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                int seedLength = seed.length;
                char[] table = new char[seedLength];
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                System.arraycopy(seed, 0, table, 0, seedLength);
                key[0] ^= mask;
                table[2] += (char) offset;
                int dataLength = input.length;
                char[] output = new char[dataLength];
                state.index = 0;
                while (state.index < dataLength) {
                    HashMap methods;
                    int tableIndex;
                    try {
                        Object[] args = {state};
                        methods = ReflectionCache.methods;
                        Object method = methods.get(1778797213);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int classId = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1251;
                            int nameLength = 19 - TextUtils.indexOf("", "", 0, 0);
                            Class target = (Class) ReflectionCache.resolveClass((char) (android.os.Process.myPid() >> 22), classId, nameLength);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                            method = target.getMethod((String) name[0], Object.class);
                            methods.put(1778797213, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        Object method = methods.get(319711181);
                        if (method == null) {
                            int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1215;
                            int nameLength = Color.red(0) + 19;
                            Class target = (Class) ReflectionCache.resolveClass((char) (-1 - android.os.Process.getGidForName("")), classId, nameLength);
                            byte zero = (byte) 0;
                            byte nameLengthSeed = (byte) nameBytes.length;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) zero, nameLengthSeed, name);
                            method = target.getMethod((String) name[0], Object.class);
                            methods.put(319711181, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int keyProduct = key[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = methods.get(1851941350);
                        if (method == null) {
                            int classId = 447 - MotionEvent.axisFromString("");
                            int nameLength = -16777191 - Color.rgb(0, 0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class target = (Class) ReflectionCache.resolveClass((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 1), classId, nameLength);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = target.getMethod(methodName, parameterTypes);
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
                    int mixProduct = key[keyIndex] * 32718;
                    char mixChar = table[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixChar;
                        args[0] = mixProduct;
                        Object method = methods.get(1023029907);
                        if (method == null) {
                            int classId = android.os.Process.getGidForName("") + 966;
                            int nameLength = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class target = (Class) ReflectionCache.resolveClass((char) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 46193), classId, nameLength);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = target.getMethod(methodName, parameterTypes);
                            methods.put(1023029907, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    table[keyIndex] = mixed;
                    char keyChar = key[keyIndex] = state.value;
                    int position = state.index;
                    output[position] = (char) (int) (keyChar ^ input[position] ^ (longKey ^ 0x4945ebb4073501beL)
                            ^ (int) (intKey ^ 0x4945ebb4073501beL)
                            ^ (char) (int) (charKey ^ 0x4945ebb4073501beL));
                    state.index = position + 1;
                }
                result[0] = new String(output);
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflected member name from nameBytes; the result goes into result[0].
    private static void decodeName(byte countSeed, byte offsetSeed, byte valueSeed, Object[] result) {
        byte[] source = nameBytes;
        int count = countSeed * 3 + 1;
        int value = 118 - valueSeed;
        int offset = offsetSeed * 2 + 4;
        byte[] chars = new byte[count];
        int index;
        if (source == null) {
            offset++;
            index = 0;
            value = -count + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) value;
            if (next == count) {
                result[0] = new String(chars, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            index = next;
            value = -delta + value;
        }
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 39;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
