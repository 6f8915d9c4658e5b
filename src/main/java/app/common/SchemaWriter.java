package app.common;

/** The font cache's lock object, made with its kind. */
public final class SchemaWriter {
    public final int kind;

    public SchemaWriter(int kind) {
        this.kind = kind;
    }
}
