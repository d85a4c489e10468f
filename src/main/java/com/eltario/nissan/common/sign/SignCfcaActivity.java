/*
 * Signature screen built on the EPaper view, running inside BaseActivity, whose setUp hooks supply
 * the layout and views. Save needs a drawn bitmap and sends both the PNG image and EPaper's raw
 * data, each in Base64, to the SignCfcaListener held under CallbackType.SIGN_CFCA. Clear resets
 * the pad and reports a cancel. Back closes without a report.
 */
package com.eltario.nissan.common.sign;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import com.lorvatix.mobile.library.epaper.EPaper;
import com.eltario.nissan.common.R;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CallbackManager;
import com.eltario.nissan.common.callback.CallbackType;
import com.eltario.nissan.common.callback.SignCfcaListener;
import com.eltario.nissan.common.model.SignCfcaModel;
import com.eltario.nissan.common.utils.ToastUtils;

import java.io.ByteArrayOutputStream;

/**
 * Description:CFCA电子签名
 */

public class SignCfcaActivity extends BaseActivity implements View.OnClickListener {

    private Button clearBtn, saveBtn, backBtn;
    private EPaper epaper;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_sign_cfca);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    private void initView() {
        // The shared top bar from BaseActivity is hidden because this layout has its own buttons.
        mTopBar.setVisibility(View.GONE);
        clearBtn = (Button) findViewById(R.id.clearBtn);
        saveBtn = (Button) findViewById(R.id.saveBtn);
        backBtn = (Button) findViewById(R.id.backBtn);
        epaper = (EPaper) findViewById(R.id.epaper);
        clearBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
    }

    /**
     * Returns false without calling the listener when EPaper has no bitmap, showing a "please sign
     * first" toast. Otherwise isSign is always "1", because this path is only reached with a
     * drawing.
     */
    private boolean saveImage() {
        SignCfcaListener dataCallBack = (SignCfcaListener) CallbackManager.getInstance().getCallback(CallbackType.SIGN_CFCA);
        SignCfcaModel model = new SignCfcaModel();
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        Bitmap b = epaper.getBitmap();
        if(b==null){
            ToastUtils.showLong(this,"请先签字");
            return false;
        }
        b.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
        byte[] bit = byteArrayBitmapStream.toByteArray();

        // NO_WRAP keeps both the image and the signature data as single-line Base64 strings.
        String encodedImage = Base64.encodeToString(bit, Base64.NO_WRAP);
        String data = Base64.encodeToString(epaper.getData(), Base64.NO_WRAP);
        model.setSignData(data);
        model.setIsCancel("0");
        model.setIsSign("1");
        model.setSignPic(encodedImage);
        dataCallBack.signSuccess(model);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Reports isCancel "1" with empty image and data so the caller forgets any previous
        // signature; the screen stays open.
        if (v.getId() == R.id.clearBtn) {//清除
            epaper.clear();
            SignCfcaListener dataCallBack = (SignCfcaListener) CallbackManager.getInstance().getCallback(CallbackType.SIGN_CFCA);
            SignCfcaModel model = new SignCfcaModel();
            model.setIsCancel("1");
            model.setIsSign("0");
            model.setSignPic("");
            model.setSignData("");
            dataCallBack.signSuccess(model);
        } else if (v.getId() == R.id.saveBtn) {//签字
            // The screen stays open for a signature when there is none yet.
            if (saveImage()) {
                finish();
            }
        } else if (v.getId() == R.id.backBtn) {//返回
            finish();
        }
    }
}
