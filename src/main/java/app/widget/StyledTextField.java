/*
 * A single-line editable text field for configured screens that paints its own background and
 * border, sizes itself from fixed or percentage settings, and shows a placeholder default text.
 * The constructor wires the focus, touch and gesture listeners, builds the border, background,
 * spacing and icon helpers, and registers the view in RuntimeManager's view list. Configuration
 * code fills plain fields through setters. onMeasure then turns those fields into margins,
 * padding, fonts and a size, and onDraw uses the recorded size and the border attributes to paint
 * behind the text. Focus changes swap the placeholder in and out, and selection changes keep the
 * cursor at configured positions.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import app.overlay.render.BackgroundSpec;
import app.overlay.render.BackgroundView;
import app.overlay.render.OverlayRenderer;

import app.border.BorderAttributes;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import codec.TextCodec;

import app.controls.DensityUtils;
import core.RegisteredView;
import core.RuntimeManager;

import app.text2.Cursor2;

import logging.LogLevel;

import app.threading.StringUtils2;

import app.collect.BorderDrawer;

import gesture.GestureDetectorWrapper;

import ui.icon.IconInfo;
import ui.icon.LeftIconTouchArea;
import ui.icon.RightIconTouchArea;
import ui.icon.TouchIcon;

import java.util.ArrayList;
import java.util.Objects;

import layout.IntReader;

import rulefilter.LogDispatcher;

import net.dorlevan.VTCommonActivity;

import render.BorderRenderer;

import scroll.ScrollCompat;

import app.configuration.session.ConfigurationSession;

import app.config.ui.ConfigLayoutLoader;

import layout2.Counts;
import layout2.SpacingResolver;

import text.FontStyleable;
import app.display.TextStyleUtils;

import app.config.ui2.ComponentPresenter;
import app.config.ui2.DialogScreen;

import unnamed.TextMapper;
import unnamed.TextShifter;

import app.core.ConfigurationProcessor;
import util.TextScrambler;

/**
 * In the size, margin and position fields below, -1 means "not set". The code tests for that exact
 * value, so any other number, including 0, counts as a real setting.
 */
public class StyledTextField extends AppCompatEditText implements ComponentProps, FontStyleable, ResultListener, BackgroundView, TouchIcon.IconListener, View.OnTouchListener, TouchIcon.ViewBounds, RegisteredView {
    /**
     * Boxed zero that onSelectionChanged compares with int cursor positions; each comparison
     * unboxes it.
     */
    public static final Integer ZERO = 0;
    /**
     * Margins in dp. resolveMargins converts them to pixels unless the matching *MarginFixed field
     * is set.
     */
    public float leftMarginDp = 0f;
    public float topMarginDp = 0f;
    public float rightMarginDp = 0f;
    public float bottomMarginDp = 0f;
    /**
     * Pixel margins that resolveMargins rewrites at the start of every onMeasure; the getters
     * return them, so they are current only after a measure pass.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;
    /**
     * Pixel margin overrides set through setMarginOverrides. When one is not -1 it replaces the dp
     * value and is rounded half up, so 3.6 becomes 4.
     */
    public float leftMarginFixed = -1;
    public float rightMarginFixed = -1;
    public float topMarginFixed = -1;
    public float bottomMarginFixed = -1;
    /**
     * Size from the last measure pass. It is recorded only when hasBackground is true, and onDraw
     * uses it to size the background and load its bitmap.
     */
    public int measuredWidth = -1;
    public int measuredHeight = -1;
    /**
     * onMeasure only checks whether a percentage is set. When it is, that side takes the whole
     * space left after margins, and the percentage value itself is not read there.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    /**
     * Anchor position values, always written together by setPosition and only read back through
     * the getters.
     */
    public float aleftPercentage = -1;
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;
    /**
     * Main font strings, applied through StringUtils2.applySizeToView and
     * TextStyleUtils.applyTypeface whenever the field is measured or shows its default text.
     */
    public String fontSize;
    public String fontFamily;
    public String fontWeight;
    public String fontStyle;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public String themeStyle;
    public ComponentProps.PositionType positionType = ComponentProps.PositionType.DEFAULT;
    /**
     * When this is null, getBackgroundColorDefault falls back to near-opaque white.
     */
    public Integer backgroundColor;
    public String backgroundImage;
    /**
     * Holds the image that cachedBitmap was loaded for, so onDraw reloads the bitmap only after
     * backgroundImage changes.
     */
    public String lastBackgroundImage;
    public Bitmap cachedBitmap = null;
    public String primaryLabel;
    public String secondaryLabel;
    /**
     * Hint font strings, applied when the placeholder is removed and during the second measurement
     * in onMeasure. If fontSize is set and hintFontSize is empty, onMeasure derives hintFontSize
     * from the current text size.
     */
    public String hintFontSize;
    public String hintFontFamily;
    public String hintFontWeight;
    public String hintFontStyle;
    /**
     * Set by applyBorderPadding. It gates all custom drawing in onDraw and the recording of
     * measuredWidth and measuredHeight.
     */
    public boolean hasBackground = false;
    public boolean hasHint = false;
    public Integer textAlign;
    /**
     * Only affects onTextContextMenuItem, where it refuses the clipboard and share actions; it
     * does not change the input type.
     */
    public boolean passwordMode = false;
    /**
     * When true, every selection change sends the cursor to the end of the text before any other
     * cursor rule runs.
     */
    public boolean forceCursorAtEnd;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public String inputName;
    public boolean onLoadEffectExecuted = false;
    /**
     * Makes the padding-shrinking pass in onMeasure run only on the first measure outside a
     * managed layout.
     */
    public boolean measuredOnce = false;
    public int maskCursorPosition;
    /**
     * Chosen by loadConfig. When true, horizontal padding comes from the spacing resolver or the
     * border insets; when false, it comes from getDefaultPaddingPx.
     */
    public boolean useCustomPadding;

