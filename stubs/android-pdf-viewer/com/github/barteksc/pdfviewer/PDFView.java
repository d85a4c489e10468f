/*
 * Stand-in for barteksc's AndroidPdfViewer (com.github.barteksc.pdfviewer). The served fork renders
 * through native pdfium, which does not load on this host, and its R package com.shockwave.pdfium
 * is the first commit's own R.java; this stand-in counts the pages and draws a plain page.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads a PDF file: its page objects are counted, and the current page is shown as a white page
 * with its number. A file that is not a PDF loads with no pages.
 */
public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(40f);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws a grey background and a blank page with its number, not the document's content as
        // the library does.
        canvas.drawColor(Color.LTGRAY);
        if (pageCount > 0) {
            canvas.drawRect(16, 16, getWidth() - 16, getHeight() - 16, whitePaint());
            canvas.drawText((currentPage + 1) + " / " + pageCount, 40, 80, paint);
        }
    }

    private static Paint whitePaint() {
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        return p;
    }

    static int countPages(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        // A file that is not a PDF gives zero pages and loadComplete(0) here, where the library
        // reports it through onError.
        if (!text.startsWith("%PDF")) {
            return 0;
        }
        int count = 0;
        Matcher m = PAGE.matcher(text);
        while (m.find()) {
            count++;
        }
        return count;
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private OnPageChangeListener onPageChange;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChange = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * The password is dropped here; the library passes it to pdfium to open an encrypted file.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        /** Like the library, loads after the caller's turn and tells the listeners on the main thread. */
        public void load() {
            new Handler(Looper.getMainLooper()).post(this::loadNow);
        }

        private void loadNow() {
            try {
                pageCount = countPages(file);
            } catch (IOException e) {
                Log.e("PDFView", "cannot read " + file, e);
                if (onError != null) {
                    onError.onError(e);
                }
                return;
            }
            currentPage = Math.min(defaultPage, Math.max(pageCount - 1, 0));
            if (onLoad != null) {
                onLoad.loadComplete(pageCount);
            }
            if (onPageChange != null && pageCount > 0) {
                onPageChange.onPageChanged(currentPage, pageCount);
            }
            invalidate();
        }
    }
}
