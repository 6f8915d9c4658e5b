package app.config.ui2;

import java.util.Locale;

/** The actions that a page sends to a checkbox by name. */
public enum ActionType {
    CHECK, UNCHECK, TOGGLE, CALL;

    /** Reads an action name; null when it names none of these. */
    public static final class Parser {
        private Parser() {
        }

        public static ActionType parse(String name) {
            if (name == null) {
                return null;
            }
            try {
                return ActionType.valueOf(name.trim().toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }
}
