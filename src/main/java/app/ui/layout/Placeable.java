package app.ui.layout;

import units.LayoutDirection;

/** A measured child that its parent layout places. */
public abstract class Placeable {

    /** Where placement blocks run: the parent's width and layout direction while it places. */
    public static class PlacementScope {

        public static final Default instance = new Default();

        public static int currentPlacementWidth;

        public static LayoutDirection currentLayoutDirection = LayoutDirection.Ltr;

        public static final class Default extends PlacementScope {
        }
    }
}
