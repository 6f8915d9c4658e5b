package app.layout4;

import app.widget.ComponentProps;

/** Absolute position of a laid-out component (LayoutNodeAdapter's position part), with the components' defaults. */
public final class PositionSpec {
    public float aleftPercentage = -1;
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public boolean containsAbsolutePositionChildren = false;
    public ComponentProps.PositionType positionType = ComponentProps.PositionType.RELATIVE;
}
