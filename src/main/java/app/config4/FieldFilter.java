package app.config4;

import java.util.HashSet;

import app.log2.Logger2;
import app.log2.LoggerProvider;
import telemetry.DeviceInfo;

public final class FieldFilter<T> implements Query {

    public static final Logger2 log = LoggerProvider.getLogger(FieldFilter.class);
    public final FilterDefinitions.ComparisonOperation operation;
    public final boolean negated;
    public final String fieldName;
    public final T value;

    public FieldFilter(String field, FilterDefinitions.ComparisonOperation operation, T value, boolean negated) {
        fieldName = field;
        this.operation = operation;
        this.negated = negated;
        this.value = value;
    }

    @Override
    public final boolean matches(DeviceInfo deviceInfo, HashSet<String> exclude) {
        boolean result;
        String fieldName = this.fieldName;
        // An excluded field always matches, even when negated.
        if (exclude.contains(fieldName)) {
            log.log('d', "filter exclude=%s", fieldName);
            return true;
        }

        // The cache is built from the first DeviceInfo seen and reused for every later call. Later
        // arguments are not read.
        if (FilterDefinitions.fieldValueCache == null) {
            FilterDefinitions.fieldValueCache = new FilterDefinitions.FieldValueCache(deviceInfo);
        }
        FilterDefinitions.FieldValueCache cache = FilterDefinitions.fieldValueCache;
        // A field absent from the cache is compared as null.
        Object fieldValue = cache.fieldValues.get(fieldName);
        result = operation.compare(this.value, fieldValue);
        // Negation applies after the comparison.
        if (negated) {
            result = !result;
        }
        return result;
    }

    @Override
    public final String toString() {
        return String.format("[field : %s; value : %s; operation : %s; isNot : %b]", fieldName, value, operation, negated);
    }
}
