package analytics.events;

import android.graphics.Rect;

import java.util.List;

import app.events.EventInfo;
import app.traversal.NodeVisitor;

/**
 * Collects the screen areas of a Flutter tree's masked nodes for one event's snapshot; the
 * node's rect is scaled by originX/originY (the snapshot's scale).
 */
public final class GestureSnapshot extends NodeVisitor.MapVisitor {
    public final FlutterViewTreeBuilder treeBuilder;
    public final EventInfo event;
    public final List<Rect> touches;
    public final float originX;
    public final float originY;

    public GestureSnapshot(FlutterViewTreeBuilder treeBuilder, EventInfo event, List<Rect> touches, float originX, float originY) {
        this.treeBuilder = treeBuilder;
        this.event = event;
        this.touches = touches;
        this.originX = originX;
        this.originY = originY;
    }
}
