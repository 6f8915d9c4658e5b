package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An upload bundle as the store queues it: the app (f2), its upload time (I1, set: x0), the texts that a
 * batch must share with its first bundle (N, M, O) and its number (d0), its named values (b0) and how
 * often its upload was tried (h1, set: E0; set by C). Its wire layout is not in the copy.
 */
public final class x3_2 extends ProtoMessage {
    private static final x3_2 DEFAULT = new x3_2();

    private String appId = "";
    private boolean hasTime;
    private long time;
    private String first = "";
    private String second = "";
    private String third = "";
    private long number;
    private List<b4_2> values = new ArrayList<>();
    private boolean hasRetries;
    private int retries;

    public static a_2 c2() {
        return DEFAULT.u();
    }

    /** Sets how often the upload was tried. */
    public static void C(x3_2 bundle, int retries) {
        bundle.hasRetries = true;
        bundle.retries = retries;
    }

    public final boolean E0() {
        return hasRetries;
    }

    public final int h1() {
        return retries;
    }

    public final String f2() {
        return appId;
    }

    public final boolean x0() {
        return hasTime;
    }

    public final long I1() {
        return time;
    }

    public final String N() {
        return first;
    }

    public final String M() {
        return second;
    }

    public final String O() {
        return third;
    }

    public final long d0() {
        return number;
    }

    public final List<b4_2> b0() {
        return values;
    }

    @Override
    public final a_2 u() {
        return new a_2(this);
    }

    @Override
    protected final ProtoMessage copy() {
        x3_2 c = new x3_2();
        c.appId = appId;
        c.hasTime = hasTime;
        c.time = time;
        c.first = first;
        c.second = second;
        c.third = third;
        c.number = number;
        c.values = new ArrayList<>(values);
        c.hasRetries = hasRetries;
        c.retries = retries;
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        out.writeString(1, appId);
        if (hasTime) {
            out.writeInt64(2, time);
        }
        out.writeString(3, first);
        out.writeString(4, second);
        out.writeString(5, third);
        out.writeInt64(6, number);
        writeAll(out, 7, values);
        if (hasRetries) {
            out.writeInt32(8, retries);
        }
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 10:
                appId = in.readString();
                return true;
            case 16:
                hasTime = true;
                time = in.readInt64();
                return true;
            case 26:
                first = in.readString();
                return true;
            case 34:
                second = in.readString();
                return true;
            case 42:
                third = in.readString();
                return true;
            case 48:
                number = in.readInt64();
                return true;
            case 58:
                values.add(readMessage(in, new b4_2()));
                return true;
            case 64:
                hasRetries = true;
                retries = in.readInt32();
                return true;
            default:
                return false;
        }
    }

    public static final class a_2 extends ProtoMessage.Builder<x3_2> {
        a_2(x3_2 bundle) {
            super(bundle);
        }
    }
}
