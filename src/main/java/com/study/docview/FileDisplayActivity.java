package com.study.docview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
        String path = getIntent().getStringExtra("path");
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        pages.setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(pages);
        setContentView(scroll);
        pages.addView(text(getIntent().getStringExtra("fileName")));
        String type = FileTypeCheck.fileType(path);
        try {
            if (type.equals("pdf")) {
                int width = getResources().getDisplayMetrics().widthPixels;
                try (PdfRenderer pdf = new PdfRenderer(ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY))) {
                    for (int i = 0; i < pdf.getPageCount(); i++) {
                        try (PdfRenderer.Page page = pdf.openPage(i)) {
                            Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                            bitmap.eraseColor(Color.WHITE);
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            ImageView image = new ImageView(this);
                            image.setAdjustViewBounds(true);
                            image.setImageBitmap(bitmap);
                            pages.addView(image);
                        }
                    }
                }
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

    private TextView text(String s) {
        TextView view = new TextView(this);
        view.setText(s);
        view.setPadding(24, 24, 24, 24);
        return view;
    }
}
