/*
 * Reads one PDF page off the main thread with AsyncTask. doInBackground calls loadDocument, which
 * opens the File held by the dispatcher and stores the document and two page values in fields. It
 * returns any Throwable instead of throwing it. onPostExecute then reports to the PdfView on the
 * main thread, checking for failure first, and skips a successful result once onCancelled has set
 * cancelled.
 */
package app.pdf;

import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import app.client.ResultDispatcher;

import java.io.File;

/**
 * Async task that opens a pdf document and reads the size of one page. This uses an AsyncTask class from the Android SDK.
 */
public final class RenderTask extends AsyncTask<Void, Void, Throwable> {
    public final ResultDispatcher input;
    public final String password;
    public final PdfiumCore core;
    /**
     * loadDocument writes these on the worker thread and onPostExecute reads them on the main
     * thread; AsyncTask makes those writes visible there.
     */
    public PdfDocument document;
    public final PdfView view;
    public final int pageIndex;
    public int pageWidth, pageHeight;
    public boolean cancelled;

    /**
     * Contructor.
     */
    public RenderTask(final ResultDispatcher input, final String password, final PdfView view, final PdfiumCore core, final int pageIndex) {
        this.input = input;
        this.pageIndex = pageIndex;
        cancelled = false;
        this.view = view;
        this.password = password;
        this.core = core;
        view.getContext();
    }

    /**
     * Open the pdf file, open the page and read its size.
     */
    public final Throwable loadDocument() {
        final int page = pageIndex;
        try {
            // input.target must be a File; any other type throws ClassCastException, which the
            // catch below returns as a failure.
            final File filx = (File) input.target;
            final ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(filx, ParcelFileDescriptor.MODE_READ_ONLY);
            document = core.h(parcelFileDescriptor, password);
            core.i(document, page);
            pageWidth = core.f(document, page);
            pageHeight = core.e(document, page);
            return null;
        } catch (final Throwable t) {
            return t;
        }
    }

    @Override
    public final Throwable doInBackground(final Void... params) {
        return loadDocument();
    }

    @Override
    public final void onCancelled() {
        cancelled = true;
    }

    @Override
    public final void onPostExecute(final Throwable t) {
        if (t != null) {
            view.onLoadFailed();
        } else if (!cancelled) {
            view.onLoadComplete(document, pageWidth, pageHeight);
        }
    }
}
