/*
 * Paints a box border with rounded corners, where each side can have its own width and color.
 * computeRects must run before drawBorders. It caps the corner radii, builds the outer rounded
 * rectangle and an inner one inset by the side widths, and finds the four points on the inner
 * curve that split adjacent sides. It then clips the canvas to the outer shape. drawBorders clips
 * to the ring between the two paths and passes drawSide one four-point quad per side, reaching
 * from the outer corners to those split points. The paths, rects and inner radii are reused fields
 * that each computeRects call rewrites.
 */
package app.border2;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import app.border.BorderAttributes;

public final class RoundedCornerShape extends BorderPainter {
    public final Path outerPath = new Path();
    public final Path innerPath = new Path();
    public final RectF outerBounds = new RectF();
    public final RectF innerBounds = new RectF();
    /**
     * Inner corner radii, an x and a y per corner. buildInnerPath fills them and the update corner
     * methods read them.
     */
    public final CornerPoints cornerPoints = new CornerPoints();
    /**
     * Inner ends of the lines that split adjacent sides. Each update method resets its point to
     * the square inner corner and may move it onto the inner curve. The draw methods use these
     * points as the inner corners of each side's quad.
     */
    public PointF topLeftCorner = new PointF();
    public PointF topRightCorner = new PointF();
    public final PointF bottomLeftCorner = new PointF();
    public PointF bottomRightCorner = new PointF();

    public RoundedCornerShape(BorderAttributes borderAttributes) {
        super(borderAttributes);
    }

    // Intersects the line through (innerStartX, innerStartY) and (innerEndX, innerEndY) with the ellipse
    // inscribed in the given rect and writes the left-hand solution to out, unless it is undefined.
    public static void computeIntersection(double startX, double startY, double endX, double endY, double innerStartX, double innerStartY, double innerEndX, double innerEndY, PointF out) {
        // Works in coordinates centered on the ellipse, so the ellipse is x²/w² + y²/h² = 1, with
        // w and h the half sizes computed below.
        double rectCenterX = (startX + endX) / (double) 2;
        double rectCenterY = (startY + endY) / (double) 2;
        double lineStartX = innerStartX - rectCenterX;
        double lineStartY = innerStartY - rectCenterY;
        double rectHalfWidth = Math.abs(endX - startX) / (double) 2;
        double rectHalfHeight = Math.abs(endY - startY) / (double) 2;
        // Equals (innerEndY - innerStartY) / (innerEndX - innerStartX), so equal x values make it
        // infinite or NaN.
        double slope = (innerEndY - rectCenterY - lineStartY) / (innerEndX - rectCenterX - lineStartX);
        double yIntercept = lineStartY - slope * lineStartX;
        // Substituting y = slope·x + yIntercept into the ellipse gives a·x² + b·x − c = 0, so c
        // here is the negated constant term.
        double a = (rectHalfWidth * rectHalfWidth) * (slope * slope) + rectHalfHeight * rectHalfHeight;
        double b = 2 * (rectHalfWidth * rectHalfWidth) * yIntercept * slope;
        double c = -(rectHalfWidth * rectHalfWidth) * (yIntercept * yIntercept - rectHalfHeight * rectHalfHeight);
        double sqrt = Math.sqrt(Math.pow(b / (2 * a), 2) + c / a);
        // Takes the smaller root and shifts it back, which is the intersection with the lower x.
        // Example: rect (0,0)-(20,20) and a line through (0,0) and (10,10) give slope 1,
        // yIntercept 0, a 200, b 0, c 10000 and sqrt about 7.07, so x and y are about 2.93, the
        // circle point facing the top-left.
        double xLow = -b / (2 * a) - sqrt + rectCenterX;


        double cornerX = xLow;
        double cornerY = slope * (cornerX - rectCenterX) + yIntercept + rectCenterY;
        // A vertical line or a negative discriminant makes these NaN, and then out keeps the point
        // the caller set before the call.
        if (!Double.isNaN(cornerX) && !Double.isNaN(cornerY)) {
            out.x = (float) cornerX;
            out.y = (float) cornerY;
        }
    }

