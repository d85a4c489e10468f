/*
 * Checks rules the bank screens enforce; each test enters a single screen directly with the extras
 * it needs instead of walking the whole flow. One Backend serves the class. Setup registers
 * company contract C2026000009 with a guarantor, and one test registers a second contract without
 * one. The tests cover which signer and card a company contract accepts, the order and face-check
 * age the submit screen enforces, and where the success screen sends its result.
 */
package com.eltario.nissan.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eltario.nissan.bank.activity.BankListActivity;
import com.eltario.nissan.bank.activity.BankOnlineDetailActivity;
import com.eltario.nissan.bank.activity.BankSubmitActivity;
import com.eltario.nissan.bank.activity.BankSuccessActivity;
import com.eltario.nissan.bank.bean.BankModel;
import com.eltario.nissan.bank.callback.BankCallbackManager;
import com.eltario.nissan.bank.callback.BankCallbackType;
import com.eltario.nissan.bank.utils.BankSharePreference;
import com.eltario.nissan.bank.utils.CommonBankUtils;
import com.eltario.nissan.common.view.FormItemEditable;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Backend;

import static com.eltario.nissan.FinanceFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankRulesTest {
    /**
     * The toast text expected each time a company contract's card or signer is refused.
     */
    static final String ONLY_ICBC = "机构贷款合同线上授权仅支持共贷人/担保人中国工商银行对私账户扣款";
    private static Backend backend;
    private static String server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = System.getProperty("fenlaza.server");
        backend = Backend.start().configure();
        // The borrower has id type USCC and guarantor 1 has id type ID with a phone of its own;
        // the form is expected to prefill the guarantor as the signer.
        backend.bank.contract(Map.of("contract_number", "C2026000009", "version_number", "1", "borrower_name", "某某汽车服务有限公司",
                "borrower_id", "91310000MA1FL00000", "borrower_id_type", "USCC", "borrower_phone", "13600002222",
                "guarantor_1_name", "钱多多", "guarantor_1_id", "110101197001010044", "guarantor_1_id_type", "ID", "guarantor_1_phone", "13500003333"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        if (server != null) System.setProperty("fenlaza.server", server);
    }

    /** Company ("C") contracts: the guarantor signs, with an ICBC card only; the company itself may not. */
    @Test
    public void companyContractsTakeIcbcCardsOfTheGuarantor() throws Exception {
        Bundle bundle = BankDetailTest.launch(backend);
        // Replaces launch's bankModel with the company contract, converted through Gson in the
        // same way.
        bundle.putSerializable("bankModel", new Gson().fromJson(new Gson().toJson(backend.bank.contracts.get("C2026000009")), BankModel.class));
        CommonBankUtils.getInstance().toBankDetail(Robolectric.buildActivity(Activity.class).setup().get(), bundle);
        BankOnlineDetailActivity form = next(BankOnlineDetailActivity.class);
        assertEquals("钱多多", ((FormItemEditable) form.findViewById(R.id.form_into_cust_name)).getContent());
        assertEquals("中国工商银行", ((FormItemEditable) form.findViewById(R.id.form_into_bank_name)).getContent());
        FormItemEditable card = form.findViewById(R.id.form_into_bank_no);
        // The typed number is not accepted for this contract, and the field is expected to end up
        // empty. Typing again on each poll covers a bank list that is still loading.
        waitFor(() -> {
            card.setContent("6228481000000004563");
            return card.getContent().isEmpty();
        });
        toast(ONLY_ICBC);

        // Row 1 of the signer dialog is picked; Next must then refuse even the 6222021000000001239
        // number, with the same toast.
        click(form, R.id.form_into_cust_name);
        BankOfflineTest.choose(1);
        card.setContent("6222021000000001239");
        click(form, R.id.nextBtn);
        toast(ONLY_ICBC);
    }

    /** A company ("C") contract with neither co-borrower nor guarantor: the company is filled in, and may not authorise. */
    @Test
    public void companyContractsWithoutGuarantorStopAtNext() throws Exception {
        // Registered inside the test, so it stays in the shared backend for any later test in the
        // class.
        backend.bank.contract(Map.of("contract_number", "C2026000010", "version_number", "1", "borrower_name", "某某汽车服务有限公司",
                "borrower_id", "91310000MA1FL00000", "borrower_id_type", "USCC", "borrower_phone", "13600002222"));
        Bundle bundle = BankDetailTest.launch(backend);
        bundle.putSerializable("bankModel", new Gson().fromJson(new Gson().toJson(backend.bank.contracts.get("C2026000010")), BankModel.class));
        CommonBankUtils.getInstance().toBankDetail(Robolectric.buildActivity(Activity.class).setup().get(), bundle);
        BankOnlineDetailActivity form = next(BankOnlineDetailActivity.class);
        assertEquals("某某汽车服务有限公司", ((FormItemEditable) form.findViewById(R.id.form_into_cust_name)).getContent());
        ((FormItemEditable) form.findViewById(R.id.form_into_bank_no)).setContent("6222021000000001239");
        // With the company as the only signer, Next refuses the same number that the form took for
        // a guarantor.
        click(form, R.id.nextBtn);
        toast(ONLY_ICBC);
    }

    /** The submit screen's order: WeChat note, read agreement, signature; and a face check older than 5 minutes. */
    @Test
    public void submitChecksTheirOrderAndTheFaceAge() throws Exception {
        Bundle sign = new Bundle();
        // The extras the submit screen reads, built by hand for contract D2026000001 so that the
        // test starts on that screen.
        for (String[] kv : new String[][]{{"bankType", "1"}, {"signtype", "0"}, {"is_new", "1"}, {"id_no", "110101199003070011"},
                {"acct_no", "6222021000000001239"}, {"acct_name", "王小明"}, {"contract_number", "D2026000001"}}) {
            sign.putString(kv[0], kv[1]);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankSubmitActivity.class)
                .putExtra("signBundle", sign).putExtra("bankModel", new Gson().fromJson(new Gson().toJson(backend.bank.contracts.get("D2026000001")), BankModel.class));
        BankSubmitActivity submit = Robolectric.buildActivity(BankSubmitActivity.class, intent).setup().get();
        // Each check needs its own toast, since toast() clears the shown toasts after a match. The
        // signature is refused until WeChat is ticked, then until the agreement is read, and
        // ticking the agreement box without having opened it is refused as well.
        click(submit, R.id.signImag);
        toast("请先勾选微信解读");
        click(submit, R.id.wxLayout);
        click(submit, R.id.signImag);
        toast("请先预览并阅读授权书");
        click(submit, R.id.tipLayout);
        toast("请先预览并阅读授权书");

        // 301000 ms is 5 min 1 s, just past a 300000 ms limit. A face time of now passes that
        // check, so the next refusal is about the unread agreement.
        BankSharePreference.setFacetime(submit, System.currentTimeMillis() - 301000);
        click(submit, R.id.updateBtn);
        toast("人脸识别已超过5分钟，请重新进行人脸识别");
        BankSharePreference.setFacetime(submit, System.currentTimeMillis());
        click(submit, R.id.updateBtn);
        toast("请先预览并阅读授权书");
    }

    /** The success screen answers the latest BANK_SUCCESS listener, or on the "bank" channel goes back to the list. */
    @Test
    public void successGoesToTheLatestListenerOrTheList() throws Exception {
        List<String> heard = new ArrayList<>();
        // Two listeners are registered for the same type, and only the later one is expected to
        // hear.
        BankCallbackManager.getInstance().addCallback(BankCallbackType.BANK_SUCCESS, c -> heard.add("first"));
        BankCallbackManager.getInstance().addCallback(BankCallbackType.BANK_SUCCESS, c -> heard.add("second"));
        Bundle done = new Bundle();
        done.putString("is_new", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankSuccessActivity.class).putExtra("bundle", done);

        // On any channel other than bank, the latest listener is answered. On bank no listener is
        // answered and the list screen is started instead, so heard keeps its one entry.
        BankSharePreference.setChanid(RuntimeEnvironment.getApplication(), "found");
        click(Robolectric.buildActivity(BankSuccessActivity.class, intent).setup().get(), R.id.backBtn);
        assertEquals(List.of("second"), heard);

        BankSharePreference.setChanid(RuntimeEnvironment.getApplication(), "bank");
        click(Robolectric.buildActivity(BankSuccessActivity.class, intent).setup().get(), R.id.backBtn);
        assertEquals(1, heard.size());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName().equals(BankListActivity.class.getName()));
    }
}
