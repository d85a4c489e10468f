/*
 * Runs each UniLoanModule entry point end to end under Robolectric. The module starts a host
 * activity for a request code; host builds that activity from the recorded start-for-result,
 * started takes the flow's next screen of a given class from the application's started-activity
 * queue, the test drives that screen, and back passes the host's result to module.onActivityResult
 * and returns the callback's answer. A shared Backend answers the finance HTTP calls, and order
 * and uploaded seed it directly. waitFor runs the main looper while background work finishes;
 * choose, pick and signOnPage work the list dialogs, the photo-picker result and the signing page.
 */
package com.quadaNix.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltario.financelease.R;
import com.eltario.financelease.activity.BankSignActivity;
import com.eltario.financelease.activity.FinanceEsignActivity;
import com.eltario.financelease.activity.FinanceIdActivity;
import com.eltario.financelease.activity.FinanceLoanActivity;
import com.eltario.financelease.activity.FinanceSignActivity;
import com.eltario.financelease.activity.FundApplyActivity;
import com.eltario.financelease.httpUtils.UrlUtils;
import com.eltario.financelease.utils.FinanceCommonUtils;
import com.eltario.nissan.FinanceFlow;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.makefoud.activity.MakeFoundListActivity;
import com.eltario.nissanfc.formalapply.activity.FormalApplyFileListActivity;
import com.eltario.nissanfc.formalapply.activity.FormalCustomerActivity;
import com.eltario.nissanfc.myapply.activity.SupplementMainActivity;
import com.eltario.nissanfc.formalapply.utils.FormalApplyCommonUtils;
import com.eltario.nissanfc.myapply.utils.MyApplyCommonUtils;
import com.eltario.nissan.preapply.utils.CommonPreApplyUtils;
import com.eltario.nissan.preapply.PreApplyLoanTest;
import com.eltario.nissan.preapply.activity.LoanInfoActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.quadaNix.UniHost;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Each goto* call as a mini-program makes it: the module opens its host, the flow runs, the host's result reaches the callback. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.quadaNix.loan")   // a sandbox of its own: the SDKs' singletons, screens and late replies stay here
public class UniLoanModuleTest {
    /**
     * Built anew for each test by setUp.
     */
    private UniLoanModule module;
    /**
     * An instance field, so each test starts with an empty Recorder and last() only sees that
     * test's answers.
     */
    private final UniHost.Recorder callback = new UniHost.Recorder();

