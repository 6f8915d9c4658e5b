package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A stored event: its name (O), its time (L, has S) and its parameters (P). */
public final class s3_2 extends ProtoMessage {
    private static final s3_2 DEFAULT = new s3_2();

    private String name = "";
    private boolean hasTime;
    private long time;
    private List<u3_2> params = new ArrayList<>();

    public static a_2 M() {
        return DEFAULT.u();
    }

    public static void J(String name, s3_2 event) {
        event.name = name;
    }

    public static void J(long time, s3_2 event) {
        event.hasTime = true;
        event.time = time;
    }

    public final String O() {
        return name;
    }

    public final long L() {
        return time;
    }

    public final boolean S() {
        return hasTime;
    }

    public final List P() {
        return params;
    }

    @Override
    public final a_2 u() {
        return new a_2(this);
    }

    @Override
    protected final ProtoMessage copy() {
        s3_2 c = new s3_2();
        c.name = name;
        c.hasTime = hasTime;
        c.time = time;
        c.params = new ArrayList<>(params);
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        out.writeString(1, name);
        if (hasTime) {
            out.writeInt64(2, time);
        }
        writeAll(out, 3, params);
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 10:
                name = in.readString();
                return true;
            case 16:
                hasTime = true;
                time = in.readInt64();
                return true;
            case 26:
                params.add(readMessage(in, new u3_2()));
                return true;
            default:
                return false;
        }
    }

    public static final class a_2 extends ProtoMessage.Builder<s3_2> {
        a_2(s3_2 event) {
            super(event);
        }

        /** Adds the parameter that param builds. */
        public final void o(u3_2.a_2 param) {
            m();
            b.params.add(param.k());
        }
    }
}
