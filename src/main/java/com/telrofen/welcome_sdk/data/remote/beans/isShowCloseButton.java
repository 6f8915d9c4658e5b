package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import com.codec.CharCodec;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class isShowCloseButton {
    public static byte[] nameTable;
    public static int nameSeed;

    // Counters that drive the obfuscated control flow.
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int flowCounterA;
    private static int flowCounterB;
    private static long cipherKey;

    private String name = null;
    private boolean showCloseButton = false;
    private int number = 0;
    private double ratio = -1;

    static {
        initNameTable();
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        cipherKey = 4552109733233750597L;
    }

    public isShowCloseButton() {
    }

    private isShowCloseButton(String name, boolean showCloseButton, int number, double ratio) {
        this.name = name;
        this.showCloseButton = showCloseButton;
        this.number = number;
        this.ratio = ratio;
    }

    // Decodes an obfuscated string; each character is transformed by reflectively resolved helpers.
    private static void decode(String encoded, int key, Object[] out) {
        try {
            int i = decodeCounterB + 41;
            int i1 = i % 128;
            decodeCounterA = i1;
            int i2 = i % 2;
            Object source;
            if ((encoded != null ? 83 : 53) != 53) {
                i1 += 99;
                decodeCounterB = i1 % 128;
                int i3 = i1 % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] data = (char[]) source;
            CharCodec.State state = new CharCodec.State();
            state.key = key;
            int length = data.length;
            long[] jArr = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if ((index < data.length ? 64 : 75) != 64) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int pos = state.index;
                        if (pos < data.length) {
                            chars[pos] = (char) (int) jArr[pos];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(-1362531101);
                                if (method == null) {
                                    int i3 = TextUtils.indexOf("", '0', 0) + 874;
                                    int i4 = 16 - (byte) KeyEvent.getModifierMetaStateMask();
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class helper = (Class) ReflectionCache.resolveClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                            + 64634), i3, i4);
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(b, b1, (byte) b1, nameOut);
                                    method = helper.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-1362531101, method);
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
                        out[0] = new String(chars);
                        return;
                    }
                }
                char c = data[index];
                HashMap cache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    cache = ReflectionCache.cache;
                    Object method = cache.get(-32782552);
                    if (method == null) {
                        int i3 = -16777056 - Color.rgb(0, 0, 0);
                        int i4 = 29 - (byte) KeyEvent.getModifierMetaStateMask();
                        Class helper = (Class) ReflectionCache.resolveClass((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 28335),
                                i3, i4);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        method = helper.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        cache.put(-32782552, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                jArr[index] = value ^ (cipherKey ^ 0xcad5a7237598fa90L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-1362531101);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int i3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 873;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16;
                        Class helper = (Class) ReflectionCache.resolveClass((char) (64635 - ExpandableListView.getPackedPositionGroup(0L)), i3, i4);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        method = helper.getMethod((String) nameOut[0], Object.class, Object.class);
                        cache.put(-1362531101, method);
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
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a helper method name from the name table.
    private static void decodeName(int i, short s, byte b, Object[] out) {
        int i1 = i + 112;
        byte[] table = nameTable;
        int i2 = s * 3 + 4;
        int i3 = b * 2 + 1;
        byte[] bytes = new byte[i3];
        int i4 = i3 - 1;
        int i5;
        if (table == null) {
            i1 = -i1 + i4;
            i2++;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bytes[i5] = (byte) i1;
            if (i5 == i4) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte b1 = table[i2];
            i5++;
            i1 = -b1 + i1;
            i2++;
        }
    }

    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 198;
    }

    public static isShowCloseButton valueOf(ResponseBody responseBody) throws JSONException, java.io.IOException {
        String string = responseBody.string();
        JSONObject jsonObject = new JSONObject(string);
        int i = 26641 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] r1 = new Object[1];
        decode("", i, r1);
        String object = jsonObject.optString(((String) r1[0]).intern());
        int i1 = 53266 - TextUtils.lastIndexOf("", '0', 0);
        Object[] r2 = new Object[1];
        decode("", i1, r2);
        boolean object2 = jsonObject.optBoolean(((String) r2[0]).intern());
        int i2 = 58549 - (android.os.Process.myTid() >> 22);
        Object[] r3 = new Object[1];
        decode("", i2, r3);
        int object3 = jsonObject.optInt(((String) r3[0]).intern());
        int i3 = 29599 - View.combineMeasuredStates(0, 0);
        Object[] r4 = new Object[1];
        decode("", i3, r4);
        double object4 = jsonObject.optDouble(((String) r4[0]).intern());

        isShowCloseButton checkBalance = new isShowCloseButton(object, object2, object3, object4);
        int i4 = flowCounterB + 33;
        flowCounterA = i4 % 128;
        int i5 = i4 % 2;
        return checkBalance;
    }

    public final boolean getShowCloseButton() {
        int i = flowCounterA + 97;
        int i1 = i % 128;
        flowCounterB = i1;
        if ((i % 2 == 0 ? 47 : 39) != 47) {
            boolean z = this.showCloseButton;
            i1 += 123;
            flowCounterA = i1 % 128;
            if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                return z;
            }
            throw null;
        }
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder r0 = new StringBuilder();
        int i = TextUtils.indexOf("", '0', 0, 0) + 5000;
        Object[] r2 = new Object[1];
        decode("", i, r2);
        StringBuilder append = r0.append(((String) r2[0]).intern()).append(this.name).append('\'');
        long uptimeMillis = SystemClock.uptimeMillis();
        int i1 = 8930 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] r3 = new Object[1];
        decode("", i1, r3);
        StringBuilder append2 = append.append(((String) r3[0]).intern()).append(this.showCloseButton);
        int i2 = TextUtils.indexOf("", "", 0, 0) + 62851;
        Object[] r4 = new Object[1];
        decode("", i2, r4);
        StringBuilder append3 = append2.append(((String) r4[0]).intern()).append(this.number);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i3 = 3852 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] r6 = new Object[1];
        decode("", i3, r6);
        String str = append3.append(((String) r6[0]).intern()).append(this.ratio).append('}').toString();
        int i4 = flowCounterB + 93;
        flowCounterA = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    public final double getRatio() {
        int counter = flowCounterB;
        int i = counter + 125;
        flowCounterA = i % 128;
        int i1 = i % 2;
        double d = this.ratio;
        int i2 = counter + 77;
        flowCounterA = i2 % 128;
        int i3 = i2 % 2;
        return d;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
