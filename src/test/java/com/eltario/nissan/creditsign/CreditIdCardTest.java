/*
 * Runs the ID-card credit authorisation flow against a local Backend started once for the class.
 * idCard() writes a JPEG whose EXIF description holds the card fields and points the camera
 * property at it; the front and back scans then fill the form from those fields. Results reach the
 * test through a listener registered with CreditCallbackManager for CREDIT, and each completed
 * flow appends one JSON-like string. The expected code is "1" for a new authorisation and "2" when
 * an existing one is reused. Backend state is read directly, both to seed an authorisation and to
 * check what was stored.
 */
package com.eltario.nissan.creditsign;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;

import com.eltario.nissan.common.base.CommonWebViewActivity;
import com.eltario.nissan.common.view.EditTextClear;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.creditsign.activity.CreditFaceActivity;
import com.eltario.nissan.creditsign.activity.CreditIdActivity;
import com.eltario.nissan.creditsign.activity.CreditSmsActivity;
import com.eltario.nissan.creditsign.activity.CreditSubmitActivity;
import com.eltario.nissan.creditsign.activity.CreditTipInfoActivity;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackManager;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackType;
import com.eltario.nissan.creditsign.globelcallback.CreditListener;
import com.eltario.nissan.creditsign.utils.CommonCreditUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.Backend;

