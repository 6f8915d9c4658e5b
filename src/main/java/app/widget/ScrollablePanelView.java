/*
 * Wraps one PanelView in a ScrollView: setPanelView stores the panel and adds it as the only
 * child, and most layout getters and setters pass straight to it. So setPanelView must run before
 * any of those calls, or they fail on a null panelView. Background colour and drawable name are
 * kept here and applied during onMeasure, which sizes the panel first and then this view. Touch
 * handling and scroll interception are gated by scrollingEnabled, and each scroll change stops the
 * ScriptRunner worker.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import app.border.BorderAttributes;
import app.border.BorderTarget;
import app.controls.AppContext;
import app.config.sync.ScriptRunner;
import app.core.ConfigurationProcessor;
import app.overlay.render.BackgroundSpec;
import app.overlay.render.BackgroundView;
import android.widget.ScrollView;

import net.dorlevan.VTCommonActivity;

public final class ScrollablePanelView extends ScrollView
  implements PanelView, BorderAttributesHolder, BorderTarget, BackgroundView, PanelHost
{
  /**
   * When false, onTouchEvent and onInterceptTouchEvent both return false at once, so the
   * ScrollView never consumes the gesture and does not scroll.
   */
  public boolean scrollingEnabled = true;
  public String onLoadEffect = null;
  public String onCallEffect = null;
  /**
   * Name used for the last bitmap load in onMeasure; it lets a re-measure with an unchanged name
   * reuse backgroundBitmap instead of loading again.
   */
  public String lastDrawableName;
  public String drawableName;
  public Bitmap backgroundBitmap;
  /**
   * Set by setComponentBackgroundColor and read only in onMeasure; null means no colour is
   * applied.
   */
  public Integer backgroundColor;
  public PanelView panelView;
  /**
   * Non-null only when the panel given to setPanelView is itself a BorderTarget.
   */
  public BorderTarget borderTarget;
  
  public ScrollablePanelView(VTCommonActivity paramUIActivity){ super(paramUIActivity); }
  
  @Override
  public final void setBackgroundColor2(int paramInt)
  {
    // The argument is ignored: a PanelHost panel always receives 0.
    if ((getPanelView() instanceof PanelHost)) {
      ((PanelHost)getPanelView()).setBackgroundColor2(0);
    }
  }
  
  @Override
  public final void reset()
  {
    this.panelView.reset();
  }
  
  @Override
  public final void setPositionAttributes(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4, int paramInt, ComponentProps.PositionType paramPositionType)
  {
    this.panelView.setPositionAttributes(paramFloat1, paramFloat2, paramFloat3, paramFloat4, paramInt, paramPositionType);
  }
  
  @Override
  public final void setFixedHeight2(int paramInt)
  {
    if ((getPanelView() instanceof PanelHost)) {
      ((PanelHost)getPanelView()).setFixedHeight2(paramInt);
    }
  }
  
  @Override
  public final void setBorder(BackgroundSpec.Border.BorderStyle paramBorderStyle, Integer paramInteger1, Integer paramInteger2)
  {
    // Panels that are not a BackgroundView silently ignore the border.
    if ((this.panelView instanceof BackgroundView)) {
      ((BackgroundView)this.panelView).setBorder(paramBorderStyle, paramInteger1, paramInteger2);
    }
  }
  
  @Override
  public final void setFixedBounds(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4)
  {
    this.panelView.setFixedBounds(paramFloat1, paramFloat2, paramFloat3, paramFloat4);
  }
  
  @Override
  public float getAleftFixed()
  {
    return this.panelView.getAleftFixed();
  }
  
  @Override
  public float getAleftPercentage()
  {
    return this.panelView.getAleftPercentage();
  }
  
  @Override
  public float getAtopFixed()
  {
    return this.panelView.getAtopFixed();
  }
  
  @Override
  public float getAtopPercentage()
  {
    return this.panelView.getAtopPercentage();
  }
  
  public Bitmap getBackgroundBitmap(){ return this.backgroundBitmap; }
  
  @Override
  public Integer getBackgroundColor(){ return this.backgroundColor; }
  
  @Override
  public String getDrawable(){ return this.drawableName; }
  
  @Override
  public int getFixedHeight()
  {
    return this.panelView.getFixedHeight();
  }
  
  @Override
  public int getFixedWidth()
  {
    return this.panelView.getFixedWidth();
  }
  
  @Override
  public float getHeightPercentage()
  {
    return this.panelView.getHeightPercentage();
  }
  
  @Override
  public int getMeasuredBottomMargin()
  {
    return this.panelView.getMeasuredBottomMargin();
  }
  
  @Override
  public int getMeasuredBottomPadding()
  {
    return this.panelView.getMeasuredBottomPadding();
  }
  
  @Override
  public int getMeasuredLeftMargin()
  {
    return this.panelView.getMeasuredLeftMargin();
  }
  
  @Override
  public int getMeasuredLeftPadding()
  {
    return this.panelView.getMeasuredLeftPadding();
  }
  
  @Override
  public int getMeasuredRightMargin()
  {
    return this.panelView.getMeasuredRightMargin();
  }
  
  @Override
  public int getMeasuredRightPadding()
  {
    return this.panelView.getMeasuredRightPadding();
  }
  
  @Override
  public int getMeasuredTopMargin()
  {
    return this.panelView.getMeasuredTopMargin();
  }
  
  @Override
  public int getMeasuredTopPadding()
  {
    return this.panelView.getMeasuredTopPadding();
  }
  
  @Override
  public String getOnCallEffect(){ return this.onCallEffect; }
  
  @Override
  public String getOnLoadEffect(){ return this.onLoadEffect; }
  
  @Override
  public PanelView getPanelView(){ return this.panelView; }
  
  @Override
  public ComponentProps.PositionType getPositionType()
  {
    return this.panelView.getPositionType();
  }
  
  @Override
  public float getWidthPercentage()
  {
    return this.panelView.getWidthPercentage();
  }
  
  @Override
  public int getxPosition()
  {
    return this.panelView.getxPosition();
  }
  
  @Override
  public int getyPosition()
  {
    return this.panelView.getyPosition();
  }
  
  @Override
  public int getzIndex()
  {
    return this.panelView.getzIndex();
  }
  
  @Override
  public final void setPercentageBounds(float left, float top, float width, float height)
  {
	// the decoded texts are not used
	int mSeed = ConfigurationProcessor.getSeed();
	int key = mSeed * 5 % mSeed;
	ConfigurationProcessor.decodeText(31, 2, key == 0 ? "" : ConfigurationProcessor.decodeText(86, 29, ""));
	mSeed = ConfigurationProcessor.getSeed();
	key = mSeed * 4 % mSeed;
	ConfigurationProcessor.decodeText(54, 3, key == 0 ? "" : ConfigurationProcessor.decodeText(104, 58, ""));
    // Position and size percentages are kept only by the wrapped panel.
    this.panelView.setPercentageBounds(left, top, width, height);
  }
  
  @Override
  public final boolean hasAbsolutePositionChildren()
  {
    return this.panelView.hasAbsolutePositionChildren();
  }
  
  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event)
  {
    if (!this.scrollingEnabled) {
      return false;
    }
    // Scrolling is enabled here, so the ScrollView decides whether to take the gesture from the
    // child.
    return super.onInterceptTouchEvent(event);
  }
  
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    // A GONE view takes no space, so the background and the child are not handled at all.
	    if (getVisibility() == android.view.View.GONE) {
	      setMeasuredDimension(0, 0);
	      return;
	    }
	    // The background is cleared first and set again below only when a drawable name is
	    // present, so removing the name also removes the old image.
	    setBackground(null);
	    int widthMode = android.view.View.MeasureSpec.getMode(widthMeasureSpec);
	    int heightMode = android.view.View.MeasureSpec.getMode(heightMeasureSpec);
	    int width = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
	    int height = android.view.View.MeasureSpec.getSize(heightMeasureSpec);
	    NativeBufferUtils.reportMeasureMode(widthMode);
	    NativeBufferUtils.reportMeasureMode(heightMode);
	    // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the panel may be at most the given height;
	    // with a spec height of 800 the panel measures to 800 or less.
	    int panelHeightSpec = android.view.View.MeasureSpec.makeMeasureSpec(height, Integer.MIN_VALUE);
	    measureChild((View) this.panelView, widthMeasureSpec, panelHeightSpec);
	    int measuredWidth = ((View) this.panelView).getMeasuredWidth();
	    ((View) this.panelView).getMeasuredHeight();
	    // -1 means no fixed height; any other value replaces the spec height as this view's own
	    // height.
	    if (getFixedHeight() != -1) {
	      height = getFixedHeight();
	    }
	    // With absolutely positioned children the width follows the panel's measured width instead
	    // of the width spec.
	    if (hasAbsolutePositionChildren()) {
	      width = measuredWidth;
	    }
	    setMeasuredDimension(width, height);
	    if (this.backgroundColor != null) {
	      // This resolves to the Integer overload declared below, which sets the colour on the
	      // panel, not on this ScrollView.
	      setBackgroundColor(this.backgroundColor);
	    }
	    // reload the bitmap only when the drawable name changed
	    if ((getDrawable() != null) && (!getDrawable().equals("")) && ((this.backgroundBitmap == null) || (!getDrawable().equals(this.lastDrawableName)))) {
	    	// The bitmap is loaded at the final measured size, width by height.
	    	setBackgroundBitmap(AppContext.getInstance().getBitmapLoader().loadBitmap(getDrawable(), width, height, null));
	    	setBackground(new BitmapDrawable(getResources(), this.backgroundBitmap));
	    	this.lastDrawableName = getDrawable();
	    } else if ((this.backgroundBitmap != null) && (getDrawable() != null) && (!getDrawable().equals(""))) {
	    	setBackground(new BitmapDrawable(getResources(), this.backgroundBitmap));
	    }
	  }
  
  @Override
  public final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY)
  {
    super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    
    // Runs on every scroll change after the ScrollView has handled it.
    ScriptRunner.getInstance().stopWorker();
  }
  
  @Override
  public final boolean onTouchEvent(MotionEvent event)
  {
    if (!this.scrollingEnabled) {
      return false;
    }
    // Scrolling is enabled here, so the ScrollView's normal touch handling runs.
    return super.onTouchEvent(event);
  }
  
  @Override
  public final void setEffects(String paramString1, String paramString2)
  {
    // Only stored here; this view does not run the effects itself.
    this.onLoadEffect = paramString1;
    this.onCallEffect = paramString2;
  }
  
  @Override
  public final void setPaddings(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4)
  {
    this.panelView.setPaddings(paramFloat1, paramFloat2, paramFloat3, paramFloat4);
  }
  
  public void setBackgroundBitmap(Bitmap paramBitmap){ this.backgroundBitmap = paramBitmap; }
  
  @Override
  public void setBackgroundColor(Integer paramInteger)
  {
    // Overloads View.setBackgroundColor(int); this Integer version only forwards to a
    // BackgroundView panel, and onMeasure relies on that.
    if ((this.panelView instanceof BackgroundView)) {
      ((BackgroundView)this.panelView).setBackgroundColor(paramInteger);
    }
  }
  
  @Override
  public void setBackgroundImage(String paramString)
  {
    if ((this.panelView instanceof BackgroundView)) {
      ((BackgroundView)this.panelView).setBackgroundImage(paramString);
    }
  }
  
  @Override
  public void setBorderAttributes(BorderAttributes paramBorderAttributes)
  {
    // Without a BorderTarget panel the attributes are dropped.
    if (this.borderTarget == null) {
      return;
    }
    this.borderTarget.setBorderAttributes(paramBorderAttributes);
  }
  
  @Override
  public void setComponentBackgroundColor(Integer paramInteger)
  {
    // Not applied until the next onMeasure.
    this.backgroundColor = paramInteger;
  }
  
  @Override
  public void setComponentBackgroundDrawable(String paramString)
  {
    // Stores the name only; the bitmap is loaded on the next onMeasure.
    setDrawable(paramString);
  }
  
  @Override
  public void setComponentInnerAlignment(String paramString)
  {
    this.panelView.setComponentInnerAlignment(paramString);
  }
  
  @Override
  public void setComponentVerticalAlignment(String paramString)
  {
    this.panelView.setComponentVerticalAlignment(paramString);
  }
  
  @Override
  public void setContainsAbsolutePositionChildren(boolean paramBoolean)
  {
    this.panelView.setContainsAbsolutePositionChildren(paramBoolean);
  }
  
  public void setDrawable(String paramString){ this.drawableName = paramString; }
  
  @Override
  public void setFixedHeight(int paramInt)
  {
    this.panelView.setFixedHeight(paramInt);
  }
  
  @Override
  public void setFixedWidth(int paramInt)
  {
    this.panelView.setFixedWidth(paramInt);
  }
  
  @Override
  public void setHeightPercentage(float paramFloat)
  {
    this.panelView.setHeightPercentage(paramFloat);
  }
  
  @Override
  public void setOnLoadEffectExecuted(boolean paramBoolean)
  {
    this.panelView.setOnLoadEffectExecuted(paramBoolean);
  }
  
  @Override
  public void setPanelView(PanelView paramPanelView)
  {
    // A second call replaces the field but adds another child, and a ScrollView accepts only one
    // child.
    this.panelView = paramPanelView;
    if ((paramPanelView instanceof BorderTarget)) {
      // If the new panel is not a BorderTarget, borderTarget still holds the previous panel's
      // value.
      this.borderTarget = ((BorderTarget)paramPanelView);
    }
    addView((View)paramPanelView);
  }
  
  @Override
  public void setScrollingEnabled(boolean paramBoolean){ this.scrollingEnabled = paramBoolean; }
  
  @Override
  public void setWidthPercentage(float paramFloat)
  {
    this.panelView.setWidthPercentage(paramFloat);
  }
  
  @Override
  public void setxPosition(int paramInt)
  {
    this.panelView.setxPosition(paramInt);
  }
  
  @Override
  public void setyPosition(int paramInt)
  {
    this.panelView.setyPosition(paramInt);
  }
  
  @Override
  public final boolean isLoadEffectExecuted()
  {
    return this.panelView.isLoadEffectExecuted();
  }
}
