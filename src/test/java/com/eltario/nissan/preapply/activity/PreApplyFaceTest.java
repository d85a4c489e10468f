/*
 * Walks one customer from SMS verification through the face check to the application form, against
 * the backend started in startBackend. It reuses PreApplyLoanTest's helpers and its static
 * backend, which startBackend here reassigns, and it reads the issued code from backend.bank. Each
 * screen is built from the intent the one before it started, so the steps must run in this order.
 */
package com.eltario.nissan.preapply.activity;

import static com.eltario.nissan.FinanceFlow.toast;
import static com.eltario.nissan.preapply.PreApplyLoanTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.bean.CustomerInfoBean;
import com.eltario.nissan.preapply.utils.PreApplySharePreference;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.Backend;

/** SMS code, then the face check, then the application form. */
@RunWith(RobolectricTestRunner.class)
public class PreApplyFaceTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start().configure();
    }

    @Test
    public void smsCodeAndFaceLeadToTheApplicationForm() throws Exception {
        loanScreen("PA0001"); // toLoan stores the pre-audit and its tempId
        CustomerInfoBean.RowsBean customer = new Gson().fromJson(
                "{\"customer\":{\"name\":\"张三\",\"idNumber\":\"310101199001011234\",\"mobilePhone\":\"1380013800\"}}", CustomerInfoBean.RowsBean.class);
        // The customer's mobile has only ten digits, so the first code request is refused with
        // pre_phone_error until an eleven-digit number is typed in.
        SmsActivity sms = Robolectric.buildActivity(SmsActivity.class,
                new Intent().putExtra("customerInfoModel", customer).putExtra("loanBundle", bundle("PA0001"))).setup().get();
        sms.findViewById(R.id.codeBtn).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pre_phone_error), ShadowToast.getTextOfLatestToast());
        item(sms, R.id.form_into_phoneNo).setContent("13800138000");
        sms.findViewById(R.id.codeBtn).performClick();
        // the code is stored before its answer reaches the app: wait for the answer too, or it may come after the check's
        waitFor(() -> backend.bank.smsCode("13800138000") != null);
        toast(RuntimeEnvironment.getApplication().getString(R.string.pre_code_success));
        ((EditText) sms.findViewById(R.id.et_code)).setText("000000".equals(backend.bank.smsCode("13800138000")) ? "111111" : "000000");
        // The code typed just before this line is chosen to differ from the issued one: 111111
        // when the real code is 000000, otherwise 000000.
        sms.findViewById(R.id.updateBtn).performClick();
        toast("验证码错误");
        ((EditText) sms.findViewById(R.id.et_code)).setText(backend.bank.smsCode("13800138000"));
        // The issued code is now in the field, so updateBtn starts the face screen.
        sms.findViewById(R.id.updateBtn).performClick();
        waitFor(() -> shadowOf(sms).peekNextStartedActivity() != null);

        // An 8×8 PNG with one red pixel is written to the cache for the face check to read.
        File camera = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Bitmap face = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        face.setPixel(3, 3, Color.RED);
        try (FileOutputStream out = new FileOutputStream(camera)) {
            face.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera property is set before the face activity is built and its button tapped, so
        // the check reads this file.
        System.setProperty("tencent.cloud.camera", camera.getAbsolutePath());
        PreApplyFaceActivity check = Robolectric.buildActivity(PreApplyFaceActivity.class, shadowOf(sms).getNextStartedActivity()).setup().get();
        check.findViewById(R.id.faceBtn).performClick();
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);

        PreApplySubmitActivity submit = Robolectric.buildActivity(PreApplySubmitActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        // The submit screen reads back the primaryAuditID that toLoan stored in shared
        // preferences.
        assertEquals("PA0001", PreApplySharePreference.getPrimaryAuditID(submit));
        submit.findViewById(R.id.nextBtn).performClick();
        toast("操作成功");
    }
}
