/*
 * Visits views and collects, as ClickableViewInfo entries, the screen-clipped bounds of visible
 * views that qualify. A fully opaque view first removes collected entries lying wholly within its
 * bounds. Views the resolver flags as sensitive are never collected. Others are collected if they
 * are actionable or, once a DatePicker or TimePicker has been seen, if their identifier contains
 * that picker's identifier.
 */
package app.masking;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import agent.VisibilityFlags;
import app.agent.CrashViewProvider;
import app.agent.SensitiveScreenRules;
import app.agent.ViewMasker;
import app.events.ClickableViewInfo;
import app.log2.Logger2;
import app.masking.util.ViewUtils;
import app.traversal.NodeVisitor;

import java.util.ArrayList;

/**
 * Traverses a view tree, collecting the bounds of visible actionable views and of views
 * whose selector contains the selector of a previously visited DatePicker or TimePicker.
 */
public final class ViewScanner
   extends NodeVisitor.ViewGroupAdapter {

   public final CrashViewProvider resolver;
   public final ArrayList collectedRects = new ArrayList();
   public final Rect screenBounds;
   public final SensitiveScreenRules dataSource;
   public final SelectorSettings settings;
   public final NodeVisitor.VisitFlags options;

   public String pickerIdentifier = SelectorSettings.NOT_SET;
   public boolean pickerFound = false;

   public ViewScanner(CrashViewProvider resolver, DisplayMetrics metrics,
         SelectorSettings settings, SensitiveScreenRules dataSource) {
      this.screenBounds = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
      this.resolver = resolver;
      this.settings = settings;
      this.dataSource = dataSource;
      this.options = new NodeVisitor.VisitFlags(true, true);
   }

   @Override
   public int visit(Object node, String identifier, String text) {
      View view = (View) node;
      // Zero is View.VISIBLE, so invisible and gone views change no state.
      boolean isVisible = view.getVisibility() == 0;
      if (isVisible) {
         Rect bounds = ViewUtils.getBounds(view);
         double opacity = view.getAlpha();
         ArrayList rects = this.collectedRects;
         // For example, an opaque view at 0,0 to 100,100 removes an entry at 10,10 to 50,50 but
         // keeps one at 90,90 to 120,120.
         if (opacity == 1.0D && !rects.isEmpty()) {
            ArrayList toRemove = new ArrayList();
            for (Object item : rects) {
               ClickableViewInfo rect = (ClickableViewInfo) item;
               if (bounds.contains(rect.rect)) {
                  toRemove.add(rect);
               }
            }
            rects.removeAll(toRemove);
         }
         // A missing result, or one whose second value is null, counts as not sensitive.
         Pair result = this.resolver.findView(view, dataSource, identifier);
         Logger2 log = ViewMasker.LOG;
         boolean hasResult = result != null && result.second != null;
         if (!hasResult || !((VisibilityFlags) result.second).isSensitive) {
            boolean match = false;
            // Because && binds tighter than ||, this reads as (a picker was seen and the
            // identifier contains its identifier) or the view is actionable.
            if (this.pickerFound && identifier.contains(this.pickerIdentifier) || ViewUtils.isActionable(
                  view)) {
               // intersect clips bounds to the display in place and returns false when they do not
               // overlap, so off-screen views are dropped and stored rectangles stay within the
               // display.
               if (bounds.intersect(this.screenBounds)) {
                  ClickableViewInfo clickable = new ClickableViewInfo(identifier, text, bounds);
                  rects.add(clickable);
               }
            }
            // The picker test runs after collection, so a picker is checked against any earlier
            // picker's identifier and then replaces it for the views that follow.
            if (view instanceof DatePicker || view instanceof TimePicker) {
               match = true;
            }
            if (match) {
               this.pickerFound = true;
               this.pickerIdentifier = identifier;
            }
         }
      }
      return isVisible ? 1 : 3;
   }

   @Override public NodeVisitor.VisitFlags getFlags() {
      return this.options;
   }

   @Override public SelectorSettings getTextCache() {
      return this.settings;
   }
}
