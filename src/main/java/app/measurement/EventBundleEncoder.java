package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ProtoMessage;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.u3_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

    /** The bundle's parameters as a map; with nested, lists of bundles become lists of maps (else they are left out). */
    public static HashMap<String, Object> encodeParams(Bundle bundle, boolean nested) {
        HashMap<String, Object> params = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            boolean list = value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
            if (!list) {
                if (value != null) {
                    params.put(key, value);
                }
            } else if (nested) {
                Iterable<?> items = value instanceof Parcelable[] ? Arrays.asList((Parcelable[]) value)
                        : value instanceof Bundle ? Collections.singletonList(value) : (ArrayList<?>) value;
                ArrayList<Map<String, Object>> maps = new ArrayList<>();
                for (Object item : items) {
                    if (item instanceof Bundle) {
                        maps.add(encodeParams((Bundle) item, false));
                    }
                }
                params.put(key, maps);
            }
        }
        return params;
    }

    /** The script engine's event back as an event parcel (lists of maps as bundle arrays). */
    @SuppressWarnings("unchecked")
    public static EventParcel toEventParcel(e_2 event) {
        return new EventParcel(event.a_5, new EventParams(toBundle(event.c)), "", event.b);
    }

    @SuppressWarnings("unchecked")
    private static Bundle toBundle(Map<String, Object> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(entry.getKey(), (Double) value);
            } else if (value instanceof List) {
                ArrayList<Bundle> bundles = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    bundles.add(toBundle((Map<String, Object>) item));
                }
                bundle.putParcelableArray(entry.getKey(), bundles.toArray(new Bundle[0]));
            }
        }
        return bundle;
    }

    @Override
    public final boolean onStart() {
        return false;
    }

    /** An event filter for the log: its id, event name and parameter names. */
    public final String formatFilter(com.google.android.gms.internal.measurement.v2_2 filter) {
        if (filter == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder().append(filter.D()).append(' ').append(filter.H());
        for (com.google.android.gms.internal.measurement.w2_2 param : filter.I()) {
            text.append(' ').append(param.E());
        }
        return text.toString();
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
