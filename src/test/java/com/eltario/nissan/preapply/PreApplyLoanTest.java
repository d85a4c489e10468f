/*
 * Robolectric tests that drive the pre-application loan screens against the backend started in
 * startBackend, and also supply the helpers that the other pre-apply and formal-apply tests import
 * statically. loanScreen opens LoanInfoActivity through CommonPreApplyUtils.toLoan from a plain
 * host activity, then waits in opened until the screen's data has loaded. choose, listed and row
 * work the screen's list dialogs, and carLoan works the bundled items' screen. Work posted to the
 * main looper runs only when a helper idles it, so every wait polls and idles in turn. The
 * submitted answer is caught by a PRE_APPLY listener that is registered on PreApplyCallbackManager
 * before the screen opens.
 */
package com.eltario.nissan.preapply;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.dialog.PreList_Dialog;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.preapply.activity.LoanInfoActivity;
import com.eltario.nissan.preapply.activity.OtherInfoActivity;
import com.eltario.nissan.preapply.activity.RepayPlanActivity;
import com.eltario.nissan.preapply.globelcallback.PreApplyCallbackManager;
import com.eltario.nissan.preapply.globelcallback.PreApplyCallbackType;
import com.eltario.nissan.preapply.globelcallback.PreApplyListener;
import com.eltario.nissan.preapply.utils.CommonPreApplyUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class PreApplyLoanTest {
    /**
     * Static, so the helpers here and the classes that import this class's members share it;
     * PreApplyFaceTest and PreApplyPaperTest assign it in their own startBackend.
     */
    public static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // A single backend serves every test of the class, and nothing in this class stops it.
        backend = Backend.start().configure();
    }

    /** Asks done once a round (choose's taps it), idling the main thread between rounds, until it holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // done is checked once before the first sleep, so a condition that already holds costs no
        // sleep and no idle.
        boolean ok = done.getAsBoolean();
        // Polls for up to 30 seconds. Apart from the first check, the loop's update step is the
        // only place done is called, so each round evaluates it once; this matters for suppliers
        // that tap a view, such as the one in listed.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !ok; ok = done.getAsBoolean()) {
            Thread.sleep(20);
            // Idling runs whatever is queued on the main looper, such as answer callbacks. These
            // do not run while the test thread only sleeps.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout the test fails here instead of going on with the condition unmet.
        assertTrue(ok);
    }

    /** Taps the form item until its list dialog shows the text (its list may still be loading), then picks it. */
    public static void choose(View item, String text) throws InterruptedException {
        // listed returns a dialog that already holds the text, so the row looked up next is not
        // null.
        Dialog dialog = listed(item, text);
        row(dialog, text).performClick();
        // Idling lets whatever the pick posted to the main looper run before the caller reads the
        // form.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is dismissed whether or not the pick closed it, so no dialog is left showing.
        dialog.dismiss();
    }

    /** Taps the form item until its list dialog shows the text: that dialog. */
    static Dialog listed(View item, String text) throws InterruptedException {
        // Every round taps again. If the latest dialog is not a showing PreList_Dialog, the round
        // just waits. If it shows but lacks the text, it is dismissed so the next tap opens a
        // dialog with whatever the list holds by then.
        waitFor(() -> {
            item.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            if (!(d instanceof PreList_Dialog) || !d.isShowing()) return false;
            if (row(d, text) != null) return true;
            d.dismiss();
            return false;
        });
        // This is the dialog the last round accepted, because an accepting round opens no further
        // dialog.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Looks only at the direct children of list_content and matches the whole text exactly, so 常规贷
     * does not match a longer entry that contains it; returns null when no child matches.
     */
    static View row(Dialog dialog, String text) {
        LinearLayout list = dialog.findViewById(com.eltario.nissan.common.R.id.list_content);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        }
        return null;
    }

    /**
     * Launch extras for toLoan. Only primaryAuditID varies: it selects the pre-audit the screens
     * load, PA0001 in most tests and PA0002 as seeded by PreApplyPaperTest.
     */
    public static Bundle bundle(String primaryAuditID) {
        Bundle b = new Bundle();
        b.putString("source_system", "dealer_app");
        b.putString("system_key", "key-1");
        b.putString("oemCode", "NISSAN");
        b.putString("primaryAuditID", primaryAuditID);
        b.putString("isTest", "1");
        b.putString("userName", "sales01");
        return b;
    }

    public static LoanInfoActivity loanScreen(String primaryAuditID) throws Exception {
        // toLoan needs an activity to start from, and a plain one is enough.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonPreApplyUtils.getInstance().toLoan(host, bundle(primaryAuditID));
        // toLoan starts the loan screen only after its chain of requests ends, so the started
        // intent is awaited, not read at once.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        // Building from the recorded intent gives LoanInfoActivity the extras toLoan put in.
        LoanInfoActivity a = Robolectric.buildActivity(LoanInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        opened(a);
        return a;
    }

    /** The loan screen has its customer and the products of its first group (贴息类产品): their answer after a pick of another group would list the wrong ones. */
    public static void opened(LoanInfoActivity a) throws InterruptedException {
        // The price field reading 200000 marks that the pre-audit's data has arrived.
        waitFor(() -> "200000".equals(((FormItemEditable) a.findViewById(R.id.form_into_price)).getContent()));
        // Dismissed at once, since only the presence of 贴息零息贷 is needed.
        listed(item(a, R.id.form_into_project), "贴息零息贷").dismiss();
    }

    public static FormItemEditable item(Activity a, int id) {
        return a.findViewById(id);
    }

    /** On a bundled items' screen: opens the first row (the car), types its loan into the field as a user does (it is watched while focused), then back. */
    public static void carLoan(Activity detail, String amount) {
        RecyclerView rows = detail.findViewById(R.id.recyclerview);
        // Idle first so the RecyclerView has bound its rows before getChildAt(0) is read.
        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(0).findViewById(R.id.totalLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView loan = ((FormItemEditable) rows.getChildAt(0).findViewById(R.id.form_into_loanMoney)).getEditText();
        // Focus must come before setText. Text set while the field is unfocused is not taken up,
        // and the car's loan would stay unchanged.
        loan.requestFocus();
        loan.setText(amount);
        // Back either finishes the screen with its result or, on a rejected amount, keeps it open
        // with a toast; callers tell the two apart with isFinishing.
        detail.findViewById(R.id.vtb_img_left).performClick();
    }

    @Test
    public void loanTermsRepaymentAndSubmitReachTheListener() throws Exception {
        // A one-slot array lets the lambda store the answer for the test to read; it stays null
        // until the listener fires.
        String[] submitted = new String[1];
        // Registered before the screen opens, so the submit at the end reaches it.
        PreApplyCallbackManager.getInstance().addCallback(PreApplyCallbackType.PRE_APPLY, (PreApplyListener) r -> submitted[0] = r);
        LoanInfoActivity a = loanScreen("PA0001");
        assertEquals("日产", ((TextView) a.findViewById(R.id.brandTv)).getText().toString());

        // The letter O in 2O0000 makes the price unreadable as a number. The format toast appears
        // as soon as a picker is tapped.
        item(a, R.id.form_into_price).setContent("2O0000");
        item(a, R.id.form_into_group).performClick();
        assertEquals("请输入正确格式车价", ShadowToast.getTextOfLatestToast());
        // Restored to the loaded value, so the down-payment figures below start from 200000.
        item(a, R.id.form_into_price).setContent("200000");

        choose(item(a, R.id.form_into_group), "常规类产品");
        choose(item(a, R.id.form_into_project), "常规贷");
        // The type is chosen only after its 标准报价 default has appeared, so 含附加产品 is the last value
        // written.
        waitFor(() -> "标准报价".equals(item(a, R.id.form_into_type).getContent()));
        choose(item(a, R.id.form_into_type), "含附加产品");
        choose(item(a, R.id.form_into_name), "首付30%");
        choose(item(a, R.id.form_into_term), "36期");
        // Price 200000 with 首付30% gives 60000 down. The remaining 140000 plus the 3000.0 in
        // form_into_other gives the asserted loan of 143000.
        assertEquals("60000", item(a, R.id.form_into_downMoney).getContent());
        assertEquals("143000", item(a, R.id.form_into_loanMoney).getContent());
        assertEquals("3000.0", item(a, R.id.form_into_other).getContent());

        // calloanTv starts RepayPlanActivity. Its intent is built into an activity so the plan's
        // rows can be counted.
        a.findViewById(R.id.calloanTv).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        RepayPlanActivity plan = Robolectric.buildActivity(RepayPlanActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // One row per instalment of the 36期 term.
        assertEquals(36, ((RecyclerView) plan.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        a.findViewById(R.id.nextBtn).performClick();
        waitFor(() -> submitted[0] != null);
        // The listener receives JSON text. Passing it as the message shows the whole answer when
        // the check fails, and the key financedAmont is matched exactly as sent.
        assertTrue(submitted[0], submitted[0].contains("\"result\":\"1\""));
        assertTrue(submitted[0].contains("\"term\":\"36\""));
        assertTrue(submitted[0].contains("\"financedAmont\":\"143000\""));
    }

    /** 车型详情 (a term with bundled items only): the car's loan edited on the detail screen, back to the loan screen and on to the listener. */
    @Test
    public void theDetailScreensLoanReachesTheLoanScreenAndTheListener() throws Exception {
        String[] submitted = new String[1];
        PreApplyCallbackManager.getInstance().addCallback(PreApplyCallbackType.PRE_APPLY, (PreApplyListener) r -> submitted[0] = r);
        LoanInfoActivity a = loanScreen("PA0001");
        choose(item(a, R.id.form_into_group), "常规类产品");
        choose(item(a, R.id.form_into_project), "常规贷");
        waitFor(() -> "标准报价".equals(item(a, R.id.form_into_type).getContent()));
        choose(item(a, R.id.form_into_name), "首付30%");
        choose(item(a, R.id.form_into_term), "36期");
        // With the standard type the detail item is hidden; the bundled type chosen next is what
        // brings it up.
        assertFalse(item(a, R.id.form_into_detail).isShown());
        choose(item(a, R.id.form_into_type), "含附加产品");
        // Name and term are chosen again after the type switch, before the detail item is tapped.
        choose(item(a, R.id.form_into_name), "首付30%");
        choose(item(a, R.id.form_into_term), "36期");

        item(a, R.id.form_into_detail).performClick();
        // The detail screen is started for a result, so its intent comes from the for-result queue
        // and its answer is handed back through receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        OtherInfoActivity detail = Robolectric.buildActivity(OtherInfoActivity.class, asked.intent).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerview);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is the car and row 1 the insurance; carLoan relies on the car being first.
        assertEquals("轩逸 2.0 CVT", ((TextView) rows.getChildAt(0).findViewById(R.id.nameTv)).getText().toString());
        assertEquals("车辆保险", ((TextView) rows.getChildAt(1).findViewById(R.id.nameTv)).getText().toString());
        carLoan(detail, "150000");
        // The screen finishing shows that 150000 was accepted.
        assertTrue(detail.isFinishing());
        shadowOf(a).receiveResult(asked.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // Expected: total 200000 + 3000 = 203000, down 200000 − 150000 = 50000, rate 50000 /
        // 203000 ≈ 24.63 %, loan 150000 + 3000 = 153000. On this path the values come back with a
        // trailing .0.
        assertEquals("203000.0", item(a, R.id.form_into_priceTotal).getContent());
        assertEquals("50000.0", item(a, R.id.form_into_downMoney).getContent());
        assertEquals("24.63", item(a, R.id.form_into_downRate).getContent());
        assertEquals("153000.0", item(a, R.id.form_into_loanMoney).getContent());

        a.findViewById(R.id.nextBtn).performClick();
        waitFor(() -> submitted[0] != null);
        // The decimal form 153000.0 reaches the submitted JSON as it is.
        assertTrue(submitted[0], submitted[0].contains("\"financedAmont\":\"153000.0\""));
    }

    /** A term without bundled items, the loan amount left empty: next asks for it. */
    @Test
    public void anEmptyLoanAmountIsAskedFor() throws Exception {
        LoanInfoActivity a = loanScreen("PA0001");
        choose(item(a, R.id.form_into_group), "常规类产品");
        choose(item(a, R.id.form_into_project), "常规贷");
        waitFor(() -> "标准报价".equals(item(a, R.id.form_into_type).getContent()));
        choose(item(a, R.id.form_into_name), "首付30%");
        choose(item(a, R.id.form_into_term), "36期");
        // The loan field is still empty here, so next stops on the loan-amount format toast.
        a.findViewById(R.id.nextBtn).performClick();
        assertEquals("请输入正确格式贷款金额", ShadowToast.getTextOfLatestToast());
    }

    /** A lone decimal point as the car's loan on the bundled items' screen: back stays there with a message. */
    @Test
    public void aLoneDecimalPointIsRejected() throws Exception {
        LoanInfoActivity a = loanScreen("PA0001");
        choose(item(a, R.id.form_into_group), "常规类产品");
        choose(item(a, R.id.form_into_project), "常规贷");
        choose(item(a, R.id.form_into_type), "含附加产品");
        choose(item(a, R.id.form_into_name), "首付30%");
        choose(item(a, R.id.form_into_term), "36期");
        item(a, R.id.form_into_detail).performClick();
        OtherInfoActivity detail = Robolectric.buildActivity(OtherInfoActivity.class, shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        // A lone "." is not a whole number, so back keeps the detail screen open and shows the
        // integer message.
        carLoan(detail, ".");
        assertFalse(detail.isFinishing());
        assertEquals("请将贷款产品及附加贷金额调整成整数后提交", ShadowToast.getTextOfLatestToast());
    }

    /** The loading dialog stays up from the first request until the loan screen opens (the chain cannot be started again meanwhile), then closes. */
    @Test
    public void loadingDialogStaysUpUntilTheLoanScreenOpens() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonPreApplyUtils utils = CommonPreApplyUtils.getInstance();
        utils.toLoan(host, bundle("PA0001"));
        // Steps the main looper one task at a time, sleeping 5 ms between checks, until the loan
        // screen is started or 30 seconds pass.
        for (long end = System.currentTimeMillis() + 30_000; shadowOf(host).peekNextStartedActivity() == null && System.currentTimeMillis() < end; Thread.sleep(5)) {
            // Checked before each task, so the dialog must be up at every point of the request
            // chain, not only at its ends.
            assertTrue(utils.progressDialog != null && utils.progressDialog.isShowing());
            // On an idle looper nothing is run; the sleep then gives answers from other threads
            // time to be posted.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The loop asserts nothing about reaching its end, so a timeout is caught here.
        assertNotNull(shadowOf(host).peekNextStartedActivity());
        // Once the screen is started, the field is cleared to null, not just hidden.
        assertNull(utils.progressDialog);
    }
}
