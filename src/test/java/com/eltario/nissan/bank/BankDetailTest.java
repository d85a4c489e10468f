/*
 * Drives the online bank-card authorisation end to end against one Backend started for the class,
 * from the card form to the success screen. launch builds the extras that the other bank tests
 * reuse, taking the contract from the backend's own records. Each screen is reached through
 * FinanceFlow.next, which also checks the screen's class. At the end the test reads back what the
 * backend stored for the contract, and checks that the BANK_SUCCESS callback registered here fired
 * once.
 */
package com.eltario.nissan.bank;

import android.app.Activity;
import android.os.Bundle;

import com.eltario.nissan.bank.activity.BankOnlineDetailActivity;
import com.eltario.nissan.bank.activity.BankSubmitActivity;
import com.eltario.nissan.bank.activity.BankSubmitSecondActivity;
import com.eltario.nissan.bank.activity.BankSuccessActivity;
import com.eltario.nissan.bank.activity.FaceActivity;
import com.eltario.nissan.bank.activity.TipInfoActivity;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.callback.BankCallbackManager;
import com.eltario.nissan.bank.callback.BankCallbackType;
import com.eltario.nissan.bank.utils.CommonBankUtils;
import com.eltario.nissan.common.base.CommonWebViewActivity;
import com.eltario.nissan.common.view.EditTextClear;
import com.eltario.nissan.common.view.FormItemEditable;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Backend;

import static com.eltario.nissan.FinanceFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BankDetailTest {
    /**
     * The contract number and 19-digit card number that both the backend records and the final
     * assertions refer to; the form rejects the 16-digit number typed first.
     */
    static final String CONTRACT = "D2026000001";
    static final String ICBC_CARD = "6222021000000001239";
    private static Backend backend;
    private static String server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server property is saved before the backend starts and put back after it stops; if
        // it had no value, whatever the run left there stays.
        server = System.getProperty("fenlaza.server");
        backend = Backend.start().configure();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        if (server != null) System.setProperty("fenlaza.server", server);
    }

    /**
     * Also used by BankOfflineTest and BankRulesTest. The bankModel is the backend's record for
     * CONTRACT turned into JSON and back, which gives a new BankModel filled by matching field
     * names.
     */
    static Bundle launch(Backend backend) {
        Bundle bundle = new Bundle();
        bundle.putString("source_system", "dealer_app_android");
        bundle.putString("system_key", "key-1");
        bundle.putString("oemCode", "NISSAN");
        bundle.putString("isTest", "3");
        bundle.putSerializable("bankModel", new Gson().fromJson(new Gson().toJson(backend.bank.contracts.get(CONTRACT)), BankModel.class));
        return bundle;
    }

    /** Online: card form (a short card number first), agreements, face, PDF, signature, SMS (empty first), success. */
    @Test
    public void onlineAuthorisationFiresBankSuccess() throws Exception {
        camera();
        List<Object> fired = new ArrayList<>();
        // Collects whatever the BANK_SUCCESS callback is handed, so the count can be checked once
        // the success screen is left.
        BankCallbackManager.getInstance().addCallback(BankCallbackType.BANK_SUCCESS, fired::add);
        // A bare activity, set up only to be the context that the entry call starts the form from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonBankUtils.getInstance().toBankDetail(host, launch(backend));

        BankOnlineDetailActivity form = next(BankOnlineDetailActivity.class);
        FormItemEditable cardNo = form.findViewById(R.id.form_into_bank_no);
        cardNo.setContent("6222021000000001");
        click(form, R.id.nextBtn);
        toast("请输入19位银行卡号");
        FormItemEditable bankName = form.findViewById(R.id.form_into_bank_name);
        waitFor(() -> {   // the name comes from the bank list, which may still be loading: type again
            cardNo.setContent(ICBC_CARD);
            return "中国工商银行".equals(bankName.getContent());
        });
        click(form, R.id.nextBtn);

        click(next(TipInfoActivity.class), R.id.agreeBtn);
        click(next(FaceActivity.class), R.id.faceBtn);

        BankSubmitActivity submit = next(BankSubmitActivity.class);
        // The agreement is opened and read in the web view first, then its box, the WeChat box and
        // the signature are done, in the order the submit screen checks (see BankRulesTest).
        click(submit, R.id.pdfLayout);
        click(next(CommonWebViewActivity.class), com.eltario.nissan.common.R.id.readBtn);
        click(submit, R.id.tipLayout);
        click(submit, R.id.wxLayout);
        click(submit, R.id.signImag);
        sign();
        click(submit, R.id.updateBtn);

        BankSubmitSecondActivity sms = next(BankSubmitSecondActivity.class);
        // An empty code is sent first and must bring the enter-code toast; then the code the
        // backend issued for the borrower's phone is typed.
        click(sms, R.id.updateBtn);
        toast("请输入验证码");
        ((EditTextClear) sms.findViewById(R.id.codeEt)).setText(backend.bank.smsCode("13812345678"));
        click(sms, R.id.updateBtn);

        click(next(BankSuccessActivity.class), R.id.backBtn);
        assertEquals(1, fired.size());
        Map<String, String> card = backend.bank.signed.get(CONTRACT);
        assertEquals(ICBC_CARD, card.get("bank_account_number"));
        assertEquals("王小明", card.get("bank_account_name"));
        // Once signing succeeds, the backend holds no code for the phone, so the code was used up.
        assertTrue(backend.bank.smsCode("13812345678") == null);
    }
}
