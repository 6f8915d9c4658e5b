package app.components;

import java.util.Locale;

/** What a link tells the page of a pushed session: none (go back to it) or close it. */
public enum ActionKind {
    NONE("none"), CLOSE("close");

    public final String code;

    ActionKind(String code) {
        this.code = code;
    }

    /** Reads a kind by its code; null when the text names none. */
    public static final class Parser {
        private Parser() {
        }

        public static ActionKind parse(String text) {
            if (text == null) {
                return null;
            }
            String code = text.trim().toLowerCase(Locale.ROOT);
            for (ActionKind kind : values()) {
                if (kind.code.equals(code)) {
                    return kind;
                }
            }
            return null;
        }
    }
}
