package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.internal.measurement.x2_2;

import java.math.BigDecimal;

import org.junit.Test;

/** The audience filters' number rules that FilterEvaluator and ComparisonFilter apply to values. */
public class FilterRulesTest {

    @Test
    public void numberFiltersCompareAndNegate() {
        x2_2 between = x2_2.A(x2_2.BETWEEN, "", "1", "5");
        assertEquals(Boolean.TRUE, BaseFilter.evaluateNumericFilter(new BigDecimal(5), between, 0.0d));
        assertEquals(Boolean.FALSE, BaseFilter.evaluateNumericFilter(new BigDecimal(6), between, 0.0d));
        x2_2 equal = x2_2.A(x2_2.EQUAL, "0.3", "", "");
        assertEquals(Boolean.TRUE, BaseFilter.evaluateNumericFilter(new BigDecimal(0.1 + 0.2), equal, Math.ulp(0.1 + 0.2)));
        // a comparison value that is not a number: the filter can't be applied
        assertNull(BaseFilter.evaluateNumericFilter(BigDecimal.ONE, x2_2.A(x2_2.LESS_THAN, "x", "", ""), 0.0d));
        assertEquals(Boolean.FALSE, BaseFilter.invertResult(true, Boolean.TRUE));
        assertNull(BaseFilter.invertResult(true, null));
    }
}
