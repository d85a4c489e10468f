/*
 * Full-screen hand-signature screen. RSSignatureCaptureView collects strokes, and its drag
 * callback sets isSign to "1". Save scales the drawing so its longer side is maxSize pixels,
 * encodes it as PNG in Base64, hands it in a SignModel to the SignListener that CallbackManager
 * holds under CallbackType.SIGN, then closes the screen. Clear wipes the pad and reports a cancel
 * with empty image data while the screen stays open. Back closes without reporting anything.
 */
package com.eltario.nissan.common.sign;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.eltario.nissan.common.R;
import com.eltario.nissan.common.callback.CallbackManager;
import com.eltario.nissan.common.callback.CallbackType;
import com.eltario.nissan.common.callback.SignListener;
import com.eltario.nissan.common.model.SignModel;
import com.eltario.nissan.common.view.RSSignatureCaptureView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Description:电子签名
 */

public class SignActivity extends Activity implements View.OnClickListener {

    /**
     * When true, saveImage also writes the unscaled signature to saved_signature/signature.png on
     * external storage; it starts false.
     */
    private Boolean saveFileInExtStorage = false;
    private RSSignatureCaptureView captureView;
    private Button clearBtn, saveBtn, backBtn;
    /**
     * Target length in pixels of the longer side of the scaled signature in getResizedBitmap.
     */
    private int maxSize = 500;
    /**
     * Becomes "1" on a drag and goes back to "0" when the pad is cleared. Both save and
     * clear report it.
     */
    private String isSign = "0";//0代表未签字，1代表签字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before setContentView on the next line, otherwise
        // Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_sign);
        initView();
    }

    private void initView() {
        clearBtn = (Button) findViewById(R.id.clearBtn);
        saveBtn = (Button) findViewById(R.id.saveBtn);
        backBtn = (Button) findViewById(R.id.backBtn);
        captureView = (RSSignatureCaptureView) findViewById(R.id.captureView);
        captureView.setCallback(new RSSignatureCaptureView.SignatureCallback() {
            @Override
            public void onDragged() {
                isSign = "1";
                Log.d("isSign", isSign);
            }
        });
        clearBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
    }

    /**
     * Prepares the file location, optionally writes the full-size PNG, and then builds the scaled
     * Base64 copy that is sent to the listener. The folder is created and any old signature.png
     * removed even when external saving is off.
     */
    final void saveImage() {
        String folder_main = "";
        folder_main = Environment.getExternalStorageDirectory().toString();
        File f = new File(folder_main + "/" + "saved_signature");
        if (!f.exists()) {
            f.mkdirs();
        }

        String filePath = "";
        String fileName = "";
        fileName = "signature.png";
        filePath = folder_main + "/" + "saved_signature" + "/" + fileName;


        File file = new File(filePath);

        // Removing the old file means a save with external storage off leaves no stale signature
        // behind.
        if (file.exists()) {
            file.delete();
        }

        try {

            // save if in extenal storage is selected
            Log.d("React Signature", "Save file-======:" + saveFileInExtStorage);
            if (saveFileInExtStorage) {
                FileOutputStream mFileOutStream = new FileOutputStream(filePath);
                Bitmap b = captureView.getSignature();
                b.compress(Bitmap.CompressFormat.PNG, 90, mFileOutStream);
                mFileOutStream.flush();
                mFileOutStream.close();
            }

            // convert to byte array
            //compress image
            ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();

            // PNG is lossless, so the quality value 100 is ignored; the byte size depends only on
            // the scaled dimensions.
            Bitmap bitmap = captureView.getSignature();
            Bitmap resizedBitmap = getResizedBitmap(bitmap);
            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
            byte[] b = byteArrayBitmapStream.toByteArray();

            // DEFAULT wraps the output with line breaks every 76 characters, unlike the NO_WRAP
            // encoding used on the CFCA screen.
            String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
            Log.d("React Signature", "encoded:" + encodedImage);
            //将base64值返回到上级界面
            SignListener dataCallBack = (SignListener) CallbackManager.getInstance().getCallback(CallbackType.SIGN);
            SignModel model = new SignModel();
            // isCancel "0" marks a save. If the pad was never dragged, the image is still sent but
            // with isSign "0".
            model.setIsCancel("0");
            model.setIsSign(isSign);
            model.setSignInfo(encodedImage);
            dataCallBack.signSuccess(model);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Keeps the aspect ratio and scales up as well as down. Example: 1000x400 gives a ratio of
     * 2.5, so the result is 500x200. For 300x600 the ratio is 0.5, so the result is 250x500. A
     * square image takes the else branch and becomes 500x500. The shorter side is truncated by the
     * int cast.
     */
    public Bitmap getResizedBitmap(Bitmap image) {

        float aspectRatio = image.getWidth() /
                (float) image.getHeight();

        int width = 0;
        int height = 0;
        Log.d("React Signature", "maxSize:" + maxSize);
        // if aspect ratio is greater than one, we set with as max
        if (aspectRatio > 1) {
            width = maxSize;
            height = (int) (width / aspectRatio);
        } else {
            height = maxSize;
            width = (int) (height * aspectRatio);
        }

        return Bitmap.createScaledBitmap(
                image,
                width,
                height,
                true
        );
    }

    /**
     * Clears the pad and at once reports isCancel "1", isSign "0" and an empty image, so the
     * caller drops any earlier signature.
     */
    public void reset() {
        if (captureView != null) {
            captureView.clearSignature();
            isSign = "0";
            SignListener dataCallBack = (SignListener) CallbackManager.getInstance().getCallback(CallbackType.SIGN);
            SignModel model = new SignModel();
            model.setIsCancel("1");
            model.setIsSign(isSign);
            model.setSignInfo("");
            dataCallBack.signSuccess(model);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clearBtn) {
            reset();
        } else if (v.getId() == R.id.saveBtn) {
            // The screen closes whether or not the save succeeded.
            saveImage();
            finish();
        } else if (v.getId() == R.id.backBtn) {
            finish();
        }
    }
}