    /**
     * The order matters here: the default focus listener must exist before it is installed, and
     * loadConfig must set useCustomPadding before any measure or applyBorderPadding reads it.
     */
    public StyledTextField(DialogScreen activity) {
        super(activity.activity);
        // Kept in a field so restoreFocusListener can put this listener back after another one
        // replaces it.
        defaultFocusListener = getCustomOnFocusChangeListener();
        vtUIComponent = activity;
        setEllipsize(TextUtils.TruncateAt.END);
        setSingleLine();
        setOnFocusChangeListener(defaultFocusListener);

        loadConfig();

        setOnTouchListener(this);

        this.borderInsets = new BorderDrawer();
        this.backgroundDrawer = new OverlayRenderer();
        // Spacing resolver built from the two ConfigLayoutLoader sources; setPaddingSpecs later
        // writes the padding strings into it, and onMeasure reads them back.
        this.textStyles = new SpacingResolver(ConfigLayoutLoader.instance.getPrimarySource(), ConfigLayoutLoader.instance.getSecondarySource());
        ConfigurationProcessor screenUtils = new ConfigurationProcessor();
        androidx.activity.n deviceUtils = new androidx.activity.n();
        // Both icon helpers share the same ConfigurationProcessor and androidx.activity.n
        // instances.
        leftIconHelper = new LeftIconTouchArea(this, screenUtils, deviceUtils);
        rightIconHelper = new RightIconTouchArea(this, screenUtils, deviceUtils);
        // onTouchEvent feeds every touch event to this detector before the normal text editing
        // handles it.
        gestureDetector = new GestureDetectorWrapper(getContext(), new GestureListener(this));
        // Removes any existing entry and then appends, so the view appears in the registry once,
        // at the end.
        ArrayList<RegisteredView> listeners = RuntimeManager.getInstance().views;
        int indexOfRen = listeners.indexOf(this);
        if (indexOfRen >= 0) {
            listeners.remove(this);
        }
        listeners.add(this);
    }

    /**
     * Resolves the background tint. It starts from white at alpha 242, uses backgroundColor when
     * one is set, and for a disabled field keeps the RGB but lowers alpha to 96. For example,
     * 0xFF2040C0 becomes 0x602040C0 when disabled.
     */
    private int getBackgroundColorDefault(){
        int colorDefault = Color.argb(242, 255, 255, 255);
        if (backgroundColor != null){
            colorDefault = backgroundColor;
        }
        if (!isEnabled()){
            colorDefault = Color.argb(96, Color.red(colorDefault), Color.green(colorDefault), Color.blue(colorDefault));
        }
        return colorDefault;
    }

    /**
     * onDraw picks borderFocusAttributes while the field has focus and borderAttributes otherwise.
     */
    public BorderAttributes borderAttributes;
    public BorderAttributes borderFocusAttributes;
    /**
     * Supplies the insets that shrink the background in drawBackground and the renderer that
     * onDraw uses to paint the border.
     */
    public BorderDrawer borderInsets;
    public OverlayRenderer backgroundDrawer;
    public SpacingResolver textStyles;
    public LeftIconTouchArea leftIconHelper;
    public RightIconTouchArea rightIconHelper;
    public final ComponentPresenter vtUIComponent;
    public GestureDetectorWrapper gestureDetector;

    /**
     * Puts the constructor's listener back only when a different one is installed now, so calling
     * it repeatedly is harmless.
     */
    @Override
    public final void restoreFocusListener() {
        OnFocusChangeListener currentListener = getOnFocusChangeListener();
        if (!currentListener.equals(defaultFocusListener)) {
            setOnFocusChangeListener(defaultFocusListener);
        }
    }

    public Cursor2 getArrayReaderAdapter() {
        return vtUIComponent.valueResolver;
    }

    /**
     * Each side uses its fixed override, rounded half up, when that override is not -1; otherwise
     * it converts the dp value. For example, a left override of 10.4 gives 10, and an override of
     * -1 with 8dp gives DensityUtils.dpToPx(8).
     */
    @Override
    public final void resolveMargins() {
        measuredLeftMargin = leftMarginFixed == -1 ? DensityUtils.dpToPx(leftMarginDp) : (int) (leftMarginFixed + 0.5f);
        measuredRightMargin = rightMarginFixed == -1 ? DensityUtils.dpToPx(rightMarginDp) : (int) (rightMarginFixed + 0.5f);
        measuredTopMargin = topMarginFixed == -1 ? DensityUtils.dpToPx(topMarginDp) : (int) (topMarginFixed + 0.5f);
        measuredBottomMargin = bottomMarginFixed == -1 ? DensityUtils.dpToPx(bottomMarginDp) : (int) (bottomMarginFixed + 0.5f);
    }

