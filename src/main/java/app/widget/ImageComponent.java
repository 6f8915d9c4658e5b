/*
 * Shows an image from a named resource in an Android image view and can draw a line of text on top
 * of it. It also exposes sizing, margin, position and effect properties to the layout system
 * through the interfaces it implements. onMeasure works out the size from fixed sizes, the measure
 * spec, the text height and the image's aspect ratio, then calls loadImage. loadImage builds a
 * StateListDrawable from the normal, pressed and disabled bitmaps, making tinted or grayscale
 * copies when no variant image loads. onDraw draws the image and then the text inside the border
 * drawer's begin/end pair. The paint and textBounds are shared by measuring and drawing, and the
 * cached bitmaps stay until setComponentBackgroundDrawable clears them.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Debug;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AttributeLookup;
import androidx.biometric.ResourceStrings;
import app.border.BorderAttributes;
import app.border.BorderTarget;
import butterknife.MessageResources;
import butterknife.TextResources;
import codec.TextCodec;
import app.controls.AppContext;
import app.controls.DensityUtils;
import app.collect.BorderDrawer;
import app.display.BitmapLoader;
import layout2.Counts;
import layout2.Reporter;
import layout2.SpacingResolver;
import rulefilter.LogDispatcher;
import logging.LogLevel;
import app.config.ui2.ComponentPresenter;
import app.text2.Cursor2;
import app.config.ui.ConfigLayoutLoader;
import strings.Strings2;
import app.table.Table;
import template.StringTable;
import layout.IntReader;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

/**
 * ImageComponent is used for displaying images in the client, optionally with a text drawn on top.
 * The size (dimension) of the image is set using width and height properties.
 */
public class ImageComponent extends AppCompatImageView implements ComponentProps, SchemaWriter, BorderTarget, Reporter {
   /**
    * Cached normal bitmap. loadImage loads it only while it is null, so setImage can supply it
    * directly and skip the loader.
    */
   public Bitmap bitmap;
   /**
    * Pressed bitmap, loaded from the image name plus a suffix while null. A tinted fallback copy
    * is never stored here, so that copy is rebuilt on every loadImage.
    */
   public Bitmap pressedBitmap;
   /**
    * Disabled bitmap, loaded from the image name plus a suffix. Otherwise it holds the grayscale
    * copy that loadImage builds, which is then reused on later loads.
    */
   public Bitmap disabledBitmap;
   /**
    * Image name passed to the BitmapLoader. When it is null or empty, onMeasure loads nothing and
    * no aspect ratio comes from the loader.
    */
   public String imageDrawable;
   /**
    * Zero means unset: onMeasure applies this colour only when it is nonzero, so a fully
    * transparent black can never be applied here.
    */
   public int backgroundColor = 0;
   /**
    * Bold and italic take effect only while styledText is true.
    */
   public boolean boldText = false;
   public boolean italicText = false;
   public boolean styledText = false;
   /**
    * A width or height percentage of -1 means unset, and a set heightPercentage turns off the
    * text-based auto height in onMeasure.
    */
   public float widthPercentage = -1, heightPercentage = -1, leftMarginPercentage = 0,
           topMarginPercentage = 0, rightMarginPercentage = 0, bottomMarginPercentage = 0;
   /**
    * Pixel margins written by resolveMargins and read back through the getters.
    */
   public int measuredLeftMargin = 0, measuredRightMargin = 0, measuredTopMargin = 0, measuredBottomMargin = 0;
   /**
    * -1 means "use the matching margin percentage"; any other value overrides it in
    * resolveMargins.
    */
   public float leftMarginFixed = -1, rightMarginFixed = -1, topMarginFixed = -1, bottomMarginFixed = -1;
   /**
    * Wraps each onDraw, gets its attributes through setBorderAttributes and is passed to the
    * spacing resolver while measuring.
    */
   public final BorderDrawer borderDrawer;
   /**
    * A fixed size of -1 means the measure spec size is used.
    */
   public int fixedWidth = -1;
   public int fixedHeight = -1;
   /**
    * Presenter that supplies the activity used as the view context and the valueResolver cursor
    * used for loading images.
    */
   public ComponentPresenter component = null;
   /**
    * Never blank after setText: blank or null input is stored as null, which turns off text
    * drawing and turns on aspect-ratio fitting.
    */
   public String text;
   public int fontSize;
   public int fontColor;
   public Typeface fontFamily;
   /**
    * Shared by drawText, updateTextBounds and the text-height step in onMeasure, so each of them
    * sets the size, typeface and colour again before use.
    */
   public final Paint paint = new Paint();
   /**
    * Holds the current text's bounds after updateTextBounds; getTextX reads its width.
    */
   public Rect textBounds = new Rect();
   /**
    * Set by setComponentInnerAlignment. Any value other than LEFT or RIGHT, null included, centres
    * the text horizontally.
    */
   public Paint.Align textAlign;
   public String onLoadEffect = null;
   public String onCallEffect = null;
   /**
    * Absolute-position values; -1 means unset.
    */
   public float aleftPercentage = -1.0f, atopPercentage = -1.0f, aleftFixed = -1.0f, atopFixed = -1.0f;
   public int zIndex = 0, xPosition = 0, yPosition = 0;
   public PositionType positionType = PositionType.DEFAULT;
   public boolean onLoadEffectExecuted = false;
   /** Set once the scale type has been switched to FIT_CENTER, so it is configured only once. */
   public boolean scaleTypeConfigured = false;
   /**
    * Row of the presenter's cursor captured at construction; -1 means loadImage uses the
    * presenter's cursor unchanged.
    */
   public int frameIndex = -1;
   /**
    * Only when true does loadImage register the pressed and focused states.
    */
   public boolean onclickAvailable = false;

