package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An audience of the app's config: its id (z, has J), its user-property filters (I, F, E(i)) and its
 * event filters (H, D, A(i)); B and C replace one filter.
 */
public final class u2_2 extends ProtoMessage {
    private boolean hasId;
    private int id;
    private List<y2_2> propertyFilters = new ArrayList<>();
    private List<v2_2> eventFilters = new ArrayList<>();

    public static void B(u2_2 audience, int index, v2_2 filter) {
        audience.eventFilters.set(index, filter);
    }

    public static void C(u2_2 audience, int index, y2_2 filter) {
        audience.propertyFilters.set(index, filter);
    }

    public final boolean J() {
        return hasId;
    }

    public final int z() {
        return id;
    }

    public final List<v2_2> H() {
        return eventFilters;
    }

    public final int D() {
        return eventFilters.size();
    }

    public final v2_2 A(int index) {
        return eventFilters.get(index);
    }

    public final List<y2_2> I() {
        return propertyFilters;
    }

    public final int F() {
        return propertyFilters.size();
    }

    public final y2_2 E(int index) {
        return propertyFilters.get(index);
    }

    @Override
    public final a_2 u() {
        return new a_2(this);
    }

    @Override
    protected final ProtoMessage copy() {
        u2_2 c = new u2_2();
        c.hasId = hasId;
        c.id = id;
        c.propertyFilters = new ArrayList<>(propertyFilters);
        c.eventFilters = new ArrayList<>(eventFilters);
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        if (hasId) {
            out.writeInt32(1, id);
        }
        writeAll(out, 2, propertyFilters);
        writeAll(out, 3, eventFilters);
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 8:
                hasId = true;
                id = in.readInt32();
                return true;
            case 18:
                propertyFilters.add(readMessage(in, new y2_2()));
                return true;
            case 26:
                eventFilters.add(readMessage(in, new v2_2()));
                return true;
            default:
                return false;
        }
    }

    public static final class a_2 extends ProtoMessage.Builder<u2_2> {
        a_2(u2_2 audience) {
            super(audience);
        }
    }
}
