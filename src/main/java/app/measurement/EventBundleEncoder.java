package app.measurement;

import com.google.android.gms.internal.measurement.ProtoMessage;
import com.google.android.gms.internal.measurement.g8_2;
import java.util.regex.Pattern;

/** Encodes and decodes the engine's protobuf messages for storage and upload. */
public final class EventBundleEncoder extends AbstractStartable {
    private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)");

    public EventBundleEncoder(MeasurementUploader uploader) {
        super(uploader);
    }

    /** Reads bytes into builder's message; hands the builder back. */
    public static ProtoMessage.Builder<?> mergeBytes(ProtoMessage.Builder<?> builder, byte[] bytes) throws g8_2 {
        builder.m();
        builder.b.merge(bytes);
        return builder;
    }

    /** True for a plain decimal number that BigDecimal takes, at most 310 characters. */
    public static boolean isNumeric(String value) {
        return value != null && value.length() <= 310 && NUMBER.matcher(value).matches();
    }

    @Override
    public final boolean onStart() {
        return false;
    }
}
