/*
 * Factory producing a MeasureResult from a LayoutNodeScope, constraints and a baseline constraint
 * long.
 */
package app.ui.layout;

import measure.Measurement;

import node.LayoutNodeScope;

public interface SubcomposeLayoutFactory {
    MeasureResult createPolicy(LayoutNodeScope scope, Measurement.Constraints constraints, long baselineConstraints);
}