    /**
     * Does nothing when text is null. Otherwise it sets colour, size, typeface and optional fake
     * bold or skew on the shared paint before drawing.
     */
    public void drawText(Canvas canvas) {
        if (text != null) {
            paint.setColor(fontColor);
            paint.setTextSize(fontSize);
            paint.setTypeface(fontFamily);
            if (styledText) {
                if (boldText) {
                    paint.setFakeBoldText(true);
                }
                if (italicText) {
                    // A negative X skew slants the glyphs to the right, faking italics.
                    paint.setTextSkewX(-0.25f);
                }
            }
            drawTextContent(canvas);
        }
    }

    /**
     * The paint is centre-aligned (set in the constructor), so the x from getTextX is the text's
     * horizontal centre and the y from getTextY is its baseline.
     */
    public void drawTextContent(Canvas canvas) {
        int textX = getTextX();
        int textY = getTextY();
        canvas.drawText(text, textX, textY, paint);
    }

    /**
     * Returns the text's centre x. With view width 200 and text width 80, LEFT gives 40 (left edge
     * at 0), RIGHT gives 160 (right edge at 200) and any other value gives 100.
     */
    public int getTextX() {
        return textAlign == Paint.Align.LEFT
                ? textBounds.width() / 2
                : textAlign == Paint.Align.RIGHT
                ? getWidth() - textBounds.width() / 2
                : getWidth() / 2;
    }

    /**
     * Centres the text vertically around the view's middle. With height 100, ascent -30 and
     * descent 8: 50 - (-22 / 2) = 61 is the baseline.
     */
    public int getTextY() {
        return (int) (getHeight() / 2 - (paint.descent() + paint.ascent()) / 2);
    }

    @Override
    public void setScaleTypeConfigured(boolean configured) {
        this.scaleTypeConfigured = configured;
    }

    @Override
    public void setOnclickAvailable(boolean onclickAvailable) {
        this.onclickAvailable = onclickAvailable;
    }

