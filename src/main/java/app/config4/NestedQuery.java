/*
 * Combines several Query objects under one logical operator, evaluating them in order and stopping
 * as soon as the outcome is fixed. The operator with ordinal 0 acts as AND and ordinal 1 as OR;
 * any other ordinal throws. When the loop runs to its end, the result of the last evaluated
 * operand, kept in lastResult, is returned.
 */
package app.config4;

import app.log2.Logger2;
import app.log2.LoggerProvider;
import telemetry.DeviceInfo;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;

public final class NestedQuery implements Query {
    public static final Logger2 LOG = LoggerProvider.getLogger(NestedQuery.class);
    public boolean lastResult = false;
    public final FilterDefinitions.LogicalOperator filterOperand;
    public final Collection<Query> queryOperands;

    @Override
    public final boolean matches(DeviceInfo deviceInfo, HashSet hashSet) {
        for (Query query : this.queryOperands) {
            boolean matches = query.matches(deviceInfo, hashSet);
            // lastResult persists between calls: with an empty operand collection the loop never
            // runs and the value left by an earlier call, false at first, is returned.
            this.lastResult = matches;
            Logger2 logger2 = LOG;
            Character ch = 'd';
            Object[] objArr = new Object[4];
            objArr[0] = query;
            objArr[1] = Boolean.valueOf(matches);
            objArr[2] = Integer.valueOf(this.queryOperands.size());
            objArr[3] = this.filterOperand;
            logger2.logMessage(ch, "Executed query %s. result %b, number of operans=%d, filterOperand=%s", objArr);
            // Example with operands true, false: ordinal 0 returns false at the second operand,
            // while ordinal 1 returns true at the first.
            int ordinal = this.filterOperand.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // The operator is checked only after an operand has run, so an unsupported one
                    // throws only when at least one operand exists.
                    throw new UnsupportedOperationException(String.format("Operation %s not supported", this.filterOperand));
                }
                if (matches) {
                    return true;
                }
            } else if (!matches) {
                return false;
            }
        }
        LOG.logMessage('d', "return %b", Boolean.valueOf(this.lastResult));
        return this.lastResult;
    }

    public NestedQuery(FilterDefinitions.LogicalOperator logicalOperator, Collection<Query> collection) {
        if (logicalOperator == null || collection == null) {
            throw new NullPointerException("filterOperand and queryOperands can't be null");
        }
        this.filterOperand = logicalOperator;
        // The collection is kept as given, not copied.
        this.queryOperands = collection;
    }

    @Override
    public final String toString() {
        return String.format(Locale.getDefault(), "Nested query with %d operands", new Object[]{Integer.valueOf(this.queryOperands.size())});
    }
}