    /**
     * Only stores the anchors and layering values; nothing is measured or redrawn here.
     */
    @Override
    public final void setPosition(float xPercentage, float xFixed, float yPercentage, float yFixed, int zIndex, PositionType positionType) {
        this.aleftPercentage = xPercentage;
        this.aleftFixed = xFixed;
        this.atopPercentage = yPercentage;
        this.atopFixed = yFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public View getComponentView() {
        return this;
    }

    @Override
    public ComponentPresenter getVTUIComponent() {
        return vtUIComponent;
    }

    /**
     * Does nothing; the vertical part of the gravity is chosen in setComponentInnerAlignment from
     * the input type.
     */
    @Override
    public void setComponentVerticalAlignment(String value) {}

    @Override
    public void setComponentHasHint(boolean hasHint) {
        this.hasHint = hasHint;
    }

    @Override
    public final void clear() {
        setText("");
    }

    /**
     * Placeholder text. It is inserted on focus gain when the field is empty and removed on focus
     * loss only if the text still matches it exactly.
     */
    public String defaultText = null;
    /**
     * Cursor position that onSelectionChanged pins while the placeholder is shown; -1 turns the
     * pinning off.
     */
    public int cursorPositionForDefaultText = -1;
    /**
     * Lengths of fixed text at the start and end of the value, used by adjustSelection to keep the
     * cursor out of them.
     */
    public int prefixLength = 0;
    public int suffixLength = 0;
    /**
     * Changes the pinning rule in onSelectionChanged: with a decimal mask, the cursor is pinned
     * only from position 0 or from the pin itself.
     */
    public Boolean decimalMask = false;

    public void setCursorPositionForDefaultText(Integer position) {
        this.cursorPositionForDefaultText = position;
    }
    public void setDecimalMask(Boolean maskDecimal) {
        this.decimalMask = maskDecimal;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public Integer getCursorPositionForDefaultText() {
        return cursorPositionForDefaultText;
    }

    public View.OnFocusChangeListener getCustomOnFocusChangeListener() {
        return new FocusListener(this);
    }

    /**
     * Parses a constant size string from TextCodec into pixels for this context and rounds it half
     * up. The result is the horizontal padding used when useCustomPadding is false.
     */
    public final int getDefaultPaddingPx(){
        Context context = this.getContext();
        int seed = TextCodec.seed();
        return (int)(StringUtils2.parseSizeToPx(context, TextCodec.decode(35, 3, seed * 3 % seed != 0 ? androidx.appcompat.widget.o_2.B(17, 28, "><umm\"9by2)u") : "1t"), false)+.5f);
    }
    
    /**
     * Works on a copy so the caller's bounds (contentBounds) stay unchanged. In a managed layout
     * with border insets, each edge moves inward. For example, bounds 0..200 with left inset 4 and
     * horizontal insets 10 give a left of 4 and a right of 200 - (10 - 4) = 194.
     */
    public final void drawBackground(Canvas canvas, RectF canvasBounds) {
        RectF bgBounds = new RectF(canvasBounds);
        if (IntReader.isInManagedLayout(this) && this.borderInsets.hasInsets()) {
            bgBounds.left = canvasBounds.left + this.borderInsets.getLeftInset();
            bgBounds.top = canvasBounds.top + this.borderInsets.getTopInset();
            bgBounds.right = canvasBounds.right - (this.borderInsets.getHorizontalInsets() - this.borderInsets.getLeftInset());
            bgBounds.bottom = canvasBounds.bottom - (this.borderInsets.getVerticalInsets() - this.borderInsets.getTopInset());
        }
        // The tint, bounds, image and bitmap are pushed to the renderer on every draw, so a change
        // in enabled state or color shows on the next frame.
        this.backgroundDrawer.setTintColor(getBackgroundColorDefault());
        this.backgroundDrawer.state.bounds = bgBounds;
        this.backgroundDrawer.setBackgroundImageUrl(this.backgroundImage);
        this.backgroundDrawer.setBackgroundBitmap(this.cachedBitmap);
        this.backgroundDrawer.draw(canvas);
    }

    /**
     * Reads one configuration value from RuntimeManager. useCustomPadding becomes true only when
     * that value matches a fixed word, ignoring case; a null or empty value leaves it false.
     */
    public final void loadConfig(){
        RuntimeManager manager = RuntimeManager.getInstance();
        int keySeed = ButterKnife$1.a();
        String allow = manager.getConfigValue(ButterKnife$1.b(5, keySeed * 4 % keySeed == 0 ? "OIX\\^TBBQ_QUVZZR" : androidx.appcompat.widget.o_2.B(101, 73, "r51*12(p&7(g,5u>6((vr$0\u007f(`\u007f :i4~bzvf")));
        if(allow != null && !allow.isEmpty()){
            int valueSeed = ButterKnife$1.a();
            useCustomPadding = allow.equalsIgnoreCase(ButterKnife$1.b(3, valueSeed * 4 % valueSeed != 0 ? ButterKnife$1.b(7, "01>n5>k==)w#v8\" , 7y)~)2d42062bf1<92") : "pwsb"));
        }else{
            useCustomPadding = false;
        }
    }

    /**
     * Runs on focus gain. It fills an empty field with the placeholder and reapplies the main
     * font, because clearDefaultText may have switched the field to the hint font.
     */
    public final void applyDefaultText(){
        if (getText() == null || getText().toString().equals("")){
            if (defaultText != null){
                setText(defaultText);
                // The font is reapplied only when fontSize is set; otherwise the current size and
                // typeface stay as they are.
                if (getFontSize() != null){
                    StringUtils2.applySizeToView(vtUIComponent.activity, this, getFontSize());
                    TextStyleUtils.applyTypeface(this, getFontFamily(), getFontStyle(), getFontWeight());
                }
            }
        }
    }

    /**
     * Runs on focus loss. It empties the field only when the text still equals the placeholder, so
     * user edits are kept, and then switches to the hint font when a hint is configured.
     */
    public final void clearDefaultText(){
        if (defaultText != null){
            if (getText()!=null){
                if (getText().toString().equals(defaultText)){
                    setText("");
                    if (getHintFontSize() != null && hasHint) {
                        StringUtils2.applySizeToView(vtUIComponent.activity, this, getHintFontSize());
                        TextStyleUtils.applyTypeface(this, getHintFontFamily(), getHintFontStyle(), getHintFontWeight());
                    }
                }
            }
        }
    }

    @Override
    public void setMaskCursorPosition(int position){
        this.maskCursorPosition = position;
    }

    public int getMaskCursorPosition(){
        return maskCursorPosition;
    }

    /**
     * Does nothing; cursor placement is governed by onSelectionChanged and adjustSelection.
     */
    @Override
    public void setAllowChangeCursor(boolean allow) {
    }
    @Override
    public void setPrefixLenght(int lenght){
        this.prefixLength = lenght;
    }
    @Override
    public void setSuffixLenght(int lenght){
        this.suffixLength = lenght;
    }
    public int getPrefixLenght(){
        return prefixLength;
    }
    public int getSuffixLenght(){
        return suffixLength;
    }

    /**
     * Acts only when a placeholder exists and the text is non-empty and differs from it. Example
     * with prefix 2, suffix 4 and a text length of 11: cursor 1 moves to 3, and cursor 8 moves to
     * 11 - 4 - 1 = 6. setSelection calls onSelectionChanged again, and the new positions fall
     * outside both zones, so the cursor settles there.
     */
    public final void adjustSelection(int currentCursorPosition) {

        if (defaultText != null && getText() != null) {
            if (getText().toString() != null && !getText().toString().equals("")
                    && !getText().toString().equals(defaultText)) {
                // Verificar si el cursor está dentro del prefijo y ajustar la selección si es necesario
                if (getPrefixLenght() > 0 && currentCursorPosition <= getPrefixLenght()) {
                    setSelection(getPrefixLenght()+1); // Coloca el cursor después del prefijo
                }
                // Verificar si el cursor está dentro del sufijo y ajustar la selección si es necesario
                else if (getSuffixLenght() > 0 && currentCursorPosition >= getText().length() - getSuffixLenght()) {
                    setSelection(getText().length() - getSuffixLenght()-1); // Coloca el cursor antes del sufijo
                }
                else {
                    // Si no está en el prefijo o sufijo, la selección se mantiene donde está
                    super.onSelectionChanged(currentCursorPosition, currentCursorPosition);
                }
            } else {
                super.onSelectionChanged(currentCursorPosition, currentCursorPosition);
            }
        } else {
            super.onSelectionChanged(currentCursorPosition, currentCursorPosition);
        }
    }

    /**
     * Pass -1 for a side to fall back to its dp margin set through setMargins.
     */
    @Override
    public void setMarginOverrides(float left, float top, float right, float bottom) {
        this.leftMarginFixed = left;
        this.topMarginFixed = top;
        this.rightMarginFixed = right;
        this.bottomMarginFixed = bottom;
    }

    /**
     * Custom painting happens only when hasBackground is set. The border and background are drawn
     * first and super.onDraw last, so the text sits on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        if (this.hasBackground) {
            // The background covers 92% of the measured height, rounded half up; a measured height
            // of 50 gives 46.
            int drawingHeightPx = (int) (measuredHeight * 0.92f + .5f);
            if (isFocused()) {
                borderInsets.setAttributes(borderFocusAttributes);
            } else {
                borderInsets.setAttributes(borderAttributes);
            }
            // View.draw translates the canvas by the view's scroll before onDraw, so offsetting
            // the bounds by the same scroll keeps the background fixed while the text scrolls.
            boolean useScrollingView = ScrollCompat.enabled;
            int scrollX;
            if (useScrollingView) {
                View scrollingView = ScrollCompat.forView(this).viewRef.get();
                // The scrolling view is held by a reference that may have been cleared; in that
                // case the offset is 0.
                scrollX = scrollingView == null ? 0 : scrollingView.getScrollX();
            } else {
                scrollX = this.getScrollX();
            }
            int scrollY;
            if (useScrollingView) {
                View scrollingView = ScrollCompat.forView(this).viewRef.get();
                scrollY = scrollingView == null ? 0 : scrollingView.getScrollY();
            } else {
                scrollY = this.getScrollY();
            }

            contentBounds.set(
                    scrollX,
                    scrollY,
                    scrollX + MeasureSpec.getSize(getWidth()),
                    scrollY + drawingHeightPx
            );
            BorderRenderer renderer = (BorderRenderer) borderInsets.renderer;
            renderer.canvas = canvas;
            renderer.bounds = contentBounds;
            // The border renderer draws only while its state reports pending work.
            if (renderer.state.isPending()) {
                renderer.render();
            }
            // Loads the bitmap at measuredWidth by drawingHeightPx only when the image name
            // changed, and keeps it in cachedBitmap for later frames.
            if (backgroundImage != null && !backgroundImage.isEmpty() && !backgroundImage.equals(lastBackgroundImage)) {
                cachedBitmap = RuntimeManager.getInstance().getImageLoader().loadBitmap(backgroundImage, measuredWidth, drawingHeightPx, true);
                lastBackgroundImage = backgroundImage;
            }
            drawBackground(canvas, contentBounds);
            borderInsets.restore();
        }
        super.onDraw(canvas);
    }

    /**
     * Reused on every draw instead of allocating a new rectangle each frame.
     */
    public final RectF contentBounds = new RectF();
    public View.OnFocusChangeListener defaultFocusListener = null;

    /**
     * Empty override: because super is not called, TextView's own layout step never runs for this
     * view.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {}

    /**
     * Resolves margins and padding, then sizes the field. A fixed or percentage height skips text
     * measurement; otherwise the text is measured with both the main and hint fonts and the larger
     * height wins. The result is clamped to the space left, optionally shrunk once through its
     * padding, and finished with icon padding and drawables.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setHint(getHint());
        Objects.toString(getHint());
        int calculatedHeightValue = -1;
        int calculatedWidthValue = -1;
        int wSpec = MeasureSpec.getMode(widthMeasureSpec);
        int hSpec = MeasureSpec.getMode(heightMeasureSpec);
        int wMeasured = MeasureSpec.getSize(widthMeasureSpec);
        int hMeasured = MeasureSpec.getSize(heightMeasureSpec);
        NativeBufferUtils.reportMeasureMode(wSpec);
        NativeBufferUtils.reportMeasureMode(hSpec);
        // Margins are recomputed on every pass, so changes from setMargins or setMarginOverrides
        // apply on the next measure.
        this.resolveMargins();
        int widthRemainder;
        int heightRemainder;
        Counts meass;

        // In a managed layout the spacing resolver gives the padding. Horizontal sides use its
        // values only with useCustomPadding, else getDefaultPaddingPx; vertical sides always use
        // its values. Padding is applied only when the result is active or the border has insets.
        if (IntReader.isInManagedLayout(this)) {
            meass = this.textStyles.resolveBounds(this.getParent(), this.borderInsets);
            if (meass.active || this.borderInsets.hasInsets()) {
                this.setIncludeFontPadding(false);
                this.setPadding(useCustomPadding ? meass.scrolls : getDefaultPaddingPx(), meass.pages, useCustomPadding ? meass.clicks : getDefaultPaddingPx(), meass.taps);
            }
        }
        // Margins are subtracted only outside a managed layout. For example, a 300px width spec
        // with 8px margins on each side leaves 284.
        if (!IntReader.isInManagedLayout(this)) {
            widthRemainder = wMeasured - (measuredLeftMargin + measuredRightMargin);
            heightRemainder = hMeasured - (measuredTopMargin + measuredBottomMargin);
        } else {
            widthRemainder = wMeasured;
            heightRemainder = hMeasured;
        }


        // Runs only while hintFontSize is empty, so the hint size is derived from the current text
        // size in pixels at most once and then kept.
        if (this.fontSize != null && !this.fontSize.isEmpty()){
            if (this.hintFontSize == null || this.hintFontSize.isEmpty()){
                StringBuilder sizeBuilder = new StringBuilder().append(getTextSize());
                int seed = TextScrambler.seed();
                hintFontSize = android.support.v4.media.c_2.c(3, 24, seed * 4 % seed == 0 ? "br" : ViewCollections$1.b(42, 48, "?l=*{("), sizeBuilder);
            }
        }

        // A fixed or percentage height takes its size directly, without measuring the text. The
        // width then follows the same rule, defaulting to the remaining width.
        if ((this.heightPercentage != -1 || this.fixedHeight != -1)) {
            if (this.heightPercentage != -1) {
                calculatedHeightValue = (int) (heightRemainder);
            } else if (this.fixedHeight != -1) {
                calculatedHeightValue = (int) (this.fixedHeight);
            }

            if (this.widthPercentage != -1) {
                calculatedWidthValue = (int) (widthRemainder);
            } else if (this.fixedWidth != -1) {
                calculatedWidthValue = (int) (this.fixedWidth);
            } else {
                calculatedWidthValue = widthRemainder;
            }

        } else if (this.fixedHeight == -1 && this.heightPercentage == -1) {
            int tempCalculatedWidthValue;
            int tempCalculatedHeightValue;
            // The width spec is EXACTLY the remaining width for a percentage, EXACTLY fixedWidth
            // for a positive fixed width, and otherwise AT_MOST the remaining width.
            if (this.widthPercentage != -1) {
                tempCalculatedWidthValue = MeasureSpec.makeMeasureSpec(widthRemainder, MeasureSpec.EXACTLY);
            } else if (this.fixedWidth != -1 && (this.fixedWidth > 0)) {
                tempCalculatedWidthValue = MeasureSpec.makeMeasureSpec((int) (this.fixedWidth), MeasureSpec.EXACTLY);
            } else {
                tempCalculatedWidthValue = MeasureSpec.makeMeasureSpec(widthRemainder, MeasureSpec.AT_MOST);
            }

            StringUtils2.applySizeToView(this.getContext(), this, fontSize);
            TextStyleUtils.applyTypeface(this, fontFamily, fontStyle, fontWeight);
            super.onMeasure(tempCalculatedWidthValue, MeasureSpec.makeMeasureSpec(heightRemainder, MeasureSpec.AT_MOST));
            tempCalculatedHeightValue = getMeasuredHeight();

            // Measuring a second time with the hint font and keeping the taller result stops the
            // height from changing when the field switches between text and hint.
            if (hasHint) {
                StringUtils2.applySizeToView(this.getContext(), this, hintFontSize);
                TextStyleUtils.applyTypeface(this, hintFontFamily, hintFontStyle, hintFontWeight);
                super.onMeasure(tempCalculatedWidthValue, MeasureSpec.makeMeasureSpec(heightRemainder, MeasureSpec.AT_MOST));
                calculatedHeightValue = getMeasuredHeight();
            }

            // Without a hint, calculatedHeightValue is still -1 here, so the text height wins.
            calculatedHeightValue = Math.max(calculatedHeightValue, tempCalculatedHeightValue);
            calculatedWidthValue = MeasureSpec.getSize(tempCalculatedWidthValue);
        }

        // Mode 0 is UNSPECIFIED. Under any other mode the result is capped at the remaining space;
        // for example, 60 becomes 48 when 48 remains.
        if ( calculatedHeightValue > heightRemainder && hSpec != 0) {
            calculatedHeightValue = heightRemainder;
        }

        if ( calculatedWidthValue > widthRemainder && wSpec != 0) {
            calculatedWidthValue = widthRemainder;
        }

        // Shrinks vertical padding when the text size plus top and bottom padding reaches 80% of
        // the height. Example: height 40 gives a limit of 32; text 20 with padding 10 and 6 sums
        // to 36. Step 10/6 ≈ 1.67 gives 8.33 and 5 (sum 33), then 6.67 and 4 (sum 31), so the
        // padding ends at 6 and 4.
        if (!measuredOnce && !IntReader.isInManagedLayout(this)) {
            int topPadding;
            try {
                // The total padding includes compound drawables. If reading it throws, the error
                // is logged and the plain padding is used.
                topPadding = getTotalPaddingTop();
            } catch (Exception ex) {
                LogDispatcher.INSTANCE.reportError(ex, LogLevel.ERROR);
                topPadding = getPaddingTop();
            }
            int bottomPadding;
            try {
                bottomPadding = getTotalPaddingBottom();
            } catch (Exception ex) {
                LogDispatcher.INSTANCE.reportError(ex, LogLevel.ERROR);
                bottomPadding = getPaddingBottom();
            }

            float topValue = topPadding;
            float bottomValue = bottomPadding;
            int originalPaddingSum = (int) (getTextSize() + topValue + bottomValue + .5f);
            int maxAllowedHeight = (int) (calculatedHeightValue * 1.0f * 0.8f + .5f);
            boolean shouldReduceHeight = originalPaddingSum >= maxAllowedHeight;
            if (shouldReduceHeight) {
                float reduceStep;
                // When both sides are positive and unequal, the larger side drops by the ratio for
                // each pixel the smaller one loses, keeping their proportion. Equal sides or a
                // zero side both drop by 1 per step.
                if (topPadding > bottomPadding && bottomPadding > 0) {//Reducir desde top
                    reduceStep = topValue / bottomValue;
                } else if (bottomPadding > topPadding && topPadding > 0) {//Reducir desde Bottom
                    reduceStep = bottomValue / topValue;
                } else {
                    reduceStep = 0f;
                }
                do {
                    if (topPadding > bottomPadding && bottomPadding > 0) {//Reducir desde top
                        topValue -= reduceStep;
                        bottomValue -= 1;
                    } else if (bottomPadding > topPadding && topPadding > 0) {//Reducir desde Bottom
                        bottomValue -= reduceStep;
                        topValue -= 1;
                    } else { //Reducir en 1 sin tomar en cuenta ratios
                        topValue -= 1;
                        bottomValue -= 1;
                    }
                    originalPaddingSum = (int) (getTextSize() + topValue + bottomValue + .5f);
                } while (originalPaddingSum >= maxAllowedHeight);

                // The loop can push values below zero, so both sides are floored at 0 before they
                // are applied.
                topPadding = Math.max((int) topValue, 0);
                bottomPadding = Math.max((int) bottomValue, 0);

                setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
                // Only sizes that came from measuring the text are measured again, using the same
                // width-spec rules, so the height reflects the reduced padding.
                if ((this.fixedHeight == -1) && (this.heightPercentage == -1)) {
                    int calculatedWidthSpec;
                    if (this.widthPercentage != -1) {
                        calculatedWidthSpec = MeasureSpec.makeMeasureSpec(widthRemainder, MeasureSpec.EXACTLY);
                    } else if (this.fixedWidth != -1 && (this.fixedWidth > 0)) {
                        calculatedWidthSpec = MeasureSpec.makeMeasureSpec((int) (this.fixedWidth), MeasureSpec.EXACTLY);
                    } else {
                        calculatedWidthSpec = MeasureSpec.makeMeasureSpec(widthRemainder, MeasureSpec.AT_MOST);
                    }
                    StringUtils2.applySizeToView(this.getContext(), this, fontSize);
                    TextStyleUtils.applyTypeface(this, fontFamily, fontStyle, fontWeight);
                    super.onMeasure(calculatedWidthSpec, MeasureSpec.makeMeasureSpec(heightRemainder, MeasureSpec.AT_MOST));
                    int textHeight = getMeasuredHeight();

                    int hintHeight = -1;
                    if (hasHint) {
                        StringUtils2.applySizeToView(this.getContext(), this, hintFontSize);
                        TextStyleUtils.applyTypeface(this, hintFontFamily, hintFontStyle, hintFontWeight);
                        super.onMeasure(calculatedWidthSpec, MeasureSpec.makeMeasureSpec(heightRemainder, MeasureSpec.AT_MOST));
                        hintHeight = getMeasuredHeight();
                    }

                    calculatedHeightValue = Math.max(
                            hintHeight,
                            textHeight
                    );

                    calculatedWidthValue = MeasureSpec.getSize(calculatedWidthSpec);
                }
            }
            // Set even when no shrinking was needed, so the check runs only once for each view.
            measuredOnce = true;
        }

        setMeasuredDimension(calculatedWidthValue, calculatedHeightValue);
        // Recorded only when a background will be drawn, for onDraw's bounds and bitmap size.
        if (this.hasBackground) {
            measuredWidth = calculatedWidthValue;
            measuredHeight = calculatedHeightValue;
        }
        setHint(getHint());
        // Icons are scaled to the main font size in pixels, with a fixed 17px gap between each
        // icon and the text.
        if (leftIconHelper.hasIcon() || rightIconHelper.hasIcon()) {
            float iconSize = StringUtils2.parseSizeToPx(getContext(), fontSize, false);
            leftIconHelper.resize(iconSize);
            rightIconHelper.resize(iconSize);
            setCompoundDrawablePadding(17);
        }
        // The final horizontal padding always comes from the icon helpers, replacing any left or
        // right padding set earlier in this pass.
        setPadding(
                leftIconHelper.getIconPadding(),
                getPaddingTop(),
                rightIconHelper.getIconPadding(),
                getPaddingBottom()
        );
        setCompoundDrawables(
                leftIconHelper.iconDrawable,
                null,
                rightIconHelper.iconDrawable,
                null
        );
    }

    /**
     * Empty override, so TextView's own size-change handling is skipped.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {}

    /**
     * Order of rules: the forced end position wins; then, while the placeholder is shown, the
     * cursor is pinned; otherwise adjustSelection keeps it clear of the prefix and suffix. With a
     * decimal mask, pinning happens only from position 0 or the pin itself, which lets the user
     * move the cursor elsewhere.
     */
    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (forceCursorAtEnd) {
            super.setSelection(getText().length());
            return;
        }

        if (cursorPositionForDefaultText >= ZERO){
            if (defaultText != null && getText() != null) {
                if (getText().toString().equals(defaultText)) {
                    if (Boolean.TRUE.equals(!decimalMask)) {
                        setSelection(cursorPositionForDefaultText);
                        return;
                    }else if (Boolean.TRUE.equals(decimalMask)){
                        if (getSelectionStart() == ZERO || getSelectionStart() == cursorPositionForDefaultText) {
                            setSelection(cursorPositionForDefaultText);
                        }
                        return;
                    }
                }
            }
        }

        adjustSelection(selStart);
    }

    /**
     * In password mode, select all, cut, paste, copy URL, paste as plain text and share are
     * refused by returning false. All other items go to the normal handler.
     */
    @Override
    public final boolean onTextContextMenuItem(int id) {
        if (this.passwordMode) {
            switch (id) {
                case android.R.id.selectAll:
                case android.R.id.cut:
                case android.R.id.paste:
                case android.R.id.copyUrl:
                case android.R.id.pasteAsPlainText:
                case android.R.id.shareText:
                    return false;
                default:
                    break;
            }
        }
        return super.onTextContextMenuItem(id);
    }

    /**
     * Only ACTION_DOWN is checked, using raw screen coordinates. The right icon is tried only when
     * the left one did not take the touch. Returning true consumes the event, so onTouchEvent does
     * not run for it.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Point touchPoint = new Point((int) event.getRawX(), (int) event.getRawY());
            if (leftIconHelper.handleTouch(touchPoint) || rightIconHelper.handleTouch(touchPoint)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Every event reaches the gesture detector first, so taps and flings are reported even
        // though the normal text handling below still runs.
        gestureDetector.impl.detector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A finger lift that leaves a selection is reported to RuntimeManager as an
            // interaction.
            if(hasSelection()){
                RuntimeManager.getInstance().notifyInteraction(this);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Routes focus changes to the placeholder logic: applyDefaultText on gain and clearDefaultText
     * on loss.
     */
    public static final class FocusListener implements View.OnFocusChangeListener {
        public final StyledTextField view;

        public FocusListener(StyledTextField view) {
            this.view = view;
        }

        @Override
        public void onFocusChange(View focusedView, boolean hasFocus) {
            if (hasFocus) {
                view.applyDefaultText();
            } else {
                view.clearDefaultText();
            }
        }
    }

    /**
     * Reports taps and flings to RuntimeManager as interactions, and moves focus to the field on a
     * long press before the default handling.
     */
    public static final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public final StyledTextField view;

        public GestureListener(StyledTextField view) {
            this.view = view;
        }

        @Override
        public final boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
            RuntimeManager.getInstance().notifyInteraction(this.view);
            return super.onFling(start, end, velocityX, velocityY);
        }

