package com.shockwave.pdfium;

/** Stand-in for Pdfium's PdfDocument (not served, see PdfiumCore): an open document. */
public class PdfDocument {
}
