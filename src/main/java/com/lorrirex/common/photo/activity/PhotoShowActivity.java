/*
 * A preview screen shown after a capture. onCreate reads the path and shows the decoded file, and
 * a tap on either wired button sets the result and then finishes.
 */
package com.lorrirex.common.photo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import com.lorrirex.common.R;
import java.io.File;

/**
 * Shows the picture CameraActivity took (extra "PhotoPath"). Using it returns
 * RST_PHOTO_DEAL_SUCESS_NO with its path as "photoPath"; retaking deletes it and returns
 * RST_PHOTO_DEAL_FAIL_NO.
 */
public class PhotoShowActivity extends Activity implements View.OnClickListener {
    private String mPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_show);
        mPhotoPath = getIntent().getStringExtra("PhotoPath");
        ((ImageView) findViewById(R.id.iv_photo_preview)).setImageBitmap(BitmapFactory.decodeFile(mPhotoPath));
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click other than tv_right counts as a retake; tv_left is the only other view wired
        // to this listener.
        if (v.getId() == R.id.tv_right) {
            setResult(CameraActivity.RST_PHOTO_DEAL_SUCESS_NO, new Intent().putExtra("photoPath", mPhotoPath));
        } else {
            new File(mPhotoPath).delete();
            setResult(CameraActivity.RST_PHOTO_DEAL_FAIL_NO);
        }
        // The result is set before finish so that it reaches the calling activity.
        finish();
    }
}
