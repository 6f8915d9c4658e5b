/*
 * Writes a Range into a ValueWriter under three ContextKeys built once at class load. start and
 * end go in as objects, and ratio goes in through setDouble.
 */
package app.config5;

import androidx.biometric.r0_2;
import app.core.CommonUtils;
import app.core5.ContextKey;
import app.core5.Encoder;
import app.core5.ValueWriter;
import unnamed.StringDecoder;

public final class LogSourceEncoder implements Encoder {
    public static final LogSourceEncoder INSTANCE = new LogSourceEncoder();

    public static final ContextKey nameDescriptor;

    public static final ContextKey idDescriptor;

    public static final ContextKey countDescriptor;

    static {
        // Keys are built from CommonUtils.transformChars once, in the static initialiser.
        int seed = CommonUtils.getSeedValue();
        nameDescriptor = ContextKey.of(CommonUtils.transformChars(2, 124, seed * 5 % seed == 0 ? "" : r0_2.A(48, 77, "")));
        int seed1 = CommonUtils.getSeedValue();
        idDescriptor = ContextKey.of(CommonUtils.transformChars(4, 10, seed1 * 4 % seed1 == 0 ? "" : StringDecoder.decode(95, "")));
        int seed2 = CommonUtils.getSeedValue();
        countDescriptor = ContextKey.of(CommonUtils.transformChars(1, 103, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decode(33, "")));
    }

    @Override
    public final void encode(Object source, Object target) {
        // A source that is not a Range, or a target that is not a ValueWriter, throws
        // ClassCastException here.
        Range event = (Range) source;
        ValueWriter fields = (ValueWriter) target;
        fields.setObject(nameDescriptor, event.start);
        fields.setObject(idDescriptor, event.end);
        // ratio goes through setDouble, so the writer gets a primitive double rather than a boxed
        // object.
        fields.setDouble(countDescriptor, event.ratio);
    }
}
