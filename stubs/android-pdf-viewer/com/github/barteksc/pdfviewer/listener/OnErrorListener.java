/*
 * Stand-in for barteksc's AndroidPdfViewer (com.github.barteksc.pdfviewer). The served fork renders
 * through native pdfium, which does not load on this host, and its R package com.shockwave.pdfium
 * is the first commit's own R.java; this stand-in counts the pages and draws a plain page.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