import static com.eltario.nissan.FinanceFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditIdCardTest {
    /**
     * The card number written into the picture's EXIF, later used as the key into
     * backend.bank.credits and searched for in the callback text.
     */
    static final String ID = "110101199003070011";
    private static Backend backend;
    private static String server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The property is saved so stopBackend can restore it; when it had no value, whatever is
        // set then stays.
        server = System.getProperty("fenlaza.server");
        backend = Backend.start().configure();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        if (server != null) System.setProperty("fenlaza.server", server);
    }

    /** The camera shows an ID card: its fields in the picture's EXIF description (ASCII), as the OCR stand-in reads them. */
    static void idCard() throws Exception {
        Bitmap picture = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        // A gradient whose red and green channels run from 0 to 248 in steps of 8 across the 32
        // pixels.
        for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) picture.setPixel(x, y, Color.rgb(x * 8, y * 8, 128));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "idcard.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The EXIF attribute is written after compressing, because ExifInterface needs the JPEG
        // file to exist. The fields are pipe-separated key=value pairs, and the validity end
        // 20400101 appears in the form as 2040-01-01.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, "name=Wang Xiaoming|sex=M|nation=Han|birth=19900307"
                + "|address=1 Dongcheng, Beijing|cardNum=" + ID + "|office=Beijing PSB|validDate=20200101-20400101");
        exif.saveAttributes();
        // The property is global, and each test calls idCard() first, so both start from the same
        // card picture.
        System.setProperty("tencent.cloud.camera", file.getAbsolutePath());
    }

    /**
     * The same launch extras serve both tests and both launches in the first test.
     */
    static Bundle bundle() {
        Bundle b = new Bundle();
        b.putString("source_system", "dealer_app_android");
        b.putString("system_key", "key-1");
        b.putString("oemCode", "NISSAN");
        b.putString("tempId", "T1");
        b.putString("isTest", "3");
        return b;
    }

    static FormItemEditable item(Activity a, int id) {
        // findViewById is generic, so the return type narrows it to FormItemEditable; an id of
        // another view type fails with a ClassCastException here.
        return a.findViewById(id);
    }

    /** A new authorisation (a non-numeric income first), then the same card again through the ePBOC history: reused. */
    @Test
    public void idCardSmsFaceAndSubmitCallBack() throws Exception {
        idCard();
        List<String> results = new ArrayList<>();
        // Each completed flow appends one string, so results.size() counts finished
        // authorisations.
        CreditCallbackManager.getInstance().addCallback(CreditCallbackType.CREDIT, (CreditListener) results::add);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonCreditUtils.getInstance().toIdCard(host, bundle());
        click(next(CreditTipInfoActivity.class), R.id.agreeBtn);

        CreditIdActivity id = next(CreditIdActivity.class);
        click(id, R.id.frontLayout);
        // Recognition answers asynchronously, so each scan is followed by a wait: the card number
        // after the front side, the validity end after the back side.
        waitFor(() -> ID.equals(item(id, R.id.form_into_cardnum).getContent()));
        click(id, R.id.backLayout);
        waitFor(() -> "2040-01-01".equals(item(id, R.id.form_into_end).getContent()));
        // A non-numeric annual income is refused with a toast, and the flow moves on only once
        // digits are entered.
        item(id, R.id.form_into_moneyin).setContent("二十万");
        click(id, R.id.nextBtn);
        toast("请输入正确格式年收入");
        item(id, R.id.form_into_moneyin).setContent("200000");
        click(id, R.id.nextBtn);

        CreditSmsActivity sms = next(CreditSmsActivity.class);
        item(sms, R.id.form_into_phoneNo).setContent("13812345678");
        click(sms, R.id.codeBtn);
        // The code is typed only after the backend holds one for the number, because the request
        // is asynchronous.
        waitFor(() -> backend.bank.smsCode("13812345678") != null);
        ((EditTextClear) sms.findViewById(R.id.et_code)).setText(backend.bank.smsCode("13812345678"));
        click(sms, R.id.updateBtn);
        click(next(CreditFaceActivity.class), R.id.faceBtn);

        CreditSubmitActivity submit = next(CreditSubmitActivity.class);
        // The contract is read, both boxes ticked and a signature drawn before submit. The
        // callback then carries code "1" and the card number, and the backend stores the name read
        // from the EXIF under that card number.
        click(submit, R.id.pdfLayout);
        click(next(CommonWebViewActivity.class), com.eltario.nissan.common.R.id.readBtn);
        click(submit, R.id.tipLayout);
        click(submit, R.id.wxLayout);
        click(submit, R.id.signImag);
        sign();
        click(submit, R.id.updateBtn);
        waitFor(() -> results.size() == 1);
        assertTrue(results.get(0), results.get(0).contains("\"code\":\"1\"") && results.get(0).contains(ID));
        assertEquals("Wang Xiaoming", backend.bank.credits.get(ID).get("customerName"));

        // A second launch on the same host: the history button in the title bar shows once it is
        // available. Searching the card number in its popup fills the form with the stored record,
        // including the income of 200000 submitted earlier.
        CommonCreditUtils.getInstance().toIdCard(host, bundle());
        click(next(CreditTipInfoActivity.class), R.id.agreeBtn);
        CreditIdActivity again = next(CreditIdActivity.class);
        View history = again.findViewById(com.eltario.nissan.common.R.id.vtb_tv_right);
        waitFor(() -> history.getVisibility() == View.VISIBLE);
        history.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((FormItemEditable) popup.findViewById(R.id.popup_epboc_form_into_cardNo)).setContent(ID);
        popup.findViewById(R.id.popup_epboc_searchBtn).performClick();
        waitFor(() -> "200000".equals(item(again, R.id.form_into_moneyin).getContent()));
        click(again, R.id.nextBtn);
        // With an authorisation already stored, next leads to a dialog, and confirming it adds a
        // second callback with code "2" and the stored name.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.pop_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.pop_ok).performClick();
        assertEquals(2, results.size());
        assertTrue(results.get(1), results.get(1).contains("\"code\":\"2\"") && results.get(1).contains("Wang Xiaoming"));
    }

    /** Only the emblem side scanned, name and number typed, a card authorised within 30 days: reused. */
    @Test
    public void backSideOnlyWithARecentAuthorisationIsReused() throws Exception {
        String other = "110101199003070038";
        idCard();
        // A second card seeded with an authorisation dated today, so it is as recent as possible.
        backend.bank.credits.put(other, new HashMap<>(Map.of("authDate", LocalDate.now().toString())));
        List<String> results = new ArrayList<>();
        CreditCallbackManager.getInstance().addCallback(CreditCallbackType.CREDIT, (CreditListener) results::add);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonCreditUtils.getInstance().toIdCard(host, bundle());
        click(next(CreditTipInfoActivity.class), R.id.agreeBtn);

        CreditIdActivity id = next(CreditIdActivity.class);
        click(id, R.id.backLayout);
        waitFor(() -> "2040-01-01".equals(item(id, R.id.form_into_end).getContent()));
        // Only the back side was scanned, so the identity fields are typed; the callback carries
        // the typed name, not the one in the picture.
        item(id, R.id.form_into_name).setContent("Li Lei");
        item(id, R.id.form_into_cardnum).setContent(other);
        item(id, R.id.form_into_birthday).setContent("1990-03-07");
        item(id, R.id.form_into_sex).setContent("男");
        item(id, R.id.form_into_moneyin).setContent("200000");
        click(id, R.id.nextBtn);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.pop_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.pop_ok).performClick();
        // This test's list starts empty, so one entry means the reuse path gave exactly one
        // callback.
        assertEquals(1, results.size());
        assertTrue(results.get(0), results.get(0).contains("\"code\":\"2\"") && results.get(0).contains("Li Lei"));
    }
}
