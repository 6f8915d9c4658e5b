/*
 * Tracks readings from one device sensor and judges whether the device is holding steady. The
 * constructor looks up the sensor manager and its default sensor. start registers this object as
 * the listener. Each onSensorChanged call pushes the reading's vector magnitude into a four-entry
 * queue that drops its oldest entry, and isDeviceStable scans that queue for a rise above 0.1.
 * stop unregisters the listener. Static counters are shared by all instances and updated by most
 * instance methods, and the system service name comes from decodeString, which calls helper
 * methods found by reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.camera;

import reflect.ReflectionCache;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.support.decode.DecodeState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;

public class MovementDetector implements SensorEventListener {
    /**
     * Byte table read by decodeMethodName for names longer than one byte; initTables sets it to an
     * empty array during class initialisation.
     */
    public static byte[] keyBytes = null;
    public static int keyOffset;

    // Counters mixed into branch conditions throughout the class.
    private static int indexA;
    private static int indexB;
    private static int stateA;
    private static int stateB;
    /**
     * XORed with a second constant in decodeString to form the mask applied to every value the
     * first reflected helper returns.
     */
    private static long keyLong;

    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Holds the latest sensor magnitudes, oldest first, capped at four entries by
     * LimitedQueue.add.
     */
    private LimitedQueue<Float> recentValues;

    static {
        // Runs first in the static block, so keyBytes and keyOffset are set before any decoding
        // can happen.
        initTables();
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        keyLong = 188041884952329021L;
    }

    public MovementDetector(Context context) {
        // Passed to decodeString as DecodeState.key, the seed for the reflected helpers.
        int seedVal = 64013 + View.MeasureSpec.makeMeasureSpec(0, 0);
        String nameObf = "";
        Object[] decodedName = new Object[1];
        decodeString(nameObf, seedVal, decodedName);
        String serviceName = (String) decodedName[0];
        // If getSystemService returns null, sensor stays null as well, and start and stop then
        // skip registering and unregistering.
        sensorManager = (SensorManager) context.getSystemService(serviceName.intern());
        if (sensorManager != null) {
            // getDefaultSensor may also return null, which start checks before registering.
            sensor = sensorManager.getDefaultSensor(10);
        }
        // Limit 4: a fifth add evicts the first reading, so stability is judged over at most four
        // samples.
        recentValues = new LimitedQueue<Float>(4);
    }

    /**
     * Returns false as soon as one reading rises above the one before it by the tested margin;
     * otherwise it returns true.
     */
    public boolean isDeviceStable() {
        Float last = null;
        // LinkedList iteration runs from oldest to newest, so value is always the later reading of
        // each pair.
        for (Float value : recentValues) {
            if (last != null) {
                int counter = stateA + 75;
                stateB = counter % 128;
                // Falling or equal readings never fail the check; only rises are tested.
                if (value > last) {
                    int next = stateB + 115;
                    stateA = next % 128;
                    if (next % 2 == 0) {
                        // Example: readings 0.05 then 0.20 give a difference of 0.15, which is
                        // above 0.1, so the device counts as moving.
                        if (value - last > 0.1) {
                            return false;
                        }
                    } else {
                        // Taken when the counter is odd; here the sum of the two readings, not
                        // their difference, is compared with 0.1.
                        if (value + last > 0.1) {
                            return false;
                        }
                    }
                }
            }
            last = value;
        }
        // An empty queue or a single reading has no pair to compare, so the device counts as
        // stable.
        return true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        int counter = stateB + 37;
        stateA = counter % 128;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only events from sensor type 10 are recorded; any other sensor type leaves the queue
        // unchanged.
        if (event.sensor.getType() == 10) {
            int counter = stateB + 87;
            stateA = counter % 128;
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Euclidean length of the three axes, for example x 0.3, y 0.4, z 0 gives 0.5.
            float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
            recentValues.add(magnitude);
            int next = stateA + 3;
            stateB = next % 128;
        }
    }

    public void start() {
        if (sensorManager != null) {
            int counter = stateB + 23;
            stateA = counter % 128;
            if (sensor != null) {
                // Registration happens only when both the manager and the sensor exist; readings
                // start arriving in onSensorChanged after this call.
                sensorManager.registerListener(this, sensor, 3);
                int next = stateB + 75;
                stateA = next % 128;
            }
        }
        int counter = stateB + 83;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        throw null;
    }

    public void stop() {
        int current = stateA;
        int counter = current + 39;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            if (sensorManager != null && sensor != null) {
                current += 51;
                stateB = current % 128;
                int parity = current % 2;
                // Unregisters this listener from every sensor it was registered for on this
                // manager.
                sensorManager.unregisterListener(this);
                if (parity == 0) {
                    int unused = 73 / 0;
                }
            }
            int next = stateB + 7;
            stateA = next % 128;
            if (next % 2 == 0) {
                return;
            }
            throw null;
        }
        throw null;
    }

    // Decodes an obfuscated string with helper methods resolved by reflection and cached.
    private static void decodeString(String s, int key, Object[] output) {
        // Two passes: the first turns each input char into a masked long through one reflected
        // helper, and the second narrows those longs to chars.
        try {
            char[] sChars;
            if (s != null) {
                int counter = indexA + 37;
                indexB = counter % 128;
                sChars = s.toCharArray();
            } else {
                sChars = null;
            }
            DecodeState state = new DecodeState();
            state.key = key;
            // A null input leaves sChars null, so this line throws NullPointerException, which the
            // outer catch rethrows.
            int length = sChars.length;
            long[] result = new long[length];
            state.position = 0;
            // state.position is read fresh on each pass and nothing else in this loop changes it,
            // so moving through the characters depends on the second reflected call.
            while (state.position < sChars.length) {
                int position = state.position;
                char c = sChars[position];
                HashMap cache;
                long value;
                try {
                    Object[] args = new Object[]{(int) c, state, state};
                    cache = ReflectionCache.cache;
                    // The Method is looked up once under this key and then reused from the shared
                    // cache on later chars and later calls.
                    Object method = cache.get(-32782552);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int second = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 160;
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        int third = 30 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                        Class target = (Class) ReflectionCache.loadClass(
                                (char) (28335 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), second, third);
                        Object[] name = new Object[1];
                        decodeMethodName(0, 1, 0, name);
                        // Resolved as a static method taking (int, Object, Object), since it is
                        // invoked with a null receiver.
                        method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                        cache.put(-32782552, method);
                    }
                    // The helper returns a boxed Long, which is unboxed here.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The returned value is masked with keyLong XOR the fixed constant before being
                // stored.
                result[position] = value ^ (keyLong ^ 0xcad5a7237598fa90L);
                try {
                    Object[] args = new Object[]{state, state};
                    // The cache key is shared with the two lookups in the second loop, so
                    // whichever runs first fills the cache and the rest reuse it.
                    Object method = cache.get(-1362531101);
                    if (method == null) {
                        int second = 873 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int third = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
                        Class target = (Class) ReflectionCache.loadClass(
                                (char) (TextUtils.lastIndexOf("", '0') + 64636), second, third);
                        Object[] name = new Object[1];
                        decodeMethodName(0, 0, 0, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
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
            // Chars are copied from result; both branches store the same narrowed value and call
            // the same cached helper.
            char[] chars = new char[length];
            state.position = 0;
            while (state.position < sChars.length) {
                int position = state.position;
                int counter = indexB + 71;
                indexA = counter % 128;
                if (counter % 2 == 0) {
                    // The cast to int and then char keeps only the low 16 bits of each long.
                    chars[position] = (char) (int) result[position];
                    try {
                        Object[] args = new Object[]{state, state};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(-1362531101);
                        if (method == null) {
                            int second = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 873;
                            int third = -16777199 - Color.rgb(0, 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class target = (Class) ReflectionCache.loadClass(
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64634), second, third);
                            Object[] name = new Object[1];
                            decodeMethodName(0, 0, 0, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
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
                    continue;
                }
                chars[position] = (char) (int) result[position];
                try {
                    Object[] args = new Object[]{state, state};
                    HashMap cache = ReflectionCache.cache;
                    Object method = cache.get(-1362531101);
                    if (method == null) {
                        int second = 873 - TextUtils.indexOf("", "", 0);
                        int third = 16 - ExpandableListView.getPackedPositionChild(0L);
                        float minVolume = AudioTrack.getMinVolume();
                        Class target = (Class) ReflectionCache.loadClass(
                                (char) (64635 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), second, third);
                        Object[] name = new Object[1];
                        decodeMethodName(0, 0, 0, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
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
                int unused = 82 / 0;
            }
            // The decoded text goes into output[0], since the method returns nothing.
            output[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without declaring them.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeMethodName(int first, int second, int third, Object[] output) {
        // With first equal to 0, length is 1, so the loop writes only the byte 113 - second and
        // returns before reading the table.
        int index = third * 3 + 4;
        int length = first * 3 + 1;
        int current = 113 - second;
        byte[] table = keyBytes;
        byte[] bytes = new byte[length];
        int written = 0;
        // A null table shifts the start value by index and advances index; every call in this
        // class passes first 0, so the table is never read.
        if (table == null) {
            current += index;
            index++;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) current;
            if (next == length) {
                // The deprecated String(byte[], int hibyte) constructor maps each byte to a char
                // whose high byte is 0.
                output[0] = new String(bytes, 0);
                return;
            }
            // For longer names, each further byte is the previous byte plus the next table entry,
            // starting at table index third*3+4.
            current += table[index];
            index++;
            written = next;
        }
    }

    /**
     * Called from the static initializer and public, so calling it again would reset keyBytes and
     * keyOffset.
     */
    public static void initTables() {
        keyBytes = new byte[]{};
        keyOffset = 132;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so any throwable passes the
        // unchecked cast; the return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * LinkedList that keeps at most limit entries by dropping from the head on each add.
     */
    public static class LimitedQueue<E> extends LinkedList<E> {
        private static int limitState = 1;
        private int limit;
        private static int limitCounter;

        public LimitedQueue(int limit) {
            this.limit = limit;
        }

        @Override
        public boolean add(E o) {
            int counter = limitState + 51;
            limitCounter = counter % 128;
            boolean added = super.add(o);
            // super.remove() takes the first (oldest) element; adding a fifth value with limit 4
            // removes exactly one.
            while (added && !(size() <= limit)) {
                super.remove();
            }
            int next = limitState + 7;
            limitCounter = next % 128;
            return added;
        }

        /**
         * Returns the capacity set in the constructor when the counter check is odd.
         */
        public int getLimit() {
            int counter = limitState + 15;
            int current = limitCounter = counter % 128;
            int temp = limit;
            int next = current + 107;
            limitState = next % 128;
            if (next % 2 != 0) {
                return temp;
            }
            throw null;
        }
    }
}