        @Override
        public final void onLongPress(MotionEvent event) {
            this.view.requestFocus();
            super.onLongPress(event);
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent event) {
            RuntimeManager.getInstance().notifyInteraction(this.view);
            return super.onSingleTapUp(event);
        }
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    public final void setLabels(String primaryLabel, String secondaryLabel) {
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    /**
     * Tells the current activity, which must be a VTCommonActivity, that this view is taking focus
     * before the normal focus request runs.
     */
    @Override
    public final boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        ((VTCommonActivity) RuntimeManager.getInstance().getCurrentActivity()).defineNewViewInFocus(this);
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    /**
     * Takes focus and asks for the soft keyboard. Two runnables are then posted 200ms later on the
     * current thread's looper: one moves the cursor to the end, and one reports an interaction.
     * They run in the order they were posted.
     */
    @Override
    public final void refresh() {
        requestFocus();
        Context context = getContext();
        int seed = TextScrambler.seed();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(TextScrambler.decode(4, 54, seed * 4 % seed != 0 ? TextShifter.decode(8, "Ymw$$$k,p~?az~4)/>&ruu;rw3!#w") : "z'/`?^:h71`!"));
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        // Retardo antes de colocar el cursor al final
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setSelection(getText().length());
            }
        }, 200);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RuntimeManager.getInstance().notifyInteraction(StyledTextField.this);
            }
        }, 200);
    }

    @Override
    public final boolean isEmpty() {
        // The placeholder counts as content here, so a field showing defaultText is not empty.
        return getText() == null || getText().length() == 0;
    }

    @Override
    public void setComponentBackgroundDrawable(String background) {
        this.backgroundImage = background;
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
        // Stored only. getBackgroundColorDefault reads it on the next draw, and applyBorderPadding
        // checks it when deciding whether to draw a background.
        this.backgroundColor = color;
    }

    /**
     * applyBorderPadding may read borderFocusAttributes when there is no color and
     * borderAttributes has no border, so focus attributes must already be set in that case.
     */
    @Override
    public void setBorderAttributes(BorderAttributes borderStyle) {
        this.borderAttributes = borderStyle;
        this.applyBorderPadding();
    }

    @Override
    public void setBackgroundColor(Integer color) {
        // Sets the renderer tint directly; drawBackground overwrites it with
        // getBackgroundColorDefault on the next draw.
        backgroundDrawer.setTintColor(color);
    }

    @Override
    public void setBackgroundImage(String background) {
        this.backgroundImage = background;
        backgroundDrawer.setBackgroundImageUrl(backgroundImage);
    }

    @Override
    public final void setBorder(BackgroundSpec.Border.BorderStyle style, Integer borderColor, Integer radius) {
        backgroundDrawer.setBorder(style, borderColor, radius);
    }

    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        this.leftMarginDp = left;
        this.topMarginDp = top;
        this.rightMarginDp = right;
        this.bottomMarginDp = bottom;
    }

    /**
     * These strings are stored in the spacing resolver and read when onMeasure resolves padding
     * inside a managed layout.
     */
    @Override
    public final void setPaddingSpecs(String left, String top, String right, String bottom) {
        SpacingResolver resolver = this.textStyles;
        resolver.startMargin = left;
        resolver.topPadding = top;
        resolver.endMargin = right;
        resolver.bottomPadding = bottom;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    /**
     * The measured margins are valid only after onMeasure has run resolveMargins.
     */
    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public String getThemeStyle() {
        return themeStyle;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public String getFontFamily() {
        return fontFamily;
    }

    @Override
    public String getFontSize() {
        return fontSize;
    }

    @Override
    public String getFontStyle() {
        return fontStyle;
    }

    @Override
    public String getFontWeight() {
        return fontWeight;
    }

    @Override
    public String getHintFontSize() {
        return hintFontSize;
    }

    @Override
    public String getHintFontFamily() {
        return hintFontFamily;
    }

    @Override
    public String getHintFontWeight() {
        return hintFontWeight;
    }

    @Override
    public String getHintFontStyle() {
        return hintFontStyle;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean value) {
        onLoadEffectExecuted = value;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    public String getInputName() {
        return inputName;
    }

    @Override
    public void setInputName(String value) {
        this.inputName = value;
    }


    public Integer getTextAlign() {
        return textAlign;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    @Override
    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    @Override
    public void setFontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public void setHintFontFamily(String value) {
        this.hintFontFamily = value;
    }

    @Override
    public void setHintFontSize(String value) {
        this.hintFontSize = value;
    }

    @Override
    public void setHintFontStyle(String value) {
        this.hintFontStyle = value;
    }

    @Override
    public void setHintFontWeight(String value) {
        this.hintFontWeight = value;
    }

    @Override
    public void setThemeStyle(String value) {
        this.themeStyle = value;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    /**
     * Chooses the vertical gravity from the input type: TOP only for the text class with the
     * multi-line flag, otherwise centered vertically. Two fixed keywords, compared ignoring case,
     * choose centered or right alignment, each with start ellipsizing. Any other value, or null,
     * gives left alignment and keeps the end ellipsizing set in the constructor.
     */
    @Override
    public void setComponentInnerAlignment(String gravity) {
        int gravityFlags;
        if ((getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_TEXT_FLAG_MULTI_LINE)) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)) {
            gravityFlags = Gravity.TOP;
        } else {
            gravityFlags = Gravity.CENTER_VERTICAL;
        }
        if (gravity != null) {
            int seed = TextShifter.seed();
            if (gravity.equalsIgnoreCase(TextShifter.decode(2, seed * 4 % seed != 0 ? TextMapper.decode(125, "\ud870\udf06") : "d9?2>\""))) {
                setGravity(gravityFlags | Gravity.CENTER_HORIZONTAL);
                setEllipsize(TextUtils.TruncateAt.START);
                // The centered case returns early, so textAlign is set here as well as at the end
                // of the method.
                textAlign = getGravity();
                return;
            }
            seed = TextShifter.seed();
            if (gravity.equalsIgnoreCase(TextShifter.decode(4, seed * 3 % seed != 0 ? androidx.biometric.r0_2.A(30, 74, "\u001234f\"!y|-fgg`.0{q%=`0=%*l)1z {(zk\u007ft1xo>'ih0n") : "{74 )"))) {
                setGravity(gravityFlags | Gravity.RIGHT);
                setEllipsize(TextUtils.TruncateAt.START);
            } else {
                setGravity(gravityFlags | Gravity.LEFT);
            }
        } else {
            setGravity(gravityFlags | Gravity.LEFT);
        }
        textAlign = getGravity();
    }

    public ConfigurationSession getContextInstance() {
        return vtUIComponent.getDataModel();
    }

    public void setDefaultText(String value) {
        this.defaultText = value;
    }

    @Override
    public void setRightIcon(IconInfo inner) {
        // Takes effect at the next measure, when onMeasure resizes the icons and installs their
        // drawables.
        this.rightIconHelper.iconInfo = inner;
    }

    @Override
    public void setLeftIcon(IconInfo inner) {
        this.leftIconHelper.iconInfo = inner;
    }

    public void setPasswordView(boolean passwordMode) {
        this.passwordMode = passwordMode;
    }

    @Override
    public void setBorderFocusAttributes(BorderAttributes borderAttributes) {
        this.borderFocusAttributes = borderAttributes;
    }

    /**
     * Turns on custom drawing when there is a color, a normal or focus border, or a non-empty
     * image. Horizontal padding comes from border insets or the default. Vertical padding uses the
     * total padding, but multi-line text keeps its plain bottom padding. Without a background,
     * only the flag is cleared and the padding is left unchanged.
     */
    public final void applyBorderPadding(){
        if (this.backgroundColor != null || borderAttributes.hasBorder() || borderFocusAttributes.hasBorder() || (this.backgroundImage != null && !this.backgroundImage.isEmpty())) {
            this.hasBackground = true;
            // With an int literal, Java picks View.setBackgroundColor(int) over the Integer
            // overload, so the platform background becomes transparent and only the custom drawing
            // shows.
            setBackgroundColor(0);
            int paddingLeft = useCustomPadding ? (int) borderAttributes.leftInset : getDefaultPaddingPx();
            int paddingRight = useCustomPadding ? (int) borderAttributes.rightInset : getDefaultPaddingPx();
            this.setIncludeFontPadding(false);
            int topPadding;
            try {
                topPadding = getTotalPaddingTop();
            } catch (Exception ex) {
                LogDispatcher.INSTANCE.reportError(ex, LogLevel.ERROR);
                topPadding = getPaddingTop();
            }
            int bottomPadding;

            try {
                bottomPadding = (getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_TEXT_FLAG_MULTI_LINE)) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE) ?
                        getPaddingBottom() : getTotalPaddingBottom();
            } catch (Exception ex) {
                LogDispatcher.INSTANCE.reportError(ex, LogLevel.ERROR);
                bottomPadding = getPaddingBottom();
            }
            setPadding(paddingLeft, topPadding, paddingRight, bottomPadding);
        } else {
            this.hasBackground = false;
        }
    }
}
