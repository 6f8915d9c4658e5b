package app.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import app.error7.NetworkException;

/** A script's numeric argument: its register's text read as a number, or the engine's error. */
public class NumericValueTest {

    @Test
    public void registerTextIsReadAsANumber() throws NetworkException {
        assertEquals(-12.5, new NumericValue("-12.5", 0, 1, "").parseNumber(null), 0.0);
    }

    @Test
    public void textThatIsNoNumberFailsWithTheEngineError() {
        assertThrows(NetworkException.class, () -> new NumericValue("twelve", 0, 1, "").parseNumber(null));
    }
}
