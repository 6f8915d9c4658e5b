package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** Filter on one event parameter (E names it): a string filter (D, has J) or a number filter (C, has H), negated when F (has G). */
public final class w2_2 extends ProtoMessage {
    private String name = "";
    private ProtoMessage stringFilter;
    private x2_2 numberFilter;
    private boolean hasNegate;
    private boolean negate;

    public static void A(w2_2 filter, String name) {
        filter.name = name;
    }

    public final x2_2 C() {
        return numberFilter;
    }

    public final ProtoMessage D() {
        return stringFilter;
    }

    public final String E() {
        return name;
    }

    public final boolean F() {
        return negate;
    }

    public final boolean G() {
        return hasNegate;
    }

    public final boolean H() {
        return numberFilter != null;
    }

    public final boolean J() {
        return stringFilter != null;
    }

    @Override
    public final a_2 u() {
        return new a_2(this);
    }

    @Override
    protected final ProtoMessage copy() {
        w2_2 c = new w2_2();
        c.name = name;
        c.stringFilter = stringFilter;
        c.numberFilter = numberFilter;
        c.hasNegate = hasNegate;
        c.negate = negate;
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        out.writeString(1, name);
        if (stringFilter != null) {
            out.writeByteArray(2, stringFilter.k());
        }
        if (numberFilter != null) {
            out.writeByteArray(3, numberFilter.k());
        }
        if (hasNegate) {
            out.writeBool(4, negate);
        }
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 10:
                name = in.readString();
                return true;
            case 26:
                numberFilter = readMessage(in, new x2_2());
                return true;
            case 32:
                hasNegate = true;
                negate = in.readBool();
                return true;
            default:
                return false;
        }
    }

    public static final class a_2 extends ProtoMessage.Builder<w2_2> {
        a_2(w2_2 filter) {
            super(filter);
        }
    }
}
