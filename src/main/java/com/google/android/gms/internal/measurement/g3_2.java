package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An app's measurement config: its version (M), event configs (A/D), event names (O), audiences (N),
 * key-values (Q), scripts (P, z counts them), consent settings (F), and an optional time (E) and text (J).
 */
public final class g3_2 extends ProtoMessage {
    private static final g3_2 DEFAULT = new g3_2();

    private long version;
    private List<f3_2> events = new ArrayList<>();
    private List<Object> eventNames = new ArrayList<>();
    private List<Object> audiences = new ArrayList<>();
    private List<Object> values = new ArrayList<>();
    private List<Object> scripts = new ArrayList<>();
    private boolean hasTime;
    private long time;
    private boolean hasText;
    private String text = "";
    private d3 consent;

    public static g3_2 I() {
        return DEFAULT;
    }

    public static a_2 G() {
        return DEFAULT.u();
    }

    /** Puts event at index i. */
    public static void C(g3_2 config, int i, f3_2 event) {
        config.events.set(i, event);
    }

    /** Drops the audiences (they are stored on their own). */
    public static void B(g3_2 config) {
        config.audiences = new ArrayList<>();
    }

    public final f3_2 A(int i) {
        return events.get(i);
    }

    public final int D() {
        return events.size();
    }

    public final long E() {
        return time;
    }

    public final d3 F() {
        return consent;
    }

    public final String J() {
        return text;
    }

    public final long M() {
        return version;
    }

    public final List N() {
        return audiences;
    }

    public final List O() {
        return eventNames;
    }

    public final List P() {
        return scripts;
    }

    public final List Q() {
        return values;
    }

    public final boolean S() {
        return consent != null;
    }

    public final boolean T() {
        return hasText;
    }

    public final boolean U() {
        return hasTime;
    }

    public final int z() {
        return scripts.size();
    }

    @Override
    public final a_2 u() {
        return new a_2(this);
    }

    @Override
    protected final ProtoMessage copy() {
        g3_2 c = new g3_2();
        c.version = version;
        c.events = new ArrayList<>(events);
        c.eventNames = new ArrayList<>(eventNames);
        c.audiences = new ArrayList<>(audiences);
        c.values = new ArrayList<>(values);
        c.scripts = new ArrayList<>(scripts);
        c.hasTime = hasTime;
        c.time = time;
        c.hasText = hasText;
        c.text = text;
        c.consent = consent;
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        out.writeInt64(1, version);
        writeAll(out, 2, events);
        writeAll(out, 3, eventNames);
        writeAll(out, 4, audiences);
        writeAll(out, 5, values);
        writeAll(out, 6, scripts);
        if (hasTime) {
            out.writeInt64(7, time);
        }
        if (hasText) {
            out.writeString(8, text);
        }
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 8:
                version = in.readInt64();
                return true;
            case 18:
                events.add(readMessage(in, new f3_2()));
                return true;
            case 26:
                eventNames.add(readMessage(in, new e3_2()));
                return true;
            case 34:
                audiences.add(readMessage(in, new u2_2()));
                return true;
            case 42:
                values.add(readMessage(in, new j3()));
                return true;
            case 50:
                scripts.add(readMessage(in, new i4_2()));
                return true;
            case 56:
                hasTime = true;
                time = in.readInt64();
                return true;
            case 66:
                hasText = true;
                text = in.readString();
                return true;
            default:
                return false;
        }
    }

    public static final class a_2 extends ProtoMessage.Builder<g3_2> {
        a_2(g3_2 config) {
            super(config);
        }
    }
}
