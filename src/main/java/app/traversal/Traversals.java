/*
 * Supplies the walk strategies that drive a NodeVisitor.NodeAdapter over a tree. DepthFirstWalker
 * and BreadthFirstWalker extend TreeTraversal, which builds path strings for each visited child.
 * RecursiveWalker walks view groups from the last child to the first, and ParentWalker climbs from
 * a view through its ancestors. Each strategy reacts to visit results the same way: 2 stops
 * everything and 3 skips the node's children. ViewMatcher is a ViewVisitor that stops a walk at
 * the first view its checker accepts.
 */
package app.traversal;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.a1_2;

import telemetry.ActivityStateListener;

import java.util.LinkedList;
import java.util.Map;

public final class Traversals<Node> {
  public static Traversals<View> viewTraversal;
  
  public static Traversals<Map<String, Object>> mapTraversal;
  
  /**
   * Lazily creates one shared instance. ViewMatcher is an inner class, so creating one needs such
   * an instance.
   */
  public static Traversals<View> forViews() {
    if (viewTraversal == null)
      viewTraversal = new Traversals<>();
    return viewTraversal;
  }
  
  public static final class DepthFirstWalker<Node> extends TreeTraversal<Node> {
    @Override
    public final void visitNode(Node root, NodeVisitor.NodeAdapter<Node> adapter) {
      walkChildren(root, adapter);
    }
    
    /**
     * Pre-order walk in which each child is visited before its subtree. For a root A with children
     * B (which has child C) and D, visit sees B, C, D, and while C is visited the caches still
     * hold B. Returns 2 when the node has no children or a visit asked to stop. A stop climbs out
     * of every recursion level without popping, which leaves TreeTraversal.walk to clear the
     * caches.
     */
    public final int walkChildren(Object n, NodeVisitor.NodeAdapter nodeAdapter) {
      if (!nodeAdapter.hasChildren(n))
        return 2;
      int count = nodeAdapter.getChildCount2(n);
      for (int i = 0; i < count; i++) {
        Object child = nodeAdapter.getChild(i, n);
        if (child != null) {
          int result = visitChild(child, nodeAdapter);
          if (result == 2)
            return result;
          if (result != 3 && nodeAdapter.hasChildren(child)) {
            int depthResult = walkChildren(child, nodeAdapter);
            if (depthResult == 2)
              return depthResult;
          }
        }
        // Pops the entry that visitChild pushed for this child, once its subtree is done.
        if (this.currentFlags.includeText)
          this.classCache.popNode();
        if (this.currentFlags.includeDescription)
          this.textCache.popNode();
      }
      return 1;
    }
  }
  
  public static final class RecursiveWalker<Node> implements NodeVisitor<Node> {
    /**
     * Visits only descendants, never the root, and returns 2 at once when the root is not a
     * ViewGroup.
     */
    public static int walkViews(Object view, NodeVisitor.ViewGroupAdapter adapter) {
      if (!((View) view instanceof ViewGroup))
        return 2;
      // Runs from the last child index down to 0, entering each child's subtree before its earlier
      // siblings.
      for (int i = adapter.getChildCount2(view) - 1; i >= 0; i--) {
        Object child = adapter.getChild(i, view);
        int visitResult = adapter.visit(child, null, null);
        if (visitResult == 2)
          return visitResult;
        if (visitResult != 3)
          if ((View) child instanceof ViewGroup) {
            int childResult = walkViews(child, adapter);
            if (childResult == 2)
              return childResult;
          } else {
            continue;
          }
      }
      return 1;
    }
    
    @Override
    public final void walk(Node root, NodeVisitor.NodeAdapter<Node> adapter) {
      // The adapter must be a ViewGroupAdapter or the cast throws ClassCastException.
      walkViews(root, (NodeVisitor.ViewGroupAdapter)adapter);
    }
  }
  
  public static final class BreadthFirstWalker<Node> extends TreeTraversal<Node> {
    @Override
    public final void visitNode(Node root, NodeVisitor.NodeAdapter<Node> adapter) {
      // A root without children produces no visits; the root itself is never visited.
      if (!adapter.hasChildren(root))
        return;
      LinkedList<Object> queue = new LinkedList<>();
      queue.add(root);
      boolean isFirst = true;
      while (!queue.isEmpty()) {
        Object current = queue.poll();
        if (current == null)
          continue;
        // Every polled node except the root is pushed before its children are visited. Each
        // child's path therefore covers the polled parent and the child itself, because deeper
        // ancestors were popped when their own turn ended.
        if (!isFirst) {
          if (this.currentFlags.includeText)
            this.classCache.pushNode(current);
          if (this.currentFlags.includeDescription)
            this.textCache.pushNode(current);
        } else {
          isFirst = false;
        }
        int count = adapter.getChildCount2((Node) current);
        for (int i = 0; i < count; i++) {
          Object child = adapter.getChild(i, current);
          int result = visitChild(child, adapter);
          if (result == 2)
            return;
          // Only children that did not return 3 and that have children are queued, so skipped
          // subtrees are never reached.
          if (result != 3 && adapter.hasChildren((Node) child))
            queue.add(child);
          if (this.currentFlags.includeText)
            this.classCache.popNode();
          if (this.currentFlags.includeDescription)
            this.textCache.popNode();
        }
        // the node pushed above (the root is not, and a pop of an empty cache does nothing)
        if (this.currentFlags.includeText)
          this.classCache.popNode();
        if (this.currentFlags.includeDescription)
          this.textCache.popNode();
      }
    }
  }
  
  public static final class ParentWalker<Node> implements NodeVisitor<Node> {
    @Override
    public final void walk(Node root, NodeVisitor.NodeAdapter<Node> adapter) {
      // Unlike the other walkers, this one visits the root first.
      if (root == null)
        return;
      int rootResult = adapter.visit(root, null, null);
      if (rootResult == 2)
        return;
      Object current = root;
      while (true) {
        // Climbs until the parent is null, is not a View, is the node itself, or its visit returns
        // 2; a result of 3 has no effect here. The adapter must be a ViewGroupAdapter.
        Object parent = ((NodeVisitor.ViewGroupAdapter)adapter).getParentView(current);
        if (parent == null)
          break;
        if (!(parent instanceof View))
          break;
        if (parent == current)
          break;
        if (adapter.visit(parent, null, null) == 2)
          break;
        current = parent;
      }
    }
  }

  public final class ViewMatcher extends NodeVisitor.ViewVisitor {
    public final ActivityStateListener<View> source;

    public boolean matched;

    public ViewMatcher(a1_2 checker) {
      this.source = checker;
    }

    @Override
    public final int visitView(View view) {
      // Stores the boolean from the checker's f call, and true returns 2 to end the walk. After a
      // walk that stopped early, matched is true.
      return (this.matched = ((a1_2) this.source).f(view)) ? 2 : 1;
    }
  }
}
