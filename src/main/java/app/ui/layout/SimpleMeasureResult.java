/*
 * Holds a measured size, alignment lines and a placement block. placeChildren runs the block
 * against the shared PlacementScope instance after setting the static placement width and layout
 * direction to this result's width and its scope's direction, then puts back the outer values, so
 * each nested placement sees its own context.
 */
package app.ui.layout;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import units.LayoutDirection;

public final class SimpleMeasureResult implements MeasureResult {

    public final Map<IntBinaryOperation, Integer> alignmentLines;

    public final Function1<Placeable.PlacementScope, Unit> placementBlock;

    public final LayoutContext scope;

    public final int height;

    public final int placementWidth;

    public final int width;

    public SimpleMeasureResult(int placementWidth, int placementHeight, Map<IntBinaryOperation, Integer> alignmentLines, LayoutContext scope, Function1<? super Placeable.PlacementScope, Unit> placementBlock) {
        this.placementWidth = placementWidth;
        this.scope = scope;
        this.placementBlock = (Function1<Placeable.PlacementScope, Unit>) placementBlock;
        // width and placementWidth both come from the first constructor argument.
        this.width = placementWidth;
        this.height = placementHeight;
        this.alignmentLines = alignmentLines;
    }

    @Override
    public final void placeChildren() {
        Placeable.PlacementScope.Default instance = Placeable.PlacementScope.instance;
        LayoutDirection layoutDirection = this.scope.getLayoutDirection();
        // Outer values are saved before being overwritten; a block placing nested results may
        // change the statics again, and these copies are what the restore below writes back.
        int placementWidth = Placeable.PlacementScope.currentPlacementWidth;
        LayoutDirection outerLayoutDirection = Placeable.PlacementScope.currentLayoutDirection;
        Placeable.PlacementScope.currentPlacementWidth = this.placementWidth;
        Placeable.PlacementScope.currentLayoutDirection = layoutDirection;
        this.placementBlock.invoke(instance);
        Placeable.PlacementScope.currentPlacementWidth = placementWidth;
        Placeable.PlacementScope.currentLayoutDirection = outerLayoutDirection;
    }

    @Override
    public final Map<IntBinaryOperation, Integer> getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

}
