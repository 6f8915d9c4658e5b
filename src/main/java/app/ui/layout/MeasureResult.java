/*
 * Outcome of measuring: width, height, alignment line values and a child-placing step.
 */
package app.ui.layout;

import java.util.Map;

public interface MeasureResult {
    Map<IntBinaryOperation, Integer> getAlignmentLines();

    int getHeight();

    int getWidth();

    void placeChildren();
}
