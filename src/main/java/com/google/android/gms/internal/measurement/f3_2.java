package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** Config of one event: its name, two switches (D, E) and a sampling rate (z), each with a has-check. */
public final class f3_2 extends ProtoMessage {
    private String name = "";
    private boolean hasFlag;
    private boolean flag;
    private boolean hasGate;
    private boolean gate;
    private boolean hasRate;
    private int rate;

    public static void A(f3_2 event, String name) {
        event.name = name;
    }

    public final boolean D() {
        return flag;
    }

    public final boolean E() {
        return gate;
    }

    public final boolean F() {
        return hasFlag;
    }

    public final boolean G() {
        return hasGate;
    }

    public final boolean H() {
        return hasRate;
    }

    public final int z() {
        return rate;
    }

    @Override
    public final a_2 u() {
        return new a_2(this);
    }

    @Override
    protected final ProtoMessage copy() {
        f3_2 c = new f3_2();
        c.name = name;
        c.hasFlag = hasFlag;
        c.flag = flag;
        c.hasGate = hasGate;
        c.gate = gate;
        c.hasRate = hasRate;
        c.rate = rate;
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        out.writeString(1, name);
        if (hasFlag) {
            out.writeBool(2, flag);
        }
        if (hasGate) {
            out.writeBool(3, gate);
        }
        if (hasRate) {
            out.writeInt32(4, rate);
        }
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 10:
                name = in.readString();
                return true;
            case 16:
                hasFlag = true;
                flag = in.readBool();
                return true;
            case 24:
                hasGate = true;
                gate = in.readBool();
                return true;
            case 32:
                hasRate = true;
                rate = in.readInt32();
                return true;
            default:
                return false;
        }
    }

    public static final class a_2 extends ProtoMessage.Builder<f3_2> {
        a_2(f3_2 event) {
            super(event);
        }

        /** The event's name. */
        public final String o() {
            return ((f3_2) b).name;
        }
    }
}
