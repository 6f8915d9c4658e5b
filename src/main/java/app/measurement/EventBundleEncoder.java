package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ProtoMessage;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.u3_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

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

    /** The parcelable that the bytes hold, null where they hold none. */
    public final <T extends Parcelable> T decodeParcelable(byte[] bytes, Parcelable.Creator<T> creator) {
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } catch (RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public final <T extends Parcelable> T unmarshall(byte[] bytes, Parcelable.Creator<T> creator) {
        return decodeParcelable(bytes, creator);
    }

    /** Sets the parameter's value by its type: text, whole number or fraction. */
    public final void applyValue(u3_2.a_2 param, Object value) {
        param.m();
        if (value instanceof String) {
            param.setString((String) value);
        } else if (value instanceof Long) {
            param.setLong((Long) value);
        } else if (value instanceof Double) {
            param.setDouble((Double) value);
        }
    }

    public final void putParamValue(u3_2.a_2 param, Object value) {
        applyValue(param, value);
    }

    public final byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(data);
        }
        return bytes.toByteArray();
    }

    public final byte[] decompress(byte[] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            byte[] buffer = new byte[1024];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toByteArray();
    }
}
