package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** A key (A) and value (B) of the app's config. */
public final class j3 extends ProtoMessage {
    private String key = "";
    private String value = "";

    public final String A() {
        return key;
    }

    public final String B() {
        return value;
    }

    @Override
    public final ProtoMessage.Builder<j3> u() {
        return new ProtoMessage.Builder<j3>(this) {
        };
    }

    @Override
    protected final ProtoMessage copy() {
        j3 c = new j3();
        c.key = key;
        c.value = value;
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        out.writeString(1, key);
        out.writeString(2, value);
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 10:
                key = in.readString();
                return true;
            case 18:
                value = in.readString();
                return true;
            default:
                return false;
        }
    }
}
