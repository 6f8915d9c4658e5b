package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** One script of the app's config program: its name (A) and its code. */
public final class h4_2 extends ProtoMessage {
    private String name = "";
    private String code = "";

    public final String A() {
        return name;
    }

    @Override
    public final ProtoMessage.Builder<h4_2> u() {
        return new ProtoMessage.Builder<h4_2>(this) {
        };
    }

    @Override
    protected final ProtoMessage copy() {
        h4_2 c = new h4_2();
        c.name = name;
        c.code = code;
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        out.writeString(1, name);
        out.writeString(2, code);
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 10:
                name = in.readString();
                return true;
            case 18:
                code = in.readString();
                return true;
            default:
                return false;
        }
    }
}
