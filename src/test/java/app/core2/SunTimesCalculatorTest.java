package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SunTimesCalculatorTest {

    /** Noon on the equator at 0 degrees longitude: sunrise lies before it, sunset after it, and it is day. */
    @Test
    public void sunriseIsTheMorningTime() {
        long noon = 1718971200000L; // 21-Jun-2024 12:00 UTC
        SunTimesCalculator calculator = new SunTimesCalculator();
        calculator.calculate(noon, 0.0, 0.0);

        assertTrue(calculator.sunrise < noon);
        assertTrue(calculator.sunset > noon);
        assertEquals(0, calculator.result);
    }
}
