/*
 * Drives each finance job end to end under Robolectric. Every test starts a job through the
 * FinanceCommonUtils singleton from the shared host activity, then uses started() to pick up and
 * run the screen the job launches. It acts on that screen's views and checks the listener results,
 * toasts, dialogs and what the local backend stores or serves. Most tests post a fresh order with
 * a nanoTime code, so they share the backend but not the data. Asynchronous answers are awaited
 * with waitFor, which idles the main looper between polls, so views updated by network callbacks
 * are current when asserted.
 */
package com.eltario.financelease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.eltario.nissan.FinanceFlow.tap;
import static com.eltario.nissan.FinanceFlow.toast;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.financelease.activity.AlipayCodeActivity;
import com.eltario.financelease.activity.BankSignActivity;
import com.eltario.financelease.activity.EsignListActivity;
import com.eltario.financelease.activity.FinanceCreditEsignListActivity;
import com.eltario.financelease.activity.FinanceEsignActivity;
import com.eltario.financelease.activity.FinanceFileListActivity;
import com.eltario.financelease.activity.FinanceIdActivity;
import com.eltario.financelease.activity.FinanceJumpUrlActivity;
import com.eltario.financelease.activity.FinanceLoanActivity;
import com.eltario.financelease.activity.FinanceSignActivity;
import com.eltario.financelease.activity.FinanceYsEsignActivity;
import com.eltario.financelease.activity.FinanceYsOcrActivity;
import com.eltario.financelease.activity.FinanceYsShowActivity;
import com.eltario.financelease.activity.FundApplyActivity;
import com.eltario.financelease.activity.FundApplyFileListActivity;
import com.eltario.financelease.utils.FinanceCommonUtils;
import com.eltario.nissan.common.pdf.PdfActivity;
import com.eltario.nissan.common.view.FormItemEditable;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Each job as the uni module's host screens start it: through FinanceCommonUtils, against the local backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinanceJobsTest extends LeaseTestSupport {
    @Test
    public void jumpUrlReportsToItsListener() throws Exception {
        // The code "SO-any" is never posted with order(), so this job's result comes from the
        // screen alone, not from any stored order.
        FinanceCommonUtils.getInstance().toJumpUrl(host, bundle("SO-any"), results::add);
        FinanceJumpUrlActivity a = started(host, FinanceJumpUrlActivity.class);
        a.findViewById(R.id.jumpBtn).performClick();
        // results is the list the listener fills; if the click reported nothing, get(0) throws
        // instead of failing the comparison.
        assertEquals("1", results.get(0).getResult());
        assertTrue(a.isFinishing());
    }

    @Test
    public void idCardOcrFillsTheFormAndReachesItsCallback() throws Exception {
        // order() posts the default customer: name 李四, certificate 310101198807154422, phone
        // 13912345678. The form values asserted below come back from the backend after the two
        // ID-card uploads.
        String code = order();
        FinanceCommonUtils.getInstance().toId(host, bundle(code), results::add);
        FinanceIdActivity a = started(host, FinanceIdActivity.class);
        // pick sleeps 900 ms before each open because the picker ignores a second open within 800
        // ms, so the two sides upload one after the other.
        pick(a, R.id.frontLayout);
        pick(a, R.id.backLayout);
        // Exactly one callback is expected once both sides are read; waitFor fails the test after
        // 30 s.
        waitFor(() -> results.size() == 1);
        assertEquals("1", results.get(0).getResult());
        assertEquals("李四", text(a, R.id.form_into_name));
        assertEquals("1988-07-15", text(a, R.id.form_into_birthday));
        assertEquals("女", text(a, R.id.form_into_sex));
    }

    @Test
    public void bankSignSendsTheCodeAndSignsWithIt() throws Exception {
        String code = order();
        FinanceCommonUtils.getInstance().toBankSign(host, bundle(code), results::add);
        BankSignActivity a = started(host, BankSignActivity.class);
        // The mobile row is prefilled from the order's PHONE before anything is typed.
        assertEquals("13912345678", text(a, R.id.form_into_mobile));

        a.findViewById(R.id.sign).performClick();   // no code typed yet: checked before any request
        assertEquals(a.getString(R.string.code_empty), ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.codeBtn).performClick();
        // A one-element array lets the lambda store the parsed answer, since a local captured by a
        // lambda must be effectively final.
        Map<?, ?>[] sms = new Map<?, ?>[1];
        waitFor(() -> {
            try {
                // Polls the backend's record of the SMS sent to the order's phone.
                sms[0] = new Gson().fromJson(http("GET", "/lease/sms?phone=13912345678", null), Map.class);
                // An empty code or a failed request (caught below) counts as not sent yet, so
                // polling goes on until codeBtn's request has been answered.
                return !"".equals(sms[0].get("code"));
            } catch (Exception e) {
                return false;
            }
        });
        ((EditText) a.findViewById(R.id.et_code)).setText(String.valueOf(sms[0].get("code")));
        // Signing now goes ahead with the code the backend issued.
        a.findViewById(R.id.sign).performClick();
        // The screen finishing marks a successful sign; the toast then confirms the success text.
        waitFor(a::isFinishing);
        toast("签约成功");
    }

    @Test
    public void bankSignAsksTheCodeWithThePhoneTyped() throws Exception {
        FinanceCommonUtils.getInstance().toBankSign(host, bundle(order()), results::add);
        BankSignActivity a = started(host, BankSignActivity.class);
        ((FormItemEditable) a.findViewById(R.id.form_into_mobile)).setContent("13900001111");
        a.findViewById(R.id.codeBtn).performClick();
        toast("四要素校验不通过");   // the typed phone is checked with the card, not the order's 13912345678
    }

    @Test
    public void bankSignOfAnotherBankLeavesNoLoadingUp() throws Exception {
        // SIGN_BANK_CODE overrides the order's default 0103, so the screen has no bank branch to
        // send the sign request to.
        FinanceCommonUtils.getInstance().toBankSign(host, bundle(order("SIGN_BANK_CODE=0104")), results::add);
        BankSignActivity a = started(host, BankSignActivity.class);
        ((EditText) a.findViewById(R.id.et_code)).setText("123456");
        a.findViewById(R.id.sign).performClick();   // none of the three banks: no request is sent
        // getLatestDialog is the newest dialog the test created; a loading dialog shown for a
        // request and never dismissed would be that dialog and still showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void signOnTheContractPageFinishesTheContract() throws Exception {
        String code = order();
        boolean[] signed = {false};
        FinanceCommonUtils.getInstance().toSign(host, bundle(code), () -> signed[0] = true);
        FinanceSignActivity a = started(host, FinanceSignActivity.class);
        // The contract page URL carries the customer's certificate number, the order's
        // CUST_CERT_NO, as signer_code.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.x5WebView)).getLastLoadedUrl().contains("signer_code=310101198807154422"));
        // signOnPage posts the loaded URL to the backend and hands the answer to the page's tosign
        // JavaScript interface, as the real page's submit would.
        signOnPage(a);
        // The Runnable flips the flag; the array is there because the lambda cannot assign a plain
        // local.
        waitFor(() -> signed[0]);
        toast("签署成功");
    }

    @Test
    public void eSignListSignsEachSignerThenListsTheFiles() throws Exception {
        // With ONLINE_SIGN_TYPE=2 the same toSign call opens the e-sign list instead of the
        // contract page used above.
        String code = order("ONLINE_SIGN_TYPE=2");
        FinanceCommonUtils.getInstance().toSign(host, bundle(code), () -> { });
        EsignListActivity a = started(host, EsignListActivity.class);
        // list() measures and lays out the RecyclerView at 1080x1920, so its view holders are
        // bound before they are looked up.
        waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        list(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sign).performClick();
        signOnPage(started(a, FinanceEsignActivity.class));
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        // Signing happens on a second screen, so the list is refreshed to load the files of the
        // signed contract.
        refresh.autoRefresh();
        waitFor(() -> {   // the screen asks three times as it opens: one answered after the refresh lists the signers again, so refresh again
            // A refresh is issued only while none is in flight (dialog hidden) and no file row
            // exists yet, so refreshes never pile up.
            if (!a.progressDialog.isShowing() && list(a).findViewById(R.id.fileName) == null) refresh.autoRefresh();
            return list(a).getChildCount() == 1 && list(a).findViewById(R.id.fileName) != null;
        });
        list(a).findViewById(R.id.fileLayout).performClick();
        // The opened PDF must be the served contract whose text holds CONTRACT_NUMBER=HT.
        assertPdf(started(a, PdfActivity.class), "CONTRACT_NUMBER=HT");
    }

    /** The loading dialog stays up while the sign step's second request runs, until its screen opens. */
    @Test
    public void signKeepsTheLoadingDialogUntilItsScreenOpens() throws Exception {
        // ONLINE_SIGN_TYPE=2 takes the path that sends a second request before starting its
        // screen.
        String code = order("ONLINE_SIGN_TYPE=2");
        FinanceCommonUtils utils = FinanceCommonUtils.getInstance();
        utils.toSign(host, bundle(code), () -> { });
        // Steps the main looper one task at a time instead of idling it, so the dialog is checked
        // between every task. peekNextStartedActivity leaves the intent queued, and the loop ends
        // when a screen starts or after 30 s.
        for (long end = System.currentTimeMillis() + 30_000; shadowOf(host).peekNextStartedActivity() == null && System.currentTimeMillis() < end; Thread.sleep(5)) {
            // After every task, up to the start of the screen, the singleton's dialog must exist
            // and be showing.
            assertTrue(utils.progressDialog != null && utils.progressDialog.isShowing());
            if (!shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNotNull(shadowOf(host).peekNextStartedActivity());
        // Once the screen is started, the singleton drops its dialog reference rather than keeping
        // a dismissed one.
        assertNull(utils.progressDialog);
    }

    /** The PDF the screen shows, as the backend serves it, with that text. */
    private static void assertPdf(PdfActivity pdf, String text) throws Exception {
        // ISO-8859-1 maps each byte to exactly one char, so the binary PDF survives conversion and
        // can be searched for plain ASCII text.
        String served = new String(served(pdf.getIntent().getSerializableExtra("pdfUrl").toString()), java.nio.charset.StandardCharsets.ISO_8859_1);
        // startsWith checks the PDF header; the served text is the failure message.
        assertTrue(served, served.startsWith("%PDF") && served.contains(text));
    }

    @Test
    public void creditAuthSignsThenListsTheSignedAuthorisation() throws Exception {
        String code = order();
        FinanceCommonUtils.getInstance().toFinanceCreditAuth(host, bundle(code), results::add);
        FinanceEsignActivity a = started(host, FinanceEsignActivity.class);
        // Signing the authorisation page reports result "1" and closes the screen.
        signOnPage(a);
        assertEquals("1", results.get(0).getResult());
        assertTrue(a.isFinishing());

        // The same call for the now-signed order opens the list of signed authorisations instead
        // of the signing page.
        FinanceCommonUtils.getInstance().toFinanceCreditAuth(host, bundle(code), results::add);
        FinanceCreditEsignListActivity files = started(host, FinanceCreditEsignListActivity.class);
        assertEquals(1, list(files).getAdapter().getItemCount());
        list(files).findViewById(R.id.fileLayout).performClick();
        // The listed file is the authorisation PDF, which carries the order code.
        assertPdf(started(files, PdfActivity.class), "SALE_ORDER_CODE=" + code);
    }

    @Test
    public void preApprovalReadsTheCardSignsAndShowsTheCreditLine() throws Exception {
        // A userId unique to this run, so the job's lookup by user finds only the order posted
        // next.
        String user = "u" + System.nanoTime();
        order("USER_ID=" + user, "NEW_CAR_PRICE=123456");
        // The bundle's order code is empty; this job is keyed on the userId added below.
        Bundle bundle = bundle("");
        bundle.putString("userId", user);
        FinanceCommonUtils.getInstance().toSignYs(host, bundle, results::add);
        FinanceYsOcrActivity ocr = started(host, FinanceYsOcrActivity.class);
        ocr.findViewById(R.id.ocrCheck).performClick();   // no phone yet: checked before any request
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        pick(ocr, R.id.frontLayout);
        pick(ocr, R.id.backLayout);
        ((FormItemEditable) ocr.findViewById(R.id.form_into_linkWay)).setContent("13912345678");
        // The back side's upload toast must appear before the check is pressed.
        toast("身份证反面上传成功");
        ocr.findViewById(R.id.ocrCheck).performClick();
        // The check's answer reaches the listener once and fills the name from the card.
        waitFor(() -> results.size() == 1);
        assertEquals("李四", text(ocr, R.id.form_into_name));

        ocr.findViewById(R.id.toSign).performClick();
        // toSign on the OCR screen opens the signing screen, whose signing opens the screen that
        // shows the credit line.
        FinanceYsEsignActivity esign = started(ocr, FinanceYsEsignActivity.class);
        signOnPage(esign);
        FinanceYsShowActivity show = started(esign, FinanceYsShowActivity.class);
        waitFor(() -> "98800".equals(((TextView) show.findViewById(R.id.amountValue)).getText().toString()));
    }

    @Test
    public void fundApplyChecksTheAccountSavesTheInvoiceAndSubmits() throws Exception {
        String code = order();
        FinanceCommonUtils.getInstance().toFundApply(host, bundle(code), results::add);
        FundApplyActivity a = started(host, FundApplyActivity.class);
        // The customer name arrives from the order's application after the screen opens, so it is
        // awaited.
        waitFor(() -> "李四".equals(text(a, R.id.form_into_custName)));
        // The account row holds the order's ACCOUNT default.
        assertEquals("6228480010000000001", text(a, R.id.form_into_account));
        waitFor(() -> "东方融资租赁有限公司".equals(text(a, R.id.form_into_companyName)));

        a.findViewById(R.id.nextBtn).performClick();
        choose("提交");   // the account is not checked yet
        assertEquals("请先点击校验按钮进行客户实名校验", ShadowToast.getTextOfLatestToast());

        // The four-element check must pass before a submit is accepted.
        a.findViewById(R.id.checkFourObjBtn).performClick();
        toast("四要素校验通过");
        ((FormItemEditable) a.findViewById(R.id.form_into_invoiceMoney)).setContent("100000");
        ((FormItemEditable) a.findViewById(R.id.form_into_vin)).setContent("LFV2A21K8G3000001");
        ((FormItemEditable) a.findViewById(R.id.form_into_engineNum)).setContent("EA888-001");
        ((FormItemEditable) a.findViewById(R.id.form_into_invoiceDate)).setContent("2026-12-01");
        // With the account checked and the invoice rows filled, the same submit path now goes
        // through.
        a.findViewById(R.id.nextBtn).performClick();
        choose("提交");
        waitFor(a::isFinishing);
        // The submit reports "1" to the listener before the toast below.
        assertEquals("1", results.get(0).getResult());
        toast("放款申请已提交");
    }

    @Test
    public void fundApplyOpensItsAttachmentsBankSigningAndTheAlipayCode() throws Exception {
        String code = order();
        FinanceCommonUtils.getInstance().toFundApply(host, bundle(code), results::add);
        FundApplyActivity a = started(host, FundApplyActivity.class);
        waitFor(() -> "李四".equals(text(a, R.id.form_into_custName)));
        tap(a.findViewById(com.eltario.nissan.common.R.id.vtb_tv_right));   // 附件上传: the screen listens on the image over it
        started(a, FundApplyFileListActivity.class);
        a.findViewById(R.id.getAlipayCode).performClick();
        // The filePath extra names the QR image on the backend; served() fetches it whether it is
        // a full URL or a path.
        String png = started(a, AlipayCodeActivity.class).getIntent().getSerializableExtra("filePath").toString();
        // The PNG is decoded with javax.imageio on the JVM, so its pixels can be read directly.
        java.awt.image.BufferedImage qr = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(served(png)));
        // getRGB returns packed ARGB ints row by row with a scanline of the image width, the
        // layout RGBLuminanceSource expects.
        int[] pixels = qr.getRGB(0, 0, qr.getWidth(), qr.getHeight(), null, 0, qr.getWidth());
        // HybridBinarizer thresholds the pixels and QRCodeReader returns the text encoded in the
        // code.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(link, link.matches("http://.*/lease/pay\\?FUNDS_REQUEST_ID=FUNDS_REQUEST-\\d+&AMOUNT=0\\.00"));   // no financing saved yet
        a.findViewById(R.id.nextBtn).performClick();
        choose("银行签约");
        // The bank-sign screen opened from fund apply carries the order's account as its card
        // number.
        assertEquals("6228480010000000001", text(started(a, BankSignActivity.class), R.id.form_into_bankCard));
    }

    @Test
    public void financingTakesTermAndProductComputesThePlanAndSaves() throws Exception {
        // financing() opens the loan screen of a new order at price 100000, chooses 36 months of
        // the standard product and waits for the plan and remark.
        FinanceLoanActivity a = financing();
        // 100000 less a 20000 down payment (20%) leaves 80000.00 financed.
        assertEquals("80000.00", text(a, R.id.form_into_financeMoney));   // the price less the 20% down payment
        assertEquals("2433.39", text(a, R.id.form_into_monthAmount));
        a.findViewById(R.id.updateBtn).performClick();
        choose("保存");
        waitFor(() -> results.size() == 1);
        assertEquals("1", results.get(0).getResult());
        // Reuses the bundle the loan screen was given, so fund apply opens for the same order.
        FinanceCommonUtils.getInstance().toFundApply(host, a.getIntent().getBundleExtra("financeBundle"), results::add);
        FundApplyActivity fund = started(host, FundApplyActivity.class);
        waitFor(() -> "36".equals(text(fund, R.id.form_into_rentPeriods)));   // the saved term
    }

    @Test
    public void aClearedNetPriceLeftKeepsTheFinancing() throws Exception {
        FinanceLoanActivity a = financing();
        FormItemEditable price = a.findViewById(R.id.form_into_unitPrice);
        // Focusing, emptying and then unfocusing the price reproduces a user leaving the field
        // blank.
        price.getEditText().requestFocus();
        price.setContent("");
        price.getEditText().clearFocus();   // as the keyboard hides
        // The empty price is not taken, so the amount stays the one computed from 100000.
        assertEquals("80000.00", text(a, R.id.form_into_financeMoney));
        a.findViewById(R.id.updateBtn).performClick();
        choose("保存");
        waitFor(() -> results.size() == 1);   // saved with the last accepted price
        assertEquals("1", results.get(0).getResult());
    }

    @Test
    public void financingSavedBeforeAProductIsChosenAsksForOne() throws Exception {
        FinanceCommonUtils.getInstance().toLoanDetail(host, bundle(order()), results::add);
        FinanceLoanActivity a = started(host, FinanceLoanActivity.class);
        // No term or product has been chosen on this freshly opened screen.
        a.findViewById(R.id.updateBtn).performClick();
        choose("保存");
        // Saving without a product is refused with this toast.
        toast("请选择金融产品");
    }

    @Test
    public void financingSubmitShowsCreditAndGuarantorThenSubmitsTheOrder() throws Exception {
        // Guarantor fields on the order make the submit popup list a guarantor row.
        FinanceLoanActivity a = financing("GUARANTOR_NAME=王建国", "GUARANTOR_CERT_NO=320102196508124513", "GUARANTOR_PHONE=13600136000");
        View popup = popup(a, "提交");
        waitFor(() -> "李四".equals(text(popup, R.id.form_item_popup_loan_name)));
        // Popup rows fill as separate answers arrive; text(View, id) returns null while a row is
        // absent, so each equals test stays false until that row exists.
        waitFor(() -> "首付比例低于30%+融资期限超过24期".equals(text(popup, R.id.form_item_popup_loan_filetip)));
        waitFor(() -> "主,担".equals(text(popup, R.id.form_item_popup_loan_fileupdate)));
        waitFor(() -> "王建国".equals(text(popup, R.id.form_item_popup_guarantee_name)));
        popup.findViewById(R.id.popup_loan_updateBtn).performClick();
        // Submitting the order closes the loan screen.
        waitFor(a::isFinishing);
        // Reopening the same order's financing after submit is refused with the toast below.
        FinanceCommonUtils.getInstance().toLoanDetail(host, bundle(a.getIntent().getBundleExtra("financeBundle").getString("SALE_ORDER_CODE")), results::add);
        toast("该订单已提交或被拒绝，不能进行修改");
    }

    @Test
    public void submitStopsWhenTheNetPriceIsOverItsCap() throws Exception {
        FinanceLoanActivity a = financing();
        ((FormItemEditable) a.findViewById(R.id.form_into_unitPrice)).setContent("120000");   // above the guide price 110000
        a.findViewById(R.id.updateBtn).performClick();
        choose("提交");
        toast("净车价不能大于新车指导价+0");
        // No popup window exists, so the price check stopped the submit before the popup was
        // built.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());   // no submit popup
    }

    @Test
    public void preAuditIsNotAskedWhenTheNetPriceIsOverItsCap() throws Exception {
        FinanceLoanActivity a = financing();
        ((FormItemEditable) a.findViewById(R.id.form_into_unitPrice)).setContent("120000");   // above the guide price 110000
        a.findViewById(R.id.updateBtn).performClick();
        choose("预审查询");
        toast("净车价不能大于新车指导价+0");
        assertTrue(ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.list_content) != null);   // no query loading after the list
    }

    @Test
    public void preAuditShowsTheCreditRemark() throws Exception {
        FinanceLoanActivity a = financing();
        a.findViewById(R.id.updateBtn).performClick();
        choose("预审查询");
        TextView[] remark = new TextView[1];
        // Assigning inside the condition keeps the dialog's text view once the remark dialog
        // appears.
        waitFor(() -> (remark[0] = ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.content_text)) != null);
        assertEquals("是否抵押:是;首付比例低于30%+融资期限超过24期", remark[0].getText().toString());
    }

    @Test
    public void fundApplyFindsTheCarAndInvoiceOfTheOrder() throws Exception {
        // The order carries invoice and car fields, so findCarBtn has something to return; the
        // invoice date, stored as eight digits, is shown with dashes.
        String code = order("INVOICE_MONEY=98000", "INVOICE_DATE=20261201", "VIN=LFV2A21K8G3000002", "ENGINE_NUM=EA888-002");
        FinanceCommonUtils.getInstance().toFundApply(host, bundle(code), results::add);
        FundApplyActivity a = started(host, FundApplyActivity.class);
        waitFor(() -> "李四".equals(text(a, R.id.form_into_custName)));   // the order's application is in: it fills the same rows
        a.findViewById(R.id.findCarBtn).performClick();
        // The rows are filled by the find request's answer, hence the wait.
        waitFor(() -> "98000".equals(text(a, R.id.form_into_invoiceMoney)));
        assertEquals("2026-12-01", text(a, R.id.form_into_invoiceDate));
        assertEquals("LFV2A21K8G3000002", text(a, R.id.form_into_vin));
        assertEquals("EA888-002", text(a, R.id.form_into_engineNum));
    }

    @Test
    public void financingAttachmentsUploadToTheirMaterialAndAreDeletedOnce() throws Exception {
        String code = order();
        FinanceCommonUtils.getInstance().toLoanDetail(host, bundle(code), results::add);
        FinanceLoanActivity loan = started(host, FinanceLoanActivity.class);
        tap(loan.findViewById(com.eltario.nissan.common.R.id.vtb_tv_right));   // this screen listens on the text itself
        FinanceFileListActivity files = started(loan, FinanceFileListActivity.class);
        // The material rows come from a request, so the list is awaited before its first row is
        // read.
        waitFor(() -> list(files).getChildCount() > 0);
        RecyclerView idCard = nested(files);
        assertEquals(1, idCard.getAdapter().getItemCount());   // the add button only
        // The add button opens the camera/album choice that photo() answers with a generated JPEG.
        idCard.findViewHolderForAdapterPosition(0).itemView.findViewById(com.eltario.nissan.common.R.id.add_image).performClick();
        java.io.File photo = photo(files);
        waitFor(() -> nested(files).getAdapter().getItemCount() == 2);   // the uploaded photo, then the add button
        // getBId gives the order's FUNDS_REQUEST_ID, which the file query below takes as
        // BUSINESS_ID.
        Map<?, ?> ids = new Gson().fromJson(http("POST", "/lease/x/getBId", "{\"SALE_ORDER_CODE\":\"" + code + "\"}"), Map.class);
        String[] listed = {""};
        waitFor(() -> {   // the row shows before its upload is answered
            try {
                listed[0] = http("GET", "/lease/x/queryFile.do?PARAMETER_CF_CODE=TLB_F_000&BUSINESS_ID=" + ids.get("FUNDS_REQUEST_ID"), null);
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so a failing query is rethrown
                // unchecked and fails the test instead of being retried.
                throw new IllegalStateException(e);
            }
            // The file list shows the row before the upload is answered, so the backend is polled
            // until it lists the file.
            return listed[0].contains("FILE_URL");
        });
        // The greedy leading .* makes the capture take the last FILE_URL in the answer, which is
        // the only one after a single upload.
        String url = listed[0].replaceAll(".*\"FILE_URL\":\"([^\"]+)\".*", "$1");
        waitFor(() -> ((TextView) list(files).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.numTv)).getText().toString().contains("共1项"));   // the list as asked again after the upload's answer
        // The served bytes must equal the JPEG photo() wrote, byte for byte.
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(photo.toPath()), served(url)));

        loan.findViewById(com.eltario.nissan.common.R.id.vtb_tv_right).performClick();   // the list again, on a second screen
        FinanceFileListActivity again = started(loan, FinanceFileListActivity.class);
        waitFor(() -> list(again).getChildCount() > 0 && nested(again).getAdapter().getItemCount() == 2);
        // Deletes the photo from the second screen; its nested list shrinks back to the add button
        // alone.
        nested(again).findViewHolderForAdapterPosition(0).itemView.findViewById(com.eltario.nissan.common.R.id.cancel).performClick();
        waitFor(() -> nested(again).getAdapter().getItemCount() == 1);
        // The first screen still shows the photo; deleting it there asks the backend for a file
        // already removed, which is refused with the toast below.
        nested(files).findViewHolderForAdapterPosition(0).itemView.findViewById(com.eltario.nissan.common.R.id.cancel).performClick();
        toast("附件不存在");
    }

    /** The file list of the first material (身份证). */
    private static RecyclerView nested(Activity a) {
        // The first row of the outer list is the ID-card material; its inner list of photos is
        // measured and laid out so its holders exist.
        RecyclerView files = list(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dfnl_recyclerDetail);
        files.measure(1080, 1920);
        files.layout(0, 0, 1080, 1920);
        return files;
    }
}
