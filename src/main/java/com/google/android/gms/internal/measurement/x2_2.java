package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * A number (or timestamp) filter of an audience: its comparison (D: less than, greater than, equal,
 * between), the number it compares with (C) and, for between, its bounds (F, E).
 */
public final class x2_2 extends ProtoMessage {
    public static final int LESS_THAN = 1, GREATER_THAN = 2, EQUAL = 3, BETWEEN = 4;
    private int comparison;
    private String value = "";
    private String min = "";
    private String max = "";

    public static x2_2 A(int comparison, String value, String min, String max) {
        x2_2 filter = new x2_2();
        filter.comparison = comparison;
        filter.value = value;
        filter.min = min;
        filter.max = max;
        return filter;
    }

    public final String C() {
        return value;
    }

    public final int D() {
        return comparison;
    }

    public final String E() {
        return max;
    }

    public final String F() {
        return min;
    }

    @Override
    public final a_2 u() {
        return new a_2(this);
    }

    @Override
    protected final ProtoMessage copy() {
        return A(comparison, value, min, max);
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        out.writeEnum(1, comparison);
        out.writeString(3, value);
        out.writeString(4, min);
        out.writeString(5, max);
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 8:
                comparison = in.readEnum();
                return true;
            case 26:
                value = in.readString();
                return true;
            case 34:
                min = in.readString();
                return true;
            case 42:
                max = in.readString();
                return true;
            default:
                return false;
        }
    }

    public static final class a_2 extends ProtoMessage.Builder<x2_2> {
        a_2(x2_2 filter) {
            super(filter);
        }
    }
}
