/*
 * Keeps an Android text view on one line. When single-line handling is requested, onMeasure
 * measures once and then, while getLineCount() is above 1, changes either the text or its
 * horizontal scale and measures again. singleLineMode picks the strategy: shrink the scale, drop
 * characters from either end or from the middle, or drop whole words. The class also holds the
 * position, fixed size and effect values that ComponentProps callers read back. Margin, alignment,
 * background and percentage setters do nothing, and the percentage getters always return 100.
 */
package app.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.e0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import unnamed.MessageUtils;
import unnamed.TextUtils2;
import app.text.Strings2;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;

public final class SingleLineTextView extends e0_2
  implements ComponentProps
{
  /**
   * -1 is the default for both fixed sizes; setFixedWidth and setFixedHeight store whatever value
   * they are given.
   */
  public int fixedWidth = -1;
  public int fixedHeight = -1;
  /**
   * Chooses the shortening strategy in onMeasure; null or empty means scaling, and only if
   * textSingleLine is true.
   */
  public String singleLineMode;
  /**
   * Turns on single-line handling even when singleLineMode is null or empty, which selects the
   * default scaling strategy.
   */
  public boolean textSingleLine = false;
  
  public float aleftPercentage = -1.0F;
  public float atopPercentage = -1.0F;
  public float aleftFixed = -1.0F;
  public float atopFixed = -1.0F;
  public int zIndex = 0;
  public int xPosition = 0;
  public int yPosition = 0;
  public PositionType positionType = PositionType.DEFAULT;

  public String onLoadEffect = null;
  public String onCallEffect = null;
  public boolean onLoadEffectExecuted = false;
  
  public SingleLineTextView(Context context){ super(context); }
  
  @Override
  public final void reset() {}
  
  @Override
  public final void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType positionType)
  {
    this.aleftPercentage = aleftPercentage;
    this.aleftFixed = aleftFixed;
    this.atopPercentage = atopPercentage;
    this.atopFixed = atopFixed;
    this.zIndex = zIndex;
    this.positionType = positionType;
  }

  // shortens the two halves of the text alternately until it fits on one line
  public final void fitTextToLines(
		    int widthMeasureSpec,
		    int heightMeasureSpec
		) {

		    // Alternates between the two halves, starting with the second half.
		    boolean removeInFront = true;
		    
		    if (getLineCount() > 1) {
		      int numberChars = getText().length();
		      // For a 10-character text, first is "abcde" and second is "fghij"; on the first pass
		      // second becomes "ghij".
		      String first = getText().subSequence(0, numberChars / 2).toString();
		      String second = getText().subSequence(numberChars / 2, getText().length()).toString();

		      while (getLineCount() > 1) {
		    	  
		    	  if (removeInFront) {
		          second = second.substring(1);
		        }
		        else {
		          // Trims the first half with TextUtils2.substringRange, which runs on every other
		          // pass.
		          first = TextUtils2.substringRange(first, 1, 0);
		        }
		    	int mSeed = Strings2.getSeed();
				int key = mSeed * 2 % mSeed;
				// The visible text is rebuilt each pass as first half, a decoded middle string,
				// then second half.
				setText(first.concat(Strings2.decodeText(109, 3, key == 0 ? "" : ButterKnife$1.b(115,""))).concat(second));
				
		        removeInFront = !removeInFront;
		        // Re-measuring is what refreshes getLineCount(), so the loop sees the effect of
		        // the new text.
		        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		      }
		    }
		  }
  
  @Override
  public final void setMarginOverrides(float left, float top, float right, float bottom) {}
  
  @Override
  public float getAleftFixed(){ return this.aleftFixed; }
  
  @Override
  public float getAleftPercentage(){ return this.aleftPercentage; }
  
  @Override
  public float getAtopFixed(){ return this.atopFixed; }
  
  @Override
  public float getAtopPercentage(){ return this.atopPercentage; }
  
  @Override
  public int getFixedHeight(){ return this.fixedHeight; }
  
  @Override
  public int getFixedWidth(){ return this.fixedWidth; }
  
  /**
   * Always 100, and setHeightPercentage ignores its argument.
   */
  @Override
  public float getHeightPercentage(){ return 100.0F; }
  
  @Override
  public void resolveMargins() {}

  @Override
  public int getMeasuredBottomMargin(){ return 0; }
  
  @Override
  public int getMeasuredLeftMargin(){ return 0; }
  
  @Override
  public int getMeasuredRightMargin(){ return 0; }
  
  @Override
  public int getMeasuredTopMargin(){ return 0; }
  
  @Override
  public String getOnCallEffect(){ return this.onCallEffect; }
  
  @Override
  public String getOnLoadEffect(){ return this.onLoadEffect; }
  
  @Override
  public PositionType getPositionType(){ return this.positionType; }
  
  /**
   * Returns a String copy of the current text, which the shortening loops slice and concatenate.
   */
  @Override
  public String getText(){ return super.getText().toString(); }
  
  /**
   * Always 100, and setWidthPercentage ignores its argument.
   */
  @Override
  public float getWidthPercentage(){ return 100.0F; }
  
  @Override
  public int getxPosition(){ return this.xPosition; }
  
  @Override
  public int getyPosition(){ return this.yPosition; }
  
  @Override
  public int getzIndex(){ return this.zIndex; }
  
  @Override
  public final void setMargins(float left, float top, float right, float bottom) {}
  
  /**
   * The body is empty and super.onLayout is not called.
   */
  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {}
  
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

	    // The width from the spec is kept for the scaling strategies, which stop once the measured
	    // width is below it.
	    int mWidth = View.MeasureSpec.getSize(widthMeasureSpec);
	    // Measure once with the current text so getLineCount() and getMeasuredWidth() are valid
	    // before any shortening.
	    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	    // Nothing is shortened unless textSingleLine is set or a mode name is given.
	    if (!this.textSingleLine && (singleLineMode == null || singleLineMode.isEmpty())) {
	      return;
	    }

	    // the mode names are compared in their encoded form
	    String mode = this.singleLineMode == null ? "" : this.singleLineMode;
	    int modeIndex;
	    int mSeed;
	    // A hash match alone is not enough: the equals check must also pass, or modeIndex falls to
	    // -1. A null mode becomes "", whose hashCode is 0, so it goes to the default case.
	    switch (mode.hashCode()) {
	      case -1905754639:
	        mSeed = MessageUtils.getDefaultSeed();
	        modeIndex = mode.equals(MessageUtils.decode(5, mSeed * 4 % mSeed == 0 ? "" : CommonUtils.transformChars(111, 34, ""))) ? 2 : -1;
	        break;
	      case -217219355:
	        mSeed = MessageUtils.getDefaultSeed();
	        modeIndex = mode.equals(MessageUtils.decode(4, mSeed * 4 % mSeed == 0 ? "" : ConfigurationProcessor.decodeText(121, 73, ""))) ? 0 : -1;
	        break;
	      case 869290470:
	        mSeed = MessageUtils.getDefaultSeed();
	        modeIndex = mode.equals(MessageUtils.decode(2, mSeed * 2 % mSeed == 0 ? "" : ConfigurationProcessor.decodeText(47, 117, ""))) ? 3 : -1;
	        break;
	      case 1204705834:
	        mSeed = MessageUtils.getDefaultSeed();
	        modeIndex = mode.equals(MessageUtils.decode(3, mSeed * 3 % mSeed == 0 ? "" : ButterKnife$1.b(31, ""))) ? 1 : -1;
	        break;
	      case 1572208312:
	        mSeed = MessageUtils.getDefaultSeed();
	        modeIndex = mode.equals(MessageUtils.decode(5, mSeed * 3 % mSeed != 0 ? StringTable.decode(113, "") : "")) ? 4 : -1;
	        break;
	      case 1572811372:
	        mSeed = MessageUtils.getDefaultSeed();
	        modeIndex = mode.equals(MessageUtils.decode(5, mSeed * 2 % mSeed != 0 ? ConfigurationProcessor.decodeText(66, 51, "") : "")) ? 5 : -1;
	        break;
	      default:
	        // Unknown mode names fall back to unlimited scaling below.
	        modeIndex = -1;
	        break;
	    }

	    switch (modeIndex) {
	      case 0:
	        scaleLoop:
	        while (true) {
	          // Each round starts from the current width; if a scale step changes it, the round
	          // restarts with a fresh count of five tries.
	          float prevWidth = getMeasuredWidth();
	          for (int i = 0; getLineCount() > 1 && getMeasuredWidth() >= mWidth && i < 5; i++) {
	            // Shrinks the scale by a tenth each step: 1.0, then 0.9, then 0.81.
	            setTextScaleX(getTextScaleX() - (getTextScaleX() / 10.0f));
	            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	            // start the attempts again while the width keeps changing
	            if (prevWidth != getMeasuredWidth()) {
	              continue scaleLoop;
	            }
	          }
	          // Reached when the text is on one line, fits the spec width, or five steps left the
	          // width unchanged.
	          return;
	        }
	      case 1:
	        if (getLineCount() > 1) {
	          String text = getText();
	          while (getLineCount() > 1) {
	            // Trims the text with TextUtils2.substringRange and then appends a decoded suffix;
	            // the loop ends only when the line count reaches 1.
	            text = TextUtils2.substringRange(text, 1, 0);
	            int mSeed2 = MessageUtils.getDefaultSeed();
	            setText(text.concat(MessageUtils.decode(4, mSeed2 * 5 % mSeed2 == 0 ? "" : CommonUtils.transformChars(30, 7, ""))));
	            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	          }
	        }
	        break;
	      case 2:
	        if (getLineCount() > 1) {
	          String text = getText();
	          while (getLineCount() > 1) {
	            // Drops the first character and puts a decoded prefix in front of what is left.
	            text = text.substring(1);
	            int mSeed2 = ViewCollections$1.a();
	            setText(ViewCollections$1.b(4, 13, mSeed2 * 3 % mSeed2 == 0 ? "" : Strings2.decodeText(91, 13, "")).concat(text));
	            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	          }
	        }
	        break;
	      case 3:
	        // Shortens from the middle; see fitTextToLines.
	        fitTextToLines(widthMeasureSpec, heightMeasureSpec);
	        break;
	      case 4:
	        while (getLineCount() > 1) {
	          String text = getText();
	          // Drops the last character on each pass and re-measures until one line remains.
	          text = text.substring(0, text.length() - 1);
	          setText(text);
	          super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	        }
	        break;
	      case 5:
	        while (getLineCount() > 1) {
	          String text = getText();
	          // Cuts back to the last space: "Hello big world" becomes "Hello big", then "Hello".
	          // A space at index 0 does not count, so the text becomes empty.
	          if (text.lastIndexOf(" ") > 0) {
	            text = text.substring(0, text.lastIndexOf(" "));
	          }
	          else {
	            // An empty text takes one line, which ends the loop.
	            text = "";
	          }
	          setText(text);
	          super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	        }
	        break;
	      default:
	        // Same tenth-per-step scaling as case 0, but with no limit on the number of steps.
	        while (getLineCount() > 1 && getMeasuredWidth() >= mWidth) {
	          setTextScaleX(getTextScaleX() - (getTextScaleX() / 10.0f));
	          super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	        }
	        break;
	    }
	  }
  
  @Override
  public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {}
  
  @Override
  public final void setEffects(String onLoadEffect, String onCallEffect)
  {
    this.onLoadEffect = onLoadEffect;
    this.onCallEffect = onCallEffect;
  }
  
  @Override
  public void setComponentBackgroundColor(Integer color) {}
  
  @Override
  public void setComponentBackgroundDrawable(String drawable) {}
  
  @Override
  public void setComponentInnerAlignment(String alignment) {}
  
  @Override
  public void setComponentVerticalAlignment(String alignment) {}
  
  @Override
  public void setFixedHeight(int fixedHeight)
  {
    this.fixedHeight = fixedHeight;
  }
  
  @Override
  public void setFixedWidth(int fixedWidth)
  {
    this.fixedWidth = fixedWidth;
  }
  
  /**
   * Ignored; getHeightPercentage stays 100.
   */
  @Override
  public void setHeightPercentage(float heightPercentage) {}
  
  @Override
  public void setOnLoadEffectExecuted(boolean executed)
  {
    this.onLoadEffectExecuted = executed;
  }
  
  public void setSingleLineMode(String singleLineMode){ this.singleLineMode = singleLineMode; }
  
  public void setTextSingleLine(boolean textSingleLine){ this.textSingleLine = textSingleLine; }
  
  @Override
  public void setWidthPercentage(float widthPercentage) {}
  
  @Override
  public void setxPosition(int xPosition)
  {
    this.xPosition = xPosition;
  }
  
  @Override
  public void setyPosition(int yPosition)
  {
    this.yPosition = yPosition;
  }
  
  @Override
  public final boolean isOnLoadEffectExecuted(){ return this.onLoadEffectExecuted; }
}
