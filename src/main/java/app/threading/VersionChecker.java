package app.threading;

import android.os.Build;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;

import app.controls.AppContext;
import app.log2.Logger2;

/** Platform version checks and small shared helpers of the SDK. */
public class VersionChecker implements app.storage.Decoder<Object> {

    /** Marks a missing neighbour in the linked persistent collections. */
    public static final Object END = new Object();

    /** Refuses a null element at the given index of an array being copied into a collection. */
    public static Object checkElementNotNull(int index, Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    /** Whether the device runs the given API level or later. */
    public static boolean isAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    /** Whether the device runs the given API level or later. */
    public boolean isSdkAtLeast(int sdkInt) {
        return isAtLeast(sdkInt);
    }

    /** Wall-clock milliseconds of a sensor event's timestamp (nanoseconds since boot). */
    public static long convertTimestamp(long eventNanos) {
        return System.currentTimeMillis() + (eventNanos - SystemClock.elapsedRealtimeNanos()) / 1_000_000L;
    }

    /**
     * Copies the bytes into the capture buffer as far as the limit allows; true once some did not
     * fit. A failed write is logged and leaves the capture open.
     */
    public static boolean captureBytes(byte[] bytes, int offset, int length, int limit, ByteArrayOutputStream buffer, Logger2 log) {
        try {
            int room = limit - buffer.size();
            if (room <= 0) {
                return true;
            }
            buffer.write(bytes, offset, Math.min(length, room));
            return length > room;
        } catch (Exception e) {
            log.logThrowable('e', "Failed writing to stream", e);
            return false;
        }
    }

    /** The host's message for a key (AppContext's strings); a key not found gives "". */
    public static String check(String key) {
        return AppContext.getInstance().getString(key, "");
    }

    public String getLocalizedMessage(String key) {
        return check(key);
    }

    /** The strings of a JSON list (a setting's value); none when the text is empty or not such a list. */
    public java.util.List<String> parseList(String json) {
        try {
            return app.context.state.JsonCodec.INSTANCE.parseList(json);
        } catch (RuntimeException e) {
            return java.util.Collections.emptyList();
        }
    }

    /** A version answer: its number and its label. */
    public static final class Version {
        public final Integer number;
        public final String label;

        public Version(Integer number, String label) {
            this.number = number;
            this.label = label;
        }
    }

    /** Reads a version answer from its items (number, label); a missing or unreadable item is null. */
    public static Version parse(java.util.List<?> items) {
        Integer number = null;
        if (items.size() > 0 && items.get(0) != null) {
            try {
                number = Integer.valueOf(String.valueOf(items.get(0)).trim());
            } catch (NumberFormatException e) {
                number = null;
            }
        }
        Object label = items.size() > 1 ? items.get(1) : null;
        return new Version(number, label == null ? null : String.valueOf(label));
    }

    /** As a store's decoder: a stored version answer, one item a line (number, label). */
    @Override
    public Object decode(byte[] raw) {
        return parse(java.util.Arrays.asList(new String(raw, java.nio.charset.StandardCharsets.UTF_8).split("\n", -1)));
    }

    /** A table cell's operand by its type's name; the names are hidden strings, so none is known (Table.findRow catches this). */
    public static animation.keyframe.BaseAnimatable parseValue(String text, String type) {
        throw new IllegalArgumentException("operand type");
    }
}