    /** Not stopped: the finance modules keep the first server they are given (UrlUtils, RetrofitServiceManager). */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start().configure();
    }

    @Before
    public void setUp() throws Exception {
        // Granted before each test, so screens that check camera or storage permission find them
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Looked up by the same plugin name a mini-program uses.
        module = UniHost.module("UniLoanModule");
    }

    /** The SDK singletons' loading dialogs belong to this test's screens: the next test (or class) makes its own. */
    @After
    public void tearDown() {
        // Clears the dialogs held by the SDK singletons so that none of them points at a screen
        // from a finished test.
        FinanceCommonUtils.getInstance().progressDialog = null;
        CommonPreApplyUtils.getInstance().progressDialog = null;
        FormalApplyCommonUtils.getInstance().progressDialog = null;
        MyApplyCommonUtils.getInstance().progressDialog = null;
    }

    @Test
    public void test() {
        // test answers at once, so no looper idling is needed before reading the callback.
        module.test(callback);
        assertEquals("测试结果", callback.last().getString("result"));
    }

    @Test
    public void gotoDNAFLoanReturnsThePreApprovalDeal() throws Exception {
        // The loan entry points take their parameters as a JSON string, not a JSONObject.
        module.gotoDNAFLoan("{\"primaryAuditID\":\"PA0001\",\"ORG_CODE\":\"NISSAN\",\"userName\":\"sales01\",\"isTest\":\"1\"}", callback);
        ActivityController<UniLoanSDKActivity> host = host(UniLoanSDKActivity.class, UniLoanModule.INTENT_REQUEST_CODE_GOTODANFLOANE);
        LoanInfoActivity a = started(LoanInfoActivity.class);
        PreApplyLoanTest.opened(a);
        PreApplyLoanTest.choose(a.findViewById(com.eltario.nissan.preapply.R.id.form_into_group), "常规类产品");
        PreApplyLoanTest.choose(a.findViewById(com.eltario.nissan.preapply.R.id.form_into_project), "常规贷");
        // Waits until the type field has been filled in after the project choice, then picks a
        // different type.
        waitFor(() -> "标准报价".equals(PreApplyLoanTest.item(a, com.eltario.nissan.preapply.R.id.form_into_type).getContent()));
        PreApplyLoanTest.choose(a.findViewById(com.eltario.nissan.preapply.R.id.form_into_type), "含附加产品");
        PreApplyLoanTest.choose(a.findViewById(com.eltario.nissan.preapply.R.id.form_into_name), "首付30%");
        PreApplyLoanTest.choose(a.findViewById(com.eltario.nissan.preapply.R.id.form_into_term), "36期");
        a.findViewById(com.eltario.nissan.preapply.R.id.nextBtn).performClick();
        // The final next step closes the flow, and the host finishes with it.
        waitFor(() -> host.get().isFinishing());
        JSONObject reply = back(host, UniLoanModule.INTENT_REQUEST_CODE_GOTODANFLOANE);
        // The callback's result field is itself a JSON string, so it is parsed a second time.
        assertEquals("1", JSON.parseObject(reply.getString("result")).getString("result"));
    }

    @Test
    public void gotoDNAFFormalApplySubmitsTheDeal() throws Exception {
        // The contract's required documents are placed on the server before the flow tries to
        // submit it.
        uploaded("FA0001");
        module.gotoDNAFFormalApply("{\"contractNo\":\"FA0001\",\"ORG_CODE\":\"NISSAN\",\"isTest\":\"1\",\"role_Id\":\"1\"}", callback);
        ActivityController<UniLoanFormalApplyActivity> host = host(UniLoanFormalApplyActivity.class, UniLoanModule.INTENT_REQUEST_CODE_GOTODANFFORMALAPPLY);
        FormalCustomerActivity customer = started(FormalCustomerActivity.class);
        waitFor(() -> "张三".equals(((FormItemEditable) customer.findViewById(com.eltario.nissanfc.formalapply.R.id.form_into_customerName)).getContent()));
        // The file-list screen is built directly, with the deal model taken from the customer
        // screen's intent bundle, instead of walking through the screens in between.
        FormalApplyFileListActivity files = Robolectric.buildActivity(FormalApplyFileListActivity.class, new Intent()   // the last step
                .putExtra("dealInfoModel", customer.getIntent().getBundleExtra("formalBundle").getSerializable("customerModel"))).setup().get();
        files.findViewById(com.eltario.nissanfc.formalapply.R.id.activity_formal_submitBtn).performClick();
        // Submitting opens a popup window, and the submit button inside it is what sends the deal.
        waitFor(() -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(com.eltario.nissanfc.formalapply.R.id.submitBtn).performClick();
        waitFor(() -> host.get().isFinishing());
        assertTrue(back(host, UniLoanModule.INTENT_REQUEST_CODE_GOTODANFFORMALAPPLY).getString("result").contains("\"SUBMIT_STATUS\":\"2\""));
    }

    @Test
    public void gotoDNAFMyApplySubmitsTheSupplement() throws Exception {
        uploaded("HT0003");
        module.gotoDNAFMyApply("{\"contractNo\":\"HT0003\",\"ORG_CODE\":\"NISSAN\",\"userName\":\"sales01\",\"isTest\":\"1\"}", callback);
        ActivityController<UniLoanMyApplyActivity> host = host(UniLoanMyApplyActivity.class, UniLoanModule.INTENT_REQUEST_CODE_GOTODANFMYAPPLY);
        SupplementMainActivity main = started(SupplementMainActivity.class);
        // Waits until the supplement list shows three items before asking for the update.
        waitFor(() -> ((RecyclerView) main.findViewById(com.eltario.nissanfc.myapply.R.id.activity_supplement_recyclerview)).getAdapter().getItemCount() == 3);
        main.findViewById(com.eltario.nissanfc.myapply.R.id.activity_supplement_updateBtn).performClick();
        // Confirms the dialog that the update button opens.
        ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.pop_ok).performClick();
        waitFor(() -> host.get().isFinishing());
        assertTrue(back(host, UniLoanModule.INTENT_REQUEST_CODE_GOTODANFMYAPPLY).getString("result").contains("\"code\":\"1\""));
        // Checks the contract's state on the server directly, besides the callback.
        assertEquals("补件已提交", backend.lend.contracts.get("HT0003").get("final_status"));
    }

    /** The release flow gives its host no result: back from the lending list, the host just ends. */
    @Test
    public void gotoDNAFReleaseLoanOpensTheLendingList() throws Exception {
        module.gotoDNAFReleaseLoan("{\"role_Id\":\"1\",\"ORG_CODE\":\"NISSAN\",\"userName\":\"sales01\",\"isTest\":\"1\",\"isNissan\":true}", callback);
        ActivityController<UniDNAFReleaseLoanActivity> host = host(UniDNAFReleaseLoanActivity.class, UniLoanModule.INTENT_REQUEST_CODE_GOTODNAFRELEASELOAN);
        // Starting the lending list is the only result checked; back is not used, because this
        // host never sets a result intent.
        started(MakeFoundListActivity.class);
        // Pausing and resuming the host stands for returning to it from the list, and that return
        // is what makes it finish.
        host.pause().resume();
        assertTrue(host.get().isFinishing());
    }

    @Test
    public void gotoDNFLLoanOCRReadsTheCardThenSignsTheCreditAuthorisation() throws Exception {
        // Each DNFL test posts a new sale order, so the tests do not share order state on the
        // server.
        module.gotoDNFLLoanOCR(params(order()), callback);
        ActivityController<UniDNFLLoanOCR> host = host(UniDNFLLoanOCR.class, UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLLoanOCR);
        FinanceIdActivity id = started(FinanceIdActivity.class);
        // The front side is picked before the back side.
        pick(id, R.id.frontLayout);
        pick(id, R.id.backLayout);
        signOnPage(started(FinanceEsignActivity.class));
        assertEquals("1", JSON.parseObject(back(host, UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLLoanOCR).getString("result")).getString("result"));
    }

    @Test
    public void gotoDNFLFundApplySubmitsTheFundApplication() throws Exception {
        module.gotoDNFLFundApply(params(order()), callback);
        ActivityController<UniDNFLSdkCommonActivity> host = host(UniDNFLSdkCommonActivity.class, UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLFUNDAPPL);
        FundApplyActivity a = started(FundApplyActivity.class);
        waitFor(() -> "李四".equals(((FormItemEditable) a.findViewById(R.id.form_into_custName)).getContent().toString()));
        a.findViewById(R.id.checkFourObjBtn).performClick();
        FinanceFlow.toast("四要素校验通过");
        ((FormItemEditable) a.findViewById(R.id.form_into_invoiceMoney)).setContent("100000");
        ((FormItemEditable) a.findViewById(R.id.form_into_vin)).setContent("LFV2A21K8G3000001");
        ((FormItemEditable) a.findViewById(R.id.form_into_engineNum)).setContent("EA888-001");
        ((FormItemEditable) a.findViewById(R.id.form_into_invoiceDate)).setContent("2026-12-01");
        a.findViewById(R.id.nextBtn).performClick();
        // Picks the row of the list dialog that the next button opened.
        choose("提交");
        waitFor(a::isFinishing);
        assertEquals("1", JSON.parseObject(back(host, UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLFUNDAPPL).getString("result")).getString("result"));
    }

    @Test
    public void gotoDNFLSignSignsTheContract() throws Exception {
        module.gotoDNFLSign(params(order()), callback);
        ActivityController<UniDNFLSdkCommonActivity> host = host(UniDNFLSdkCommonActivity.class, UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLSIGN);
        signOnPage(started(FinanceSignActivity.class));
        assertEquals("{\"result\":\"1\"}", back(host, UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLSIGN).getString("result"));
    }

    @Test
    public void gotoDNFLLoanProductSavesTheFinancing() throws Exception {
        module.gotoDNFLLoanProduct(params(order()), callback);
        ActivityController<UniDNFLSdkCommonActivity> host = host(UniDNFLSdkCommonActivity.class, UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLLOANPRODUCT);
        FinanceLoanActivity a = started(FinanceLoanActivity.class);
        PreApplyLoanTest.choose(a.findViewById(R.id.form_into_term), "36");
        PreApplyLoanTest.choose(a.findViewById(R.id.form_into_product), "标准融资方案");
        // The financing plan can only be saved once the monthly amount has been worked out.
        waitFor(() -> !((FormItemEditable) a.findViewById(R.id.form_into_monthAmount)).getContent().toString().isEmpty());   // the plan to save
        a.findViewById(R.id.updateBtn).performClick();
        // back itself waits for the host's result, so no finishing check is needed here.
        choose("保存");
        assertEquals("1", JSON.parseObject(back(host, UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLLOANPRODUCT).getString("result")).getString("result"));
    }

    @Test
    public void gotoDNFLLoanAuthSignsTheCreditAuthorisation() throws Exception {
        module.gotoDNFLLoanAuth(params(order()), callback);
        ActivityController<UniDNFLSdkCommonActivity> host = host(UniDNFLSdkCommonActivity.class, UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLLOANAUTH);
        signOnPage(started(FinanceEsignActivity.class));
        assertEquals("1", JSON.parseObject(back(host, UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLLOANAUTH).getString("result")).getString("result"));
    }

    @Test
    public void gotoDNFLBankSignSignsTheCard() throws Exception {
        // Bank signing is checked without a host: its answer reaches the callback directly when
        // the signing screen finishes.
        module.gotoDNFLBankSign(params(order()), callback);
        BankSignActivity a = started(BankSignActivity.class);
        a.findViewById(R.id.codeBtn).performClick();
        String code = "";
        // Polls the server's SMS endpoint up to 100 times, 50 ms apart, running looper work on
        // each pass, until it returns a non-empty code.
        for (int i = 0; i < 100 && code.isEmpty(); i++) {   // the code the phone receives
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            code = JSON.parseObject(http("GET", UrlUtils.BASE_PRO_URL + "/lease/sms?phone=13912345678", null)).getString("code");
        }
        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        a.findViewById(R.id.sign).performClick();
        waitFor(a::isFinishing);
        // The answer is compared as exact text, so key order and message must match.
        assertEquals("{\"result\":\"1\",\"msg\":\"签约成功\"}", callback.last().getString("result"));
    }

    /** Without its parameters a host ends at once and its error still reaches the callback. */
    @Test
    public void missingParametersComeBackAsTheError() throws Exception {
        // "{}" has no financeEnv, and that error text must come back through back with code 1.
        module.gotoDNFLLoanOCR("{}", callback);
        assertTrue(back(host(UniDNFLLoanOCR.class, UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLLoanOCR), UniLoanModule.INTENT_REQUEST_CODE_GOTODNFLLoanOCR)
                .getString("result").contains("No value for financeEnv"));
        module.gotoDNAFReleaseLoan("{}", callback);
        assertTrue(back(host(UniDNAFReleaseLoanActivity.class, UniLoanModule.INTENT_REQUEST_CODE_GOTODNAFRELEASELOAN), UniLoanModule.INTENT_REQUEST_CODE_GOTODNAFRELEASELOAN)
                .getString("result").contains("No value for role_Id"));
        module.gotoDNFLBankSign("{}", callback);
        // Bank signing with no parameters answers code 0 itself, without starting a host.
        assertEquals(0, callback.last().getIntValue("code"));
    }

    /** The host screen the module opened for this request, running. */
    private static <T extends Activity> ActivityController<T> host(Class<T> type, int requestCode) {
        // A throwaway activity is built only to reach a ShadowActivity, whose queue yields the
        // module's start-for-result request.
        ShadowActivity.IntentForResult r = shadowOf(Robolectric.buildActivity(Activity.class).get()).getNextStartedActivityForResult();
        assertEquals(requestCode, r.requestCode);
        assertEquals(type.getName(), r.intent.getComponent().getClassName());
        // The host is built from the very intent the module sent, so it sees the module's extras.
        return Robolectric.buildActivity(type, r.intent).setup();
    }

    /** Back on the host (the flow's screens closed): it ends, and the uni host hands its result to the module. */
    private JSONObject back(ActivityController<? extends Activity> host, int requestCode) throws InterruptedException {
        // Waits until the host has set a result, then makes sure it has finished before handing
        // the result on.
        waitFor(() -> shadowOf(host.get()).getResultIntent() != null);
        if (!host.get().isFinishing()) {
            // A host that has not finished on its own is paused and resumed, as when the user
            // returns to it, and that makes it finish.
            host.pause().resume();
        }
        assertTrue(host.get().isFinishing());
        // Stands in for the uni host forwarding the activity result to the module.
        module.onActivityResult(requestCode, shadowOf(host.get()).getResultCode(), shadowOf(host.get()).getResultIntent());
        // Every host result, errors included, is expected to reach the callback with code 1.
        assertEquals(1, callback.last().getIntValue("code"));
        return callback.last();
    }

    /** The contract's mandatory documents (车辆发票, 保险单) already on the server. */
    private static void uploaded(String contract) {
        // D01 and D02 are added per contract; computeIfAbsent keeps any files already stored for
        // that contract.
        for (String document : new String[]{"D01", "D02"}) {
            backend.lend.files.computeIfAbsent(contract, k -> new java.util.concurrent.ConcurrentHashMap<>())
                    .put(document, new java.util.HashMap<>(java.util.Map.of("document_code", document, "file_name", document + ".png", "file_info_id", document)));
        }
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String params(String order) {
        // Builds the parameter JSON by concatenation, so the order code is inserted unescaped.
        return "{\"financeEnv\":\"test\",\"SALE_ORDER_CODE\":\"" + order + "\",\"token\":\"token-1\",\"USER_NAME\":\"sales01\",\"CREATE_BY\":\"sales01\"}";
    }

    /** A new sale order on the server the finance lease module uses. */
    private static String order() throws Exception {
        // System.nanoTime makes each order code unique within the run, e.g. "SO" followed by the
        // nanosecond count.
        String code = "SO" + System.nanoTime();
        http("POST", UrlUtils.BASE_PRO_URL + "/lease/orders", "{\"SALE_ORDER_CODE\":\"" + code + "\",\"CUST_NAME\":\"李四\",\"CUST_CERT_NO\":\"310101198807154422\","
                + "\"PHONE\":\"13912345678\",\"ACCOUNT\":\"6228480010000000001\",\"SIGN_BANK_CODE\":\"0103\",\"UNIT_PRICE\":\"100000\",\"NEW_CAR_PRICE\":\"110000\"}");
        return code;
    }

    private static String http(String method, String url, String json) throws Exception {
        // No status is checked here; HttpURLConnection's getInputStream throws an IOException for
        // an error status, which ends the test.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checked once before any sleep, so a condition that already holds returns at once; after
        // 30 s assertTrue fails.
        boolean ok = done.getAsBoolean();
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !ok; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    /** The next screen of this class that the flow starts (the host's own start and others passed over), running. */
    private static <T extends Activity> T started(Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // Drains the queue, dropping intents for other classes, including the host's own
            // start; next[0] carries the match out of the lambda.
            while ((next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Intents without a component are skipped.
                if (next[0].getComponent() != null && type.getName().equals(next[0].getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Taps the row of the latest list dialog that shows this text. */
    private static void choose(String text) {
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.list_content);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only TextView rows are compared, by their exact text.
            if (rows.getChildAt(i) instanceof TextView && text.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Picks a photo from the album for one side of the ID card, as the gallery hands it back. */
    private static void pick(Activity a, int side) throws Exception {
        Thread.sleep(900);   // the picker ignores a second open within 800 ms
        a.findViewById(side).performClick();
        choose("相册");
        // Writes a 64×40 JPEG under a unique name in the cache directory, to be returned as the
        // gallery's pick.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(30, 90, 160));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        ShadowActivity.IntentForResult r;
        // Discards started requests until the one with request code 188, which is the photo
        // picker's.
        do {
            r = shadowOf(a).getNextStartedActivityForResult();   // the screen's permission requests come first
        } while (r.requestCode != 188);
        // Answers that request with RESULT_OK and the one-item media list under
        // extra_result_media, as the gallery would.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", list));
    }

    /** The signing page in the screen's WebView: its submit goes to the server, whose answer the page hands to tosign.receive. */
    private static void signOnPage(Activity a) throws Exception {
        com.fenlaza.StartHosts.submitPage(a, "tosign", "receive");
    }
}
