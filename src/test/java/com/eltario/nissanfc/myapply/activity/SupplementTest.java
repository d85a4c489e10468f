/*
 * Runs the supplementary document flow from start to end against a local backend that also records
 * what the app sends. It registers a listener for MYAPPLY, starts the flow first with no contract
 * and then with HT0003, and follows each started intent into the next screen. A submit made before
 * any file is uploaded is refused. The test then opens the supplement step, uploads a file for
 * each of the two documents through FileUploadActivity, and submits again. It checks both the
 * answer the listener receives and the contract status the backend stored. The helpers share the
 * static backend, and the main-looper polling is what lets asynchronous results arrive.
 */
package com.eltario.nissanfc.myapply.activity;

import static com.eltario.nissan.FinanceFlow.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissanfc.myapply.R;
import com.eltario.nissanfc.myapply.globelcallback.MyApplyCallbackManager;
import com.eltario.nissanfc.myapply.globelcallback.MyApplyCallbackType;
import com.eltario.nissanfc.myapply.globelcallback.MyApplyListener;
import com.eltario.nissanfc.myapply.utils.MyApplyCommonUtils;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Supplementary documents: the contract's steps, the files, then the patch submit reaching the listener. */
@RunWith(RobolectricTestRunner.class)
public class SupplementTest {
    /**
     * Kept static so that upload and the test can read the files and contract fields the server
     * recorded.
     */
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start().configure();
    }

    /**
     * Polls for up to 30 seconds. Each round sleeps 20 ms and then idles the main looper, so
     * callbacks posted from other threads get to run. The condition is checked once more after the
     * loop, so a timeout fails the test instead of passing it silently.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The blank host activity is only there to launch from. The utility starts the next screen
     * from it, so callers read that intent from the host's shadow and not from a return value.
     */
    static Activity toSupple(String contract) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle b = new Bundle();
        b.putString("source_system", "dealer_app");
        b.putString("system_key", "key-1");
        b.putString("oemCode", "NISSAN");
        b.putString("isTest", "1");
        b.putString("userName", "sales01");
        b.putString("contractNumber", contract);
        MyApplyCommonUtils.getInstance().toSupple(host, b);
        return host;
    }

    /**
     * Measuring and laying out at exactly 1000 by 5000 px makes the RecyclerView bind its rows.
     * Before that, findViewHolderForAdapterPosition finds no holder. The tall height lets every
     * row used here fit on screen.
     */
    static RecyclerView laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return (RecyclerView) list;
    }

    /**
     * Writes a real 4 by 4 PNG into the cache directory and wraps its path in a LocalMedia list
     * under the key the picker result is read from, so the upload screen gets an actual file.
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

    /**
     * Goes down three nested lists: category 0, its first sub-list, and then the row at index
     * document. Clicking that row's add button starts FileUploadActivity, and the test builds that
     * activity from the intent it was started with.
     */
    static void upload(MyApplyFileListActivity files, int document, String name) throws Exception {
        RecyclerView categories = laidOut(files.findViewById(R.id.recyclerview));
        RecyclerView seconds = laidOut(categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerDetail));
        RecyclerView documents = laidOut(seconds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerDetail));
        documents.findViewHolderForAdapterPosition(document).itemView.findViewById(R.id.add_image).performClick();
        FileUploadActivity up = Robolectric.buildActivity(FileUploadActivity.class, shadowOf(files).getNextStartedActivity()).setup().get();
        // Simulates the picker: first the add click for slot 0, then the result arriving with
        // request code 188 and the file made by picked.
        up.onAddClick(0);
        up.onActivityResult(188, Activity.RESULT_OK, picked(name));
        up.findViewById(R.id.updateBtn).performClick();
        // Waits until the backend's file map for HT0003 has an entry with this file name.
        // getOrDefault with an empty map handles the case where nothing has been stored for the
        // contract yet.
        waitFor(() -> backend.lend.files.getOrDefault("HT0003", Map.of()).values().stream().anyMatch(f -> name.equals(f.get("file_name"))));
    }

    @Test
    public void filesThenPatchSubmitReachesTheListener() throws Exception {
        // A one-element array lets the lambda store the listener's answer while the variable
        // itself stays effectively final.
        String[] answer = new String[1];
        MyApplyCallbackManager.getInstance().addCallback(MyApplyCallbackType.MYAPPLY, (MyApplyListener) s -> answer[0] = s);
        // An empty contract number must not start any screen; the next assert checks that no
        // intent was started.
        Activity none = toSupple("");
        toast("请输入合同号或证件号");
        assertNull(shadowOf(none).getNextStartedActivity());

        Activity host = toSupple("HT0003");
        // The host starts the next screen only after asynchronous work, so the test polls with
        // peek, which leaves the intent in place for the get on the next line.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        SupplementMainActivity main = Robolectric.buildActivity(SupplementMainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView steps = main.findViewById(R.id.activity_supplement_recyclerview);
        // The contract has three steps, and one of them is the supplement step that gets clicked
        // below.
        waitFor(() -> steps.getAdapter().getItemCount() == 3);
        ((EditText) main.findViewById(R.id.activity_supplement_contentEt)).setText("发票已补");
        // Submitting and confirming before any upload must be refused, with a toast that names
        // both missing documents.
        main.findViewById(R.id.activity_supplement_updateBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.pop_ok).performClick();
        toast("请先上传:车辆发票,保险单");

        // Lays out the steps list so its three rows have holders; the loop then clicks the row
        // titled 补充资料.
        laidOut(steps);
        for (int i = 0; i < 3; i++) {
            View row = steps.findViewHolderForAdapterPosition(i).itemView;
            if ("补充资料".contentEquals(((TextView) row.findViewById(R.id.item_suppment_titleTv)).getText())) row.findViewById(R.id.item_suppment_layout).performClick();
        }
        MyApplyFileListActivity files = Robolectric.buildActivity(MyApplyFileListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The file list has two categories once it loads.
        waitFor(() -> ((RecyclerView) files.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2);
        // Uploads the two files one after the other, as document rows 0 and 1 of the first
        // category's first sub-list.
        upload(files, 0, "invoice.png");
        upload(files, 1, "insurance.png");

        // Now that both files are stored, the same submit and confirm steps must reach the server.
        main.findViewById(R.id.activity_supplement_updateBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.pop_ok).performClick();
        waitFor(() -> answer[0] != null);
        // The answer string is passed as the assert message, so a failure shows the full reply the
        // listener received.
        assertTrue(answer[0], answer[0].contains("\"code\":\"1\""));
        // The backend stores the contract's new status, which shows the patch request was applied
        // on the server side.
        assertEquals("补件已提交", backend.lend.contracts.get("HT0003").get("final_status"));
    }
}
