/*
 * Renders a PIN-style entry as a row of images drawn over a hidden EditText that receives the
 * keystrokes. The ComponentProps setters only store layout values. onMeasure resolves the margins,
 * loads the two pin images and the background, and sizes the view to the aspect ratio of the pin
 * row unless fixed sizes or percentages decide it. dispatchDraw draws the border, the background
 * and one pin per slot, using the selected image for each position already filled by typed text.
 * Text changes call postInvalidate, and focus on the frame is passed down to the inner EditText.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.biometric.r0_2;
import app.border.BorderAttributes;
import app.config.ui2.ComponentPresenter;
import app.config.ui2.DialogScreen;
import app.config.ui.ConfigLayoutLoader;
import app.controls.AppContext;
import app.controls.DensityUtils;
import app.collect.BorderDrawer;
import layout2.Counts;
import layout2.SpacingResolver;
import app.overlay.render.BackgroundSpec;
import app.overlay.render.BackgroundView;
import app.overlay.render.OverlayRenderer;
import util.IntReader;

public final class InputField extends FrameLayout implements ComponentProps, TextInputView, TextWatcher, InputFocusable, BackgroundView
{
    // Props
    public float widthPercentage = -1f;

    public float heightPercentage = -1f;

    public float leftDp = 0f;

    public float rightDp = 0f;

    public float topDp = 0f;

    public float bottomDp = 0f;

    /**
     * Override margins are taken as pixels and win over the dp margins; -1 means resolveMargins
     * falls back to the dp value.
     */
    public float leftOverride = -1f;

    public float rightOverride = -1f;

    public float topOverride = -1f;

    public float bottomOverride = -1f;

    /**
     * When not -1 this replaces the computed width outright in onMeasure, ignoring the measure
     * spec and the margins.
     */
    public int fixedWidth = -1;

    public int fixedHeight = -1;

    public float aleftPercentage = -1f;

    public float atopPercentage = -1f;

    public float aleftFixed = -1f;

    public float atopFixed = -1f;

    public int zIndex = 0;

    public int xPosition = 0;

    public int yPosition = 0;

    public ComponentProps.PositionType positionType = ComponentProps.PositionType.DEFAULT;

    public final ComponentPresenter vtuiComponent;

    public String pinLabel;

    public String pinHint;

    public boolean selected = false;

    public String normalPinImageName;

    public String selectedPinImageName;

    public Bitmap normalPinBitmap;

    public Bitmap selectedPinBitmap;

    /**
     * Kept as a float so the width divisions in onMeasure and drawPins are not integer divisions,
     * although setPinCount takes an int.
     */
    public float pinCount = 4;

    //Events
    public String onLoadEffect = null;

    public String onCallEffect = null;

    public boolean loadEffectExecuted = false;

    /**
     * Holds the real text; drawPins reads its length to decide how many pins show the selected
     * image.
     */
    public final EditText editText;

    public final SpacingResolver positionCalculator;

    public BorderAttributes borderAttributes;

    public BorderAttributes borderFocusAttributes;

    public final BorderDrawer borderDrawer;

    public Bitmap backgroundBitmap;

    public String backgroundImage;

    public String loadedBackgroundImage;

    public final OverlayRenderer backgroundDrawer;

    /**
     * Pixel margins filled by resolveMargins, which onMeasure calls before it subtracts them.
     */
    public int measuredLeftMargin = 0;

    public int measuredRightMargin = 0;

    public int measuredTopMargin = 0;

    public int measuredBottomMargin = 0;

    /**
     * Snapshot of selected, taken by saveSelectedState and consumed by applyPendingFocus.
     */
    public boolean pendingFocus = false;

    public boolean inputEnabled = true;

    public InputField(DialogScreen com)
    {
        super(com.context);

        vtuiComponent = com;

        editText = new EditText(com.context);
        editText.setOnFocusChangeListener(new FocusChangeHandler(this));
        editText.setFocusableInTouchMode(true);
        // Registering this view as a watcher lets afterTextChanged redraw the pins on every edit.
        editText.addTextChangedListener(this);

        // The EditText is the only child, and onLayout stretches it over the whole frame.
        addView(editText);

        setFocusable(true);
        setClickable(true);

        setOnClickListener(new ClickHandler(this));

        // Seteo el cursor invisible y el fondo en transparente
        editText.setCursorVisible(false);
        editText.setBackgroundColor(0x00000000);
        // The text is transparent as well, so typed characters never appear and only the pin
        // images show how many were entered.
        editText.setTextColor(0x00000000);

        borderDrawer = new BorderDrawer();

        // The resolver's margin strings are filled later by report() and are read when drawPins
        // resolves bounds against the parent.
        positionCalculator = new SpacingResolver(ConfigLayoutLoader.instance.getPrimarySource(), ConfigLayoutLoader.instance.getSecondarySource());

        backgroundDrawer = new OverlayRenderer();
    }

    /**
     * Ignores the requested minimum, so the height comes from onMeasure alone.
     */
    public void setMinHeight(int height)
    {
        // do nothing
    }

    @Override
    public void setWidthPercentage(float widthPercentage)
    {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public void setHeightPercentage(float heightPercentage)
    {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public void setMargins(float leftDp, float topDp, float rightDp, float bottomDp)
    {
        this.leftDp = leftDp;
        this.topDp = topDp;
        this.rightDp = rightDp;
        this.bottomDp = bottomDp;
    }

    @Override
    public void resolveMargins()
    {
        // An override of -1 falls back to the dp value converted by DensityUtils. Any other
        // override is used as pixels, rounded by adding 0.5 and truncating, so 3.6 becomes 4.
        measuredLeftMargin = (leftOverride == -1) ? DensityUtils.toPixels(leftDp) : (int)(leftOverride + 0.5f);
        measuredRightMargin = (rightOverride == -1) ? DensityUtils.toPixels(rightDp) : (int)(rightOverride + 0.5f);
        measuredTopMargin = (topOverride == -1) ? DensityUtils.toPixels(topDp) : (int)(topOverride + 0.5f);
        measuredBottomMargin = (bottomOverride == -1) ? DensityUtils.toPixels(bottomDp) : (int)(bottomOverride + 0.5f);
    }

    @Override
    public void setMarginOverrides(float leftDp, float topDp, float rightDp, float bottomDp)
    {
        leftOverride = leftDp;
        topOverride = topDp;
        rightOverride = rightDp;
        bottomOverride = bottomDp;
    }

    @Override
    public int getMeasuredLeftMargin()
    {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin()
    {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin()
    {
        return measuredTopMargin;
    }

    @Override
    public int getMeasuredBottomMargin()
    {
        return measuredBottomMargin;
    }

    @Override
    public void setFixedWidth(int measuredWidth)
    {
        fixedWidth = measuredWidth;
    }

    @Override
    public void setFixedHeight(int measuredHeight)
    {
        fixedHeight = measuredHeight;
    }

    @Override
    public float getAleftPercentage()
    {
        return aleftPercentage;
    }

    @Override
    public float getAtopPercentage()
    {
        return atopPercentage;
    }

    @Override
    public float getAleftFixed()
    {
        return aleftFixed;
    }

    @Override
    public int getzIndex()
    {
        return zIndex;
    }

    @Override
    public float getAtopFixed()
    {
        return atopFixed;
    }

    @Override
    public void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, ComponentProps.PositionType positionType)
    {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public float getWidthPercentage()
    {
        return widthPercentage;
    }

    @Override
    public float getHeightPercentage()
    {
        return heightPercentage;
    }

    @Override
    public int getFixedWidth()
    {
        return fixedWidth;
    }

    @Override
    public int getFixedHeight()
    {
        return fixedHeight;
    }

    @Override
    public int getxPosition()
    {
        return xPosition;
    }

    @Override
    public void setxPosition(int xPosition)
    {
        this.xPosition = xPosition;
    }

    @Override
    public int getyPosition()
    {
        return yPosition;
    }

    @Override
    public void setyPosition(int yPosition)
    {
        this.yPosition = yPosition;
    }

    @Override
    public String getOnLoadEffect()
    {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect()
    {
        return onCallEffect;
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect)
    {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public boolean isOnLoadEffectExecuted()
    {
        return loadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean loadEffectExecuted)
    {
        this.loadEffectExecuted = loadEffectExecuted;
    }

    @Override
    public PositionType getPositionType()
    {
        return positionType;
    }

    @Override
    public ComponentPresenter getVTUIComponent()
    {
        return vtuiComponent;
    }

    public void setNormalPinImageName(String pinImageName)
    {
        this.normalPinImageName = pinImageName;
    }

    public void setSelectedPinImageName(String pinImageName)
    {
        this.selectedPinImageName = pinImageName;
    }

    public void setPinCount(int pinCount)
    {
        this.pinCount = pinCount;
    }

    public void setLabels(String pinLabel, String pinHint)
    {
        this.pinLabel = pinLabel;
        this.pinHint = pinHint;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Gives the hidden EditText the full frame size, so it covers exactly the area the pins
        // are drawn in.
        editText.layout(0, 0, getWidth(), getHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Check that we're not being told to be invisible
        if (this.getVisibility() == View.GONE)
        {
            // A GONE view takes no space and skips all bitmap loading below.
            setMeasuredDimension(0, 0);
            return;
        }

        int specMode_width = MeasureSpec.getMode(widthMeasureSpec);
        int specMode_height = MeasureSpec.getMode(heightMeasureSpec);
        int specSize_width = MeasureSpec.getSize(widthMeasureSpec);
        int specSize_height = MeasureSpec.getSize(heightMeasureSpec);

        NativeBufferUtils.reportMeasureMode(specMode_width);
        NativeBufferUtils.reportMeasureMode(specMode_height);

        if ((specMode_height == MeasureSpec.UNSPECIFIED) && (specSize_height == 0))
        {
            // if we don't have a limit on the height, we set it to the max so that scaling in height is posible
            specSize_height = Integer.MAX_VALUE;
        }

        // Margins must be resolved here because the width and height below subtract them.
        resolveMargins();

        // Margins are subtracted only when IntReader.hasLayoutInsets is false. When it is true the
        // full spec size is kept, and drawPins shrinks the slots by the resolved bounds instead.
        int w = specSize_width - (IntReader.hasLayoutInsets(this) ? 0 : (measuredLeftMargin + measuredRightMargin));
        int h = specSize_height - (IntReader.hasLayoutInsets(this) ? 0 : (measuredTopMargin + measuredBottomMargin));

        if (fixedWidth != -1)
            w = fixedWidth;

        if (fixedHeight != -1)
            h = fixedHeight;

        // Both pin images are requested at the current w and h on every measure pass, before any
        // aspect-ratio scaling.
        normalPinBitmap = AppContext.getInstance().getImageLoader().loadBitmap(normalPinImageName, w, h, null);
        selectedPinBitmap = AppContext.getInstance().getImageLoader().loadBitmap(selectedPinImageName, w, h, null);

        // Scaling applies only if the normal pin image loaded and at least one dimension has
        // neither a fixed size nor a percentage.
        if ((normalPinBitmap != null) &&
            ((fixedWidth == -1 && getWidthPercentage() == -1) || (fixedHeight == -1 && getHeightPercentage() == -1)))
        {
            // The row is pinCount images side by side, so the fit factor is the smaller of the
            // width and height ratios. Example: w 400, h 200, a 50x60 image and 4 pins give
            // min(400/200, 200/60) = 2.0, so w becomes 400 and h becomes 120.
            float scaleFactor = Math.min((float)w / (normalPinBitmap.getWidth() * pinCount),
                                         (float)h / ((float)normalPinBitmap.getHeight()));

            // Only fixedWidth is checked here. A width percentage therefore does not stop w from
            // being rewritten once the height half of the condition above has let scaling in.
            if (fixedWidth == -1)
            {
                // set the preferred width of the view according to the image
                w = (int)((float)normalPinBitmap.getWidth() * scaleFactor * pinCount);
            }

            if (fixedHeight == -1)
            {
                // set the preferred height according to the image
                h = (int)((float)normalPinBitmap.getHeight() * scaleFactor);
            }
        }

        // If no pin image loaded and neither fixedHeight nor the spec limited the height, h here
        // is still close to Integer.MAX_VALUE.
        setMeasuredDimension(w, h);

        // The background is reloaded only when its name is non-empty and either nothing is loaded
        // yet or the name changed. An unchanged name keeps the old bitmap even if w or h changed.
        if (backgroundImage != null && !backgroundImage.equals("") && ((backgroundBitmap == null) || (!backgroundImage.equals(loadedBackgroundImage))))
        {
            backgroundBitmap = AppContext.getInstance().getImageLoader().loadBitmap(backgroundImage, w, h, null);
            loadedBackgroundImage = backgroundImage;
        }
        else if (backgroundImage == null || backgroundImage.equals(""))
        {
            // A null or empty name drops both the bitmap and the remembered name, so setting a
            // name again later forces a reload.
            backgroundBitmap = null;
            loadedBackgroundImage = null;
        }
    }

    public void drawBackground(Canvas canvas)
    {
        float posX = 0;
        float posY = 0;
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();

        if (borderDrawer.hasBorder())
        {
            posX += borderDrawer.getLeftInset();
            posY += borderDrawer.getTopInset();

            // RectF takes right and bottom edges, so subtracting only the right part of the insets
            // (horizontal minus left) gives the right edge. Example: width 300, left inset 10 and
            // horizontal insets 25 give bounds from 10 to 285.
            width -= borderDrawer.getHorizontalInsets() - borderDrawer.getLeftInset();
            height -= borderDrawer.getVerticalInsets() - borderDrawer.getTopInset();
        }

        RectF bkBounds = new RectF(posX, posY, width, height);
        // The bounds are written into the renderer's state on each draw, so they follow the
        // current measured size.
        backgroundDrawer.state.bounds = bkBounds;

        // Passed on every draw, including null after onMeasure has cleared the background.
        backgroundDrawer.setBackgroundBitmap(backgroundBitmap);

        backgroundDrawer.draw(canvas);
    }

    // Draws the background and then one pin image per position, selected for each typed character
    public void drawPins(Canvas canvas)
    {
        drawBackground(canvas);

        // Without the normal image there is nothing to lay out, so only the background is drawn.
        if (normalPinBitmap == null)
            return;

        // This source rectangle comes from the normal image and is also used when the selected
        // image is drawn.
        Rect srcRect = new Rect(0, 0, normalPinBitmap.getWidth(), normalPinBitmap.getHeight());
        float pinRelation = (float)normalPinBitmap.getWidth() / ((float)normalPinBitmap.getHeight());
        // Each pin gets an equal slot across the full width and the full height.
        float pinWidth = getWidth() / pinCount;
        float pinHeight = getHeight();

        ViewParent parent = getParent();
        Counts pbox = positionCalculator.resolveBounds(parent, borderDrawer);

        // With layout insets the slots shrink by pbox.retries in width and pbox.errors in height,
        // to go with the translation by pbox.scrolls and pbox.pages below.
        if (IntReader.hasLayoutInsets(this))
        {
            pinWidth = (getWidth() - pbox.retries) / pinCount;
            pinHeight = getHeight() - pbox.errors;
        }

        // The image fills at most 80% of its slot and keeps its aspect ratio, so the side that is
        // too wide for the image shrinks. Example: a 100x80 slot gives an 80x64 box; a 50x60 image
        // has ratio 0.83, the box ratio 1.25 is larger, so the width becomes about 53.3.
        float pinBitmapWidth = pinWidth * 0.8f;
        float pinBitmapHeight = pinHeight * 0.8f;

        if ((pinBitmapWidth / pinBitmapHeight) > pinRelation)
        {
            pinBitmapWidth = pinBitmapHeight * pinRelation;
        }
        else
        {
            pinBitmapHeight = pinBitmapWidth / pinRelation;
        }

        // Centres the image in its slot; in the example above xOffset is about 23.3 and yOffset is
        // 8.
        float xOffset = (pinWidth - pinBitmapWidth) * 0.5f;
        float yOffset = (pinHeight - pinBitmapHeight) * 0.5f;

        if (IntReader.hasLayoutInsets(this))
        {
            // This save must stay paired with the restore below. Both use the same hasLayoutInsets
            // test, so changing one condition without the other unbalances the canvas stack.
            canvas.save();

            canvas.translate(pbox.scrolls, pbox.pages);
        }

        for (int i = 0; i < pinCount; i++)
        {
            RectF pinRect = new RectF(pinWidth * i + xOffset, yOffset, pinWidth * i + pinBitmapWidth + xOffset, pinBitmapHeight + yOffset);
            // Positions below the current text length use the selected image. Example: with 2
            // characters typed and 4 pins, slots 0 and 1 are selected and slots 2 and 3 are
            // normal; text longer than pinCount selects every slot.
            canvas.drawBitmap((editText.getText().length() > i) ? selectedPinBitmap : normalPinBitmap, srcRect, pinRect, null);
        }

        if (IntReader.hasLayoutInsets(this))
        {
            canvas.restore();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas)
    {
        // Children are drawn first, so the transparent EditText lies under the border and the
        // pins.
        super.dispatchDraw(canvas);

        // selected picks the focus border. The attributes are set on every frame, so a change to
        // either set takes effect on the next draw.
        borderDrawer.setAttributes(selected ? borderFocusAttributes : borderAttributes);
        borderDrawer.draw(canvas, getWidth(), getHeight());

        drawPins(canvas);

        // restore comes after the pins, so the background and the pins are drawn between the
        // border's draw and restore calls.
        borderDrawer.restore();
    }

    @Override
    public boolean isEmpty()
    {
        // Always reports non-empty, however much text has been typed.
        return false;
    }

    @Override
    public void report(String left, String right, String top, String bottom)
    {
        // These strings feed the resolver that drawPins uses to compute pbox.
        positionCalculator.startMargin = left;
        positionCalculator.endMargin = right;
        positionCalculator.topPadding = top;
        positionCalculator.bottomPadding = bottom;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Redraws so the number of selected pins follows the new text length; postInvalidate also
        // works off the UI thread.
        postInvalidate();
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
    {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        if (gainFocus)
        {
            // Focus on the frame is handed to the EditText so that key input reaches it.
            editText.requestFocus();
        }
    }

    @Override
    public void setImeOptions(int imeOptions)
    {
        editText.setImeOptions(imeOptions);
    }

    @Override
    public void setRawInputType(int type)
    {
        editText.setRawInputType(type);
    }

    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener tv)
    {
        editText.setOnEditorActionListener(tv);
    }

    @Override
    public void refresh()
    {
        // Takes focus before the keyboard is requested for the hidden editText.
        requestFocusFromTouch();

        int seed = r0_2.z();
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(
            r0_2.A(81, 3, seed * 4 % seed != 0 ? r0_2.A(110, 46, "") : ""));
        // SHOW_FORCED asks for the soft keyboard on the hidden editText even when the system would
        // not show it on its own.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void clear()
    {
        // Emptying the text fires afterTextChanged, so every pin returns to the normal image.
        setText("");

        // Reopens the keyboard only when this field is the selected one.
        if (selected)
            refresh();
    }

    @Override
    public void setSelection(int position)
    {
        editText.setSelection(position);
    }

    @Override
    public void setAllowChangeCursor(boolean bln)
    {
    }

    @Override
    public Editable getText()
    {
        return editText.getText();
    }

    @Override
    public void append(CharSequence text)
    {
        editText.append(text);
    }

    @Override
    public void setHint(CharSequence hint)
    {
        // do nothing
    }

    @Override
    public void setError(CharSequence error)
    {
        // do nothing
    }

    @Override
    public void setText(CharSequence text)
    {
        editText.setText(text);
    }

    @Override
    public void setInputType(int type)
    {
        editText.setInputType(type);
    }

    @Override
    public void beginBatchEdit()
    {
        editText.beginBatchEdit();
    }

    @Override
    public void endBatchEdit()
    {
        editText.endBatchEdit();
    }

    @Override
    public void addTextChangedListener(TextWatcher tw)
    {
        editText.addTextChangedListener(tw);
    }

    @Override
    public void removeTextChangedListener(TextWatcher tw)
    {
        editText.removeTextChangedListener(tw);
    }

    @Override
    public void setBackgroundColor(Integer color)
    {
        // This Integer overload tints the renderer and does not set the View background color.
        backgroundDrawer.setTintColor(color);
    }

    @Override
    public void setBackgroundImage(String imageName)
    {
        // The name is kept for onMeasure, which loads the bitmap at the measured size, and it is
        // also passed to the renderer.
        backgroundImage = imageName;
        backgroundDrawer.setBackgroundImageUrl(imageName);
    }

    @Override
    public void saveSelectedState()
    {
        pendingFocus = selected;
    }

    @Override
    public void applyPendingFocus()
    {
        // Refocuses only if the field was selected when saveSelectedState ran and is not selected
        // now, so saveSelectedState must be called first.
        if (!selected && pendingFocus)
        {
            requestFocus();
        }
    }

    @Override
    public void enableInput()
    {
        inputEnabled = true;
    }

    @Override
    public void disableInput()
    {
        inputEnabled = false;
    }

    @Override
    public void setBorderAttributes(BorderAttributes borderAttributes)
    {
        this.borderAttributes = borderAttributes;
    }

    @Override
    public void setBorderFocusAttributes(BorderAttributes borderFocusAttributes)
    {
        this.borderFocusAttributes = borderFocusAttributes;
    }

    /**
     * Prefix, suffix and mask positions are not supported: the setters ignore their values and the
     * getters return 0.
     */
    public int getPrefixLenght()
    {
        return 0;
    }

    @Override
    public void setPrefixLenght(int prefixLenght)
    {
    }

    public int getSuffixLenght()
    {
        return 0;
    }

    @Override
    public void setSuffixLenght(int suffixLenght)
    {
    }

    @Override
    public void setMaskCursorPosition(int cursorPosition)
    {
    }

    public int getMaskCursorPosition()
    {
        return 0;
    }

    @Override
    public void setInputName(String inputName)
    {
    }

    @Override
    public void setBorder(BackgroundSpec.Border.BorderStyle style, Integer borderWidth, Integer defaultBorderColor)
    {
        // This border goes to the background renderer; the border drawn in dispatchDraw comes from
        // the BorderAttributes instead.
        backgroundDrawer.setBorder(style, borderWidth, defaultBorderColor);
    }

    /**
     * The font, hint, theme and alignment setters below have no effect and the font getters return
     * empty strings, because the typed text is transparent and no hint is shown.
     */
    @Override
    public void setFontFamily(String fontFamily)
    {
        // do nothing
    }

    @Override
    public void setFontWeight(String fontWeight)
    {
        // do nothing
    }

    @Override
    public void setFontStyle(String fontStyle)
    {
        // do nothing
    }

    @Override
    public void setFontSize(String fontSize)
    {
        // do nothing
    }

    @Override
    public void setHintFontFamily(String fontFamily)
    {
        // do nothing
    }

    @Override
    public void setHintFontWeight(String fontWeight)
    {
        // do nothing
    }

    @Override
    public void setHintFontStyle(String fontStyle)
    {
        // do nothing
    }

    @Override
    public void setHintFontSize(String fontSize)
    {
        // do nothing
    }

    @Override
    public void setHintTextColor(int color)
    {
        // do nothing
    }

    public void setTextColor(int color)
    {
        // do nothing
    }

    @Override
    public String getFontFamily()
    {
        return "";
    }

    @Override
    public String getFontWeight()
    {
        return "";
    }

    @Override
    public String getFontStyle()
    {
        return "";
    }

    @Override
    public String getFontSize()
    {
        return "";
    }

    @Override
    public String getHintFontFamily()
    {
        return "";
    }

    @Override
    public String getHintFontWeight()
    {
        return "";
    }

    @Override
    public String getHintFontStyle()
    {
        return "";
    }

    @Override
    public String getHintFontSize()
    {
        return "";
    }

    @Override
    public void setThemeStyle(String themeStyle)
    {
        // do nothing
    }

    @Override
    public String getThemeStyle()
    {
        return "";
    }

    @Override
    public void setComponentVerticalAlignment(String verticalAlign)
    {
        // do nothing
    }

    @Override
    public void setComponentInnerAlignment(String innerAlign)
    {
        // do nothing
    }

    @Override
    public void setComponentHasHint(boolean hasHint)
    {
        // do nothing
    }

    @Override
    public void setComponentBackgroundColor(Integer color)
    {
        // do nothing
    }

    @Override
    public void setFilters(InputFilter[] filters)
    {
        // Filters act on the hidden text, so a length filter, for example, caps how many pins can
        // turn selected.
        editText.setFilters(filters);
    }

    @Override
    public void setImeActionLabel(CharSequence label, int actionId)
    {
        editText.setImeActionLabel(label, actionId);
    }

    @Override
    public void setComponentBackgroundDrawable(String url)
    {
        // do nothing
    }

    @Override
    public void setCursorVisible(boolean cursorVisible)
    {
        // do nothing
    }

}
