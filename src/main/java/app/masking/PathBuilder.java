/*
 * Keeps a stack of view records while a traversal pushes and pops views, and turns the stack into
 * a selector path string on demand. pushNode pushes one record per view, holding the resolved
 * anchor name, the key that produced it, the index among earlier same-class siblings, and whether
 * the parent is list-like. popNode removes the latest record. buildPath walks the records with the
 * most recently pushed first, or the oldest first when reverseOrder is set. It omits nodes and
 * indices according to how many non-class anchors the path holds.
 */
package app.masking;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.core.ConfigurationProcessor;
import app.masking.util.ViewUtils;

/**
 * Builds a selector path string for a node in the view tree from a stack of pushed nodes,
 * like: {@code parent[0]>child[1]>leaf[0]}
 * <p>
 * Each node is named by the first non-empty anchor from a configurable priority list
 * ("id", "hint", "content_description", "class_name"). When the path holds at least
 * {@link #anchorCount} anchors other than class names, class-name nodes that are not
 * list-like are left out, except for the last one.
 */
public abstract class PathBuilder<Node> {
   public static final int[] DIGIT_LIMITS =
         new int[] {9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE};

   public final ArrayDeque<PathNode> nodeStack;
   public final StringBuilder path;
   public final boolean includeIndices;
   public final boolean anchorsOnly;
   public final boolean reverseOrder;
   public int anchorCount;
   public List<String> anchorPriority;

   /**
    * Settings, when given, replace both defaults outright. A minimum below 1, or a priority list
    * rejected by isNullOrEmpty, throws IllegalArgumentException.
    */
   public PathBuilder(boolean reverse, SelectorSettings settings) {
      this.nodeStack = new ArrayDeque<>();
      this.path = new StringBuilder(4000);
      this.anchorCount = 1;
      this.anchorPriority =
            Arrays.asList("id", "hint", "content_description", "class_name");
      if (settings != null) {
         anchorCount = settings.minimumAnchorsInPath;
         anchorPriority = settings.anchorsPriority;
      }
      if (anchorCount < 1) {
         throw new IllegalArgumentException("minimum Anchors In Path must be >= 1");
      }
      if (ConfigurationProcessor.isNullOrEmpty(anchorPriority)) {
         throw new IllegalArgumentException("anchor priority list must contain at least 1 anchor");
      }
      // includeIndices is fixed false and anchorsOnly true, so buildPath always rebuilds the
      // string from the stack.
      this.includeIndices = false;
      this.anchorsOnly = true;
      this.reverseOrder = reverse;
   }

   public final String buildPath() {
      // When the path is composed while pushing nodes, clean it up and return it.
      if (this.includeIndices && this.path.length() > 0) {
         if (endsWithSeparator()) {
            this.path.setLength(this.path.length() - 1);
         }
         return this.path.toString();
      }
      ArrayDeque nodeDeque = this.nodeStack;
      // Determine whether anchors are built into the path or not
      boolean isReverse = this.reverseOrder;
      boolean anchoredPath = false;
      // Counts non-class_name keys, skipping the node that ends up last in the path. The counting
      // runs in the opposite direction to the build, so the first node it visits is the path's
      // last node.
      if (this.anchorsOnly && !nodeDeque.isEmpty()) {
         int anchorCount = 0;
         // the first node is not counted
         Iterator<PathNode> iter = (isReverse) ? nodeDeque.iterator() : nodeDeque.descendingIterator();
         iter.next();
         while (iter.hasNext()) {
            PathNode node = iter.next();
            if (!"class_name".equalsIgnoreCase(node.key)) {
               anchorCount++;
            }
         }
         // Example with reverseOrder set and a stack, oldest first, of FrameLayout (class_name,
         // index 0), login (id, index 0) and Button (class_name, index 2). Skipping Button leaves
         // one id anchor, and 1 >= 1 makes the path anchored.
         anchoredPath = anchorCount >= this.anchorCount;
      }
      StringBuilder pathBuilder = this.path;
      pathBuilder.setLength(0);
      Iterator<PathNode> iter;
      iter = (isReverse) ? nodeDeque.descendingIterator() : nodeDeque.iterator();
      while (iter.hasNext()) {
         PathNode node = iter.next();
         // in an anchored path, class-name nodes are skipped unless list-like or last
         if (this.anchorsOnly && anchoredPath && iter.hasNext() && "class_name".equalsIgnoreCase(node.key) && !node.anchor) {
            continue;
         }
         pathBuilder.append(node.name);
         // In an anchored path only class_name or anchor-flagged nodes keep their index. The
         // example therefore yields login>Button[2], with Button as the last node keeping its
         // index.
         if (!this.anchorsOnly || !anchoredPath || "class_name".equalsIgnoreCase(node.key) || node.anchor) {
            pathBuilder.append("[").append(node.index).append("]");
         }
         if (iter.hasNext()) {
            pathBuilder.append(">");
         }
      }
      return pathBuilder.toString();
   }

