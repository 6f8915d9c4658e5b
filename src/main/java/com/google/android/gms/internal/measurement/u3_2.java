package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** One event parameter: its name (P) and a long (L, has U), double (z, has S) or string (Q, has W) value. */
public final class u3_2 extends ProtoMessage {
    private static final u3_2 DEFAULT = new u3_2();

    private String name = "";
    private boolean hasLong;
    private long longValue;
    private boolean hasDouble;
    private double doubleValue;
    private boolean hasString;
    private String stringValue = "";

    public static a_2 N() {
        return DEFAULT.u();
    }

    public final String P() {
        return name;
    }

    public final long L() {
        return longValue;
    }

    public final double z() {
        return doubleValue;
    }

    public final String Q() {
        return stringValue;
    }

    public final boolean S() {
        return hasDouble;
    }

    public final boolean U() {
        return hasLong;
    }

    public final boolean W() {
        return hasString;
    }

    @Override
    public final a_2 u() {
        return new a_2(this);
    }

    @Override
    protected final ProtoMessage copy() {
        u3_2 c = new u3_2();
        c.name = name;
        c.hasLong = hasLong;
        c.longValue = longValue;
        c.hasDouble = hasDouble;
        c.doubleValue = doubleValue;
        c.hasString = hasString;
        c.stringValue = stringValue;
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        out.writeString(1, name);
        if (hasString) {
            out.writeString(2, stringValue);
        }
        if (hasLong) {
            out.writeInt64(3, longValue);
        }
        if (hasDouble) {
            out.writeDouble(4, doubleValue);
        }
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 10:
                name = in.readString();
                return true;
            case 18:
                hasString = true;
                stringValue = in.readString();
                return true;
            case 24:
                hasLong = true;
                longValue = in.readInt64();
                return true;
            case 33:
                hasDouble = true;
                doubleValue = in.readDouble();
                return true;
            default:
                return false;
        }
    }

    public static final class a_2 extends ProtoMessage.Builder<u3_2> {
        a_2(u3_2 param) {
            super(param);
        }

        /** Sets the parameter's name. */
        public final void p(String name) {
            m();
            b.name = name;
        }

        public final void setString(String value) {
            m();
            b.hasString = true;
            b.stringValue = value;
        }

        public final void setLong(long value) {
            m();
            b.hasLong = true;
            b.longValue = value;
        }

        public final void setDouble(double value) {
            m();
            b.hasDouble = true;
            b.doubleValue = value;
        }
    }
}
