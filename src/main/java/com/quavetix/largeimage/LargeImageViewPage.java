/*
 * A pager shows a list of ImageModel entries. It inflates a layout holding a ViewPager, a position
 * label and a save button, feeds the list to CustomPagerAdapter, and keeps currentIndex in step
 * with the selected page. The save button copies the selected entry's downloaded file, if there is
 * one, into the public Pictures directory under a timestamped name, with a toast for success or
 * failure.
 */
package com.quavetix.largeimage;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LargeImageViewPage extends FrameLayout {
    private ViewPager viewPager;

    private TextView tvIndex;

    private Button btSave;
    private List<ImageModel> mImgs;
    private Context mContext;
    /**
     * Zero-based. The page listener writes it and the save handler reads it.
     */
    private int currentIndex;
    public LargeImageViewPage(Context context, List<ImageModel> urls, int index,String needWater,String onlyShow) {
        super(context);
        mContext = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);

        //我们可以先从xml中填充一个视图
        View mView = mLayoutInflater.inflate (com.study.R.layout.long_large_view_pager, this, true);
        mImgs = urls;
        tvIndex = mView.findViewById(com.study.R.id.tv_index);
        viewPager = mView.findViewById(com.study.R.id.viewPager);
        btSave = mView.findViewById(com.study.R.id.bt_save_img);
        viewPager.setAdapter(new CustomPagerAdapter(context, urls));
        // The save button shows only when needWater and onlyShow are both exactly "0". A null
        // needWater throws here.
        btSave.setVisibility(needWater.equals("0") && onlyShow.equals("0") ? VISIBLE : GONE);
        tvIndex.setVisibility(mImgs.size() > 1 ? VISIBLE : GONE);
        btSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file is set on the model only once that page's download finishes. Until then
                // it is null, and saving just shows the failure toast.
                ImageModel entity = mImgs.get(currentIndex);
                File file = entity.getFile();
                if (file != null) {
                    try {
                        copyFile(file, entity.getUrl());
                    } catch (IOException e) {
                        Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // This is assigned directly because the page listener is added only after setCurrentItem,
        // so it does not report the starting page.
        currentIndex = index;
        // The label is one-based, so index 2 of 5 images shows "3/5".
        tvIndex.setText((currentIndex + 1) + "/" + mImgs.size());
        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                tvIndex.setText((currentIndex + 1) + "/" + mImgs.size());
            }
        });
    }

    /**
     * Returns the current local time as 14 digits, from year to second. Two saves in the same
     * second get the same name, and the second overwrites the first.
     */
    public static String getCharacterAndNumber() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }


    public void copyFile(File sourceFile, String url) throws IOException {
        String suffix = ".jpg";
        // The suffix comes from the URL, not the file content: a URL ending in gif or GIF saves as
        // .gif, and everything else saves as .jpg.
        if(url.endsWith("gif") || url.endsWith("GIF")){
            suffix = ".gif";
        }
        String targetFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()+ "/XXQD-" + getCharacterAndNumber() + suffix;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(sourceFile);
            fos = new FileOutputStream(targetFile);
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1 KB chunks until read returns -1 at end of file.
            while ((length = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
            Toast.makeText(mContext, "图片已保存手机相册", Toast.LENGTH_SHORT).show();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
