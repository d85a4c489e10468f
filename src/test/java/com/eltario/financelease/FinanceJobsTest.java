package com.eltario.financelease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.eltario.financelease.activity.BankSignActivity;
import com.eltario.financelease.activity.EsignListActivity;
import com.eltario.financelease.activity.FinanceCreditEsignListActivity;
import com.eltario.financelease.activity.FinanceEsignActivity;
import com.eltario.financelease.activity.FinanceSignActivity;
import com.eltario.financelease.activity.FinanceYsEsignActivity;
import com.eltario.financelease.activity.FinanceYsOcrActivity;
import com.eltario.financelease.activity.FinanceYsShowActivity;
import com.eltario.financelease.activity.FundApplyActivity;
import android.widget.TextView;
import com.eltario.financelease.activity.FinanceIdActivity;
import com.eltario.financelease.activity.FinanceJumpUrlActivity;
import com.eltario.financelease.utils.FinanceCommonUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.view.FormItemEditable;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Each job as the uni module's host screens start it: through FinanceCommonUtils, against the local backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinanceJobsTest {
    /** One backend for every test: UrlUtils reads the server once. */
    private static Backend backend;
    static Activity host;
    final List<EntityBean> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        if (backend == null) {
            backend = Backend.start().configure();
        }
        System.setProperty("fenlaza.server", backend.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        FinanceCommonUtils.getInstance().progressDialog = null; // the singleton's dialog belongs to an earlier test's screen
    }

    static String http(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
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

    /** A new sale order on the backend; its customer's fields may be set by key=value pairs. */
    static String order(String... kv) throws Exception {
        Map<String, String> o = new java.util.LinkedHashMap<>(Map.of("SALE_ORDER_CODE", "SO" + System.nanoTime(), "CUST_NAME", "李四",
                "CUST_CERT_NO", "310101198807154422", "PHONE", "13912345678", "ACCOUNT", "6228480010000000001", "SIGN_BANK_CODE", "0103",
                "UNIT_PRICE", "100000", "NEW_CAR_PRICE", "110000"));
        for (String each : kv) {
            o.put(each.substring(0, each.indexOf('=')), each.substring(each.indexOf('=') + 1));
        }
        http("POST", "/lease/orders", new Gson().toJson(o));
        return o.get("SALE_ORDER_CODE");
    }

    static Bundle bundle(String orderCode) {
        Bundle b = new Bundle();
        b.putString("financeEnv", "test");
        b.putString("SALE_ORDER_CODE", orderCode);
        b.putString("token", "token-1");
        b.putString("USER_NAME", "sales01");
        b.putString("CREATE_BY", "sales01");
        return b;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 250 && !ok; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    /** Waits for the screen that `from` starts, and runs it (screens it started before, e.g. the picker, are passed over). */
    static <T extends Activity> T started(Activity from, Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            while ((next[0] = shadowOf(from).getNextStartedActivity()) != null) {
                if (next[0].getComponent() != null && type.getName().equals(next[0].getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    static String text(Activity a, int id) {
        return ((FormItemEditable) a.findViewById(id)).getContent().toString();
    }

    @Test
    public void jumpUrlReportsToItsListener() throws Exception {
        FinanceCommonUtils.getInstance().toJumpUrl(host, bundle("SO-any"), results::add);
        FinanceJumpUrlActivity a = started(host, FinanceJumpUrlActivity.class);
        a.findViewById(R.id.jumpBtn).performClick();
        assertEquals("1", results.get(0).getResult());
        assertTrue(a.isFinishing());
    }

    /** Taps the row of the latest list dialog that shows this text. */
    static void choose(String text) {
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.list_content);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof TextView && text.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Picks a photo for one side of the ID card, as the gallery would hand it back. */
    static void pick(Activity a, int side) throws Exception {
        Thread.sleep(900);   // the picker ignores a second open within 800 ms
        a.findViewById(side).performClick();
        choose("相册");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), side + ".jpg");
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
        org.robolectric.shadows.ShadowActivity.IntentForResult r;
        do {
            r = shadowOf(a).getNextStartedActivityForResult();   // the screen's permission requests come first
        } while (r.requestCode != 188);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", list));
    }

    @Test
    public void idCardOcrFillsTheFormAndReachesItsCallback() throws Exception {
        String code = order();
        FinanceCommonUtils.getInstance().toId(host, bundle(code), results::add);
        FinanceIdActivity a = started(host, FinanceIdActivity.class);
        pick(a, R.id.frontLayout);
        pick(a, R.id.backLayout);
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
        assertEquals("13912345678", text(a, R.id.form_into_mobile));

        a.findViewById(R.id.sign).performClick();   // no code typed yet: checked before any request
        assertEquals(a.getString(R.string.code_empty), ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.codeBtn).performClick();
        Map<?, ?>[] sms = new Map<?, ?>[1];
        waitFor(() -> {
            try {
                sms[0] = new Gson().fromJson(http("GET", "/lease/sms?phone=13912345678", null), Map.class);
                return !"".equals(sms[0].get("code"));
            } catch (Exception e) {
                return false;
            }
        });
        ((EditText) a.findViewById(R.id.et_code)).setText(String.valueOf(sms[0].get("code")));
        a.findViewById(R.id.sign).performClick();
        waitFor(a::isFinishing);
        assertEquals("签约成功", ShadowToast.getTextOfLatestToast());
    }

    /** The signing page in the screen's WebView: its submit goes to the server, whose answer the page hands to tosign.receive. */
    static void signOnPage(Activity a) throws Exception {
        WebView web = a.findViewById(R.id.x5WebView);
        String url = shadowOf(web).getLastLoadedUrl();
        String answer = http("POST", url.substring(backend.url().length()), null);
        Object js = shadowOf(web).getJavascriptInterface("tosign");
        Method receive = js.getClass().getDeclaredMethod("receive", String.class);
        receive.setAccessible(true);
        receive.invoke(js, answer);
    }

    static RecyclerView list(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void signOnTheContractPageFinishesTheContract() throws Exception {
        String code = order();
        boolean[] signed = {false};
        FinanceCommonUtils.getInstance().toSign(host, bundle(code), () -> signed[0] = true);
        FinanceSignActivity a = started(host, FinanceSignActivity.class);
        assertTrue(shadowOf((WebView) a.findViewById(R.id.x5WebView)).getLastLoadedUrl().contains("signer_code=310101198807154422"));
        signOnPage(a);
        waitFor(() -> signed[0] && "签署成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eSignListSignsEachSignerThenListsTheFiles() throws Exception {
        String code = order("ONLINE_SIGN_TYPE=2");
        FinanceCommonUtils.getInstance().toSign(host, bundle(code), () -> { });
        EsignListActivity a = started(host, EsignListActivity.class);
        waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        list(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sign).performClick();
        signOnPage(started(a, FinanceEsignActivity.class));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> list(a).getChildCount() == 1 && list(a).findViewById(R.id.fileName) != null);
    }

    @Test
    public void creditAuthSignsThenListsTheSignedAuthorisation() throws Exception {
        String code = order();
        FinanceCommonUtils.getInstance().toFinanceCreditAuth(host, bundle(code), results::add);
        FinanceEsignActivity a = started(host, FinanceEsignActivity.class);
        signOnPage(a);
        assertEquals("1", results.get(0).getResult());
        assertTrue(a.isFinishing());

        FinanceCommonUtils.getInstance().toFinanceCreditAuth(host, bundle(code), results::add);
        FinanceCreditEsignListActivity files = started(host, FinanceCreditEsignListActivity.class);
        assertEquals(1, list(files).getAdapter().getItemCount());
    }

    @Test
    public void preApprovalReadsTheCardSignsAndShowsTheCreditLine() throws Exception {
        String user = "u" + System.nanoTime();
        order("USER_ID=" + user, "NEW_CAR_PRICE=123456");
        Bundle bundle = bundle("");
        bundle.putString("userId", user);
        FinanceCommonUtils.getInstance().toSignYs(host, bundle, results::add);
        FinanceYsOcrActivity ocr = started(host, FinanceYsOcrActivity.class);
        ocr.findViewById(R.id.ocrCheck).performClick();   // no phone yet: checked before any request
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        pick(ocr, R.id.frontLayout);
        pick(ocr, R.id.backLayout);
        ((FormItemEditable) ocr.findViewById(R.id.form_into_linkWay)).setContent("13912345678");
        waitFor(() -> "身份证反面上传成功".equals(ShadowToast.getTextOfLatestToast()));
        ocr.findViewById(R.id.ocrCheck).performClick();
        waitFor(() -> results.size() == 1);
        assertEquals("李四", text(ocr, R.id.form_into_name));

        ocr.findViewById(R.id.toSign).performClick();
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
        waitFor(() -> "李四".equals(text(a, R.id.form_into_custName)));
        assertEquals("6228480010000000001", text(a, R.id.form_into_account));
        waitFor(() -> "东方融资租赁有限公司".equals(text(a, R.id.form_into_companyName)));

        a.findViewById(R.id.nextBtn).performClick();
        choose("提交");   // the account is not checked yet
        assertEquals("请先点击校验按钮进行客户实名校验", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.checkFourObjBtn).performClick();
        waitFor(() -> "四要素校验通过".equals(ShadowToast.getTextOfLatestToast()));
        ((FormItemEditable) a.findViewById(R.id.form_into_invoiceMoney)).setContent("100000");
        ((FormItemEditable) a.findViewById(R.id.form_into_vin)).setContent("LFV2A21K8G3000001");
        ((FormItemEditable) a.findViewById(R.id.form_into_engineNum)).setContent("EA888-001");
        ((FormItemEditable) a.findViewById(R.id.form_into_invoiceDate)).setContent("2026-12-01");
        a.findViewById(R.id.nextBtn).performClick();
        choose("提交");
        waitFor(a::isFinishing);
        assertEquals("1", results.get(0).getResult());
        assertEquals("放款申请已提交", ShadowToast.getTextOfLatestToast());
    }
}
