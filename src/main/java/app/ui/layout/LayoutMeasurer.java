/*
 * Modifier element whose measure turns a measurable and constraints into a MeasureResult.
 */
package app.ui.layout;

import modifier.Modifier;

import node.MeasureScope;

public interface LayoutMeasurer extends Modifier.Modifier2 {
    MeasureResult measure(LayoutContext measureScope, MeasureScope measurable, long constraints);
}
