/*
 * Runs the offline authorisation, where the borrower uploads the signed authorisation form and a
 * face photo instead of signing on screen. choose taps a row in the app's list dialog, and photo
 * feeds a picture into an upload slot as if the album had returned it. The test uses both while
 * walking the form, agreement, offline screen and upload screen in order. It ends by checking that
 * BANK_SUCCESS fired once and that the backend stored the expected bank code for the contract.
 */
package com.eltario.nissan.bank;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.bank.activity.BankAddFileUploadActivity;
import com.eltario.nissan.bank.activity.BankOfflineActivity;
import com.eltario.nissan.bank.activity.BankOnlineDetailActivity;
import com.eltario.nissan.bank.activity.BankSuccessActivity;
import com.eltario.nissan.bank.activity.TipInfoActivity;
import com.eltario.nissan.bank.utils.CommonBankUtils;
import com.eltario.nissan.common.view.EditTextClear;
import com.eltario.nissan.common.view.FormItemEditable;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.Backend;

import static com.eltario.nissan.FinanceFlow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BankOfflineTest {
    private static Backend backend;
    private static String server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = System.getProperty("fenlaza.server");
        backend = Backend.start().configure();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        if (server != null) System.setProperty("fenlaza.server", server);
    }

    /** Taps a row of the list dialog, once it shows (its rows may still be loading behind a progress dialog). */
    static void choose(int row) throws InterruptedException {
        // Polls until the latest dialog is showing and contains its list. Rows are taken as
        // children 0, 2, 4 and so on, so row n is child 2n and the children in between are passed
        // over.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.list_content) != null);
        Dialog list = ShadowDialog.getLatestDialog();
        ((LinearLayout) list.findViewById(com.eltario.nissan.common.R.id.list_content)).getChildAt(row * 2).performClick();
    }

    /** Picks a photo for an upload slot: a tap on the slot's add button, then the album's answer with the picture. */
    static void photo(BankAddFileUploadActivity upload, int slot) throws Exception {
        RecyclerView slots = upload.findViewById(R.id.recycler);
        waitFor(() -> slots.findViewHolderForAdapterPosition(slot) != null);   // laid out again after the last pick
        // Uses a real touch through tap rather than performClick, so the add button reacts only if
        // it is visible and on top; whatever dialog is latest after the tap is then dismissed.
        tap(slots.findViewHolderForAdapterPosition(slot).itemView.findViewById(R.id.add_image));
        ShadowDialog.getLatestDialog().dismiss();
        Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // Each slot gets its own flat colour (red 0 for slot 0, 90 for slot 1) and its own file,
        // so the two picks are different images.
        b.eraseColor(Color.rgb(slot * 90, 60, 200));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "slot" + slot + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Hands the list to the upload screen as a successful activity result with request code
        // 188 under extra_result_media, the way an album would answer.
        shadowOf(upload).callOnActivityResult(188, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
    }

    /** Offline: files missing, a code typed before one was sent, the signed form and face photo uploaded, signing; BANK_SUCCESS fires. */
    @Test
    public void offlineAuthorisationWithUploadedPhotos() throws Exception {
        ArrayList<Object> fired = new ArrayList<>();
        com.eltario.nissan.bank.callback.BankCallbackManager.getInstance()
                .addCallback(com.eltario.nissan.bank.callback.BankCallbackType.BANK_SUCCESS, fired::add);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonBankUtils.getInstance().toBankDetail(host, BankDetailTest.launch(backend));

        BankOnlineDetailActivity form = next(BankOnlineDetailActivity.class);
        // Row 1 of the type dialog is the upload option, which the assertion confirms from the
        // text the field then shows.
        click(form, R.id.form_into_eda_type);
        choose(1);
        assertEquals("上传已签署扣款授权书和面签照", ((FormItemEditable) form.findViewById(R.id.form_into_eda_type)).getContent());
        waitFor(() -> {   // the name comes from the bank list, which may still be loading: type again
            ((FormItemEditable) form.findViewById(R.id.form_into_bank_no)).setContent("6228481000000004563");
            return "中国农业银行".equals(((FormItemEditable) form.findViewById(R.id.form_into_bank_name)).getContent());
        });
        click(form, R.id.nextBtn);
        click(next(TipInfoActivity.class), R.id.agreeBtn);

        BankOfflineActivity offline = next(BankOfflineActivity.class);
        // Opening the offline screen with nothing uploaded brings the upload-first toast; a code
        // typed before one was sent brings the get-code-first toast.
        toast("请先上传签约影像件");
        ((EditTextClear) offline.findViewById(R.id.et_code)).setText("000000");
        click(offline, R.id.updateBtn);
        toast("请先获取验证码");
        click(offline, R.id.codeBtn);
        toast("验证码已发送");

        click(offline, R.id.form_into_upload);
        BankAddFileUploadActivity upload = next(BankAddFileUploadActivity.class);
        RecyclerView slots = upload.findViewById(R.id.recycler);
        // Three slots are expected; only slots 0 and 1 get photos before the upload is submitted
        // and its screen finishes.
        waitFor(() -> slots.getAdapter().getItemCount() == 3);
        photo(upload, 0);
        photo(upload, 1);
        click(upload, R.id.updateBtn);
        waitFor(upload::isFinishing);

        ((EditTextClear) offline.findViewById(R.id.et_code)).setText(backend.bank.smsCode("13812345678"));
        click(offline, R.id.updateBtn);
        click(next(BankSuccessActivity.class), R.id.backBtn);
        assertEquals(1, fired.size());
        // The stored bank_code ABC matches the card number typed on the form.
        assertEquals("ABC", backend.bank.signed.get("D2026000001").get("bank_code"));
    }
}
