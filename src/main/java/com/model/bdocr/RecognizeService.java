/*
 * Sends a picture path to the OCR SDK and funnels both outcomes into the one callback of
 * ServiceListener, so the listener cannot tell a reply from an error except by reading the text.
 */
package com.model.bdocr;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import java.io.File;

/**
 * Runs Baidu's recognition on a picture file and hands back the answer's JSON text (or the error's
 * message).
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    public static void recGeneralBasic(Context ctx, String filePath, final ServiceListener listener) {
        GeneralBasicParams param = new GeneralBasicParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // An error is passed on as its plain message, not JSON, so a caller that parses
                // the result as JSON has to expect that parse to fail.
                listener.onResult(error.getMessage());
            }
        });
    }
}
