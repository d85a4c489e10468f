/*
 * Takes a pre-audit whose customerEpboc is "0" through the paper route: loan terms with a
 * down-rate check, a preview that refuses to submit until files are up, two file uploads, then
 * submit to the PRE_APPLY listener. startBackend seeds PA0002 into backend.apply before any test
 * runs. backend.apply.files and backend.apply.deals are read to confirm the uploads and the paper
 * deal. upload drives the file list and the upload screen, feeding in picked's file as if the
 * picker had returned it.
 */
package com.eltario.nissan.preapply.activity;

import com.eltario.nissan.preapply.R;

import static com.eltario.nissan.preapply.PreApplyLoanTest.*;
import static com.eltario.nissan.preapply.PreApplyLoanTest.backend;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.preapply.globelcallback.PreApplyCallbackManager;
import com.eltario.nissan.preapply.globelcallback.PreApplyCallbackType;
import com.eltario.nissan.preapply.globelcallback.PreApplyListener;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import server.Backend;

/** A customer whose credit authorization failed ("0") applies on paper: files first, then submit. */
@RunWith(RobolectricTestRunner.class)
public class PreApplyPaperTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start().configure();
        // PA0002 carries its own customer and a price of 200000, which the down-payment figures
        // below depend on.
        backend.apply.preaudit(Map.of("primaryAuditID", "PA0002", "name", "李四", "idNumber", "310101198502021111",
                "mobilePhone", "13900139000", "carPrice", "200000", "carMake", "日产", "customerEpboc", "0"));
    }

    /**
     * Writes a 4×4 PNG to the cache and wraps it in a one-item LocalMedia list under
     * extra_result_media, the form onActivityResult reads.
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

    static void upload(PreApplyFileListActivity files, int group, String name) throws Exception {
        RecyclerView list = files.findViewById(R.id.recyclerview);
        // The list loads from the backend, and three groups must be present before positions 1 and
        // 2 can be used.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Measured unspecified and laid out, so view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.add_image).performClick();
        PreapplyFileUploadActivityNew up = Robolectric.buildActivity(PreapplyFileUploadActivityNew.class, shadowOf(files).getNextStartedActivity()).setup().get();
        // onAddClick and onActivityResult are called directly with request code 188, so no picker
        // screen has to run.
        up.onAddClick(0);
        up.onActivityResult(188, Activity.RESULT_OK, picked(name));
        up.findViewById(R.id.updateBtn).performClick();
        // Done only when the backend records a file of this name for PA0002; getOrDefault covers
        // the time before any file exists.
        waitFor(() -> backend.apply.files.getOrDefault("PA0002", Map.of()).values().stream().anyMatch(f -> name.equals(f.get("file_name"))));
    }

    @Test
    public void paperApplicationNeedsItsFilesBeforeSubmit() throws Exception {
        String[] submitted = new String[1];
        PreApplyCallbackManager.getInstance().addCallback(PreApplyCallbackType.PRE_APPLY, (PreApplyListener) r -> submitted[0] = r);
        LoanInfoActivity a = loanScreen("PA0002");
        choose(item(a, R.id.form_into_group), "常规类产品");
        choose(item(a, R.id.form_into_project), "常规贷");
        waitFor(() -> "标准报价".equals(item(a, R.id.form_into_type).getContent()));
        choose(item(a, R.id.form_into_name), "首付20%");
        choose(item(a, R.id.form_into_term), "12期");
        // 20% of 200000 gives 40000 down and 160000 financed.
        item(a, R.id.form_into_downMoney).setContent("40000");
        item(a, R.id.form_into_loanMoney).setContent("160000");
        // A down rate of 60 on the 首付20% product is refused with pre_downratemax.
        item(a, R.id.form_into_downRate).setContent("60");
        a.findViewById(R.id.nextBtn).performClick();
        assertEquals(getString(R.string.pre_downratemax), ShadowToast.getTextOfLatestToast());
        item(a, R.id.form_into_downRate).setContent("20");
        a.findViewById(R.id.nextBtn).performClick();
        // The second press opens a confirm dialog, and pop_ok accepts it and starts the preview
        // screen.
        ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.pop_ok).performClick();

        ActivityController<PreApplyPreviewActivity> preview = Robolectric.buildActivity(PreApplyPreviewActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        waitFor(() -> "待上传".equals(item(preview.get(), R.id.form_into_file).getContent()));
        // While the files read 待上传, submit is refused with pre_preview_update.
        preview.get().findViewById(R.id.updateBtn).performClick();
        assertEquals(getString(R.string.pre_preview_update), ShadowToast.getTextOfLatestToast());

        item(preview.get(), R.id.form_into_file).performClick();
        PreApplyFileListActivity files = Robolectric.buildActivity(PreApplyFileListActivity.class, shadowOf(preview.get()).getNextStartedActivity()).setup().get();
        // Only groups 1 and 2 receive files, and the submit below still succeeds with group 0
        // empty.
        upload(files, 1, "credit.png");
        upload(files, 2, "idcard.png");

        // Pause then resume so the preview reads the file status again and shows 已上传.
        preview.pause().resume();
        waitFor(() -> "已上传".equals(item(preview.get(), R.id.form_into_file).getContent()));
        preview.get().findViewById(R.id.updateBtn).performClick();
        waitFor(() -> submitted[0] != null);
        assertTrue(submitted[0], submitted[0].contains("\"result\":\"1\""));
        // The stored deal for PA0002 is marked is_paper 1.
        assertTrue(backend.apply.deals.values().stream().anyMatch(d -> "1".equals(d.get("is_paper")) && "PA0002".equals(d.get("primaryAuditID"))));
    }

    static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
