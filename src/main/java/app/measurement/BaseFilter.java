package app.measurement;

import com.google.android.gms.internal.measurement.ProtoMessage;
import com.google.android.gms.internal.measurement.x2_2;

import java.math.BigDecimal;

/**
 * One audience filter of an app (an event filter: FilterEvaluator; a user property filter:
 * ComparisonFilter) and what its evaluation found: whether it could be evaluated, whether it
 * matched, and the timestamps of the match (the sequence's and the filter's own).
 */
public abstract class BaseFilter {
    public final String appId;
    public final int filterId;
    public Boolean evaluated;
    public Boolean matched;
    public Long sequenceTimestamp;
    public Long lastTimestamp;

    public BaseFilter(String appId, int filterId) {
        this.appId = appId;
        this.filterId = filterId;
    }

    public abstract int getFilterId();

    public abstract boolean isSimpleFilter();

    public abstract boolean isNumericFilter();

    /** The result negated where the filter says so; null (not evaluated) stays null. */
    public static Boolean invertResult(boolean invert, Boolean result) {
        if (result == null) {
            return null;
        }
        return result != invert;
    }

    /**
     * Compares value with the number filter (less than, greater than, equal within epsilon, between its
     * bounds); null where the filter gives no comparison or its bounds are not numbers.
     */
    public static Boolean evaluateNumericFilter(BigDecimal value, x2_2 filter, double epsilon) {
        if (filter == null || filter.D() == 0) {
            return null;
        }
        BigDecimal comparison;
        BigDecimal min = null;
        BigDecimal max = null;
        if (filter.D() == x2_2.BETWEEN) {
            if (!EventBundleEncoder.isNumeric(filter.F()) || !EventBundleEncoder.isNumeric(filter.E())) {
                return null;
            }
            min = new BigDecimal(filter.F());
            max = new BigDecimal(filter.E());
            comparison = null;
        } else {
            if (!EventBundleEncoder.isNumeric(filter.C())) {
                return null;
            }
            comparison = new BigDecimal(filter.C());
        }
        switch (filter.D()) {
            case x2_2.LESS_THAN:
                return value.compareTo(comparison) < 0;
            case x2_2.GREATER_THAN:
                return value.compareTo(comparison) > 0;
            case x2_2.EQUAL:
                if (epsilon != 0.0d) {
                    BigDecimal tolerance = new BigDecimal(epsilon).multiply(new BigDecimal(2));
                    return value.compareTo(comparison.subtract(tolerance)) > 0
                            && value.compareTo(comparison.add(tolerance)) < 0;
                }
                return value.compareTo(comparison) == 0;
            case x2_2.BETWEEN:
                return value.compareTo(min) >= 0 && value.compareTo(max) <= 0;
            default:
                return null;
        }
    }

    /** The copy's string filters carry no match type or expression: none can be evaluated. */
    public static Boolean evaluateStringFilter(String value, ProtoMessage filter, AppLogger logger) {
        return null;
    }
}
