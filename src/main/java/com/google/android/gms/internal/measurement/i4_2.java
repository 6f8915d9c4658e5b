package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The app's config program: its body (z), which has a version (z) and scripts (C). */
public final class i4_2 extends ProtoMessage {
    private Body body = new Body();

    public final Body z() {
        return body;
    }

    @Override
    public final ProtoMessage.Builder<i4_2> u() {
        return new ProtoMessage.Builder<i4_2>(this) {
        };
    }

    @Override
    protected final ProtoMessage copy() {
        i4_2 c = new i4_2();
        c.body = body;
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        out.writeByteArray(1, body.k());
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        if (tag == 10) {
            body = readMessage(in, new Body());
            return true;
        }
        return false;
    }

    /** The program's version (z) and scripts (C). */
    public static final class Body extends ProtoMessage {
        private int version;
        private List<h4_2> scripts = new ArrayList<>();

        public final int z() {
            return version;
        }

        public final List<h4_2> C() {
            return scripts;
        }

        @Override
        public final ProtoMessage.Builder<Body> u() {
            return new ProtoMessage.Builder<Body>(this) {
            };
        }

        @Override
        protected final ProtoMessage copy() {
            Body c = new Body();
            c.version = version;
            c.scripts = new ArrayList<>(scripts);
            return c;
        }

        @Override
        protected final void write(CodedOutputStream out) throws IOException {
            out.writeInt32(1, version);
            writeAll(out, 2, scripts);
        }

        @Override
        protected final boolean read(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    version = in.readInt32();
                    return true;
                case 18:
                    scripts.add(readMessage(in, new h4_2()));
                    return true;
                default:
                    return false;
            }
        }
    }
}
