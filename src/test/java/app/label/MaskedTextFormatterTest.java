package app.label;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The masked formatter's answers to a field's input events. */
public class MaskedTextFormatterTest {

    @Test
    public void firstTypingEventAfterConfigureKeepsTheCursor() {
        MaskedTextFormatter formatter = new MaskedTextFormatter();
        formatter.configure("");

        FormatResult result = formatter.format(new InputState("", "5", 1, true));

        assertEquals(1, result.cursorPosition);
    }
}