    @Override
    public final void computeRects() {
        // Order matters here. The radii are capped before either path reads them, and the corner
        // updates read innerBounds and cornerPoints, which buildInnerPath writes.
        clampCornerRadii();
        buildOuterPath();
        buildInnerPath();
        updateTopLeftCorner();
        updateTopRightCorner();
        updateBottomRightCorner();
        updateBottomLeftCorner();
        // Leaves the canvas clipped to the outer shape, since nothing in this method saves or
        // restores around the clip.
        canvas.clipPath(outerPath);
    }

    @Override
    public final void drawBorders() {
        // The save and restore keep the ring clip below from lasting past the border drawing.
        canvas.save();
        canvas.clipPath(outerPath, Region.Op.INTERSECT);
        // The two clips together leave only the ring between the outer and inner shapes, so the
        // quads, which reach the outer corners, paint only the border band.
        canvas.clipPath(innerPath, Region.Op.DIFFERENCE);
        drawTopEdge();
        drawLeftEdge();
        drawBottomEdge();
        drawRightEdge();
        canvas.restore();
    }

    /**
     * Moves the bottom-left split point onto the inner corner's ellipse, along the line from the
     * outer bottom-left corner toward the inner rect corner.
     */
    public final void updateBottomLeftCorner() {
        // The square inner corner stays when either inner radius is zero or the intersection comes
        // out NaN.
        bottomLeftCorner.x = innerBounds.left;
        bottomLeftCorner.y = innerBounds.bottom;
        float innerRectBottom = innerBounds.bottom;
        // When the bottom width is zero the two line ends would share a y, so the end is raised by
        // 0.1 to keep the line off the level of the outer edge.
        if (borderAttributes.bottomWidth == 0.0F)
            innerRectBottom = innerBounds.bottom - 0.1F;
        if (!(cornerPoints.bottomLeft.x > 0) || !(cornerPoints.bottomLeft.y > 0)) {
            // no op
        } else {
            // The ellipse's rect measures 2·rx by 2·ry and hangs from the inner bottom-left
            // corner. The line's x end is held at least 0.1.
            computeIntersection(innerBounds.left,
                    innerBounds.bottom - (2 * cornerPoints.bottomLeft.y),
                    innerBounds.left + (2 * cornerPoints.bottomLeft.x),
                    innerBounds.bottom,
                    outerBounds.left,
                    outerBounds.bottom,
                    Math.max(innerBounds.left, 0.1F),
                    innerRectBottom,
                    bottomLeftCorner);
        }
    }


    /**
     * Same steps at the bottom-right corner, moving the end point 0.1 inward on each axis whose
     * side width is zero.
     */
    public final void updateBottomRightCorner() {
        bottomRightCorner.x = innerBounds.right;
        bottomRightCorner.y = innerBounds.bottom;
        float innerRectRight = innerBounds.right;
        if (borderAttributes.rightWidth == 0.0F)
            innerRectRight = innerBounds.right - 0.1F;
        float innerRectBottom = innerBounds.bottom;
        if (borderAttributes.bottomWidth == 0.0F)
            innerRectBottom = innerBounds.bottom - 0.1F;
        if (!(cornerPoints.bottomRight.x > 0) || !(cornerPoints.bottomRight.y > 0)) {
            // no op
        } else {
            computeIntersection(innerBounds.right - (2 * cornerPoints.bottomRight.x),
                    innerBounds.bottom - (2 * cornerPoints.bottomRight.y),
                    innerBounds.right,
                    innerBounds.bottom,
                    outerBounds.right,
                    outerBounds.bottom,
                    innerRectRight,
                    innerRectBottom,
                    bottomRightCorner);
        }
    }

    /**
     * The line end is held at least 0.1 on both axes. With zero widths and bounds at the origin,
     * the line then runs from (0,0) to (0.1,0.1) and has slope 1 instead of no defined slope.
     */
    public final void updateTopLeftCorner() {
        topLeftCorner.x = innerBounds.left;
        topLeftCorner.y = innerBounds.top;
        if (!(cornerPoints.topLeft.x > 0) || !(cornerPoints.topLeft.y > 0)) {
            // no op
        } else {
            computeIntersection(innerBounds.left,
                    innerBounds.top,
                    innerBounds.left + (2 * cornerPoints.topLeft.x),
                    innerBounds.top + (2 * cornerPoints.topLeft.y),
                    outerBounds.left,
                    outerBounds.top,
                    Math.max(innerBounds.left, 0.1F),
                    Math.max(innerBounds.top, 0.1F),
                    topLeftCorner);
        }
    }

