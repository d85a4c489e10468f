/*
 * Shows a swipeable set of large images whose URLs arrive as intent extras. It asks for storage
 * write permission, turns each URL into an ImageModel, and makes a LargeImageViewPage, opened at
 * the given index, the whole content view. When the "needWater" extra is "1", it also draws the
 * watermark text over the window and marks the window secure.
 */
package com.study;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quavetix.largeimage.ImageModel;
import com.quavetix.largeimage.LargeImageViewPage;
import com.quavetix.largeimage.WaterMarkMultiline;

import java.util.ArrayList;
import java.util.List;

public class LongLargeImageActivity extends FragmentActivity {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int GET_PERMISSION_REQUEST = 1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is asynchronous: the page below is built at once, whether or not the grant
        // arrives later.
        getPermissions();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // All extras are read as strings; getString falls back to the default when the key is
            // missing or mapped to null, so a null index becomes "0".
            String index = bundle.getString("index", "0");
            String waterMark = bundle.getString("waterMark", "XXQD");
            String needWater = bundle.getString("needWater", "0");
            ArrayList<String> urls = bundle.getStringArrayList("urls");
            String onlyShow = bundle.getString("onlyShow", "0");
            List<ImageModel> iurls = new ArrayList<>();
            // finish() only marks the activity to close; execution still reaches setContentView,
            // here with an empty list.
            if (urls != null && urls.size() > 0) {
                for (String url : urls) {
                    ImageModel model = new ImageModel();
                    model.setUrl(url);
                    iurls.add(model);
                }
            } else {
                finish();
            }

            // parseInt throws NumberFormatException on a non-numeric index; "2" opens the third
            // image.
            setContentView(new LargeImageViewPage(this, iurls, Integer.parseInt(index), needWater, onlyShow));
            // Only the exact string "1" turns on the watermark; FLAG_SECURE then keeps the window
            // out of screenshots and screen recordings.
            if (needWater.equals("1")) {
                ArrayList<String> waterMarks = new ArrayList<>();
                waterMarks.add(waterMark);
                WaterMarkMultiline.showWaterMarkMultiline(this, waterMarks, -45, 12);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    private void getPermissions() {
        // Runtime permission checks exist only from API 23; earlier versions grant at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(LongLargeImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //没有权限
                //申请WRITE_EXTERNAL_STORAGE权限
                ActivityCompat.requestPermissions(LongLargeImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, GET_PERMISSION_REQUEST);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case GET_PERMISSION_REQUEST:
                // grantResults can be empty when the request is interrupted; only index 0 matters
                // since one permission was asked.
                if (grantResults.length >= 1) {
                    int writeResult = grantResults[0];
                    //读写内存权限
                    boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;//读写内存权限
                    if (!writeGranted) {
                        Toast.makeText(LongLargeImageActivity.this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }
}
