/*
 * Drives the face-check and OCR entry points of CommonUtils with a camera picture chosen through
 * the "tencent.cloud.camera" system property. camera() writes a face or wall picture and sets that
 * property, and face() calls openCloudFaceService with fixed arguments and a given sign. Each
 * listener appends to a list, and the assertions index that list right after each call, so the
 * callbacks are expected before the call returns. The property is JVM-wide state: each camera()
 * call overwrites it, and the OCR test clears it at the end.
 */
package com.eltario.nissan.common.utils;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.eltario.nissan.common.Backend;
import com.eltario.nissan.common.model.FaceModel;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;
import com.tencent.cloud.huiyansdkocr.net.EXBankCardResult;
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloudServiceTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own resumed host
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void camera(boolean face) throws Exception {
        // The flag picks both the file name and the kind of picture, and the property then points
        // at this file until the next call or until it is cleared.
        File picture = Backend.picture(activity.getCacheDir(), face ? "face.png" : "wall.png", face);
        System.setProperty("tencent.cloud.camera", picture.getAbsolutePath());
    }

    private void face(List<FaceModel> results, String sign) {
        // results::add records each callback in call order, so later assertions can index the
        // first, second and third attempt.
        CommonUtils.getInstance().openCloudFaceService(activity, results::add, "faceId", "order-1", "appId",
                "nonce", "user-1", sign, "licence");
    }

    @Test
    public void faceCheckAnswersFromThePicture() throws Exception {
        List<FaceModel> results = new ArrayList<>();
        camera(true);
        face(results, "sign");
        // With the face picture the result has code "1", and its message is the captured image as
        // Base64 JPEG; a width of 40 after decoding shows the same picture came back.
        assertEquals("1", results.get(0).getCode());
        byte[] jpeg = Base64.decode(results.get(0).getMsg(), Base64.DEFAULT);
        Bitmap seen = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(40, seen.getWidth());

        camera(false);
        // With the wall picture the second result has code "0" and the no-face message.
        face(results, "sign");
        assertEquals("0", results.get(1).getCode());
        assertEquals("未检测到人脸", results.get(1).getMsg());

        // An empty sign produces no callback, so the list stays at two entries, and a toast
        // beginning with the parameter-error text is shown instead.
        face(results, "");
        assertEquals(2, results.size());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("传入参数有误！"));
    }

    @Test
    public void ocrScansReachTheirListeners() throws Exception {
        camera(true);
        List<EXIDCardResult> cards = new ArrayList<>();
        CommonUtils.getInstance().startOcrIdcard(activity, cards::add, "name", "110101199003071234", "token",
                "user-1", "order-1", WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide);
        // A front-side scan reports the camera file path as the front image and leaves the back
        // image null.
        assertEquals(System.getProperty("tencent.cloud.camera"), cards.get(0).frontFullImageSrc);
        assertNull(cards.get(0).backFullImageSrc);

        List<EXBankCardResult> banks = new ArrayList<>();
        CommonUtils.getInstance().startOcrDemo(activity, banks::add, "name", "110101199003071234", "token",
                "user-1", "order-1", WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide);
        assertEquals(1, banks.size());

        // With the property cleared there is no picture to scan, so the back-side call adds
        // nothing and the list still holds only the first card.
        System.clearProperty("tencent.cloud.camera");
        CommonUtils.getInstance().startOcrIdcard(activity, cards::add, "name", "110101199003071234", "token",
                "user-1", "order-1", WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide);
        assertEquals(1, cards.size());
    }
}
