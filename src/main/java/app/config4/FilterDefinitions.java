package app.config4;

import java.util.Collection;
import java.util.TreeMap;
import java.util.Map;

import telemetry.DeviceInfo;

/** The operators of the device filters in the agent's configuration. */
public final class FilterDefinitions {
    /** The device's field values, taken from the first DeviceInfo a filter sees. */
    public static FieldValueCache fieldValueCache;

    private FilterDefinitions() {
    }

    /** How a nested query joins its operands: AND stops at the first false, OR at the first true. */
    public enum LogicalOperator {
        AND, OR
    }

    /** How a filter's configured value is compared with the device's field value. */
    public enum ComparisonOperation {
        EQUALS {
            @Override
            public boolean compare(Object expected, Object actual) {
                return actual != null && String.valueOf(actual).equalsIgnoreCase(String.valueOf(expected));
            }
        },
        IN {
            @Override
            public boolean compare(Object expected, Object actual) {
                if (!(expected instanceof Collection)) {
                    return EQUALS.compare(expected, actual);
                }
                for (Object value : (Collection<?>) expected) {
                    if (EQUALS.compare(value, actual)) {
                        return true;
                    }
                }
                return false;
            }
        },
        CONTAINS {
            @Override
            public boolean compare(Object expected, Object actual) {
                return actual != null && String.valueOf(actual).contains(String.valueOf(expected));
            }
        },
        GREATER_THAN {
            @Override
            public boolean compare(Object expected, Object actual) {
                return actual instanceof Number && expected instanceof Number
                        && ((Number) actual).doubleValue() > ((Number) expected).doubleValue();
            }
        },
        LESS_THAN {
            @Override
            public boolean compare(Object expected, Object actual) {
                return actual instanceof Number && expected instanceof Number
                        && ((Number) actual).doubleValue() < ((Number) expected).doubleValue();
            }
        };

        public abstract boolean compare(Object expected, Object actual);
    }

    public static final class FieldValueCache {
        public final Map<String, Object> fieldValues;

        public FieldValueCache(DeviceInfo deviceInfo) {
            fieldValues = new TreeMap<>(deviceInfo.valuesByKey);
        }
    }
}
