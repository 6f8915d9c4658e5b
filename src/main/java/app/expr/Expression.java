/*
 * Typed operand contract: combine by operator string, report type code and value.
 */
package app.expr;

public interface Expression {
    Expression apply(Expression expression, String str);

    int getType();

    Object getValue();
}
