/*
 * Shows a full-screen preview of the image whose path arrives in the launching intent's "filePath"
 * extra, and closes when the surrounding layout is tapped. Setup runs through the base class
 * hooks: the layout is set, then the views are bound and the image is loaded through GlideUtil.
 * The data hook does nothing.
 */
package com.eltario.financelease.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.nissan.common.utils.GlideUtil;

public class AlipayCodeActivity extends FinanceBaseActivity {
    private ImageView iv_preview;
    private RelativeLayout pre_content;
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the top-bar setting is in place before the base class's
        // own creation steps run.
        disenableSetTopBar();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_view_alipaycode);
    }

    @Override
    protected void setUpView() {
        // The extra is read as a Serializable and cast to String. An absent extra leaves filePath
        // null, and a non-String value throws ClassCastException.
        filePath = (String) getIntent().getSerializableExtra("filePath");

        iv_preview = findViewById(R.id.iv_preview);
        pre_content = findViewById(R.id.pre_content);
        pre_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The imagbg mipmap is passed along with the path and target view.
        GlideUtil.displayImage(this, filePath, iv_preview, R.mipmap.imagbg);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }
}