   public final boolean endsWithSeparator() {
      return this.path.length() > 0 && '>' == this.path.charAt(this.path.length() - 1);
   }

   /**
    * Removes the most recent record; an empty stack is left unchanged.
    */
   public final void popNode() {
      ArrayDeque<PathNode> nodeStack = this.nodeStack;
      if (!nodeStack.isEmpty()) {
         PathNode node = nodeStack.pop();
         if (this.includeIndices) {
            int charCount = node.name.length() + 1 + 1;
            int input = node.index;
            int index = 0;
            int limit;
            do {
               limit = DIGIT_LIMITS[index++];
            } while (input > limit);
            charCount += index;
            if (endsWithSeparator()) {
               charCount++;
            }
            this.path.setLength(this.path.length() - charCount);
         }
      }
   }

   public final void pushNode(Node node) {
      if (node != null) {
         PathNode ninja;
         int nodeIndex = -1;
         String resolvedName = null;
         String stringKey = null;
         // Takes the first key in priority order that yields a non-empty name. If no key does, the
         // name stays null and stringKey holds the last key tried. Unknown or empty keys yield
         // nothing.
         for (String key : this.anchorPriority) {
            stringKey = key;
            resolvedName = null;
            if (!TextUtils.isEmpty(key)) {
               switch (key.toLowerCase()) {
                  case "class_name":
                     resolvedName = (node).getClass().getSimpleName();
                     break;
                  case "id":
                     resolvedName = ViewUtils.getResourceEntryName((View) node);
                     break;
                  case "content_description":
                     CharSequence contentDesc = ((View) node).getContentDescription();
                     if (!TextUtils.isEmpty(contentDesc)) {
                        resolvedName = contentDesc.toString();
                     }
                     break;
                  case "hint":
                     if (node instanceof TextView) {
                        CharSequence hint = ((TextView) node).getHint();
                        if (!TextUtils.isEmpty(hint)) {
                           resolvedName = hint.toString();
                        }
                     }
                     break;
                  default:
                     break;
               }
            }
            if (!TextUtils.isEmpty(resolvedName)) {
               break;
            }
         }
         String debugAnchorValue = resolvedName;
         // index among the preceding siblings of the same class
         View view = (View) node;
         ViewParent parIterator = view.getParent();
         if (parIterator instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parIterator;
            int i = 0;
            for (int j = 0; j < viewGroup.getChildCount(); j++) {
               View child = viewGroup.getChildAt(j);
               if (child.equals(view)) {
                  break;
               }
               if (child.getClass().equals(((View) node).getClass())) {
                  i++;
               }
            }
            nodeIndex = i;
         }
         ViewParent iterator = view.getParent();
         boolean isListLike = false;
         if (iterator instanceof ViewGroup) {
            isListLike = ViewUtils.isListLike((ViewGroup) iterator);
         }
         // The list-like flag of the parent is passed as the record's fourth argument, which
         // buildPath reads as the anchor flag.
         ninja = new PathNode(debugAnchorValue, stringKey, nodeIndex, isListLike);
         this.nodeStack.push(ninja);
         if (this.includeIndices) {
            StringBuilder pathBuilder = this.path;
            // append separator before adding new fragment (except for first node)
            if (pathBuilder.length() > 0 && !endsWithSeparator()) {
               pathBuilder.append(">");
            }
            pathBuilder.append(debugAnchorValue).append("[").append(nodeIndex).append("]").append(">");
         }
      }
   }

   public static final class ViewPathBuilder
         extends PathBuilder<View> {
      public ViewPathBuilder(boolean reverse, SelectorSettings settings) {
         super(reverse, settings);
      }
   }
}
