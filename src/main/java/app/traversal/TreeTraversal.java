/*
 * Shared base for DepthFirstWalker and BreadthFirstWalker. walk reads the adapter's VisitFlags,
 * creates fresh class and text path builders, lets the subclass's visitNode run the walk, and then
 * empties both builders. Subclasses call visitChild for each child, which pushes the child onto
 * the enabled builders and hands the resulting paths to the adapter's visit; the subclass must pop
 * them afterwards.
 */
package app.traversal;

import app.masking.PathBuilder;
import app.masking.SelectorSettings;

import java.util.Arrays;

public abstract class TreeTraversal<Node> implements NodeVisitor<Node> {
  public VisitFlags currentFlags;
  public PathBuilder classCache = new PathBuilder.ViewPathBuilder(true, null);
  public PathBuilder textCache = new PathBuilder.ViewPathBuilder(true, null);


  public abstract void visitNode(Node node, NodeAdapter<Node> adapter);

  @Override
  public final void walk(Node root, NodeAdapter<Node> adapter) {
    // The flags must be set before visitNode, because visitChild reads them for every child. The
    // flags and builders are per-instance state, so one instance runs one walk at a time.
    this.currentFlags = adapter.getFlags();
    this.classCache = new PathBuilder.ViewPathBuilder(true, new SelectorSettings(Integer.MAX_VALUE, Arrays.asList("", "class_name")));
    this.textCache = new PathBuilder.ViewPathBuilder(true, adapter.getTextCache());
    visitNode(root, adapter);
    this.classCache.path.setLength(0);
    this.classCache.nodeStack.clear();
    this.textCache.path.setLength(0);
    this.textCache.nodeStack.clear();
  }

  public final int visitChild(Object n, NodeVisitor.NodeAdapter nodeAdapter) {
    if (this.currentFlags.includeText)
      this.classCache.pushNode(n);
    if (this.currentFlags.includeDescription)
      this.textCache.pushNode(n);
    return nodeAdapter.visit(n, (this.currentFlags.includeText ? this.classCache.buildPath() : ""), (this.currentFlags.includeDescription ? this.textCache.buildPath() : ""));
  }
}
