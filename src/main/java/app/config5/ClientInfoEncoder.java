/*
 * Encoder that writes a RequestKey's host, path, query and fragment into a ValueWriter, each as an
 * object under its own ContextKey. The four keys are built once in the static initialiser and are
 * reached through INSTANCE or the static fields.
 */
package app.config5;

import androidx.biometric.r0_2;
import butterknife.ViewCollections$1;
import app.core5.ContextKey;
import app.core5.Encoder;
import app.core5.ValueWriter;
import strings.Strings2;
import template.StringTable;
import unnamed.StringDecoder;

public final class ClientInfoEncoder implements Encoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    public static final ContextKey nameDescriptor;

    public static final ContextKey versionDescriptor;

    public static final ContextKey platformDescriptor;

    public static final ContextKey localeDescriptor;

    static {
        // Each key's name string is computed once here, so every encode call reuses the same
        // ContextKey objects.
        int seed = Strings2.nextValue();
        nameDescriptor = ContextKey.of(Strings2.wrap(94, 3, seed * 3 % seed == 0 ? "" : ViewCollections$1.b(95, 34, "")));
        int seed1 = Strings2.nextValue();
        versionDescriptor = ContextKey.of(Strings2.wrap(114, 2, seed1 * 4 % seed1 == 0 ? "" : StringTable.lookup(69, "")));
        int seed2 = Strings2.nextValue();
        platformDescriptor = ContextKey.of(Strings2.wrap(80, 4, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decode(97, "")));
        int seed3 = Strings2.nextValue();
        localeDescriptor = ContextKey.of(Strings2.wrap(88, 1, seed3 * 5 % seed3 == 0 ? "" : r0_2.A(65, 49, "")));
    }

    @Override
    public final void encode(Object source, Object target) {
        // These casts throw ClassCastException unless source is a RequestKey and target is a
        // ValueWriter.
        RequestKey info = (RequestKey) source;
        ValueWriter writer = (ValueWriter) target;
        // Fields are written in the fixed order host, path, query, fragment, each passed on as is.
        writer.setObject(nameDescriptor, info.host);
        writer.setObject(versionDescriptor, info.path);
        writer.setObject(platformDescriptor, info.query);
        writer.setObject(localeDescriptor, info.fragment);
    }
}
