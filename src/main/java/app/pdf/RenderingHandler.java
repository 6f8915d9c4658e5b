package app.pdf;

import android.graphics.RectF;

/** Queue of page renders; the Pdfium renderer is not served: a plain stand-in that renders nothing. */
public final class RenderingHandler {

    public void addRenderingTask(int userPage, int page, float width, float height, RectF bounds,
            boolean thumbnail, int order, boolean bestQuality) {
    }
}
