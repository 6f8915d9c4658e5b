/*
 * Defines the pieces of a tree walk: a NodeVisitor walks from a root, and a NodeAdapter tells it
 * how to read a node's children and what to do at each node through visit, whose int result steers
 * the walk. ViewGroupAdapter reads an Android view hierarchy, and ViewVisitor builds on it so
 * subclasses only implement visitView. MapVisitor reads a tree of nested maps whose children sit
 * in a list. For each node it decides from the node's flags and the screen's visibility rules
 * whether to mask it, and adds the scaled bounds of masked nodes to the GestureSnapshot's touches.
 * VisitFlags tells the walkers whether to build path strings for visit.
 */
package app.traversal;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.events.EventInfo;
import app.masking.SelectorSettings;

import agent.VisibilityFlags;

import analytics.events.FlutterViewTreeBuilder;
import analytics.events.GestureSnapshot;

import java.util.List;
import java.util.Map;

public interface NodeVisitor<Node> {
  void walk(Node node, NodeAdapter<Node> adapter);
  
  public static abstract class ViewVisitor extends NodeVisitor.ViewGroupAdapter {
    /**
     * Both flags are false, so the TreeTraversal walkers build no paths and pass empty text and
     * description, which visit ignores anyway.
     */
    public final NodeVisitor.VisitFlags flags = new NodeVisitor.VisitFlags(false, false);
    
    public abstract int visitView(View view);
    
    @Override
    public final VisitFlags getFlags() {
      return this.flags;
    }
    
    @Override
    public final SelectorSettings getTextCache() {
      // No text cache settings; TreeTraversal hands this null to its description path builder.
      return null;
    }
    
    @Override
    public final int visit(Object node, String text, String description) {
      return visitView((View)node);
    }
  }
  
  /**
   * In TreeTraversal, includeText turns on the class path cache and includeDescription turns on
   * the text path cache; each built path is then passed to visit as text or description.
   */
  final class VisitFlags {
    public final boolean includeText;
    
    public final boolean includeDescription;
    
    public VisitFlags(boolean includeText, boolean includeDescription) {
      this.includeText = includeText;
      this.includeDescription = includeDescription;
    }
  }
  
  abstract class MapVisitor implements NodeAdapter {
    public final NodeVisitor.VisitFlags flags = new NodeVisitor.VisitFlags(false, false);
    
    /**
     * Returns 0.0 when the key is absent. A present key must map to a Double: another type throws
     * ClassCastException, and a null value throws NullPointerException when unboxed.
     */
    public static double getNumber(String key, Map map) {
      if(map.containsKey(key)) {
        Double value = ((Double) map.get(key)).doubleValue();
        return value.doubleValue();
      } else {
        return 0.0D;
      }
    }
    
    @Override
    public final VisitFlags getFlags() {
      return this.flags;
    }
    
    @Override
    public final SelectorSettings getTextCache() {
      return null;
    }
    
    @Override
    public final Object getChild(int index, Object parent) {
      return (Map) ((List)(((Map) parent).get(""))).get(index);
    }
    
    @Override
    public final int getChildCount2(Object parent) {
      return ((List)(((Map) parent).get(""))).size();
    }
    
    @Override
    public final boolean hasChildren(Object node) {
      Map map = (Map) node;
      // True only when the children entry exists, is a List and is not empty, which guards the
      // unchecked casts in getChild and getChildCount2.
      return map.containsKey("") && map.get("") instanceof java.util.List && !((java.util.List) map.get("")).isEmpty();
    }
    
    /**
     * Decides masking for one map node and works only when this object is a GestureSnapshot,
     * otherwise the cast below throws ClassCastException. Non-sensitive nodes return 1 so their
     * children are walked, or 3 when unmasking applies. Sensitive nodes and isMasking true nodes
     * have their bounds recorded and return 3.
     */
    @Override
    public final int visit(Object node, String text, String description) {
      Map n = (Map) node;
      String type = (String) n.get("");
      double x = getNumber("", n);
      double y = getNumber("", n);
      double width = getNumber("", n);
      double height = getNumber("", n);
      GestureSnapshot visitor = (GestureSnapshot)this;
      boolean containsText = (n.get("isText") != null) ? ((Boolean) n.get("isText")).booleanValue() : false;
      boolean containsIdentifier = (n.get("") != null) ? ((Boolean) n.get("")).booleanValue() : false;

      // The identifier flag wins over the text flag, so a node with both uses prototype view 1.
      // Nodes with neither keep view null and go to the later branches.
      View view = null;
      if (containsIdentifier) {
        view = (View)FlutterViewTreeBuilder.prototypeViews.get(Integer.valueOf(1));
      } else if (containsText) {
        view = (View)FlutterViewTreeBuilder.prototypeViews.get(Integer.valueOf(0));
      }

      EventInfo event = visitor.event;
      if (view != null) {
        VisibilityFlags flags = event.screenInfo.findVisibility(view, null, false);
        if (!flags.isSensitive)
          return 1;
      } else if (n.get("isMasking") instanceof Boolean) {
        if (!((Boolean) n.get("isMasking")).booleanValue())
          return 3;
      } else {
        // Without an identifier the node stays unmasked and its children are still walked.
        if (n.get("") == null)
          return 1;
        String identifier = (String) n.get("");
        FlutterViewTreeBuilder treeBuilder = visitor.treeBuilder;
        // The one shared placeholder group is relabelled for every node, so findVisibility sees
        // this node's identifier as both content description and identifier.
        treeBuilder.placeholderGroup.setContentDescription(identifier);
        FlutterViewTreeBuilder.IdentifiedViewGroup identifierView = treeBuilder.placeholderGroup;
        identifierView.setIdentifier(identifier);
        VisibilityFlags flags = event.screenInfo.findVisibility(identifierView, null, false);
        if (!flags.isSensitive)
          return flags.unmask ? 3 : 1;
      }

      // Reached for a sensitive node or an isMasking true node. The bounds are scaled relative to
      // the snapshot origin and added to touches, and 3 skips the children that this mask already
      // covers.
      Rect rect = FlutterViewTreeBuilder.scaleRect(x, y, width, height, visitor.originX, visitor.originY);
      visitor.touches.add(rect);
      return 3;

    }
  }

  abstract class ViewGroupAdapter implements NodeAdapter {
    public final Object getParentView(Object node) {
      return ((View) node).getParent();
    }

    @Override
    public final Object getChild(int index, Object node) {
      View parent = (View) node;
      // A view that is not a group yields null here and a count of zero below, so a walker asking
      // a leaf for children gets nothing.
      return parent instanceof ViewGroup ? ((ViewGroup) parent).getChildAt(index) : null;
    }

    @Override
    public final int getChildCount2(Object node) {
      View parent = (View) node;
      int count = parent instanceof ViewGroup ? ((ViewGroup) parent).getChildCount() : 0;
      return count;
    }

    @Override
    public final boolean hasChildren(Object node) {
      // Any ViewGroup counts, even one with no children; the walkers then loop zero times.
      return (View) node instanceof ViewGroup;
    }

  }
  
  interface NodeAdapter<Node> {
    VisitFlags getFlags();
    SelectorSettings getTextCache();
    int getChildCount2(Node node);

    Object getChild(int index, Object node);

    boolean hasChildren(Node node);

    // Returns 2 to stop the walk, 3 to skip the node's children, 1 to go on.
    int visit(Object node, String text, String description);


  }
}
