/*
 * CommonWebViewActivity passes "1" here when the document was read and "0" when it was left.
 */
package com.eltario.nissan.common.callback;

public interface PdfListener extends IGlobalCallback {
    void readPdf(String path);
}
