/*
 * ResponseSuccess reads an HTTP response body as JSON and wraps one boolean field from it; the
 * field's key is not a literal but is produced at run time by decodeText. decodeText runs
 * charTable through methods found by reflection and cached in ReflectionCache.methodCache under
 * integer keys, then builds the output from one of three sources chosen by primaryFlag and
 * secondaryFlag. decodeKey builds the names of those reflected methods from decodeTable. The
 * static counters indexA/indexB and sequenceA/sequenceB change on most calls, and their parity
 * picks branches, so every method shares that state. The static block must fill decodeTable and
 * the flags before any other member runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.decoder.state.RangeHolder;

import okhttp3.ResponseBody;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

@Keep
public class ResponseSuccess {
    public ResponseSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The parsed flag; only the constructor and setSuccess write it.
     */
    private boolean success;

    // Decodes an obfuscated string literal and stores it in out[0].
    private static void decodeText(int[] codes, String text, int offset, String encoded, Object[] out) {
        try {
            // Each output branch below reads just one source: bytes when primaryFlag is set, codes
            // when secondaryFlag is clear, and chars otherwise. A caller must pass a non-null
            // value for the source the flags select and may pass null for the other two.
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;

            // holder carries the current index and length. In the bytes and chars branches the
            // loop never increments holder.index itself; it moves on only through the reflected
            // call that receives holder.
            RangeHolder holder = new RangeHolder();
            char[] table = ResponseSuccess.charTable;
            // When charTable is present, each of its chars is mapped through a reflected one-int
            // method and the mapped array replaces table for the lookups below. An empty charTable
            // gives tableLength 0, so the loop body does not run.
            if (table != null) {
                int step = sequenceB + 99;
                sequenceA = step % 128;
                int parity = step % 2;
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                int index = 0;
                while (index < tableLength) {
                    // The parity of sequenceA + 103 picks a branch. Both branches use cache key
                    // -356544116 and compute the same lookup values: 873 - (myTid >> 22) is 873
                    // for any thread id below 4194304, and indexOf on "" returns -1, so -1 + 874
                    // is also 873. The name length is 17 both ways, because the packed position
                    // for group 0 is 0 and a thread priority plus 20 stays below 64.
                    int check = sequenceA + 103;
                    sequenceB = check % 128;
                    if (check % 2 == 0) {
                        char current = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // The Method is cached by integer key, so the class lookup and the
                            // name building run once per key, and later calls reuse the stored
                            // Method.
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-356544116);
                            if (method == null) {
                                int classIndex = 873 - (android.os.Process.myTid() >> 22);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int nameLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 17;
                                Class owner = (Class) ReflectionCache.loadClass((char) (64635
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16)), classIndex, nameLength);
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] name = new Object[1];
                                decodeKey(start, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(-356544116, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException. Rethrowing getCause passes on the
                            // target's own exception; a reflection failure with no cause is
                            // rethrown as it is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = charValue;
                        index %= 1;
                    } else {
                        char current = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-356544116);
                            if (method == null) {
                                int classIndex = TextUtils.indexOf("", '0', 0, 0) + 874;
                                int nameLength = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                Class owner = (Class) ReflectionCache.loadClass((char) (Color.blue(0) + 64635), classIndex, nameLength);
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] name = new Object[1];
                                decodeKey(start, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(-356544116, method);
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
                        index++;
                    }
                }
                table = decoded;
            }

            // seed passes through a reflected one-int method, and the key it returns is subtracted
            // from every output char.
            int seedValue = ResponseSuccess.seed;
            int key;
            try {
                Object[] args = {seedValue};
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(-958951840);
                if (method == null) {
                    float distance = PointF.length(0.0F, 0.0F);
                    int classIndex = 1251 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                    int nameLength = TextUtils.indexOf("", '0', 0) + 20;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class owner = (Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), classIndex, nameLength);
                    byte start = (byte) 0;
                    // The length of decodeTable, cut to a byte, becomes the offset for this name.
                    byte keyOffset = (byte) decodeTable.length;
                    Object[] name = new Object[1];
                    decodeKey(start, (byte) start, keyOffset, name);
                    method = owner.getMethod((String) name[0], int.class);
                    cache.put(-958951840, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The static block sets primaryFlag and secondaryFlag to true and no code here changes
            // them, so this bytes branch is the one that runs.
            if (ResponseSuccess.primaryFlag) {
                char[] result = new char[holder.length = bytes.length];
                holder.index = 0;
                int step = sequenceB + 117;
                sequenceA = step % 128;
                int parity = step % 2;

                while (true) {
                    int index = holder.index;
                    int remaining = holder.length;
                    if (index >= remaining) {
                        out[0] = new String(result);
                        return;
                    }
                    int check = sequenceB + 115;
                    sequenceA = check % 128;
                    int checkParity = check % 2;
                    remaining--;
                    // remaining - 1 - index mirrors index, so the source is read back to front.
                    // For length 3, index 0 reads bytes[2] and index 1 reads bytes[1]. Each byte
                    // plus offset selects a table char, and key is subtracted from it. Only the
                    // local remaining is decremented; holder.length keeps its value.
                    result[index] = (char) (table[bytes[remaining - index] + offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(1349624526);
                        if (method == null) {
                            int classIndex = Color.green(0) + 522;
                            int nameLength = 18 - View.getDefaultSize(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1), classIndex, nameLength);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] name = new Object[1];
                            decodeKey(start, count, (byte) (count + 5), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1349624526, method);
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

            // The codes branch subtracts offset instead of adding it and increments index itself,
            // so it makes no reflected call on holder.
            if (!ResponseSuccess.secondaryFlag) {
                char[] result = new char[holder.length = codes.length];
                int index = 0;
                while (true) {
                    holder.index = index;
                    int remaining = holder.length;
                    if (index >= remaining) {
                        out[0] = new String(result);
                        return;
                    }
                    remaining--;
                    // For codes {130, 128} with offset 127, index 0 reads table[1] and index 1
                    // reads table[3], each minus key.
                    result[index] = (char) (table[codes[remaining - index] - offset] - key);
                    index++;
                }
            }

            // The chars branch reads text in reverse like the bytes branch, but it subtracts
            // offset, and it relies on the reflected holder call to move on.
            char[] result = new char[holder.length = chars.length];
            holder.index = 0;
            while (true) {
                int index = holder.index;
                int remaining = holder.length;
                if (index >= remaining) {
                    out[0] = new String(result);
                    return;
                }
                remaining--;
                result[index] = (char) (table[chars[remaining - index] - offset] - key);
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    HashMap cache = ReflectionCache.methodCache;
                    Object method = cache.get(1349624526);
                    if (method == null) {
                        int classIndex = 522 - (android.os.Process.myTid() >> 22);
                        int nameLength = Color.green(0) + 18;
                        Class owner = (Class) ReflectionCache.loadClass((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), classIndex, nameLength);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeKey(start, count, (byte) (count + 5), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1349624526, method);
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
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Builds a method name from the decode table and stores it in out[0].
    private static void decodeKey(short count, byte start, int offset, Object[] out) {
        byte[] table = decodeTable;
        int position = start * 2 + 4;
        int value = offset + 103;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With no decodeTable, the first byte becomes last minus the starting position instead of
        // offset + 103.
        if (table == null) {
            int previous = position;
            index = 0;
            position++;
            value = last + -previous;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Replaces decodeTable with an empty array and sets tableVersion to 139; the static block
     * calls this before anything else.
     */
    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        ResponseSuccess.tableVersion = 139;
        return;
    }

    /**
     * body.string() consumes the body, so it can be parsed only once. getAbsoluteGravity(0, 0) is
     * 0, which makes offset 127. An IOException from reading, or a JSONException for a missing or
     * non-boolean key, is caught by the outer block and rethrown unchecked.
     */
    public static ResponseSuccess parse(ResponseBody body) {
        try {
            String json = body.string();
            JSONObject object = new JSONObject(json);
            int offset = 127 - Gravity.getAbsoluteGravity(0, 0);
            Object[] out = new Object[1];
            decodeText(null, null, offset, "", out);
            boolean value = object.getBoolean(((String) out[0]).intern());
            ResponseSuccess response = new ResponseSuccess(value);
            // With indexA at its initial 0, step is 43, which is odd, so the response is returned.
            // This method writes indexB and does not change indexA.
            int step = indexA + 43;
            indexB = step % 128;
            if (step % 2 != 0) {
                return response;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The value is returned when indexA is even: for indexA 0, counter + 15 is 15 and counter +
     * 101 is 101, and both are odd. Both steps also write indexB.
     */
    public boolean isSuccess() {
        int counter = indexA;
        int step = counter + 15;
        indexB = step % 128;
        if (step % 2 != 0) {
            boolean success = this.success;
            counter += 101;
            indexB = counter % 128;
            if (counter % 2 != 0) {
                return success;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Moves both counters, and this changes the parity that isSuccess and toString test. For
     * indexB 1, indexA becomes 68 and indexB becomes 135 % 128 = 7.
     */
    public void setSuccess(boolean success) {
        int step = indexB + 67;
        int counter = indexA = step % 128;
        int parity = step % 2;
        this.success = success;
        int next = counter + 67;
        indexB = next % 128;
        int nextParity = next % 2;
    }

    /**
     * currentThreadTimeMillis is never below 0, so the comparison with -1 gives 1 and offset is
     * 127, the same as in parse. The text is the decoded prefix, then success, then a closing
     * brace.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int offset = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] out = new Object[1];
        decodeText(null, null, offset,
                "",
                out);
        String text = builder.append(((String) out[0]).intern()).append(this.success).append('}').toString();
        // The text is returned when indexB is odd; the initial value 1 gives 56, which is even.
        int step = indexB + 55;
        indexA = step % 128;
        if (step % 2 == 0) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable leaves without being declared. The
     * RuntimeException return type lets callers write throw so that the compiler sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These field initializers run before the static block below, in textual order, so
     * initDecodeTable replaces the null instead of being overwritten by it.
     */
    public static int tableVersion = 0;
    public static byte[] decodeTable = null;
    private static int seed;
    /**
     * The counters are kept modulo 128, so each stays in 0..127. indexA and indexB serve the
     * accessors; sequenceA and sequenceB serve decodeText.
     */
    private static int indexB;
    private static int indexA;
    private static int sequenceB;
    private static int sequenceA;
    private static boolean secondaryFlag;
    private static boolean primaryFlag;
    private static char[] charTable;

    static {
        // decodeTable must be filled before decodeText or decodeKey can run, so initDecodeTable is
        // called first.
        initDecodeTable();
        sequenceA = 0;
        sequenceB = 1;
        indexA = 0;
        indexB = 1;
        secondaryFlag = true;
        primaryFlag = true;
        seed = -281996538;
        charTable = new char[]{};
    }
}
