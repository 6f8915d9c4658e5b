/*
 * Maps a SessionConfig2 onto six ContextKeys in a ValueWriter: key, secret, token, issuer, mode
 * and origin, each written as an object. The keys are created once in the static initialiser.
 * encode only casts its arguments and hands them to the static encodeFields, which callers that
 * already hold typed values can use directly.
 */
package app.config5;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ViewCollections$1;
import app.core5.ContextKey;
import app.core5.Encoder;
import app.core5.ValueWriter;
import template.StringTable;
import unnamed.MessageUtils;

public final class EventEncoder implements Encoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    public static final ContextKey nameDescriptor;

    public static final ContextKey sourceDescriptor;

    public static final ContextKey typeDescriptor;

    public static final ContextKey timestampDescriptor;

    public static final ContextKey payloadDescriptor;

    public static final ContextKey tagDescriptor;

    static {
        // Each key string is produced once at class load, so all encode calls share the same key
        // objects.
        int seed = r0_2.z();
        nameDescriptor = ContextKey.of(r0_2.A(29, 3, seed * 2 % seed == 0 ? "" : MessageUtils.decode(70, "")));
        int seed1 = r0_2.z();
        sourceDescriptor = ContextKey.of(r0_2.A(54, 5, seed1 * 3 % seed1 == 0 ? "" : r0_2.A(124, 59, "")));
        int seed2 = r0_2.z();
        typeDescriptor = ContextKey.of(r0_2.A(22, 3, seed2 * 5 % seed2 == 0 ? "" : r0_2.A(117, 116, "")));
        int seed3 = r0_2.z();
        timestampDescriptor = ContextKey.of(r0_2.A(70, 5, seed3 * 2 % seed3 == 0 ? "" : ViewCollections$1.b(16, 120, "")));
        int seed4 = r0_2.z();
        payloadDescriptor = ContextKey.of(r0_2.A(84, 3, seed4 * 2 % seed4 == 0 ? "" : StringTable.lookup(120, "")));
        int seed5 = r0_2.z();
        tagDescriptor = ContextKey.of(r0_2.A(78, 4, seed5 * 5 % seed5 == 0 ? "" : o_2.B(113, 59, "")));
    }

    /**
     * Writes the six values in a fixed order and passes each field on as is, with no checks.
     */
    public static void encodeFields(SessionConfig2 event, ValueWriter ctx) {
        ctx.setObject(nameDescriptor, event.key);
        ctx.setObject(sourceDescriptor, event.secret);
        ctx.setObject(typeDescriptor, event.token);
        ctx.setObject(timestampDescriptor, event.issuer);
        ctx.setObject(payloadDescriptor, event.mode);
        ctx.setObject(tagDescriptor, event.origin);
    }

    @Override
    public final void encode(Object source, Object target) {
        // A source or target of the wrong type throws ClassCastException here, before anything is
        // written.
        encodeFields((SessionConfig2) source, (ValueWriter) target);
    }
}
