package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** An event name that the app's config lists (A). */
public final class e3_2 extends ProtoMessage {
    private String name = "";

    public final String A() {
        return name;
    }

    @Override
    public final ProtoMessage.Builder<e3_2> u() {
        return new ProtoMessage.Builder<e3_2>(this) {
        };
    }

    @Override
    protected final ProtoMessage copy() {
        e3_2 c = new e3_2();
        c.name = name;
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        out.writeString(1, name);
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        if (tag == 10) {
            name = in.readString();
            return true;
        }
        return false;
    }
}
