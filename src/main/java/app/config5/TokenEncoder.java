/*
 * Writes an ActivityListener's token, expiry and scope into a ValueWriter as objects, each under a
 * ContextKey built once when the class loads.
 */
package app.config5;

import androidx.appcompat.widget.o_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core5.ContextKey;
import app.core5.Encoder;
import app.core5.ValueWriter;

public final class TokenEncoder implements Encoder {
    public static final TokenEncoder INSTANCE = new TokenEncoder();

    public static final ContextKey tokenDescriptor;

    public static final ContextKey expiryDescriptor;

    public static final ContextKey scopeDescriptor;

    static {
        // Key strings come from ButterKnife$1.b and are computed once, in the static block.
        int seed = ButterKnife$1.a();
        tokenDescriptor = ContextKey.of(ButterKnife$1.b(4, seed * 5 % seed == 0 ? "" : o_2.B(42, 92, "")));
        int seed1 = ButterKnife$1.a();
        expiryDescriptor = ContextKey.of(ButterKnife$1.b(5, seed1 * 4 % seed1 == 0 ? "" : ButterKnife$1.b(86, "")));
        int seed2 = ButterKnife$1.a();
        scopeDescriptor = ContextKey.of(ButterKnife$1.b(1, seed2 * 5 % seed2 == 0 ? "" : ViewCollections$1.b(85, 9, "")));
    }

    @Override
    public final void encode(Object source, Object target) {
        // Arguments of the wrong type throw ClassCastException here, before anything is written.
        ActivityListener payload = (ActivityListener) source;
        ValueWriter ctx = (ValueWriter) target;
        ctx.setObject(tokenDescriptor, payload.token);
        ctx.setObject(expiryDescriptor, payload.expiry);
        ctx.setObject(scopeDescriptor, payload.scope);
    }
}
