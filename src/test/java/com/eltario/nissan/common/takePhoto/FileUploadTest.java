/*
 * Drives the two photo upload screens against Backend: AddFileUploadActivity for authorisation
 * photos and CommonFileUploadActivity for business files. setUp must run before any screen opens.
 * It starts the server, stores source_system and system_key in the nissanfc preferences, grants
 * storage permissions and resets PictureSelector's launch throttle. pick fills a slot through the
 * add button, the choice dialog and a faked PictureSelector result. The tests then read
 * Backend.received to check what each screen sent, and waitFor bridges the screens' background
 * work and the main looper.
 */
package com.eltario.nissan.common.takePhoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.Backend;
import com.eltario.nissan.common.R;
import com.eltario.nissan.common.utils.CommonUtils;
import com.eltario.nissan.common.utils.SharePreferenceUtil;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileUploadTest {
    /**
     * Prefix shared by every backend path these screens call; answers must be set under the full
     * path, or Backend replies with its "unknown call" default.
     */
    private static final String API = "/mp/dnaf/midgro/";
    private Activity host;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        SharePreferenceUtil.putSpStringValue(RuntimeEnvironment.getApplication(), "nissanfc", "source_system", "dealer_app");
        // system_key is expected to reappear in the authorisation upload body, which the test
        // checks through "key-1".
        SharePreferenceUtil.putSpStringValue(RuntimeEnvironment.getApplication(), "nissanfc", "system_key", "key-1");
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Granted before any screen starts, so the album flow proceeds without a permission
        // prompt.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // PictureSelector's forResult() silently does nothing within 800 ms (wall clock) of the last
        // launch, kept in a static that outlives the previous test in this sandbox; start afresh.
        Field lastLaunch = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastLaunch.setAccessible(true);
        // lastClickTime is a static field, so it is set with a null target.
        lastLaunch.setLong(null, 0L);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 30 seconds of wall clock. Each round sleeps 50 ms of real time for
        // background requests, then advances the main looper by 100 ms so that posted callbacks
        // and timers run. The final assert fails the test on timeout.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the slot's add button, chooses the album and answers PictureSelector with a picture. */
    private void pick(Activity screen, RecyclerView recycler, int slot, String name) throws Exception {
        // Measuring and laying out make the RecyclerView bind its view holders; without them,
        // findViewHolderForAdapterPosition returns null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 2000);
        recycler.findViewHolderForAdapterPosition(slot).itemView.findViewById(R.id.add_image).performClick();
        // The add button opens a choice dialog; in its list, child 2 is the second choice, the
        // album, because child 1 is a divider.
        Dialog choice = ShadowDialog.getLatestDialog();
        ((LinearLayout) choice.findViewById(R.id.list_content)).getChildAt(2).performClick();
        // The selector may start after a delay, so the test waits for it rather than reading the
        // next started activity at once.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent selector = shadowOf(screen).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), selector.getComponent().getClassName());
        // Delivers RESULT_OK with the faked selection to the screen's result handling, as if the
        // user had picked the named file.
        shadowOf(screen).receiveResult(selector, Activity.RESULT_OK, picked(name));
    }

    private Intent picked(String name) throws Exception {
        // A two-colour picture in the app cache, so the upload has a real PNG file to read.
        File file = Backend.picture(RuntimeEnvironment.getApplication().getCacheDir(), name, true);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // PictureSelector results carry the chosen LocalMedia list under the "extra_result_media"
        // key.
        return new Intent().putParcelableArrayListExtra("extra_result_media", list);
    }

    @Test
    public void authorisationPhotosAreUploaded() throws Exception {
        // Empty rows mean there are no earlier files, and the screen shows 3 slots once this
        // answer is handled.
        Backend.answer(API + "BankCardAuthController/queryAuthFile.do", "{\"result\":\"1\",\"rows\":[]}");
        Backend.answer(API + "BankCardAuthController/uploadAuthFile.do", "{\"result\":\"1\",\"msg\":\"ok\"}");
        Bundle bundle = new Bundle();
        bundle.putString("contract_number", "HT-001");
        bundle.putString("id_no", "110101199003071234");
        bundle.putString("version_number", "1");
        bundle.putString("signtype", "ICBC");
        bundle.putString("bankType", "1");
        bundle.putString("isTest", "1");
        CommonUtils.getInstance().toPhoto(host, new com.eltario.nissan.common.callback.CommonListener() {}, bundle);
        AddFileUploadActivity a = Robolectric.buildActivity(AddFileUploadActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView recycler = a.findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() == 3);

        a.findViewById(R.id.updateBtn).performClick();
        // Pressing upload before any picture is picked must send nothing to the upload path.
        assertNull(Backend.received.get(API + "BankCardAuthController/uploadAuthFile.do"));

        pick(a, recycler, 1, "face.png");
        a.findViewById(R.id.updateBtn).performClick();
        waitFor(a::isFinishing);
        String sent = Backend.received.get(API + "BankCardAuthController/uploadAuthFile.do");
        assertTrue(sent.contains("HT-001"));
        // The bank name appears in the body even though the bundle gave only signtype ICBC and
        // bankType 1.
        assertTrue(sent.contains("中国工商银行"));
        assertTrue(sent.contains("key-1"));
        // Counts the embedded pictures: one data URI prefix splits the body into 2 pieces, and 2 -
        // 1 = 1, so only the one picked slot is sent.
        assertEquals(1, sent.split("data:image/png;base64,").length - 1);
    }

    /** Opens the common upload screen through its entry for business B-9, with every key it reads. */
    private CommonFileUploadActivity openCommonPhoto() {
        Bundle bundle = new Bundle();
        // Each key gets its own name plus -v, so doc_id, for example, carries doc_id-v.
        for (String key : new String[]{"fileTypeList", "broadHeading", "subclass", "business_type", "file_belong", "doc_id", "file_type"}) {
            bundle.putString(key, key + "-v");
        }
        bundle.putString("business_id", "B-9");
        bundle.putString("isTest", "1");
        CommonUtils.getInstance().toCommonPhoto(host, new com.eltario.nissan.common.callback.CommonListener() {}, bundle);
        return Robolectric.buildActivity(CommonFileUploadActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void commonPhotoIsImportedAndSaved() throws Exception {
        Backend.answer(API + "SignDocumentController/querFileInfo.do", "{\"result\":\"1\",\"rows\":[]}");
        Backend.answer(API + "SignDocumentController/importImage",
                "{\"result\":\"1\",\"rows\":[{\"file_name\":\"a.png\",\"file_path\":\"/up/a.png\",\"download_url\":\"up/a.png\"}]}");
        Backend.answer(API + "SignDocumentController/saveFileInfo.do", "{\"result\":\"1\",\"rows\":\"77\"}");
        CommonFileUploadActivity a = openCommonPhoto();
        RecyclerView recycler = a.findViewById(R.id.recycler);
        // There are no saved files, so the list holds only the add tile.
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);

        pick(a, recycler, 0, "other.png");
        // The picked picture adds one item next to the add tile.
        assertEquals(2, recycler.getAdapter().getItemCount());
        a.findViewById(R.id.updateBtn).performClick();
        // Only saveFileInfo is awaited; importImage is expected to have been sent before it, which
        // the next check relies on.
        waitFor(() -> Backend.received.containsKey(API + "SignDocumentController/saveFileInfo.do"));
        assertTrue(Backend.received.get(API + "SignDocumentController/importImage").contains("filename=\"other.png\""));
        String saved = Backend.received.get(API + "SignDocumentController/saveFileInfo.do");
        assertTrue(saved.contains("B-9"));
        // a.png comes from the importImage answer, not from the picked file other.png, so the save
        // step sends what the server returned.
        assertTrue(saved.contains("a.png"));
    }

    @Test
    public void commonPhotoListsTheSavedFilesAsUploaded() throws Exception {
        Backend.answer(API + "SignDocumentController/querFileInfo.do",
                "{\"result\":\"1\",\"rows\":[{\"file_info_id\":\"77\",\"file_name\":\"a.png\",\"download_url\":\"up/a.png\"}]}");
        CommonFileUploadActivity a = openCommonPhoto();
        RecyclerView recycler = a.findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() == 2);   // the saved file, then the add tile
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 2000);
        android.view.View saved = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已上传", ((android.widget.TextView) saved.findViewById(R.id.upload_status)).getText().toString());
        assertEquals(android.view.View.VISIBLE, saved.findViewById(R.id.cancel).getVisibility());
        // received joins query and body, so this check matches business_id=B-9 in either part.
        assertTrue(Backend.received.get(API + "SignDocumentController/querFileInfo.do").contains("business_id=B-9"));
    }
}
