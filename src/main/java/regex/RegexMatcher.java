package regex;

import java.util.regex.Pattern;

import matching.MatchOptions;

/** A regular expression that a form field's text is checked against (java.util.regex). */
public final class RegexMatcher {

    private final String expression;

    public RegexMatcher(String expression) {
        this.expression = expression;
    }

    /** Whether the whole text of [options] matches, with its java.util.regex.Pattern flags. */
    public boolean matches(MatchOptions options) {
        return Pattern.compile(expression, options.flags).matcher(options.text).matches();
    }
}
