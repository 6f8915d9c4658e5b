/*
 * Interface returning an int width from maxIntrinsicWidth for an IntBinaryOperation.
 */
package app.ui.layout;

public interface IntrinsicMeasurable {
    int maxIntrinsicWidth(IntBinaryOperation param);
}
