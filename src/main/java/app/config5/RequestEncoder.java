/*
 * Writes a RequestModel into a ValueWriter under six ContextKeys, which are created once in the
 * static initialiser from ConfigurationProcessor.decodeText. url, method, timeout and retry go in
 * as objects, headerCount as an int and bodySize as a long, in that order. encode casts its
 * arguments and delegates to the static encodeFields, which other code can call with typed
 * arguments.
 */
package app.config5;

import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.core5.ContextKey;
import app.core5.Encoder;
import app.core5.ValueWriter;
import unnamed.StringDecoder;

public final class RequestEncoder implements Encoder {
    public static final RequestEncoder INSTANCE = new RequestEncoder();

    public static final ContextKey urlDescriptor;

    public static final ContextKey methodDescriptor;

    public static final ContextKey headersDescriptor;

    public static final ContextKey bodyDescriptor;

    public static final ContextKey timeoutDescriptor;

    public static final ContextKey retryDescriptor;

    static {
        // Each key string is computed once at class load, so every encode call shares the same key
        // objects.
        int seed = ConfigurationProcessor.getSeed();
        urlDescriptor = ContextKey.of(ConfigurationProcessor.decodeText(94, 2, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(70, 13, "")));
        int seed1 = ConfigurationProcessor.getSeed();
        methodDescriptor = ContextKey.of(ConfigurationProcessor.decodeText(39, 2, seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decode(52, "")));
        int seed2 = ConfigurationProcessor.getSeed();
        headersDescriptor = ContextKey.of(ConfigurationProcessor.decodeText(43, 2, seed2 * 5 % seed2 == 0 ? "" : CommonUtils.transformChars(13, 106, "")));
        int seed3 = ConfigurationProcessor.getSeed();
        bodyDescriptor = ContextKey.of(ConfigurationProcessor.decodeText(109, 5, seed3 * 2 % seed3 == 0 ? "" : CommonUtils.transformChars(29, 119, "")));
        int seed4 = ConfigurationProcessor.getSeed();
        timeoutDescriptor = ContextKey.of(ConfigurationProcessor.decodeText(40, 4, seed4 * 2 % seed4 == 0 ? "" : StringDecoder.decode(92, "")));
        int seed5 = ConfigurationProcessor.getSeed();
        retryDescriptor = ContextKey.of(ConfigurationProcessor.decodeText(82, 5, seed5 * 2 % seed5 == 0 ? "" : StringDecoder.decode(63, "")));
    }

    /**
     * The qualified and unqualified descriptor references name the same static fields. The typed
     * setters keep headerCount and bodySize as primitives.
     */
    public static void encodeFields(RequestModel request, ValueWriter ctx) {
        ctx.setObject(RequestEncoder.urlDescriptor, request.url);
        ctx.setObject(RequestEncoder.methodDescriptor, request.method);
        ctx.setInt(RequestEncoder.headersDescriptor, request.headerCount);
        ctx.setLong(RequestEncoder.bodyDescriptor, request.bodySize);
        ctx.setObject(RequestEncoder.timeoutDescriptor, request.timeout);
        ctx.setObject(retryDescriptor, request.retry);
    }

    @Override
    public final void encode(Object source, Object target) {
        // If either argument has the wrong type, ClassCastException is thrown here, before any
        // field is written.
        encodeFields((RequestModel) source, (ValueWriter) target);
    }
}
