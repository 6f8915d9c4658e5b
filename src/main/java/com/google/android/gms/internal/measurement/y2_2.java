package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * An audience's user-property filter: its id (z, has I), the property name (E), the condition (B)
 * and three switches (F, G, H; J says whether H is set).
 */
public final class y2_2 extends ProtoMessage {
    private static final y2_2 DEFAULT = new y2_2();

    private boolean hasId;
    private int id;
    private String name = "";
    private w2_2 condition;
    private boolean updates;
    private boolean sequenceTimestamp;
    private boolean hasRequiresMatch;
    private boolean requiresMatch;

    public static a_2 C() {
        return DEFAULT.u();
    }

    public static void A(y2_2 filter, String name) {
        filter.name = name;
    }

    public final w2_2 B() {
        return condition;
    }

    public final String E() {
        return name;
    }

    public final boolean F() {
        return updates;
    }

    public final boolean G() {
        return sequenceTimestamp;
    }

    public final boolean H() {
        return requiresMatch;
    }

    public final boolean I() {
        return hasId;
    }

    public final boolean J() {
        return hasRequiresMatch;
    }

    public final int z() {
        return id;
    }

    @Override
    public final a_2 u() {
        return new a_2(this);
    }

    @Override
    protected final ProtoMessage copy() {
        y2_2 c = new y2_2();
        c.hasId = hasId;
        c.id = id;
        c.name = name;
        c.condition = condition;
        c.updates = updates;
        c.sequenceTimestamp = sequenceTimestamp;
        c.hasRequiresMatch = hasRequiresMatch;
        c.requiresMatch = requiresMatch;
        return c;
    }

    @Override
    protected final void write(CodedOutputStream out) throws IOException {
        if (hasId) {
            out.writeInt32(1, id);
        }
        out.writeString(2, name);
        if (condition != null) {
            out.writeByteArray(3, condition.k());
        }
        out.writeBool(4, updates);
        out.writeBool(5, sequenceTimestamp);
        if (hasRequiresMatch) {
            out.writeBool(6, requiresMatch);
        }
    }

    @Override
    protected final boolean read(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 8:
                hasId = true;
                id = in.readInt32();
                return true;
            case 18:
                name = in.readString();
                return true;
            case 26:
                condition = readMessage(in, new w2_2());
                return true;
            case 32:
                updates = in.readBool();
                return true;
            case 40:
                sequenceTimestamp = in.readBool();
                return true;
            case 48:
                hasRequiresMatch = true;
                requiresMatch = in.readBool();
                return true;
            default:
                return false;
        }
    }

    public static final class a_2 extends ProtoMessage.Builder<y2_2> {
        a_2(y2_2 filter) {
            super(filter);
        }
    }
}
