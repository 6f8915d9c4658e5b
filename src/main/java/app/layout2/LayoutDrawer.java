package app.layout2;

import android.graphics.Canvas;

import androidx.compose.ui.platform.v_2;

import decoration.Decoration;

import mode.SizeMode;

import model.LayoutParams;
import model.Orientation;

import app.paint.PaintHolder;

import drawers.BackgroundDrawer;
import drawers.BottomDrawer;
import drawers.DividerDrawer;
import drawers.EndDrawer;
import drawers.HighlightDrawer;
import drawers.LeadingEdgeDrawer;
import drawers.StartDrawer;
import drawers.TopDrawer;
import drawers.TrailingEdgeDrawer;

public final class LayoutDrawer {

    public final LayoutParams params;
    public final PaintHolder drawState;
    public Decoration decoration;

    public interface Marker {
    }

    public LayoutDrawer(LayoutParams layoutParams) {
        params = layoutParams;
        drawState = new PaintHolder(layoutParams);
    }

    public final void drawItems(Canvas canvas) {
        LayoutParams params = this.params;

        int k = params.count;
        for (int i = 0; i < k; i++) {

            int highlight;
            if (params.getOrientation() == Orientation.HORIZONTAL) {
                highlight = v_2.o(params, i);
            } else {
                highlight = params.radius;
                if (params.getSizeMode() == SizeMode.EXPANDED) {
                    highlight *= 3;
                }
            }
            highlight += params.paddingLeft;

            int size;
            if (params.getOrientation() == Orientation.HORIZONTAL) {
                size = params.radius;
                if (params.getSizeMode() == SizeMode.EXPANDED) {
                    size *= 3;
                }
            } else {
                size = v_2.o(params, i);
            }
            size += params.paddingTop;

            boolean selected = (!params.interactive
                    && (i == params.selectedIndex || i == params.previousIndex))
                    | (params.interactive
                    && (i == params.selectedIndex || i == params.targetIndex));

            drawState.strokeWidth = i;
            drawState.fillAlpha = highlight;
            drawState.shadowRadius = size;

            if (decoration != null && selected) {
                drawDecoration(canvas);
            } else if (drawState.textPaint != null) {
                drawState.layerPaint.draw(canvas, i, selected, highlight, size);
            }
        }
    }

    public final void drawDecoration(Canvas canvas) {
        // The ordinal of the size mode selects the drawer to use
        switch (params.getSizeMode().ordinal()) {
            case 0: {
                if (drawState.textPaint != null) {
                    drawState.layerPaint.draw(canvas, drawState.strokeWidth, true, drawState.fillAlpha, drawState.shadowRadius);
                }
                break;
            }

            case 1: {
                final Decoration current = decoration;
                BackgroundDrawer itemDrawer = drawState.textPaint;
                if (itemDrawer != null) {
                    itemDrawer.draw(canvas, current, drawState.strokeWidth, drawState.fillAlpha, drawState.shadowRadius);
                }
                break;
            }

            case 2: {
                final Decoration current = decoration;
                HighlightDrawer itemDrawer = drawState.gridPaint;
                if (itemDrawer != null) {
                    itemDrawer.draw(canvas, current, drawState.strokeWidth, drawState.fillAlpha, drawState.shadowRadius);
                }
                break;
            }

            case 3: {
                final Decoration current = decoration;
                EndDrawer itemDrawer = drawState.linePaint;
                if (itemDrawer != null) {
                    itemDrawer.draw(canvas, current, drawState.fillAlpha, drawState.shadowRadius);
                }
                break;
            }

            case 4: {
                final Decoration current = decoration;
                TopDrawer itemDrawer = drawState.axisPaint;
                if (itemDrawer != null) {
                    itemDrawer.draw(canvas, current, drawState.fillAlpha, drawState.shadowRadius);
                }
                break;
            }

            case 5: {
                final Decoration current = decoration;
                DividerDrawer itemDrawer = drawState.markerPaint;
                if (itemDrawer != null) {
                    itemDrawer.draw(canvas, current, drawState.strokeWidth, drawState.fillAlpha, drawState.shadowRadius);
                }
                break;
            }

            case 6: {
                final Decoration current = decoration;
                StartDrawer itemDrawer = drawState.labelPaint;
                if (itemDrawer != null) {
                    itemDrawer.draw(canvas, current, drawState.fillAlpha, drawState.shadowRadius);
                }
                break;
            }

            case 7: {
                final Decoration current = decoration;
                LeadingEdgeDrawer itemDrawer = drawState.arcPaint;
                if (itemDrawer != null) {
                    itemDrawer.draw(canvas, current, drawState.fillAlpha, drawState.shadowRadius);
                }
                break;
            }

            case 8: {
                final Decoration current = decoration;
                BottomDrawer itemDrawer = drawState.pathPaint;
                if (itemDrawer != null) {
                    itemDrawer.draw(canvas, current, drawState.strokeWidth, drawState.fillAlpha, drawState.shadowRadius);
                }
                break;
            }

            case 9: {
                final Decoration current = decoration;
                TrailingEdgeDrawer itemDrawer = drawState.dotPaint;
                if (itemDrawer != null) {
                    itemDrawer.draw(canvas, current, drawState.strokeWidth, drawState.fillAlpha, drawState.shadowRadius);
                }
                break;
            }

        }
    }

}
