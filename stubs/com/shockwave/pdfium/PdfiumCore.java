package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Stand-in for Pdfium's PdfiumCore (com.github.barteksc:pdfium-android), which is not served: a
 * plain stand-in with no renderer. Opening a document fails, so nothing is read or drawn.
 */
public class PdfiumCore {

    /** Opens a document: there is no renderer here, so it fails. */
    public PdfDocument h(ParcelFileDescriptor fd, String password) throws IOException {
        throw new IOException("No PDF renderer in this build");
    }

    /** Opens a page of an open document. */
    public long i(PdfDocument document, int pageIndex) {
        return 0L;
    }

    /** A page's width in pixels. */
    public int f(PdfDocument document, int pageIndex) {
        return 0;
    }

    /** A page's height in pixels. */
    public int e(PdfDocument document, int pageIndex) {
        return 0;
    }
}
