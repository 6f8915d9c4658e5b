package app.resolver;

import app.context2.ContextHolder;

public interface Resolver {
    ContextHolder resolve(String t);

    /** Whether a configured flag's text reads true. */
    static boolean isTrue(String value) {
        return Boolean.parseBoolean(value);
    }
}
