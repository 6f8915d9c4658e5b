package app.context.state;

import app.configuration.session.ConfigurationSession;

/** The context snapshots a script engine reads: the session, its context builder and the JSON codec. */
public final class SnapshotService {

    public final ConfigurationSession session;
    public final ContextBuilder builder;
    public final JsonCodec codec;

    public SnapshotService(ConfigurationSession session, ContextBuilder builder, JsonCodec codec) {
        this.session = session;
        this.builder = builder;
        this.codec = codec;
    }
}
