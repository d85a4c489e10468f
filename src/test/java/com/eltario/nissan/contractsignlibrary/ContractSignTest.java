/*
 * Walks one borrower through the whole contract-signing flow against a local Backend, which is
 * started once for the class and stopped afterwards. The launch goes through
 * CommonContractUtils.toContract; each later screen is picked up with the FinanceFlow helpers, and
 * its buttons are clicked in the order the app requires. Several submits are made early on
 * purpose, and each toast checks the guard that stops them. SMS codes are read from the backend's
 * bank by phone number. The final check inspects the backend's stored e-contract rather than the
 * UI.
 */
package com.eltario.nissan.contractsignlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.base.CommonWebViewActivity;
import com.eltario.nissan.common.view.EditTextClear;
import com.eltario.nissan.contractsignlibrary.activity.ContractFaceActivity;
import com.eltario.nissan.contractsignlibrary.activity.ContractListActivity;
import com.eltario.nissan.contractsignlibrary.activity.ContractSmsActivity;
import com.eltario.nissan.contractsignlibrary.activity.ContractSmsBackFillActivity;
import com.eltario.nissan.contractsignlibrary.activity.ContractSubmitActivity;
import com.eltario.nissan.contractsignlibrary.activity.ContractTipInfoActivity;
import com.eltario.nissan.contractsignlibrary.utils.CommonContractUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

import server.Backend;

import static com.eltario.nissan.FinanceFlow.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContractSignTest {
    /**
     * Shared for reading SMS codes and contract state; it lives for the whole class.
     */
    private static Backend backend;
    private static String server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The property is saved before the backend is configured so stopBackend can restore it;
        // when it had no value, nothing is restored.
        server = System.getProperty("fenlaza.server");
        backend = Backend.start().configure();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        if (server != null) System.setProperty("fenlaza.server", server);
    }

    static View row(RecyclerView list) {
        // A RecyclerView creates view holders only after measure and layout; without them,
        // findViewHolderForAdapterPosition gives null. This returns the first row's view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The borrower signs: list, preview, tips, SMS (an empty code first), face, reading and signature (none first), submit, back-fill SMS. */
    @Test
    public void borrowerSignsTheContract() throws Exception {
        camera();
        // The contract number given here is the key read back from backend.bank.econtracts at the
        // end.
        Bundle bundle = new Bundle();
        bundle.putString("source_system", "dealer_app_android");
        bundle.putString("system_key", "key-1");
        bundle.putString("oemCode", "NISSAN");
        bundle.putString("tempId", "");
        bundle.putString("dealerCode", "DL001");
        bundle.putString("contractNumber", "D2026000001");
        bundle.putString("versionNumber", "1");
        bundle.putString("scale_id", "S30");
        bundle.putString("isTest", "3");
        bundle.putString("userName", "经销商员工");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonContractUtils.getInstance().toContract(host, bundle);

        ContractListActivity list = next(ContractListActivity.class);
        RecyclerView contracts = list.findViewById(R.id.recyclerview);
        // The list loads asynchronously, so the test waits for its single contract row before
        // touching it.
        waitFor(() -> contracts.getAdapter().getItemCount() == 1);
        row(contracts).findViewById(R.id.previewTv).performClick();
        next(CommonWebViewActivity.class);
        // The row is laid out again after the preview returns; its signer layout holds two
        // signers, and the first is the one who signs here.
        ViewGroup signers = row(contracts).findViewById(R.id.signerLayout);
        assertEquals(2, signers.getChildCount());
        signers.getChildAt(0).findViewById(R.id.signBtn).performClick();

        click(next(ContractTipInfoActivity.class), R.id.agreeBtn);
        ContractSmsActivity sms = next(ContractSmsActivity.class);
        // The code is requested first, then submitted with the field empty to check the empty-code
        // toast, and only then is the backend's real code entered.
        click(sms, R.id.codeBtn);
        toast("验证码已发送");
        click(sms, R.id.updateBtn);
        toast("请输入验证码");
        ((EditTextClear) sms.findViewById(R.id.et_code)).setText(backend.bank.smsCode("13812345678"));
        click(sms, R.id.updateBtn);

        click(next(ContractFaceActivity.class), R.id.faceBtn);
        ContractSubmitActivity submit = next(ContractSubmitActivity.class);
        // Submitting before reading shows the read-first toast. After reading and ticking both
        // boxes, the next submit shows the sign-first toast, so each guard is hit in turn.
        click(submit, R.id.updateBtn);
        toast("请先预览并阅读合同");
        click(submit, R.id.pdfLayout);
        click(next(CommonWebViewActivity.class), com.eltario.nissan.common.R.id.readBtn);
        click(submit, R.id.tipCb);
        click(submit, R.id.wxCb);
        click(submit, R.id.updateBtn);
        toast("请先签名");
        click(submit, R.id.signImag);
        sign();
        click(submit, R.id.updateBtn);

        ContractSmsBackFillActivity confirm = next(ContractSmsBackFillActivity.class);
        // The old code is remembered, and the wait lasts until the backend holds a different one,
        // so the field gets the resent code and not the stale one.
        String first = backend.bank.smsCode("13812345678");
        click(confirm, R.id.codeBtn);
        waitFor(() -> !first.equals(backend.bank.smsCode("13812345678")));
        ((EditTextClear) confirm.findViewById(R.id.et_code)).setText(backend.bank.smsCode("13812345678"));
        click(confirm, R.id.updateBtn);
        toast("合同签约成功");
        // After success the flow returns to the contract list, and the first person in the stored
        // contract is marked both signed and finished.
        next(ContractListActivity.class);
        @SuppressWarnings("unchecked")
        Map<String, String> borrower = ((List<Map<String, String>>) backend.bank.econtracts.get("D2026000001").get("PERSON_INFO")).get(0);
        assertEquals("1", borrower.get("SIGN"));
        assertEquals("1", borrower.get("FINISH"));
    }
}
