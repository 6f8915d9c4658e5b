package app.widget;

/**
 * The layout attributes of a panel component that the configuration sets (size and position, in pixels and
 * percentages, margins and paddings, alignment, background, load effects, scrolling). A panel host such as
 * ScrollablePanelView takes them and hands most on to the panel it shows (a PanelView is one too).
 */
public interface BorderAttributesHolder {
    void reset();

    void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, ComponentProps.PositionType positionType);

    void setFixedBounds(float left, float top, float right, float bottom);

    void setPercentageBounds(float left, float top, float width, float height);

    void setPaddings(float left, float top, float right, float bottom);

    float getAleftFixed();

    float getAleftPercentage();

    float getAtopFixed();

    float getAtopPercentage();

    int getFixedHeight();

    void setFixedHeight(int fixedHeight);

    int getFixedWidth();

    void setFixedWidth(int fixedWidth);

    float getHeightPercentage();

    void setHeightPercentage(float heightPercentage);

    float getWidthPercentage();

    void setWidthPercentage(float widthPercentage);

    int getMeasuredLeftMargin();

    int getMeasuredTopMargin();

    int getMeasuredRightMargin();

    int getMeasuredBottomMargin();

    int getMeasuredLeftPadding();

    int getMeasuredTopPadding();

    int getMeasuredRightPadding();

    int getMeasuredBottomPadding();

    ComponentProps.PositionType getPositionType();

    int getxPosition();

    void setxPosition(int xPosition);

    int getyPosition();

    void setyPosition(int yPosition);

    int getzIndex();

    boolean hasAbsolutePositionChildren();

    void setContainsAbsolutePositionChildren(boolean contains);

    void setEffects(String onLoadEffect, String onCallEffect);

    String getOnLoadEffect();

    String getOnCallEffect();

    boolean isLoadEffectExecuted();

    void setOnLoadEffectExecuted(boolean executed);

    void setComponentBackgroundColor(Integer color);

    void setComponentBackgroundDrawable(String drawable);

    void setComponentInnerAlignment(String alignment);

    void setComponentVerticalAlignment(String alignment);

    void setScrollingEnabled(boolean enabled);
}
