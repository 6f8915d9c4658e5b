/*
 * Extends the component contract with inner paddings, their pixel values, and a flag for holding
 * absolutely positioned children.
 */
package app.widget;

public interface PaddedComponent extends ComponentProps {

    boolean hasAbsolutePositionChildren();

    void setContainsAbsolutePositionChildren(boolean containsAbsolutePositionChildren);

    int getMeasuredBottomPadding();

    int getMeasuredLeftPadding();

    int getMeasuredRightPadding();

    int getMeasuredTopPadding();

    void setInnerPaddings(float leftPadding, float topPadding, float rightPadding, float bottomPadding);

}
