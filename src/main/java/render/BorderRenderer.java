package render;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.collect.BorderDrawer;

/** Draws a view's border (its BorderDrawer's lines) around the bounds on the canvas the view hands it. */
public final class BorderRenderer {
    public final BorderDrawer drawer;
    public final State state = new State();
    public Canvas canvas;
    public RectF bounds;

    public BorderRenderer(BorderDrawer drawer) {
        this.drawer = drawer;
    }

    public void render() {
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        drawer.draw(canvas, bounds.width(), bounds.height());
        canvas.restoreToCount(save);
    }

    /** A border is pending while the drawer has one to draw. */
    public final class State {
        public boolean isPending() {
            return drawer.hasBorder() && canvas != null && bounds != null;
        }
    }
}
