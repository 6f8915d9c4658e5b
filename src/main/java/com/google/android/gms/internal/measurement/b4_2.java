package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * A named value of an upload bundle (an event parameter or a user property): its name (N) and a text
 * (O, set: T), whole number (I, set: R) or fraction (z, set: P); a user property's set time (K, set: S).
 * Its wire layout is not in the copy.
 */
public final class b4_2 extends ProtoMessage {
    private String name = "";
    private boolean hasText;
    private String text = "";
    private boolean hasLong;
    private long longValue;
    private boolean hasDouble;
    private double doubleValue;
    private boolean hasTimestamp;
    private long timestamp;

    public final String N() {
        return name;
    }

    public final String O() {
        return text;
    }

    public final long I() {
        return longValue;
    }

    public final double z() {
        return doubleValue;
    }

    public final boolean T() {
        return hasText;
    }

    public final boolean R() {
        return hasLong;
    }

    public final boolean P() {
        return hasDouble;
    }

    public final long K() {
        return timestamp;
    }

    public final boolean S() {
        return hasTimestamp;
    }

    @Override
    public final a_2 u() {
        return new a_2(this);
    }

    @Override
    protected final ProtoMessage copy() {
        b4_2 c = new b4_2();
        c.name = name;
        c.hasText = hasText;
        c.text = text;
        c.hasLong = hasLong;
        c.longValue = longValue;
        c.hasDouble = hasDouble;
        c.doubleValue = doubleValue;
        c.hasTimestamp = hasTimestamp;
        c.timestamp = timestamp;
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        out.writeString(1, name);
        if (hasText) {
            out.writeString(2, text);
        }
        if (hasLong) {
            out.writeInt64(3, longValue);
        }
        if (hasDouble) {
            out.writeDouble(4, doubleValue);
        }
        if (hasTimestamp) {
            out.writeInt64(5, timestamp);
        }
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 10:
                name = in.readString();
                return true;
            case 18:
                hasText = true;
                text = in.readString();
                return true;
            case 24:
                hasLong = true;
                longValue = in.readInt64();
                return true;
            case 33:
                hasDouble = true;
                doubleValue = in.readDouble();
                return true;
            case 40:
                hasTimestamp = true;
                timestamp = in.readInt64();
                return true;
            default:
                return false;
        }
    }

    public static final class a_2 extends ProtoMessage.Builder<b4_2> {
        a_2(b4_2 value) {
            super(value);
        }
    }
}
