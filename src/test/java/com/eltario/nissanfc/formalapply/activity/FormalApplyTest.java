/*
 * Drives the formal application screens against the backend started in startBackend. These are the
 * customer form opened by FormalApplyCommonUtils.toCustomer, the co-borrower step through the
 * CREDIT callback, the address wheels, the file list with its nested upload lists, the submit
 * screen, and the loan page with its detail screen. customerForm is the usual entry; later screens
 * are built from intents it or the test starts, or from the formalBundle the form carries.
 * Outcomes are read from the FORMALAPPLY listener and from backend.formal and backend.lend. The
 * loan-page tests reuse choose and carLoan from PreApplyLoanTest.
 */
package com.eltario.nissanfc.formalapply.activity;

import static com.eltario.nissan.preapply.PreApplyLoanTest.carLoan;
import static com.eltario.nissan.preapply.PreApplyLoanTest.choose;
import static com.eltario.nissan.FinanceFlow.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackManager;
import com.eltario.nissan.creditsign.globelcallback.CreditCallbackType;
import com.eltario.nissan.creditsign.globelcallback.CreditListener;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.globelcallback.FormalApplyCallbackManager;
import com.eltario.nissanfc.formalapply.globelcallback.FormalApplyCallbackType;
import com.eltario.nissanfc.formalapply.globelcallback.FormalApplyListener;
import com.eltario.nissanfc.formalapply.utils.FormalApplyCommonUtils;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Formal application: the customer form from the deal, the address picker, then files, check and submit to the listener. */
@RunWith(RobolectricTestRunner.class)
public class FormalApplyTest {
    /**
     * Static and set once per class; this is the backend the helpers here read, apart from
     * PreApplyLoanTest.backend.
     */
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start().configure();
    }

    /**
     * Polls for up to 30 seconds, idling the main looper every 20 ms. done is called at every loop
     * test and once more for the assertion, so a supplier that taps, such as the one in sure, runs
     * one more time after it first holds.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Exact 1000×5000 measure specs and a layout of the same size make a list, including a nested
     * one, bind rows for findViewHolderForAdapterPosition.
     */
    static RecyclerView laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return (RecyclerView) list;
    }

    /**
     * Builds the same picker result as in PreApplyPaperTest: a 4×4 PNG in a one-item LocalMedia
     * list under extra_result_media.
     */
    static Intent picked(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return new Intent().putParcelableArrayListExtra("extra_result_media", list);
    }

    /** Taps v until its wheel shows (the provinces may still be loading; no tap for the wheel the last one opened), then 确定. */
    static void sure(View v) throws InterruptedException {
        // A wheel is recognised as a showing latest dialog that has a sureTv view. When v is null
        // the round only idles, waiting for a wheel that the previous confirm opened.
        waitFor(() -> {
            if (v != null) v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.sureTv) != null;
        });
        Dialog wheel = ShadowDialog.getLatestDialog();
        // sureTv is the 确定 button. Idling afterwards lets the choice reach the form or open the
        // next wheel.
        wheel.findViewById(com.eltario.nissan.common.R.id.sureTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PopupWindow popup() {
        // The newest PopupWindow the application has shown, or null when none has been shown yet.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Walks three nested lists: category 0, its second-level entry 0, then the document at the
     * given index, whose add_image opens the upload screen.
     */
    static void upload(FormalApplyFileListActivity files, int document, String name) throws Exception {
        RecyclerView categories = laidOut(files.findViewById(R.id.recyclerview));
        RecyclerView seconds = laidOut(categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerDetail));
        RecyclerView documents = laidOut(seconds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerDetail));
        documents.findViewHolderForAdapterPosition(document).itemView.findViewById(R.id.add_image).performClick();
        FormalFileUploadActivity up = Robolectric.buildActivity(FormalFileUploadActivity.class, shadowOf(files).getNextStartedActivity()).setup().get();
        // Called directly with request code 188 and picked's result, so no picker screen has to
        // run.
        up.onAddClick(0);
        up.onActivityResult(188, Activity.RESULT_OK, picked(name));
        up.findViewById(R.id.updateBtn).performClick();
        // Done only when backend.lend holds a file of this name for FA0001.
        waitFor(() -> backend.lend.files.getOrDefault("FA0001", Map.of()).values().stream().anyMatch(f -> name.equals(f.get("file_name"))));
    }

    /** The customer form of FA0001 as the host opens it, once its data and provinces are in. */
    static FormalCustomerActivity customerForm() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle b = new Bundle();
        b.putString("source_system", "dealer_app");
        b.putString("system_key", "key-1");
        b.putString("contractNo", "FA0001");
        b.putString("oemCode", "NISSAN");
        b.putString("isTest", "1");
        b.putString("ROLE_ID", "1");
        b.putString("channel", "OEM");
        FormalApplyCommonUtils.getInstance().toCustomer(host, b);
        // toCustomer starts the form only after its requests answer, so the intent is awaited
        // before the form is built.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent opened = shadowOf(host).getNextStartedActivity();
        FormalCustomerActivity form = Robolectric.buildActivity(FormalCustomerActivity.class, opened).setup().get();
        FormItemEditable name = form.findViewById(R.id.form_into_customerName);
        // The name field showing 张三 marks that the deal data has loaded.
        waitFor(() -> "张三".equals(name.getContent()));
        return form;
    }

    /** 添加共贷人: after the credit authorisation its callback opens the co-borrower's form for a result, whose bean is the co-borrower's card. */
    @Test
    public void theCoBorrowerFormsResultBecomesItsCard() throws Exception {
        FormalCustomerActivity form = customerForm();
        // The tap starts the credit authorisation. Calling the registered CREDIT listener with
        // code 1 supplies its answer without running that flow.
        form.findViewById(R.id.activity_formal_coBorrowTv).performClick();
        ((CreditListener) CreditCallbackManager.getInstance().getCallback(CreditCallbackType.CREDIT)).creditCallback("{\"code\":\"1\",\"rows\":{\"phone\":\"13912340001\"}}");
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // Other screens may have been started for a result first. They are skipped until the
        // co-borrower form's intent comes up.
        while (!asked.intent.getComponent().getClassName().equals(FormalGuaCustomerActivity.class.getName())) {
            asked = shadowOf(form).getNextStartedActivityForResult();
        }
        assertEquals("co-borrower", asked.intent.getStringExtra("role"));
        FormalDealInfoBean.RowsBean.CustomerBean coBorrower = new FormalDealInfoBean.RowsBean.CustomerBean();
        coBorrower.setRole("co-borrower");
        coBorrower.setName("Li Na");
        // The form receives a CustomerBean with role co-borrower under customerModel.
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("customerModel", coBorrower));
        View card = form.findViewById(R.id.activity_formal_coBorrowLayout);
        assertEquals("Li Na", ((TextView) card.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("共贷人:", ((TextView) card.findViewById(R.id.typeTv)).getText().toString());
        // Once a co-borrower is set, the link for adding one is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.activity_formal_coBorrowTv).getVisibility());
    }

    @Test
    public void customerFormThenFilesCheckAndSubmitReachTheListener() throws Exception {
        String[] submitted = new String[1];
        FormalApplyCallbackManager.getInstance().addCallback(FormalApplyCallbackType.FORMALAPPLY, (FormalApplyListener) s -> submitted[0] = s);
        FormalCustomerActivity form = customerForm();

        // No household address is set yet, so next stops on that field's toast.
        form.findViewById(R.id.formal_nextBtn).performClick();
        assertEquals("请选择户籍所在地", ShadowToast.getTextOfLatestToast());
        FormItemEditable address = form.findViewById(R.id.form_into_guaAddress);
        // The first sure opens the address wheel and confirms it. The second sure confirms the
        // wheel that this confirm opened, without tapping anything.
        sure(address);
        sure(null);
        // Either province prefix is accepted, whichever one the wheel had selected.
        assertTrue(address.getContent(), address.getContent().startsWith("上海市") || address.getContent().startsWith("江苏省"));

        // The file list is built straight from the deal bean that the form carries in
        // formalBundle.
        Serializable deal = form.getIntent().getBundleExtra("formalBundle").getSerializable("customerModel");
        FormalApplyFileListActivity files = Robolectric.buildActivity(FormalApplyFileListActivity.class, new Intent().putExtra("dealInfoModel", deal)).setup().get();
        files.findViewById(R.id.activity_formal_submitBtn).performClick();
        waitFor(() -> popup() != null && popup().isShowing());
        // Confirming in the popup with nothing uploaded is refused with a toast naming both
        // missing documents, and the listener is not called.
        popup().getContentView().findViewById(R.id.submitBtn).performClick();
        toast("请先上传:车辆发票,保险单");
        assertNull(submitted[0]);

        // Two entries must be listed before upload reads the nested rows.
        waitFor(() -> ((RecyclerView) files.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2);
        popup().dismiss();
        upload(files, 0, "invoice.png");
        upload(files, 1, "insurance.png");
        files.findViewById(R.id.activity_formal_submitBtn).performClick();
        // popup() now returns the popup opened by this second press.
        waitFor(() -> popup().isShowing());
        popup().getContentView().findViewById(R.id.submitBtn).performClick();
        waitFor(() -> submitted[0] != null);
        // SUBMIT_STATUS 2 appears both in the listener's JSON and in the stored FA0001 deal.
        assertTrue(submitted[0], submitted[0].contains("\"SUBMIT_STATUS\":\"2\""));
        assertTrue(submitted[0].contains("\"customerName\":\"张三\""));
        assertEquals("2", backend.formal.deals.get("FA0001").get("SUBMIT_STATUS"));
    }

    @Test
    public void submitScreenOpensAndRefusesAnIncompleteDeal() throws Exception {
        // FA0002 is seeded with no uploaded files, and the bean handed to the screen carries only
        // its applicationId.
        backend.formal.deal(Map.of("applicationId", "FA0002", "primaryAuditID", "PA0001", "name", "王五", "idNumber", "310101198001010000",
                "mobilePhone", "13700137000", "carPrice", "150000", "listPriceAmt", "160000", "carMake", "日产"));
        com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean.RowsBean deal = new com.google.gson.Gson().fromJson(
                "{\"applicationId\":\"FA0002\"}", com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean.RowsBean.class);
        FormalSubmitActivity submit = Robolectric.buildActivity(FormalSubmitActivity.class, new Intent().putExtra("dealInfoModel", deal)).setup().get();
        submit.findViewById(R.id.submitBtn).performClick();
        // The confirm dialog's pop_ok starts the submit, which is refused for the two missing
        // documents, so the screen stays open.
        ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.pop_ok).performClick();
        toast("请先上传:车辆发票,保险单");
        assertFalse(submit.isFinishing());
    }

    /** 车型详情 of the loan page: the car's loan edited on FormalOtherInfoActivity comes back to the loan fragment and is saved with the deal. */
    @Test
    public void theDetailScreensLoanReachesTheLoanPageAndIsSaved() throws Exception {
        FormalCustomerActivity form = customerForm();
        // The loan page reads the same formalBundle that the customer form received.
        FormalLoanInfoActivity loan = Robolectric.buildActivity(FormalLoanInfoActivity.class,
                new Intent().putExtra("formalBundle", form.getIntent().getBundleExtra("formalBundle"))).setup().get();
        waitFor(() -> "200000".equals(((FormItemEditable) loan.findViewById(R.id.form_into_price)).getContent()));
        String[] picks = {"常规类产品", "常规贷", "含附加产品", "首付30%", "36期"};
        int[] items = {R.id.form_into_group, R.id.form_into_project, R.id.form_into_type, R.id.form_into_name, R.id.form_into_term};
        // Picks run in the order group, project, type, name, term, each one after the one before
        // it has been applied.
        for (int i = 0; i < picks.length; i++) {
            choose(loan.findViewById(items[i]), picks[i]);
        }

        loan.findViewById(R.id.form_into_detail).performClick();
        // The detail screen is started for a result, and its answer goes back through
        // receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(loan).getNextStartedActivityForResult();
        FormalOtherInfoActivity detail = Robolectric.buildActivity(FormalOtherInfoActivity.class, asked.intent).setup().get();
        carLoan(detail, "150000");
        assertTrue(detail.isFinishing());
        shadowOf(loan).receiveResult(asked.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // 150000 on the car plus the 3000 of bundled items gives 153000.0.
        assertEquals("153000.0", ((FormItemEditable) loan.findViewById(R.id.form_into_loanMoney)).getContent());

        loan.findViewById(R.id.formal_nextBtn).performClick();
        // Saving is checked on the stored deal, since no listener is registered in this test.
        waitFor(() -> "153000.0".equals(backend.formal.deals.get("FA0001").get("financedAmont")));
        Map<?, ?> car = (Map<?, ?>) ((List<?>) backend.formal.deals.get("FA0001").get("bundlingList")).get(0);
        assertEquals("CAR", car.get("itemCode"));
        // The car is the first entry of bundlingList, and its down payment 50000.0 is 200000 −
        // 150000.
        assertEquals("50000.0", car.get("dwpAmount"));
    }

    /** A lone decimal point as the car's loan on the detail screen: back stays there with a message. */
    @Test
    public void theDetailScreenRejectsALoneDecimalPoint() throws Exception {
        FormalCustomerActivity form = customerForm();
        FormalLoanInfoActivity loan = Robolectric.buildActivity(FormalLoanInfoActivity.class,
                new Intent().putExtra("formalBundle", form.getIntent().getBundleExtra("formalBundle"))).setup().get();
        waitFor(() -> "200000".equals(((FormItemEditable) loan.findViewById(R.id.form_into_price)).getContent()));
        String[] picks = {"常规类产品", "常规贷", "含附加产品", "首付30%", "36期"};
        int[] items = {R.id.form_into_group, R.id.form_into_project, R.id.form_into_type, R.id.form_into_name, R.id.form_into_term};
        for (int i = 0; i < picks.length; i++) {
            choose(loan.findViewById(items[i]), picks[i]);
        }
        loan.findViewById(R.id.form_into_detail).performClick();
        FormalOtherInfoActivity detail = Robolectric.buildActivity(FormalOtherInfoActivity.class, shadowOf(loan).getNextStartedActivityForResult().intent).setup().get();
        // A lone "." is not a whole number, so back keeps the detail screen open with the integer
        // message.
        carLoan(detail, ".");
        assertFalse(detail.isFinishing());
        assertEquals("请将贷款产品及附加贷金额调整成整数后提交", ShadowToast.getTextOfLatestToast());
    }

    /** A mistyped car price on the loan page gets the format toast when a picker is tapped. */
    @Test
    public void theLoanPageRefusesAMistypedPrice() throws Exception {
        FormalCustomerActivity form = customerForm();
        FormalLoanInfoActivity loan = Robolectric.buildActivity(FormalLoanInfoActivity.class,
                new Intent().putExtra("formalBundle", form.getIntent().getBundleExtra("formalBundle"))).setup().get();
        FormItemEditable price = loan.findViewById(R.id.form_into_price);
        waitFor(() -> "200000".equals(price.getContent()));
        // The letter O makes the price unreadable as a number, which is caught when the group
        // picker is tapped.
        price.setContent("2O0000");
        loan.findViewById(R.id.form_into_group).performClick();
        assertEquals("请输入正确格式车价", ShadowToast.getTextOfLatestToast());
    }

    /** A customer entry of a deal answer keeps its second mobile apart from its first. */
    @Test
    public void secondMobileStaysApartFromTheFirst() {
        // Parsed straight from JSON, so this checks only how the bean maps mobilePhone and
        // mobilePhone2.
        FormalDealInfoBean.RowsBean.CustomerBean c = new com.google.gson.Gson().fromJson(
                "{\"mobilePhone\":\"13800138000\",\"mobilePhone2\":\"13900139000\"}", FormalDealInfoBean.RowsBean.CustomerBean.class);
        assertEquals("13800138000", c.getMobilePhone());
        assertEquals("13900139000", c.getMobilePhone2());
    }
}
