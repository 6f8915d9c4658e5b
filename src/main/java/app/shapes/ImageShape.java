/*
 * Draws an image fill into the shape's bounds, either scaled to fill them or fitted to keep the
 * image's aspect ratio with horizontal and vertical alignment. Cropped images take a vertical
 * scroll offset from the DisplayState singleton and source sizes from the app's bitmap loader.
 * After drawing, draw copies the image's settings into DisplayState and invalidates the host view.
 * bounds.right and bounds.bottom serve as the target width and height.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.datastore.preferences.protobuf.e_2;

import app.controls.AppContext;
import app.display.DisplayState;
import app.overlay.render.BackgroundSpec;

public final class ImageShape extends ShapeBase {

    public BackgroundSpec.ImageFill image;

    public final void draw(Canvas canvas) {
        RectF bnds = computeBounds();
        if (image.fitted) {
            drawFitted(canvas);
        } else {
            drawBitmap(canvas, bnds);
        }
        // DisplayState is updated only after this frame was drawn with the offset it already held.
        // Scroll is reset to 0 each time, and the host view is invalidated even when the bitmap is
        // null.
        if (image.cropped) {
            DisplayState state = DisplayState.getInstance();
            if (image.bitmap != null) {
                state.bitmap = image.bitmap;
                state.width = (int) bounds.right;
                state.height = (int) bounds.bottom;
                state.fitted = image.fitted;
                state.key = image.key;
                state.align = image.align;
                state.scrollX = 0;
                state.scrollY = 0;
            }
            image.host.view.invalidate();
        }
    }

    /**
     * Uncropped, the whole bitmap is scaled into the given rectangle. Cropped drawing ignores that
     * rectangle: it places a source region at (left, top), with right and bottom added as width
     * and height. Without a cached image size it draws nothing.
     */
    public final void drawBitmap(Canvas canvas, RectF bounds) {
        int bl = (int) this.bounds.left;
        int bt = (int) this.bounds.top;
        int bw = (int) this.bounds.right;
        int bh = (int) this.bounds.bottom;
        paint.setAntiAlias(true);
        if (!image.cropped) {
            canvas.drawBitmap(image.bitmap, null, bounds, paint);
        } else {
            int offsetX = DisplayState.getInstance().offset;
            int imageSrcWidth;
            int imageSrcHeight;
            int[] srcImageDim = AppContext.getInstance().getBitmapLoader().getImageSize(image.key);
            if (srcImageDim != null) {
                imageSrcWidth = srcImageDim[0];
                imageSrcHeight = srcImageDim[1];

                android.graphics.Rect src = new android.graphics.Rect(bl,
                        e_2.b(offsetX, imageSrcHeight, bh, bt), imageSrcWidth, imageSrcHeight);

                Rect dest = new Rect(bl, bt, bw + bl, bh + bt);

                canvas.drawBitmap(image.bitmap, src, dest, paint);
            }
        }
    }

    /**
     * Scales by the aspect ratio so the whole picture fits inside the target. Example: a 200x100
     * image (ratio 2) in a 400x100 target (ratio 4) becomes 200x100, with a left margin of 100
     * when centered or 200 with align R. An image of height 0 gets ratio 0 and width 0.
     */
    public final void drawFitted(Canvas canvas) {
        int offset = DisplayState.getInstance().offset;
        int imageSrcWidth;
        int imageSrcHeight;
        float imageAspectRatio;
        // fetching image dimensions from bitmap loader cache
        int[] srcImageDim = AppContext.getInstance().getBitmapLoader().getImageSize(image.key);
        // without dimensions nothing is rendered
        if (srcImageDim == null) {
            return;
        }
        imageSrcWidth = srcImageDim[0];
        imageSrcHeight = srcImageDim[1];
        if (imageSrcHeight != 0) {
            imageAspectRatio = ((float) imageSrcWidth) / imageSrcHeight;
        } else {
            imageAspectRatio = 0f;
        }
        int targetWidth = (int) bounds.right;
        int targetHeight = (int) bounds.bottom;
        int destWidth, destHeight;
        float targetAspectRatio = ((float) (targetWidth)) / (targetHeight);
        int leftMargin = 0;
        int topMargin = 0;
        //target wider than image
        if (targetAspectRatio > imageAspectRatio) {
            destHeight = targetHeight;
            destWidth = (int) (imageAspectRatio * destHeight);
        } else {
            destWidth = targetWidth;
            destHeight = (int) (destWidth / imageAspectRatio);
        }
        //check for horizontal alignment
        if (image.align.equalsIgnoreCase("L")) {
            // do nothing as it is already aligned on the left
        } else if (image.align.equalsIgnoreCase("R")) {
            leftMargin = targetWidth - destWidth;
        } else {
            // Any align other than L or R, including unknown values, is centered.
            leftMargin = (targetWidth - destWidth) / 2;
        }
        paint.setAntiAlias(true);
        if (!image.cropped) {
            //check for vertical alignment
            if (!image.verticalAlign.equalsIgnoreCase("T")) {
                if (image.verticalAlign.equalsIgnoreCase("B")) {
                    topMargin = targetHeight - destHeight;
                } else {
                    // Any verticalAlign other than T or B is centered.
                    topMargin = (targetHeight - destHeight) / 2;
                }
            }
            Rect dest = new Rect(leftMargin, topMargin, destWidth + leftMargin, destHeight + topMargin);
            canvas.drawBitmap(image.bitmap, null, dest, paint);
        } else {
            int destRight = destWidth + leftMargin;
            // A zero height would divide by zero in the source offset below, so nothing is drawn.
            if (destHeight == 0) {
                return;
            }
            int srcTop;
            int destTop;
            int destBottom = targetHeight;
            // Every verticalAlign except B takes this branch. Example: offset 50, source height
            // 400 and drawn height 200 give srcTop 100 and destBottom 150, so the image moves up
            // by the offset.
            if (image.verticalAlign.equalsIgnoreCase("T") || !image.verticalAlign.equalsIgnoreCase("B")) {
                //draw from the top of the target
                srcTop = (offset * imageSrcHeight) / destHeight;
                destBottom = destHeight - offset;
                destTop = 0;
            } else {
                //draw at the bottom of the target
                srcTop = (offset * imageSrcHeight) / destHeight;
                // destBottom keeps its initial targetHeight, so the image ends at the target's
                // bottom.
                destTop = targetHeight - destHeight;
            }
            // The source left edge is 0 and the destination starts at leftMargin. Right and bottom
            // are the full source size.
            Rect src = new Rect(0, srcTop, imageSrcWidth, imageSrcHeight);
            Rect dst = new Rect(leftMargin, destTop, destRight, destBottom);
            canvas.drawBitmap(image.bitmap, src, dst, paint);
        }
    }

    /**
     * Copies bounds. When cropped, the top moves down by the DisplayState offset, e.g. top 0 and
     * offset 30 give top 30.
     */
    public final RectF computeBounds() {
        RectF bnds;
        if (!image.cropped) {
            bnds = new RectF(bounds.left + 0,
                    bounds.top + 0,
                    bounds.right - 0,
                    bounds.bottom - 0);
        } else {
            int offset = DisplayState.getInstance().offset;
            bnds = new RectF(
                    bounds.left + 0,
                    bounds.top + offset,
                    bounds.right - 0,
                    bounds.bottom - 0);
        }
        return bnds;
    }
}
