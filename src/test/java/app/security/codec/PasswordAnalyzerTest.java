package app.security.codec;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The password score that the reader session compares with the required minimum. */
public class PasswordAnalyzerTest {

    @Test
    public void aLongMixedPasswordScoresAboveAShortLowercaseOne() {
        int weak = new PasswordAnalyzer("abcd", null).score;
        int strong = new PasswordAnalyzer("Tr0ub4dor&3x", null).score;

        assertTrue(strong > weak);
    }
}
