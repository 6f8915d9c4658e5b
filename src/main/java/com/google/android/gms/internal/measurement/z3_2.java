package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** An audience's stored filter results, as the store keeps them per audience id (L() reads them in). */
public final class z3_2 extends ProtoMessage {
    private static final z3_2 DEFAULT = new z3_2();

    public static a_2 L() {
        return DEFAULT.u();
    }

    @Override
    public final a_2 u() {
        return new a_2(this);
    }

    @Override
    protected final ProtoMessage copy() {
        return new z3_2();
    }

    @Override
    protected final void write(CodedOutputStream out) {
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) {
        return false;
    }

    public static final class a_2 extends ProtoMessage.Builder<z3_2> {
        a_2(z3_2 results) {
            super(results);
        }
    }
}
