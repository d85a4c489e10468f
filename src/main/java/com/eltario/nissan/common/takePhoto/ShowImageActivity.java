/*
 * Shows one image full screen from the intent's "filePath" extra, loading it with GlideUtil and
 * showing R.mipmap.imagbg as the placeholder image. Tapping anywhere on the root layout closes the
 * screen.
 */
package com.eltario.nissan.common.takePhoto;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eltario.nissan.common.R;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.utils.GlideUtil;

public class ShowImageActivity extends BaseActivity {
    private ImageView iv_preview;
    private String filePath;
    private RelativeLayout pre_content;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The top bar is turned off before super.onCreate runs.
        disenableSetTopBar();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.fragment_pre_view_photo);
    }

    @Override
    protected void setUpView() {
        // The extra is read as Serializable and cast to String, so a value of any other type
        // throws ClassCastException.
        filePath = (String) getIntent().getSerializableExtra("filePath");
        iv_preview = (ImageView) findViewById(R.id.iv_preview);
        pre_content = (RelativeLayout) findViewById(R.id.pre_content);
        pre_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GlideUtil.displayImage(this, filePath, iv_preview, R.mipmap.imagbg);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
    }
}
