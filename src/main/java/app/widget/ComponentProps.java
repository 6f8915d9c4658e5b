package app.widget;

/**
 * The layout properties of a server-driven component view that the config engine sets and the
 * parent layouts read: size in percent or fixed pixels, margins in dp with pixel overrides, absolute
 * position, z-index, effects and background.
 */
public interface ComponentProps {

    /** How a component is positioned in its parent. */
    enum PositionType {
        DEFAULT,
        RELATIVE,
        ABSOLUTE,
        FIXED
    }

    float getWidthPercentage();

    void setWidthPercentage(float widthPercentage);

    float getHeightPercentage();

    void setHeightPercentage(float heightPercentage);

    int getFixedWidth();

    void setFixedWidth(int fixedWidth);

    int getFixedHeight();

    void setFixedHeight(int fixedHeight);

    /** Margins in dp. */
    void setMargins(float left, float top, float right, float bottom);

    /** Margins in pixels that replace the dp margins; -1 keeps the dp margin. */
    void setMarginOverrides(float left, float top, float right, float bottom);

    /** Resolves the measured margins from the overrides and the dp margins. */
    void resolveMargins();

    int getMeasuredLeftMargin();

    int getMeasuredTopMargin();

    int getMeasuredRightMargin();

    int getMeasuredBottomMargin();

    void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType positionType);

    float getAleftPercentage();

    float getAleftFixed();

    float getAtopPercentage();

    float getAtopFixed();

    int getzIndex();

    PositionType getPositionType();

    int getxPosition();

    void setxPosition(int xPosition);

    int getyPosition();

    void setyPosition(int yPosition);

    void setEffects(String onLoadEffect, String onCallEffect);

    String getOnLoadEffect();

    String getOnCallEffect();

    boolean isOnLoadEffectExecuted();

    void setOnLoadEffectExecuted(boolean executed);

    void setComponentBackgroundColor(Integer color);

    void setComponentBackgroundDrawable(String drawable);

    void setComponentInnerAlignment(String alignment);

    void setComponentVerticalAlignment(String alignment);
}