    /**
     * Top-right counterpart: the x end moves 0.1 inward when the right width is zero, and the y
     * end is held at least 0.1.
     */
    public final void updateTopRightCorner() {
        topRightCorner.x = innerBounds.right;
        topRightCorner.y = innerBounds.top;
        float innerRectRight = innerBounds.right;
        if (borderAttributes.rightWidth == 0.0F)
            innerRectRight = innerBounds.right - 0.1F;
        if (!(cornerPoints.topRight.x > 0) || !(cornerPoints.topRight.y > 0)) {
            // no op
        } else {
            computeIntersection(innerBounds.right - (2 * cornerPoints.topRight.x),
                    innerBounds.top,
                    innerBounds.right,
                    innerBounds.top + (2 * cornerPoints.topRight.y),
                    outerBounds.right,
                    outerBounds.top,
                    innerRectRight,
                    Math.max(innerBounds.top, 0.1F),
                    topRightCorner);
        }
    }

    /**
     * Insets the bounds by each side's width and sets each inner radius to the outer radius minus
     * the adjacent width, floored at zero, so the inner corners can be elliptical. Example:
     * topLeftRadius 20, leftWidth 5 and topWidth 8 give inner radii x 15 and y 12.
     */
    public final void buildInnerPath() {
        innerPath.reset();
        innerBounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        innerBounds.top += borderAttributes.topWidth;
        innerBounds.right -= borderAttributes.rightWidth;
        innerBounds.bottom -= borderAttributes.bottomWidth;
        innerBounds.left += borderAttributes.leftWidth;
        cornerPoints.topLeft.x = Math.max(borderAttributes.topLeftRadius - borderAttributes.leftWidth, 0);
        cornerPoints.topLeft.y = Math.max(borderAttributes.topLeftRadius - borderAttributes.topWidth, 0);
        cornerPoints.topRight.x = Math.max(borderAttributes.topRightRadius - borderAttributes.rightWidth, 0);
        cornerPoints.topRight.y = Math.max(borderAttributes.topRightRadius - borderAttributes.topWidth, 0);
        cornerPoints.bottomRight.x = Math.max(borderAttributes.bottomRightRadius - borderAttributes.rightWidth, 0);
        cornerPoints.bottomRight.y = Math.max(borderAttributes.bottomRightRadius - borderAttributes.bottomWidth, 0);
        cornerPoints.bottomLeft.x = Math.max(borderAttributes.bottomLeftRadius - borderAttributes.leftWidth, 0);
        cornerPoints.bottomLeft.y = Math.max(borderAttributes.bottomLeftRadius - borderAttributes.bottomWidth, 0);

        // Path.addRoundRect reads x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left.
        float[] innerRadii = new float[8];
        innerRadii[0] = cornerPoints.topLeft.x;
        innerRadii[1] = cornerPoints.topLeft.y;
        innerRadii[2] = cornerPoints.topRight.x;
        innerRadii[3] = cornerPoints.topRight.y;
        innerRadii[4] = cornerPoints.bottomRight.x;
        innerRadii[5] = cornerPoints.bottomRight.y;
        innerRadii[6] = cornerPoints.bottomLeft.x;
        innerRadii[7] = cornerPoints.bottomLeft.y;
        innerPath.addRoundRect(innerBounds, innerRadii, Path.Direction.CW);
    }

    /**
     * The outer shape is the bounds with circular corners, using the same radius on both axes.
     */
    public final void buildOuterPath() {
        outerPath.reset();
        outerBounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        float[] cornersArray = new float[8];
        cornersArray[0] = borderAttributes.topLeftRadius;
        cornersArray[1] = borderAttributes.topLeftRadius;
        cornersArray[2] = borderAttributes.topRightRadius;
        cornersArray[3] = borderAttributes.topRightRadius;
        cornersArray[4] = borderAttributes.bottomRightRadius;
        cornersArray[5] = borderAttributes.bottomRightRadius;
        cornersArray[6] = borderAttributes.bottomLeftRadius;
        cornersArray[7] = borderAttributes.bottomLeftRadius;
        outerPath.addRoundRect(outerBounds, cornersArray, Path.Direction.CW);

    }

