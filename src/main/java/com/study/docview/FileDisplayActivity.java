package com.study.docview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.quavetix.largeimage.WaterMarkMultiline;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Shows a document under its name, watermarked when needWater is "1": the pages of a pdf, the text
 * of a txt file. The X5 file reader (TbsReaderView) is not in the served tbssdk, so other types
 * get a message that they cannot be opened here.
 */
public class FileDisplayActivity extends Activity {

    public static void show(Context context, String path, String fileName, String watermark, String needWater) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("fileName", fileName);
        intent.putExtra("watermark", watermark);
        intent.putExtra("needWater", needWater);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String path = getIntent().getStringExtra("path");
        final LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        pages.setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(pages);
        setContentView(scroll);
        pages.addView(text(getIntent().getStringExtra("fileName")));
        String type = FileTypeCheck.fileType(path);
        try {
            if (type.equals("pdf")) {
                PDFView first = page(path, 0, new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        if (nbPages == 0) {
                            pages.removeViewAt(1);   // the empty first page, after the name
                            pages.addView(text("文件打开失败：不是PDF文件"));
                        }
                        for (int i = 1; i < nbPages; i++) {
                            pages.addView(page(path, i));
                        }
                    }
                }, new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        pages.removeViewAt(1);
                        pages.addView(text("文件打开失败：" + t.getMessage()));
                    }
                });
                pages.addView(first);
            } else if (type.equals("txt")) {
                pages.addView(text(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8)));
            } else {
                pages.addView(text("无法打开此类文件：" + path));
            }
        } catch (Exception e) {
            pages.addView(text("文件打开失败：" + e.getMessage()));
        }
        if ("1".equals(getIntent().getStringExtra("needWater"))) {
            ArrayList<String> waterMarks = new ArrayList<>();
            waterMarks.add(getIntent().getStringExtra("watermark"));
            WaterMarkMultiline.showWaterMarkMultiline(this, waterMarks, -45, 12);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** One page of the pdf at its A4 height, through the PDF view that the contract screens use. */
    private PDFView page(String path, int index) {
        return page(path, index, null, null);
    }

    /** One page of the pdf, telling the listeners when its document has loaded or failed. */
    private PDFView page(String path, int index, OnLoadCompleteListener onLoad, OnErrorListener onError) {
        PDFView page = new PDFView(this, null);
        int width = getResources().getDisplayMetrics().widthPixels;
        page.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width * 297 / 210));
        page.fromFile(new File(path)).defaultPage(index).onLoad(onLoad).onError(onError).load();
        return page;
    }

    private TextView text(String s) {
        TextView view = new TextView(this);
        view.setText(s);
        view.setPadding(24, 24, 24, 24);
        return view;
    }
}
