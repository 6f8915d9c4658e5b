package forms;

/** A switch of the feedback SDK's configuration with its value. */
public final class FormOption {
    public boolean enabled;
    public Object value;
}
