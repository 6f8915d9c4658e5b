package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * An audience's event filter: its id (D, has N), the event name (H), parameter filters (I, z, A), a
 * timestamp filter (G, has M) and three switches (J, K, L).
 */
public final class v2_2 extends ProtoMessage {
    private static final v2_2 DEFAULT = new v2_2();

    private boolean hasId;
    private int id;
    private String name = "";
    private ProtoMessage.ListOf<w2_2> filters = new ProtoMessage.ListOf<>();
    private x2_2 timestampFilter;
    private boolean dynamic;
    private boolean lowerBound;
    private boolean counterTimestamp;
    private boolean hasCounterTimestamp;

    public static a_2 E() {
        return DEFAULT.u();
    }

    public static void C(v2_2 filter, String name) {
        filter.name = name;
    }

    /** Puts param filter at index i. */
    public static void B(v2_2 filter, int i, w2_2 param) {
        filter.filters.set(i, param);
    }

    public final w2_2 A(int i) {
        return filters.get(i);
    }

    public final int z() {
        return filters.size();
    }

    public final h8_2<w2_2> I() {
        return filters;
    }

    public final int D() {
        return id;
    }

    public final boolean N() {
        return hasId;
    }

    public final String H() {
        return name;
    }

    public final x2_2 G() {
        return timestampFilter;
    }

    public final boolean M() {
        return timestampFilter != null;
    }

    public final boolean J() {
        return dynamic;
    }

    public final boolean K() {
        return lowerBound;
    }

    public final boolean L() {
        return counterTimestamp;
    }

    /** Whether the third switch (L) is set. */
    public final boolean O() {
        return hasCounterTimestamp;
    }

    @Override
    public final a_2 u() {
        return new a_2(this);
    }

    @Override
    protected final ProtoMessage copy() {
        v2_2 c = new v2_2();
        c.hasId = hasId;
        c.id = id;
        c.name = name;
        c.filters = new ProtoMessage.ListOf<>(filters);
        c.timestampFilter = timestampFilter;
        c.dynamic = dynamic;
        c.lowerBound = lowerBound;
        c.counterTimestamp = counterTimestamp;
        c.hasCounterTimestamp = hasCounterTimestamp;
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        if (hasId) {
            out.writeInt32(1, id);
        }
        out.writeString(2, name);
        writeAll(out, 3, filters);
        if (timestampFilter != null) {
            out.writeByteArray(4, timestampFilter.k());
        }
        out.writeBool(5, dynamic);
        out.writeBool(6, lowerBound);
        if (hasCounterTimestamp) {
            out.writeBool(7, counterTimestamp);
        }
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 8:
                hasId = true;
                id = in.readInt32();
                return true;
            case 18:
                name = in.readString();
                return true;
            case 26:
                filters.add(readMessage(in, new w2_2()));
                return true;
            case 34:
                timestampFilter = readMessage(in, new x2_2());
                return true;
            case 40:
                dynamic = in.readBool();
                return true;
            case 48:
                lowerBound = in.readBool();
                return true;
            case 56:
                hasCounterTimestamp = true;
                counterTimestamp = in.readBool();
                return true;
            default:
                return false;
        }
    }

    public static final class a_2 extends ProtoMessage.Builder<v2_2> {
        a_2(v2_2 filter) {
            super(filter);
        }
    }
}
