package app.core;

/**
 * The transition of a feedback form, which JsonUtils reads from the form's settings by name. The
 * names are not in this copy: every name, and a missing one, parses to the default, 0.
 */
public final class TransitionType {

    public static int parse(String name) {
        return 0;
    }
}
