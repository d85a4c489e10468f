package com.eltario.financelease;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.financelease.activity.FinanceLoanActivity;
import com.eltario.financelease.utils.FinanceCommonUtils;
import com.eltario.nissan.common.model.EntityBean;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.preapply.PreApplyLoanTest;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

/** The jobs' common ground: one local backend, a host screen, orders, and the ways a user drives the screens. */
public abstract class LeaseTestSupport {
    /** One backend for every test: UrlUtils reads the server once. */
    private static Backend backend;
    static Activity host;
    protected final List<EntityBean> results = new ArrayList<>();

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

    /** The financing screen of a new order (price 100000; its fields may be set by key=value pairs), on 36 months of the standard product, its plan and policy shown. */
    FinanceLoanActivity financing(String... kv) throws Exception {
        FinanceCommonUtils.getInstance().toLoanDetail(host, bundle(order(kv)), results::add);
        FinanceLoanActivity a = started(host, FinanceLoanActivity.class);
        PreApplyLoanTest.choose(a.findViewById(R.id.form_into_term), "36");
        PreApplyLoanTest.choose(a.findViewById(R.id.form_into_product), "标准融资方案");
        waitFor(() -> !text(a, R.id.form_into_monthAmount).isEmpty() && !text(a, R.id.form_into_remark).isEmpty());
        return a;
    }

    /** The financing screen's 操作 -> action: the popup it shows, whose rows the answers fill. */
    static android.view.View popup(FinanceLoanActivity a, String action) {
        a.findViewById(R.id.updateBtn).performClick();
        choose(action);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean ok = done.getAsBoolean();
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !ok; ) {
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

    /** The text of that row in v, or null while v has no such row. */
    static String text(android.view.View v, int id) {
        FormItemEditable row = v.findViewById(id);
        return row == null ? null : row.getContent().toString();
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
        photo(a);
    }

    /** In the camera/album choice just shown, takes a photo from the album, as the gallery hands it back; the photo's file. */
    static File photo(Activity a) throws Exception {
        choose("相册");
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
        org.robolectric.shadows.ShadowActivity.IntentForResult r;
        do {
            r = shadowOf(a).getNextStartedActivityForResult();   // the screen's permission requests come first
        } while (r.requestCode != 188);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", list));
        return file;
    }

    /** What the backend serves at that URL (its own, or a path on it). */
    static byte[] served(String url) throws Exception {
        try (InputStream in = new URL(url.startsWith("http") ? url : backend.url() + url).openStream()) {
            return in.readAllBytes();
        }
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
}
