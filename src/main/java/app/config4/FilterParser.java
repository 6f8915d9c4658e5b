package app.config4;

import android.text.TextUtils;

import androidx.compose.ui.platform.b1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the query tree from filter config. Invalid leaf entries throw IllegalArgumentException.
 */
public final class FilterParser {

    public static ArrayList parseFilters(List<Map> configMap) {
        Query operand;
        ArrayList operands = new ArrayList();
        for (Map singleConfig : configMap) {
            // An entry with logicalOperator becomes a nested query over its "operands", parsed
            // recursively.
            if (singleConfig.containsKey("logicalOperator")) {
                FilterDefinitions.LogicalOperator logicalOperator = (FilterDefinitions.LogicalOperator) b1_2.i(FilterDefinitions.LogicalOperator.class, (String) singleConfig.get("logicalOperator"));
                List<Map> ops = (List) singleConfig.get("operands");
                operand = new NestedQuery(logicalOperator, parseFilters(ops));
            } else {
                String comparisonOperator = (String) singleConfig.get("operation");
                if (TextUtils.isEmpty(comparisonOperator)) {
                    throw new IllegalArgumentException("Expecting operation value");
                }
                // A leading "!" negates the leaf. "!X" is looked up as "X" with negated true. Only
                // the text between the first and second "!" is used.
                boolean notEquals = comparisonOperator.startsWith("!");
                final String comparison = notEquals ? comparisonOperator.split("!")[1] : comparisonOperator;
                FilterDefinitions.ComparisonOperation operation = (FilterDefinitions.ComparisonOperation) b1_2.i(FilterDefinitions.ComparisonOperation.class, comparison);
                if (null == operation) {
                    throw new IllegalArgumentException(String.format("invalid operation, filter operation %s not recognized", comparisonOperator));
                }
                // Only absence is rejected. An empty field name is accepted.
                String field = (String) singleConfig.get("field");
                if (field == null) {
                    throw new IllegalArgumentException("Expecting filter value");
                }
                // "values" takes precedence when both "values" and "value" are present.
                if (singleConfig.containsKey("values")) {
                    operand = new FieldFilter(field, operation, singleConfig.get("values"), notEquals);
                } else if (singleConfig.containsKey("value")) {
                    operand = new FieldFilter(field, operation, singleConfig.get("value"), notEquals);
                } else {
                    throw new IllegalArgumentException("expecting operand to have either value or values fields");
                }
            }
            operands.add(operand);
        }

        return operands;
    }

    /**
     * Requires a "filter" map. A missing one fails with NullPointerException.
     */
    public static NestedQuery parseFilterConfig(Map configMap) {
        Map filters = (Map) configMap.get("filter");
        FilterDefinitions.LogicalOperator logicalOperator = (FilterDefinitions.LogicalOperator) b1_2.i(FilterDefinitions.LogicalOperator.class, (String) filters.get("logicalOperator"));
        List<Map> operands = (List) filters.get("operands");
        return new NestedQuery(logicalOperator, parseFilters(operands));
    }

}
