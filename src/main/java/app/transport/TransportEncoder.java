/*
 * Encoder holding a configuration session and an update manager, with a charset resolved once when
 * the class loads.
 */
package app.transport;

import app.configuration.session.ConfigurationSession;
import app.encoding.Encoder;
import app.template.StringTable;

import butterknife.ViewCollections$1;

import java.nio.charset.Charset;

public final class TransportEncoder implements Encoder {
    public static final Charset charset;
    public final ConfigurationSession store;
    public final UpdateManager cache;

    public TransportEncoder(final ConfigurationSession store, final UpdateManager cache) {
        this.store = store;
        this.cache = cache;
    }

    static {
        final int seed = ViewCollections$1.a();
        // Charset.forName throws if the returned name is not a supported charset, and the class
        // then fails to initialize.
        charset = Charset.forName(ViewCollections$1.b(3, 109, seed * 3 % seed == 0 ? "" : StringTable.decode(39, "")));
    }

}