   /**
    * Dereferences ConfigLayoutLoader.instance, so that instance must be set before any
    * ImageComponent is built. frameIndex keeps the cursor row current at construction.
    */
   public ImageComponent(ComponentPresenter c) {
      super(c.activity, null);
      component = c;
      if (component.valueResolver != null)
         frameIndex = component.valueResolver.position;
      setPadding(0, 0, 0, 0);
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setAntiAlias(true);
      borderDrawer = new BorderDrawer();
      // Starts with a transparent background; a nonzero backgroundColor replaces it during
      // onMeasure.
      setBackgroundColor(0);
      paddingHelper = new SpacingResolver(ConfigLayoutLoader.instance.getPrimarySource(), ConfigLayoutLoader.instance.getSecondarySource());
   }

   /**
    * Returns whether an image of the given size, weighted by the display density, fits into the heap
    * while keeping a reserve of at least 4 MiB or 10% of the maximum heap size.
    */
    public static boolean hasMemoryFor(long imageWidth, int density, long imageHeight) {
        long allocated = Debug.getNativeHeapAllocatedSize();
        // Estimates the bytes needed as width × density × height and adds the native heap already
        // allocated. For example, 100 × 480 × 100 = 4,800,000.
        final long heapAllocatedUsage = imageWidth * density * imageHeight + allocated;
        // The reserve is the larger of 4 MiB and a tenth of maxMemory, e.g. 25.6 MiB when
        // maxMemory is 256 MiB.
        long baseHeapAllocation = (long) Math.max(4.0 * 1024 * 1024, Runtime.getRuntime().maxMemory() * 0.10);

        return heapAllocatedUsage + baseHeapAllocation < Runtime.getRuntime().maxMemory();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
       int seed1 = ResourceStrings.seed();
       ResourceStrings.decode(52, 1,
               seed1 * 3 % seed1 != 0 ? TextResources.decode(34, 125, "") : "");
       int seed2 = ResourceStrings.seed();
       ResourceStrings.decode(77, 3,
               seed2 * 3 % seed2 == 0 ? "" : StringTable.decode(123, ""));
       int seed3 = ResourceStrings.seed();
       ResourceStrings.decode(43, 1,
               seed3 * 3 % seed3 == 0 ? "" : AttributeLookup.decode(92, 88, ""));
       getLeft();
       int seed4 = ResourceStrings.seed();
       ResourceStrings.decode(73, 5,
               seed4 * 4 % seed4 != 0 ? StringDecoder.decode(21, "") : "");
       getTop();
       int seed5 = ResourceStrings.seed();
       ResourceStrings.decode(10, 4, seed5 * 3 % seed5 == 0 ? "" : MessageResources.decode(53, ""));
       getWidth();
       int seed6 = ResourceStrings.seed();
       ResourceStrings.decode(55, 2, seed6 * 4 % seed6 != 0 ? TextCodec.decode(12, 51, "") : "");
       getHeight();
    }
   
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      int seed1 = AttributeLookup.seed();
      AttributeLookup.decode(2, 93,
              seed1 * 3 % seed1 == 0 ? "" : TextCodec.decode(118, 4, ""));
      int seed2 = AttributeLookup.seed();
      AttributeLookup.decode(1, 126,
              seed2 * 5 % seed2 == 0 ? "" : TextResources.decode(34, 47, ""));
      int seed3 = AttributeLookup.seed();
      AttributeLookup.decode(4, 48,
              seed3 * 4 % seed3 != 0 ? TextResources.decode(99, 115, "") : "");
      getLeft();
      int seed4 = AttributeLookup.seed();
      AttributeLookup.decode(1, 100, seed4 * 2 % seed4 == 0 ? "" : StringTable.decode(22, ""));
      getTop();
      int seed5 = AttributeLookup.seed();
      AttributeLookup.decode(4, 27,
              seed5 * 4 % seed5 == 0 ? "" : StringDecoder.decode(123, ""));
      getWidth();
      int seed6 = AttributeLookup.seed();
      AttributeLookup.decode(1, 75,
              seed6 * 2 % seed6 == 0 ? "" : AttributeLookup.decode(111, 32, ""));
      getHeight();
    }

    /**
     * Set in onMeasure to the measured size just before loadImage runs.
     */
    public int imageWidth, imageHeight;

    @Override
    public final void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // The image and the text are both drawn between beginDraw and endDraw; the text comes
        // second so it sits on top of the image.
        borderDrawer.beginDraw(canvas, width, height);
        super.onDraw(canvas);
        drawText(canvas);
        borderDrawer.endDraw();
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // A GONE view measures as 0×0 and skips margin resolution and image loading.
        if (getVisibility() == GONE) {
            super.setMeasuredDimension(0, 0);
            return;
        }
        // In a managed layout the first measure switches to FIT_CENTER once. From then on the
        // aspect-ratio step below is skipped and loadImage takes the image-size path.
        if (IntReader.isInManagedLayout(this) && !scaleTypeConfigured) {
                setScaleTypeConfigured(true);
                setScaleType(ImageView.ScaleType.FIT_CENTER);
                invalidate();
            }
            int widthSpecMode   = MeasureSpec.getMode(widthMeasureSpec);
            int heightSpecMode  = MeasureSpec.getMode(heightMeasureSpec);
            int widthSpecSize   = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecSize  = MeasureSpec.getSize(heightMeasureSpec);
            NativeBufferUtils.reportMeasureMode(widthSpecMode);
            NativeBufferUtils.reportMeasureMode(heightSpecMode);
        // Determine aspect ratio
        int resImageWidth = 0, resImageHeight = 0;
        // Asks the loader for the image's real size; a null result leaves both values at zero.
        if (imageDrawable != null) {
            int[] dim = AppContext.getInstance().getBitmapLoader().getImageSize(this.imageDrawable);
            if (dim != null) {
                resImageWidth = dim[0];
                resImageHeight = dim[1];
            }
        }
        float aspectRatio = 0;
        // Prefers the loader's size and falls back to resourceWidth/resourceHeight only when both
        // are positive. For example, 400×200 gives 2.0; with neither size known the ratio stays 0
        // and no fitting happens.
        if (!scaleTypeConfigured) {
            if (resImageHeight != 0 && resImageWidth != 0)
                aspectRatio = (float)resImageWidth / (float)resImageHeight;
            else if (resourceWidth > 0 && resourceHeight > 0)
                aspectRatio = (float)resourceWidth / (float)resourceHeight;
        }
        // If no height limit was defined in the layout, we fake it for the autofit routine below:
        if (heightSpecMode == MeasureSpec.UNSPECIFIED && heightSpecSize == 0)
            heightSpecSize = MEASURED_SIZE_MASK;

        // Take in account margins for all spec modes:
        resolveMargins();

        // In a managed layout the spacing resolver computes padding from the parent and the
        // border, and the padding is applied only when its result is active.
        if (IntReader.isInManagedLayout(this)) {
            ViewParent parent = getParent();
            Counts padding = paddingHelper.resolveBounds(parent, borderDrawer);
            if (padding.active) {
                setPadding(padding.scrolls, padding.pages, padding.clicks, padding.taps);
            }
        }

        int calculatedWidth = widthSpecSize;
        int calculatedHeight = heightSpecSize;

        // Fixed sizes override the spec sizes independently for width and height.
        calculatedWidth = fixedWidth != -1 ? fixedWidth : calculatedWidth;
        calculatedHeight = fixedHeight != -1 ? fixedHeight : calculatedHeight;

        // Auto height applies only with no fixed height, non-empty text and no height percentage.
        if (fixedHeight == -1 && text != null && !text.equals("") && heightPercentage == -1) {
            Paint paint = this.paint;
            paint.setTextSize(fontSize);
            paint.setTypeface(fontFamily);
            if (styledText) {
                if (boldText)
                    paint.setFakeBoldText(true);
                if (italicText)
                    paint.setTextSkewX(-0.25f);
            }
            paint.setColor(fontColor);

            // The height comes from a sample string decoded by TextResources, not from the text
            // itself, so it depends on the font rather than the content. A bounds height of 30
            // gives a view height of 50.
            Rect bounds = textBounds;
            int seed = TextResources.seed();
            String boundsText = TextResources.decode(2, 50,
                    seed * 3 % seed == 0 ? "" : StringDecoder.decode(35, ""));
            paint.getTextBounds(boundsText, 0, boundsText.length(), bounds);

            calculatedHeight = bounds.height() + 20;
        }

        // Overwrites textBounds, which the step above filled from the sample string, with the real
        // text's bounds used by getTextX.
        updateTextBounds();

        // Fits the box to the image ratio only when a ratio is known and there is no text. For a
        // 300×300 box and ratio 2.0, 1.0 is not greater than 2.0, so the height becomes 300 / 2 =
        // 150; for 300×100, 3.0 > 2.0, so the width becomes 200.
        float imageAspectRatio = (float)calculatedWidth / (float)calculatedHeight;
        if (aspectRatio != 0 && text == null) {
            if (imageAspectRatio > aspectRatio) {
                calculatedWidth = (int) ((float) calculatedHeight * aspectRatio);
            } else {
                calculatedHeight = (int) ((float) calculatedWidth / aspectRatio);
            }
        }

        // The computed size is set as is; apart from the UNSPECIFIED height case above, the spec
        // modes are not consulted.
        super.setMeasuredDimension(calculatedWidth, calculatedHeight);
        if (backgroundColor != 0)
            this.setBackgroundColor(backgroundColor);

        // Runs on every measure, but loadImage reloads the normal bitmap only after the cached one
        // has been cleared.
        if (imageDrawable != null && !imageDrawable.equals("")) {
            imageWidth = calculatedWidth;
            imageHeight = calculatedHeight;
            loadImage(calculatedWidth, calculatedHeight);
        }
    }

    public final void loadImage(int width, int height) {
        Exception exception = null;
        try {
            // The cursor is cloned before its position is moved, so the presenter's own cursor
            // keeps its position. A frameIndex outside the table's rows, or a missing table, gives
            // position -1.
            Cursor2 cursor = this.component.valueResolver;
            if (frameIndex != -1) {
                cursor = cursor.clone();
                Table table = cursor.results;
                if (table != null && frameIndex < table.rowCount)
                    cursor.position = frameIndex;
                else
                    cursor.position = -1;
            }
            if (bitmap == null) {
                BitmapLoader loader;
                Bitmap b;
                // With the scale type configured, the image is loaded at its own size from
                // getImageSize; otherwise it is loaded at the measured size. A null size array
                // throws, and the catch below reports it.
                if (scaleTypeConfigured) {
                    loader = AppContext.getInstance().getBitmapLoader();
                    String name = imageDrawable;
                    int[] pair = loader.getImageSize(name);
                    Bitmap bitmap = AppContext.getInstance().getBitmapLoader().loadBitmap(imageDrawable, pair[0], pair[1], cursor);
                    b = bitmap;
                } else {
                    loader = AppContext.getInstance().getBitmapLoader();
                    Bitmap bitmap = loader.loadBitmap(imageDrawable, width, height, cursor);
                    b = bitmap;
                }
                bitmap = b;
            }
            if (bitmap != null) {
                BitmapDrawable normalDrawable = new BitmapDrawable(getResources(), bitmap);
                BitmapDrawable pressedDrawable, disabledDrawable;

                // Tries a pressed variant named as the image name plus a decoded suffix.
                if (pressedBitmap == null) {
                    BitmapLoader loader = AppContext.getInstance().getBitmapLoader();
                    int seed = Strings2.seed();
                    pressedBitmap = loader.loadBitmap(
                            imageDrawable + Strings2.decode(9, 2,
                                    seed * 5 % seed != 0 ? AttributeLookup.decode(86, 65, "") : ""),
                            width, height, cursor);
                }
                if (pressedBitmap != null) {
                    pressedDrawable = new BitmapDrawable(getResources(), pressedBitmap);
                } else {
                    pressedDrawable = null;
                }

                // Without a pressed image and with enough memory, makes a copy of the normal
                // bitmap and MULTIPLY-fills it with a colour parsed from a decoded string. Without
                // the memory, the pressed drawable stays null.
                if (pressedDrawable == null) {
                    int imgHeight = bitmap.getHeight();
                    int imgWidth = bitmap.getWidth();
                    if (hasMemoryFor(imgWidth, getResources().getDisplayMetrics().densityDpi, imgHeight)) {
                        Bitmap tintedBitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(tintedBitmap);
                        canvas.drawBitmap(bitmap, 0, 0, null);

                        Paint p = new Paint();
                        int seed = Strings2.seed();
                        p.setColor(Color.parseColor(Strings2.decode(32, 3,
                                seed * 3 % seed != 0 ? StringTable.decode(32, "") : "")));
                        p.setStyle(Paint.Style.FILL);
                        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
                        canvas.drawRect(0, 0, imgWidth, imgHeight, p);
                        pressedDrawable = new BitmapDrawable(getResources(), tintedBitmap);
                    }
                }
                // Tries a disabled variant by name first. It falls back to a copy drawn through a
                // zero-saturation colour matrix, which renders it in grayscale.
                if (disabledBitmap == null) {
                            BitmapLoader loader = AppContext.getInstance().getBitmapLoader();
                            int seed = Strings2.seed();
                            disabledBitmap = loader.loadBitmap(
                                    imageDrawable + Strings2.decode(45, 3,
                                            seed * 3 % seed == 0 ? "" : MessageResources.decode(111, "")),
                                    width, height, cursor);
                            if (disabledBitmap == null) {
                                int imgHeight = bitmap.getHeight();
                                int imgWidth = bitmap.getWidth();
                                if (hasMemoryFor(imgWidth, getResources().getDisplayMetrics().densityDpi, imgHeight)) {
                                    Bitmap grayBitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(grayBitmap);
                                    Paint p = new Paint();
                                    ColorMatrix colorMatrix = new ColorMatrix();
                                    colorMatrix.setSaturation(0);
                                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
                                    p.setColorFilter(filter);
                                    canvas.drawBitmap(bitmap, 0, 0, p);
                                    disabledBitmap = grayBitmap;
                                }
                            }
                        }
                disabledDrawable = new BitmapDrawable(getResources(), disabledBitmap);

                // A StateListDrawable uses the first state set that matches. Pressed and focused
                // are added before enabled, so a pressed, enabled view shows the pressed drawable;
                // a view without state_enabled shows the disabled one.
                StateListDrawable stateList = new StateListDrawable();
                if (onclickAvailable) {
                    stateList.addState(new int[]{ android.R.attr.state_pressed }, pressedDrawable);
                    stateList.addState(new int[]{ android.R.attr.state_focused }, pressedDrawable);
                }
                stateList.addState(new int[]{ -android.R.attr.state_enabled }, disabledDrawable);
                stateList.addState(new int[]{ android.R.attr.state_enabled }, normalDrawable);

                // With the scale type configured, the states become the image content, scaled by
                // the view's scale type, and CENTER_INSIDE also clears the background. Otherwise
                // they become the background, which stretches to the view's bounds.
                if (scaleTypeConfigured) {
                    if (getScaleType() == ScaleType.CENTER_INSIDE) {
                        setBackgroundColor(0x00);
                    }
                    setImageDrawable(stateList);
                } else {
                    setBackgroundDrawable(stateList);
                }
            }
        } catch (Exception e) {
            exception = e;
        } finally {
            if (exception != null) {
               LogDispatcher.INSTANCE.reportError(exception, LogLevel.ERROR);
               int seed1 = Strings2.seed();
               Strings2.decode(123, 2, seed1 * 2 % seed1 == 0 ? "" : MessageResources.decode(67, ""));
               int seed2 = Strings2.seed();
               Strings2.decode(98, 3, seed2 * 2 % seed2 != 0 ? TextResources.decode(49, 1, "") : "");
               int seed3 = Strings2.seed();
               Strings2.decode(121, 3, seed3 * 4 % seed3 != 0 ? Strings2.decode(6, 42, "") : "");
            }
        }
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
   public int getMeasuredBottomMargin() {
      return measuredBottomMargin;
   }

   @Override
   public final void resolveMargins() {
      measuredLeftMargin = leftMarginFixed == -1 ? DensityUtils.toPixels(leftMarginPercentage) :
              (int) (leftMarginFixed + (float) 0.5);
      measuredRightMargin = rightMarginFixed == -1 ? DensityUtils.toPixels(rightMarginPercentage) :
              (int) (rightMarginFixed + (float) 0.5);
      measuredTopMargin = topMarginFixed == -1 ? DensityUtils.toPixels(topMarginPercentage) :
              (int) (topMarginFixed + (float) 0.5);
      measuredBottomMargin = bottomMarginFixed == -1 ? DensityUtils.toPixels(bottomMarginPercentage) :
              (int) (bottomMarginFixed + (float) 0.5);
   }

   public Typeface getFontFamily() {
      return fontFamily;
   }

   public String getImageDrawable() {
      return imageDrawable;
   }

   public void setImage(Bitmap image) {
      this.bitmap = image;
   }

   public void setImagePressed(Bitmap imagePressed) {
      this.pressedBitmap = imagePressed;
   }

   public String getText() {
      return text;
   }

    @Override
    public float getWidthPercentage() {
	return widthPercentage;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
	this.widthPercentage = widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
	return heightPercentage;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
	this.heightPercentage = heightPercentage;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public int getzIndex() {
        return zIndex;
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
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public final void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage,
                                     float atopFixed, int zIndex, PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public String getOnCallEffect() {
       return onCallEffect;
    }

   @Override
   public final boolean isOnLoadEffectExecuted() {
      return onLoadEffectExecuted;
   }

   @Override
   public String getOnLoadEffect() {
      return onLoadEffect;
   }

   @Override
   public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
      this.onLoadEffectExecuted = onLoadEffectExecuted;
   }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

   @Override
   public void setBorderAttributes(BorderAttributes a) {
      this.borderDrawer.setAttributes(a);
   }

   @Override
   public int getFixedWidth() {
      return fixedWidth;
   }

   @Override
   public int getFixedHeight() {
      return fixedHeight;
   }

   /**
    * Blank input becomes null, so whitespace-only text is neither drawn nor used for auto height,
    * and aspect-ratio fitting turns back on.
    */
   public void setText(String text) {
      if (text == null || text.trim().length() == 0)
         this.text = null;
      else
         this.text = text;
   }

   @Override
   public void setComponentBackgroundColor(Integer color) {
      this.backgroundColor = color;
   }

   /**
    * Clears all three cached bitmaps so the next loadImage reloads every state for the new image
    * name.
    */
   @Override
   public void setComponentBackgroundDrawable(String bgDrawable) {
      this.imageDrawable = bgDrawable;
      this.bitmap = null;
      this.pressedBitmap = null;
      this.disabledBitmap = null;
   }

   /**
    * Null or empty input is replaced by a default decoded string. The value is then compared
    * case-insensitively with two decoded names: the first gives CENTER, the second RIGHT, and
    * anything else gives LEFT.
    */
   @Override
   public void setComponentInnerAlignment(String alignment) {
        if (alignment == null || alignment.equals("")) {
            int seed = StringDecoder.seed();
            alignment = StringDecoder.decode(5, seed * 2 % seed == 0 ? "" : TextResources.decode(95, 91, ""));
        }
        int centerSeed = StringDecoder.seed();
        Paint.Align align;
        if (alignment.equalsIgnoreCase(StringDecoder.decode(3,
                centerSeed * 5 % centerSeed != 0 ? StringTable.decode(98, "") : ""))) {
            align = Paint.Align.CENTER;
        } else {
            int rightSeed = StringDecoder.seed();
            align = alignment.equalsIgnoreCase(StringDecoder.decode(1,
                    rightSeed * 2 % rightSeed != 0 ? MessageUtils.decode(106, "") : ""))
                    ? Paint.Align.RIGHT : Paint.Align.LEFT;
        }
        textAlign = align;
   }

    @Override
    public void setComponentVerticalAlignment(String verticalAlignment) {

    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }
   
   /**
    * Clears only the image drawable; a state list set as background and the cached bitmaps stay.
    */
   @Override
   public final void clearImage() {
      setImageDrawable(null);
   }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }
    public int getResourceWidth() {
        return resourceWidth;
    }

    @Override
    public void setResourceWidth(int resourceWidth) {
        this.resourceWidth = resourceWidth;
    }

    public int getResourceHeight() {
        return resourceHeight;
    }

    @Override
    public void setResourceHeight(int resourceHeight) {
        this.resourceHeight = resourceHeight;
    }

    /**
     * -1 means unknown. These are used as the aspect-ratio fallback only when both are positive
     * and the loader gives no size.
     */
    public int resourceWidth = -1;
   public int resourceHeight = -1;

    /**
     * Null text leaves an empty rect, so LEFT and RIGHT alignment then place the text's centre at
     * the view's edges. Fake bold and skew are not set here, so the bounds leave them out.
     */
    public final void updateTextBounds() {
        if (text == null)
            textBounds = new Rect();
        else {
            this.paint.setColor(fontColor);
            this.paint.setTextSize(fontSize);
            this.paint.setTypeface(fontFamily);
            this.paint.getTextBounds(text, 0, text.length(), textBounds);
        }
    }

   @Override
   public final void setMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
      // These are stored only; resolveMargins turns them into pixels on the next measure.
      this.leftMarginPercentage = leftMargin;
      this.topMarginPercentage = topMargin;
      this.rightMarginPercentage = rightMargin;
      this.bottomMarginPercentage = bottomMargin;
   }
   
   @Override
   public final void setMarginOverrides(float leftMarginFixed, float topMarginFixed,
                               float rightMarginFixed, float bottomMarginFixed) {
       int seed1 = StringTable.seed();
       StringTable.decode(4, seed1 * 4 % seed1 != 0 ? StringTable.decode(55, "") : "");
       int seed2 = StringTable.seed();
       StringTable.decode(1, seed2 * 4 % seed2 != 0 ? ResourceStrings.decode(69, 86, "") : "");
      // Passing -1 for a side restores its percentage margin.
      this.leftMarginFixed = leftMarginFixed;
      this.topMarginFixed = topMarginFixed;
      this.rightMarginFixed = rightMarginFixed;
      this.bottomMarginFixed = bottomMarginFixed;
   }

    @Override
    public final void setEffects(String onImageLoadEffect, String onImageTapEffect) {
        // Stored for the layout system through getOnLoadEffect and getOnCallEffect; this class
        // does not run them.
        this.onLoadEffect = onImageLoadEffect;
        this.onCallEffect = onImageTapEffect;
    }

    /**
     * Passes the padding attributes to the spacing resolver, which applies them while measuring.
     */
   @Override
   public final void report(String startMargin, String endMargin, String topPadding, String bottomPadding) {
      this.paddingHelper.startMargin = startMargin;
      this.paddingHelper.endMargin = endMargin;
      this.paddingHelper.topPadding = topPadding;
      this.paddingHelper.bottomPadding = bottomPadding;
   }
   
   /**
    * Created in the constructor; report writes its fields, and onMeasure calls resolveBounds on it
    * in managed layouts.
    */
   public final SpacingResolver paddingHelper;

}
