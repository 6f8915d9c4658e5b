package app.text2;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class Cursor2Test {

    @Test
    public void cursorWithNoResultsIsNotCurrent() {
        assertFalse( new Cursor2().isCurrent() );
    }
}
