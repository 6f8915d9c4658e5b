package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

/** A number (or timestamp) filter of an audience; the knot's files only pass it on. */
public final class x2_2 extends ProtoMessage {
    @Override
    public final a_2 u() {
        return new a_2(this);
    }

    @Override
    protected final ProtoMessage copy() {
        return new x2_2();
    }

    @Override
    protected final void write(CodedOutputStream out) {
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) {
        return false;
    }

    public static final class a_2 extends ProtoMessage.Builder<x2_2> {
        a_2(x2_2 filter) {
            super(filter);
        }
    }
}
