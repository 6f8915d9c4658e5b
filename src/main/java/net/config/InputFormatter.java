package net.config;

import app.label.FormatResult;
import app.label.InputMode;
import app.label.InputState;

/**
 * An input mask of a text field: it is configured from a settings string and formats the field's
 * text as the user types.
 */
public interface InputFormatter {
    InputMode getMode();

    int getDefaultCursor();

    void configure(String settings);

    String getSetting(String key);

    String getHint();

    FormatResult format(InputState state);

    boolean isNegativeAllowed();
}
