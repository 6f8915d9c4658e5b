package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConfigurationProcessorTest {

    /** Zero is an ordinary number: it parses to 0, not to the not-a-number mark. */
    @Test
    public void parseFloatSafeReadsZero() {
        assertEquals(0f, ConfigurationProcessor.parseFloatSafe("0"), 0f);
        assertEquals(0f, ConfigurationProcessor.parseFloatSafe("0.0"), 0f);
    }
}
