package app.configuration.operand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The configuration's operand comparators compare the first operand's text with the second's. */
public class OperandComparatorsTest {

    private static StringOperand op(String text) {
        return new StringOperand(text);
    }

    @Test
    public void comparatorsOrderTextAndClampTheirSide() {
        assertTrue(new DescendingComparator().i(op("a"), op("b")) < 0);
        assertEquals(0, new ClampPositiveComparator().i(op("b"), op("a")));
        assertTrue(new ClampPositiveComparator().i(op("a"), op("b")) < 0);
        assertEquals(0, new ClampNegativeComparator().i(op("a"), op("b")));
        assertEquals(0, new NonZeroComparator().i(op("a"), op("b")));
    }

    @Test
    public void nonZeroComparatorTellsEqualOperandsFromUnequal() {
        assertNotEquals(0, new NonZeroComparator().i(op("a"), op("a")));
    }

    @Test
    public void regexComparatorMatchesTheSecondAgainstTheFirst() {
        assertEquals(0, new RegexMatchComparator().i(op("[0-9]+"), op("42")));
        assertEquals(1, new RegexMatchComparator().i(op("[0-9]+"), op("x")));
    }
}
