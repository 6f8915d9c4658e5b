package analytics.events;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.events.EventInfo;
import app.traversal.NodeVisitor;

/** Collects the screen areas of a Flutter tree's masked nodes for one event's snapshot. */
public final class GestureSnapshot extends NodeVisitor.ViewVisitor {
    public final EventInfo event;
    public final FlutterViewTreeBuilder treeBuilder;
    public final double originX;
    public final double originY;
    public final List<Rect> touches = new ArrayList<>();

    public GestureSnapshot(EventInfo event, FlutterViewTreeBuilder treeBuilder, double originX, double originY) {
        this.event = event;
        this.treeBuilder = treeBuilder;
        this.originX = originX;
        this.originY = originY;
    }

    /** Android views are walked through: only the tree's nodes are collected. */
    @Override
    public int visitView(View view) {
        return 1;
    }
}
