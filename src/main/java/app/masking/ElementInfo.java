/*
 * Records a view's rectangle and text, together with the visibility flags passed in. For visible
 * text views whose flags have a group, it also records text styling. fromView chooses the
 * rectangle from one of three sources. It builds a TextInfo only when the text is non-empty, the
 * flags are present with hasGroup true, and the view is shown on screen. Equality and hash code
 * use only the rectangle and the text, so elements that differ only in flags or styling count as
 * equal.
 */
package app.masking;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import agent.VisibilityFlags;
import app.events.TextInfo;
import app.log2.Logger2;
import app.masking.util.ViewUtils;
import unnamed.MessageUtils;

public final class ElementInfo {
   public final Rect bounds;
   public final String text;
   public final VisibilityFlags nodeInfo;
   public final TextInfo textInfo;

   public ElementInfo(Rect bounds, String text, VisibilityFlags nodeInfo,
         TextInfo textInfo) {
      this.bounds = bounds;
      this.text = text;
      this.nodeInfo = nodeInfo;
      this.textInfo = textInfo;
   }

   /**
    * The rectangle comes from ViewUtils.getBounds when useViewBounds is set, otherwise from a
    * VisibleElement's own visible bounds, otherwise from getGlobalVisibleRect. When
    * getGlobalVisibleRect returns false and fillWhenHidden is set, fillScreenBounds fills the
    * rectangle instead.
    */
   public static ElementInfo fromView(View view, VisibilityFlags nodeInfo,
         boolean useViewBounds, boolean fillWhenHidden) {
      Logger2 logger = ViewUtils.LOG;
      TextInfo textInfo = null;
      CharSequence chars = view instanceof TextView ? ((TextView) view).getText() : null;
      String viewText = chars != null ? chars.toString() : null;
      Rect rect;
      if (useViewBounds) {
         rect = ViewUtils.getBounds(view);
      } else if (view instanceof VisibleElement) {
         rect = ((VisibleElement) view).getVisibleBounds();
      } else {
         rect = new Rect();
         // A null view is left with an empty Rect.
         if (view != null && !view.getGlobalVisibleRect(rect) && fillWhenHidden) {
            ViewUtils.fillScreenBounds(view, rect);
         }
      }
      if (!TextUtils.isEmpty(viewText) && nodeInfo != null && nodeInfo.hasGroup() && ViewUtils.isShownOnScreen(
            view)) {
         // viewText can only be non-empty for a TextView, so this cast does not fail here.
         TextView textView = (TextView) view;
         if (textView != null) {
            Integer textColor = textView.getCurrentTextColor();
            Integer lineCount = textView.getLineCount();
            Integer textSize = Math.round(textView.getTextSize());
            int textAlignment = textView.getTextAlignment();
            String alignment;
            // Alignment 3 or 6 gives right, 4 gives center and any other value gives left. Value 1
            // defers to gravity, where 1 or 17 give center, 5 or 8388613 give right, and any other
            // value gives left, including a gravity with extra bits set.
            if (textAlignment != 1) {
               alignment =
                     (textAlignment == 6 || textAlignment == 3) ? "right"
                           : textAlignment != 4 ? "left" : "center";
            } else {
               int gravity = textView.getGravity();
               alignment = (gravity == 1 || gravity == 17) ? "center"
                     : (gravity == 5 || gravity == 8388613)
                     ? "right"
                     : "left";
            }
            textInfo = new TextInfo(viewText, textColor, lineCount, textSize, rect, alignment);
         }
         // isRender is true exactly when the flags carry a selector, and that selector is also
         // stored as the transformation.
         TextInfo info = textInfo;
         String transformation = nodeInfo.selector;
         info.isRender = !(transformation == null);
         info.transformation = transformation;
      }
      return new ElementInfo(rect, viewText, nodeInfo, textInfo);
   }

   @Override public boolean equals(Object obj) {
      if (!(obj instanceof ElementInfo)) {
         return false;
      }
      ElementInfo elementInfo = (ElementInfo) obj;
      return this.bounds.equals(elementInfo.bounds) && TextUtils.equals(this.text, elementInfo.text);
   }

   @Override public int hashCode() {
      // Hashes the text of the bounds followed by the text. Equal bounds and equal text, including
      // both null, give the same string, which keeps the hash consistent with equals.
      StringBuilder sb = MessageUtils.newStringBuilder("");
      sb.append(this.bounds);
      sb.append(this.text);
      return sb.toString().hashCode();
   }
}
