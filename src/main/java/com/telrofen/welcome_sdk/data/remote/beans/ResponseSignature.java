package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import app.core2.ArrayCipher;

import com.decoder.state.IndexHolder;

import okhttp3.ResponseBody;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ResponseSignature {
    public static byte[] decodeTable = null;
    public static int tableVersion = 0;

    static {
        initDecodeTable();
    }

    static {
        sequenceA = 0;
        sequenceB = 1;
        indexA = 0;
        indexB = 1;
        charTable = new char[]{};
    }

    private String mSignature;

    private ResponseSignature(String signature) {
        mSignature = signature;
    }

    private static int sequenceA;
    private static int sequenceB;

    // Builds a method name from the decode table and stores it in out[0].
    private static void decodeKey(byte count, byte start, short offset, Object[] out) {
        int position = 3 - offset * 4;
        int value = start + 67;
        byte[] table = decodeTable;
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int index;
        if (table == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            position++;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }

            value += -table[position];
            index = next;
        }
    }

    // Decodes an obfuscated string literal and stores it in out[0].
    private static void decodeString(String encoded, boolean reverse, int[] params, Object[] out) {
        try {
            byte[] flags;
            if (encoded == null) {
                flags = null;
            } else {
                int step = sequenceA + 49;
                sequenceB = step % 128;
                int parity = step % 2;
                flags = encoded.getBytes("ISO-8859-1");
            }
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                int step = sequenceA + 79;
                sequenceB = step % 128;
                int parity = step % 2;
                for (int index = 0; index < tableLength; index++) {
                    char current = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(1810493880);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 928;
                            int nameLength = ExpandableListView.getPackedPositionChild(0L) + 38;
                            Class owner = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0), classIndex, nameLength);
                            byte seed = (byte) decodeTable[2];
                            Object[] name = new Object[1];
                            decodeKey(seed, (byte) (seed | 0x36), seed, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(1810493880, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                }
                table = decoded;
            }

            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (flags != null) {
                int step = sequenceB + 23;
                sequenceA = step % 128;
                char[] result;
                char key;
                if (step % 2 == 0) {
                    result = new char[length];
                    key = '\0';
                } else {
                    result = new char[length];
                    key = '\u0001';
                }
                holder.index = key;
                while (true) {
                    int index = holder.index;
                    if (index >= length) {
                        chars = result;
                        break;
                    }
                    int check = sequenceA + 47;
                    sequenceB = check % 128;
                    if (check % 2 == 0 ? flags[index] == 1 : (flags[index] == 1 ? 0 : 1) != 1) {
                        char current = chars[index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) key;
                            args[0] = (int) current;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(1060317447);
                            if (method == null) {
                                int classIndex = 190 - (KeyEvent.getMaxKeyCode() >> 16);
                                int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 39;
                                Class owner = (Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""), classIndex, nameLength);
                                byte[] keyTable = decodeTable;
                                byte seed = (byte) keyTable[2];
                                byte start = (byte) -keyTable[1];
                                Object[] name = new Object[1];
                                decodeKey(seed, start, seed, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod(methodName, parameterTypes);
                                cache.put(1060317447, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result[index] = charValue;
                    } else {
                        char current = chars[index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) key;
                            args[0] = (int) current;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1587784126);
                            if (method == null) {
                                int classIndex = 316 - ExpandableListView.getPackedPositionChild(0L);
                                int nameLength = 43 - TextUtils.indexOf("", '0', 0, 0);
                                Class owner = (Class) ReflectionCache.loadClass((char) (24826
                                        - ExpandableListView.getPackedPositionType(0L)), classIndex, nameLength);
                                byte seed = (byte) decodeTable[2];
                                byte start = (byte) seed;
                                Object[] name = new Object[1];
                                decodeKey(seed, start, (byte) start, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod(methodName, parameterTypes);
                                cache.put(-1587784126, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result[index] = charValue;
                        int advance = sequenceB + 105;
                        sequenceA = advance % 128;
                        int advanceParity = advance % 2;
                    }
                    key = result[holder.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-2059926071);
                        if (method == null) {
                            int classIndex = 142 - Color.argb(0, 0, 0, 0);
                            float distance = PointF.length(0.0F, 0.0F);
                            int nameLength = 18 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.loadClass((char) (8229
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), classIndex, nameLength);
                            byte seed = (byte) decodeTable[2];
                            Object[] name = new Object[1];
                            decodeKey(seed, (byte) (seed + 1), seed, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-2059926071, method);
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
            }

            if (rotation > 0) {
                char[] rotated = new char[length];
                ArrayCipher.rotate(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0);
            }

            if (reverse) {
                char[] reversed = new char[length];
                int index = 0;
                while (true) {
                    holder.index = index;
                    if (index >= length) {
                        chars = reversed;
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                }
            }

            int index = 1;
            if (shift > 0) {
                int step = sequenceA + 75;
                sequenceB = step % 128;
                if (step % 2 != 0) {
                    index = 0;
                }
                while (true) {
                    holder.index = index;
                    if (index >= length) {
                        break;
                    }
                    int next = sequenceB + 61;
                    sequenceA = next % 128;
                    int nextParity = next % 2;
                    chars[index] -= params[2];
                    index++;
                }
            }

            out[0] = new String(chars);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        ResponseSignature.tableVersion = 88;
        return;
    }

    @lombok.SneakyThrows(java.io.IOException.class)
    public static ResponseSignature parse(ResponseBody body) throws JSONException {
        String json = body.string();
        JSONObject object = new JSONObject(json);
        int[] params = {};
        Object[] out = new Object[1];
        decodeString("", false, params, out);
        String signature = object.optString(((String) out[0]).intern());
        ResponseSignature response = new ResponseSignature(signature);
        int step = indexA + 35;
        indexB = step % 128;
        int parity = step % 2;
        return response;
    }

    private static int indexA;
    public String getSignature() {
        int step = indexB + 1;
        indexA = step % 128;
        String signature;
        if (step % 2 != 0) {
            signature = this.mSignature;
            try {
                int trap = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            signature = this.mSignature;
        }

        return signature;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int indexB;
    private static char[] charTable;
}
