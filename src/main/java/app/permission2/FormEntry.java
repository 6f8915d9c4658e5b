package app.permission2;

/** A form the manager knows, by id. */
public final class FormEntry {
    public final FormConfig config;

    public FormEntry(FormConfig config) {
        this.config = config;
    }
}