    /**
     * Skipped unless the width is above zero. The quad runs from the outer bottom-left through
     * both bottom split points to the outer bottom-right.
     */
    public final void drawBottomEdge() {
        if (!(borderAttributes.bottomWidth > 0)) {
            // no op
        } else {
            PointQuad fanQuad = new PointQuad();
            fanQuad.corner1 = new PointF(outerBounds.left, outerBounds.bottom);
            fanQuad.corner2 = new PointF(bottomLeftCorner.x, bottomLeftCorner.y);
            fanQuad.corner3 = new PointF(bottomRightCorner.x, bottomRightCorner.y);
            fanQuad.corner4 = new PointF(outerBounds.right, outerBounds.bottom);
            drawSide(borderAttributes.bottomColor, fanQuad);
        }
    }

    /**
     * Skipped unless the width is above zero. The quad spans the outer left edge and the two left
     * split points.
     */
    public final void drawLeftEdge() {
        if (!(borderAttributes.leftWidth > 0)) {
            // no op
        } else {
            PointQuad fanQuad = new PointQuad();
            fanQuad.corner1 = new PointF(outerBounds.left, outerBounds.top);
            fanQuad.corner2 = new PointF(topLeftCorner.x, topLeftCorner.y);
            fanQuad.corner3 = new PointF(bottomLeftCorner.x, bottomLeftCorner.y);
            fanQuad.corner4 = new PointF(outerBounds.left, outerBounds.bottom);
            drawSide(borderAttributes.leftColor, fanQuad);
        }
    }

    /**
     * Skipped unless the width is above zero. The quad spans the outer right edge and the two
     * right split points.
     */
    public final void drawRightEdge() {
        if (!(borderAttributes.rightWidth > 0)) {
            // no op
        } else {
            PointQuad edgeQuad = new PointQuad();
            edgeQuad.corner1 = new PointF(outerBounds.right, outerBounds.top);
            edgeQuad.corner2 = new PointF(topRightCorner.x, topRightCorner.y);
            edgeQuad.corner3 = new PointF(bottomRightCorner.x, bottomRightCorner.y);
            edgeQuad.corner4 = new PointF(outerBounds.right, outerBounds.bottom);
            this.drawSide(borderAttributes.rightColor, edgeQuad);
        }
    }

    /**
     * Skipped unless the width is above zero. The quad spans the outer top edge and the two top
     * split points.
     */
    public final void drawTopEdge() {
        if (!(borderAttributes.topWidth > 0)) {
            // no op
        } else {
            PointQuad edgeQuad = new PointQuad();
            edgeQuad.corner1 = new PointF(outerBounds.left, outerBounds.top);
            edgeQuad.corner2 = new PointF(topLeftCorner.x, topLeftCorner.y);
            edgeQuad.corner3 = new PointF(topRightCorner.x, topRightCorner.y);
            edgeQuad.corner4 = new PointF(outerBounds.right, outerBounds.top);
            this.drawSide(borderAttributes.topColor, edgeQuad);
        }
    }

    /**
     * Caps each radius at half the smaller of bounds.bottom and bounds.right, writing the result
     * back into the shared attributes. These are coordinates, so they equal height and width only
     * when bounds start at the origin. Example: bounds (0,0,200,100) cap every radius at 50.
     */
    public final void clampCornerRadii() {
        float maxRadius = Math.min(bounds.bottom, bounds.right) / 2f;
        borderAttributes.topLeftRadius = Math.min(borderAttributes.topLeftRadius, maxRadius);
        borderAttributes.topRightRadius = Math.min(borderAttributes.topRightRadius, maxRadius);
        borderAttributes.bottomRightRadius = Math.min(borderAttributes.bottomRightRadius, maxRadius);
        borderAttributes.bottomLeftRadius = Math.min(borderAttributes.bottomLeftRadius, maxRadius);
    }

    /**
     * Holds inner corner radii as x,y pairs, not positions.
     */
    public static final class CornerPoints {
        public final PointF topLeft = new PointF();
        public final PointF topRight = new PointF();
        public final PointF bottomRight = new PointF();
        public final PointF bottomLeft = new PointF();
    }

}
