/*
 * Draws a box border as up to four filled trapezoids. computeRects copies bounds into innerBounds
 * unchanged and into outerBounds shrunk by each side's width, so bounds must be set first.
 * drawBorders then joins matching corners of the two rectangles, which gives diagonal seams at the
 * corners, and needs canvas to be set.
 */
package app.border2;

import android.graphics.PointF;
import android.graphics.RectF;

import app.border.BorderAttributes;

public final class SideBorderPainter extends BorderPainter {
    public final RectF innerBounds = new RectF();
    public final RectF outerBounds = new RectF();

    public SideBorderPainter(BorderAttributes attrs) {
        super(attrs);
    }

    @Override
    public final void computeRects() {
        // innerBounds stays equal to bounds and outerBounds becomes the inset rectangle: for
        // bounds (0,0,100,50) and widths top 2, right 3, bottom 4, left 5, outerBounds ends as
        // (5,2,97,46).
        this.innerBounds.set(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
        this.outerBounds.set(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
        RectF rect = this.outerBounds;
        rect.top += this.borderAttributes.topWidth;
        rect = this.outerBounds;
        rect.right -= this.borderAttributes.rightWidth;
        rect = this.outerBounds;
        rect.bottom -= this.borderAttributes.bottomWidth;
        rect = this.outerBounds;
        rect.left += this.borderAttributes.leftWidth;
    }

    @Override
    public final void drawBorders() {
        // Sides are filled with anti-aliasing off, and it is switched on afterwards, so the shared
        // paint is left anti-aliased for any later drawing.
        this.paint.setAntiAlias(false);
        this.drawTop();
        this.drawRight();
        this.drawBottom();
        this.drawLeft();
        this.paint.setAntiAlias(true);
    }

    public final void drawLeft() {
        // In each side's method a zero or negative width skips the side entirely; a zero color is
        // skipped later in drawSide.
        if (this.borderAttributes.leftWidth > 0.0F) {
            PointQuad quad = new PointQuad();
            quad.corner1 = new PointF(this.innerBounds.left, this.innerBounds.top);
            quad.corner2 = new PointF(this.outerBounds.left, this.outerBounds.top);
            quad.corner3 = new PointF(this.outerBounds.left, this.outerBounds.bottom);
            quad.corner4 = new PointF(this.innerBounds.left, this.innerBounds.bottom);
            PointQuad q = quad;
            this.drawSide(this.borderAttributes.leftColor, q);
        }
    }

    public final void drawBottom() {
        if (this.borderAttributes.bottomWidth > 0.0F) {
            PointQuad quad = new PointQuad();
            quad.corner1 = new PointF(this.innerBounds.left, this.innerBounds.bottom);
            quad.corner2 = new PointF(this.outerBounds.left, this.outerBounds.bottom);
            quad.corner3 = new PointF(this.outerBounds.right, this.outerBounds.bottom);
            quad.corner4 = new PointF(this.innerBounds.right, this.innerBounds.bottom);
            PointQuad q = quad;
            this.drawSide(this.borderAttributes.bottomColor, q);
        }
    }

    public final void drawRight() {
        if (this.borderAttributes.rightWidth > 0.0F) {
            PointQuad quad = new PointQuad();
            quad.corner1 = new PointF(this.innerBounds.right, this.innerBounds.top);
            quad.corner2 = new PointF(this.outerBounds.right, this.outerBounds.top);
            quad.corner3 = new PointF(this.outerBounds.right, this.outerBounds.bottom);
            quad.corner4 = new PointF(this.innerBounds.right, this.innerBounds.bottom);
            PointQuad q = quad;
            this.drawSide(this.borderAttributes.rightColor, q);
        }
    }

    public final void drawTop() {
        if (this.borderAttributes.topWidth > 0.0F) {
            PointQuad quad = new PointQuad();
            // With the rectangles from the computeRects example, the top trapezoid runs from (0,0)
            // and (100,0) on the bounds edge to (5,2) and (97,2) on the inset edge.
            quad.corner1 = new PointF(this.innerBounds.left, this.innerBounds.top);
            quad.corner2 = new PointF(this.outerBounds.left, this.outerBounds.top);
            quad.corner3 = new PointF(this.outerBounds.right, this.outerBounds.top);
            quad.corner4 = new PointF(this.innerBounds.right, this.innerBounds.top);
            PointQuad q = quad;
            this.drawSide(this.borderAttributes.topColor, q);
        }
    }
}
