/*
 * Drives the loan-release screens end to end against a local Backend started once for the class.
 * This file defines its own waitFor and settle, both of which idle the main looper while polling,
 * because answers from the backend are posted back asynchronously. start() launches the flow with
 * a role. Each following activity is built by hand from the intent its predecessor recorded in its
 * Robolectric shadow, and upload() walks the nested file lists to attach a picture to one
 * document. Results are checked both on screen and in backend.lend.
 */
package com.eltario.nissan.makefoud.activity;

import static org.junit.Assert.*;
import static com.eltario.nissan.FinanceFlow.click;
import static com.eltario.nissan.FinanceFlow.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.bank.activity.BankOnlineDetailActivity;
import com.eltario.nissan.contractsignlibrary.activity.ContractListActivity;
import com.eltario.nissan.contractsignlibrary.activity.ContractSmsActivity;
import com.eltario.nissan.contractsignlibrary.activity.ContractTipInfoActivity;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.makefoud.R;
import com.eltario.nissan.makefoud.bean.MakeFoundsBeanNew;
import com.eltario.nissan.makefoud.utils.CommonFoundsUtils;
import com.eltario.nissan.ticketinfo.activity.TicketInfoActivity;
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
import java.util.function.BooleanSupplier;

import server.Backend;

/** Loan release in the channel of the app's entry: the paged contract list, lookup by contract number, detail, files, submit. */
@RunWith(RobolectricTestRunner.class)
public class MakeFoundsTest {
    /**
     * Read by the tests to see which contracts, files and statuses the app sent.
     */
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start().configure();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 30 seconds, idling the main looper each round so posted
        // callbacks run; the final assertTrue fails the test if the condition never held.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void settle() throws InterruptedException {
        // Twenty rounds of 20 ms, about 400 ms in all, for late answers that have no condition to
        // wait on.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The tests pass ROLE_ID "1" or "0". The host is returned so the caller can take the started
     * list intent from its shadow.
     */
    static Activity start(String role) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle b = new Bundle();
        b.putString("source_system", "dealer_app");
        b.putString("system_key", "key-1");
        b.putString("oemCode", "NISSAN");
        b.putString("ROLE_ID", role);
        b.putString("channel", "OEM");
        b.putString("isTest", "1");
        b.putString("userName", "sales01");
        CommonFoundsUtils.getInstance().toMakeFounds(host, b);
        return host;
    }

    static RecyclerView laidOut(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // An exact 1000 x 5000 layout makes room for many rows, so view holders exist for the
        // early positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /** Scrolls the list to its end and pulls up there. */
    static void pullUp(View v, RecyclerView list) {
        // The list is scrolled to its last item, then measured and laid out again so the scroll
        // takes effect. The assertion confirms it cannot scroll further, so the stroke acts as a
        // pull-up and not a plain scroll.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        assertFalse(list.canScrollVertically(1));
        com.fenlaza.StartHosts.stroke(v, 10, 300, 10, 0);
    }

    static Intent picked(String name) throws Exception {
        // A 4 x 4 PNG is wrapped as the only LocalMedia in the result extra, with both the path
        // and the real path set to the file.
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

    /** Opens the file list from the detail and uploads one picture for the document at this row. */
    static void upload(MakeFoundDetailActivity detail, int document, String name) throws Exception {
        ((FormItemEditable) detail.findViewById(R.id.form_into_file)).performClick();
        // The file list is built from the intent the detail recorded, and it is ready once it
        // shows two categories.
        MakeFoundsFileListActivity files = Robolectric.buildActivity(MakeFoundsFileListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> ((RecyclerView) files.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2);
        RecyclerView categories = laidOut(files, R.id.recyclerview);
        // Three nested lists: the first category, its first second-level group, then the document
        // row chosen by index.
        RecyclerView seconds = (RecyclerView) categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerDetail);
        RecyclerView documents = (RecyclerView) seconds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerDetail);
        documents.findViewHolderForAdapterPosition(document).itemView.findViewById(R.id.add_image).performClick();
        FileUploadActivity up = Robolectric.buildActivity(FileUploadActivity.class, shadowOf(files).getNextStartedActivity()).setup().get();
        // The add click is followed by a result with request code 188 carrying the picked file,
        // then the upload button.
        up.onAddClick(0);
        up.onActivityResult(188, Activity.RESULT_OK, picked(name));
        up.findViewById(R.id.updateBtn).performClick();
        // The upload counts as done once the backend's files for HT0001 include this file name;
        // the file list is then finished so the next upload starts fresh.
        waitFor(() -> backend.lend.files.getOrDefault("HT0001", Map.of()).values().stream().anyMatch(f -> name.equals(f.get("file_name"))));
        files.finish();
    }

    @Test
    public void pagedListThenReleaseOnceFilesAreUploaded() throws Exception {
        Activity host = start("1");
        MakeFoundListActivity list = Robolectric.buildActivity(MakeFoundListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The first page holds 10 rows.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        int all = backend.lend.contracts.size(); // more than one page of 10, fewer than two
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // At most three rounds; each round pulls up twice and settles, so a late duplicate page 1
        // shows up as a count other than all.
        for (int tries = 0; tries == 0 || tries < 3 && rows.getAdapter().getItemCount() != all; tries++) {   // page 1 is asked twice (on create and on resume): one answered after the pull adds page 1 again, so refresh and page again
            if (tries > 0) {
                waitFor(() -> {   // a refresh starts once the pending page is in
                    if (rows.getAdapter().getItemCount() != 10) refresh.autoRefresh();
                    return rows.getAdapter().getItemCount() == 10;
                });
            }
            pullUp(refresh, rows);
            waitFor(() -> rows.getAdapter().getItemCount() >= all);
            pullUp(refresh, rows);
            settle();
        }
        assertEquals(all, rows.getAdapter().getItemCount());

        // The first row opens the detail. Before any uploads, submit shows the toast asking for
        // signing or attachments to be completed.
        laidOut(list, R.id.recyclerview).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        ActivityController<MakeFoundDetailActivity> screen = Robolectric.buildActivity(MakeFoundDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        MakeFoundDetailActivity detail = screen.get();
        waitFor(() -> !detail.progressDialog.isShowing());
        detail.findViewById(R.id.updateBtn).performClick();
        assertEquals("请检查是否已完成所有电子材料签署，或是否已完成附件上传", ShadowToast.getTextOfLatestToast());

        // Documents 0 and 1 get a picture each. Pause and resume reload the detail, whose submit
        // then needs the dialog's confirm; the detail finishes, and the backend holds the
        // under-review status for HT0001.
        upload(detail, 0, "invoice.png");
        upload(detail, 1, "insurance.png");
        screen.pause().resume();
        waitFor(() -> !detail.progressDialog.isShowing());
        detail.findViewById(R.id.updateBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.pop_ok).performClick();
        waitFor(detail::isFinishing);
        assertEquals("放款审核中", backend.lend.contracts.get("HT0001").get("final_status"));
    }

    /** A seed contract's steps reach the card authorisation, the e-contract's SMS and the invoice, whose saving the detail then shows. */
    @Test
    public void lookupByContractNumberThenItsStepsReachCardContractAndInvoice() throws Exception {
        Activity host = start("0");
        MakeFoundListActivity list = Robolectric.buildActivity(MakeFoundListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Page 1 is loaded before the search is typed.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        EditText search = list.findViewById(R.id.contractEt);
        search.setText("HT0002");
        Intent opened;
        do {   // page 1 is asked twice (on create and on resume): one answered after the search lists all again, so search again (the row's answer opens the row the list holds then)
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> {
                if (!list.progressDialog.isShowing() && rows.getAdapter().getItemCount() != 1) search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                return rows.getAdapter().getItemCount() == 1;
            });
            laidOut(list, R.id.recyclerview).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();
            waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
            opened = shadowOf(list).getNextStartedActivity();
        } while (!"HT0002".equals(((MakeFoundsBeanNew.MakeFoundsModelNew) opened.getSerializableExtra("makeFoundsModel")).getContract_number()));
        ActivityController<MakeFoundDetailActivity> screen = Robolectric.buildActivity(MakeFoundDetailActivity.class, opened).setup();
        MakeFoundDetailActivity detail = screen.get();
        // The customer name comes from the passed model, so it shows before the detail's own
        // loading ends.
        assertEquals("客户2", ((FormItemEditable) detail.findViewById(R.id.form_into_customerName)).getContent());
        waitFor(() -> !detail.progressDialog.isShowing());
        // The bank step opens the bank detail. The contract step opens the contract list, and its
        // first signer goes through the tips to the SMS screen.
        detail.findViewById(R.id.form_into_bank).performClick();
        next(BankOnlineDetailActivity.class);

        detail.findViewById(R.id.form_into_contractSign).performClick();
        RecyclerView contracts = next(ContractListActivity.class).findViewById(com.eltario.nissan.contractsignlibrary.R.id.recyclerview);
        waitFor(() -> contracts.getAdapter().getItemCount() == 1);
        ((android.view.ViewGroup) laidOut((Activity) contracts.getContext(), com.eltario.nissan.contractsignlibrary.R.id.recyclerview).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(com.eltario.nissan.contractsignlibrary.R.id.signerLayout)).getChildAt(0).findViewById(com.eltario.nissan.contractsignlibrary.R.id.signBtn).performClick();
        click(next(ContractTipInfoActivity.class), com.eltario.nissan.contractsignlibrary.R.id.agreeBtn);
        next(ContractSmsActivity.class);

        detail.findViewById(R.id.form_into_ticket).performClick();
        TicketInfoActivity ticket = next(TicketInfoActivity.class);
        // The values line up by index with the ids below, and the loop assigns them in that order.
        String[] fields = {"031001900111", "12345678", "2026-12-01", "102000.00", "LGBH52E05NY000002"};
        int[] ids = {R.id.form_into_invoiceCode, R.id.form_into_invoiceNo, R.id.form_into_invoiceDate, R.id.form_into_invoiceAmount, R.id.form_into_vin};
        for (int i = 0; i < ids.length; i++) ((FormItemEditable) ticket.findViewById(ids[i])).setContent(fields[i]);
        click(ticket, R.id.updateBtn);
        waitFor(ticket::isFinishing);
        // After the save and a reload, the invoice step reads complete while the bank step still
        // reads incomplete.
        screen.pause().resume();
        waitFor(() -> "已完成".equals(((FormItemEditable) detail.findViewById(R.id.form_into_ticket)).getContent().toString()));
        assertEquals("未完成", ((FormItemEditable) detail.findViewById(R.id.form_into_bank)).getContent().toString());
    }

    /** Opened without the lending record, and the status answer has none either (a contract the server no longer knows): a step row tapped then does nothing. */
    @Test
    public void stepRowWithoutAnyLendingStatusDoesNothing() throws Exception {
        // Only the launch is needed; the list intent is taken from the host and not opened, and
        // the detail is started directly.
        shadowOf(start("1")).getNextStartedActivity();   // the list, not opened here
        // A contract number the backend does not know, together with an empty bundle, so the
        // detail has no lending record from either source.
        MakeFoundsBeanNew.MakeFoundsModelNew model = new MakeFoundsBeanNew.MakeFoundsModelNew();
        model.setContract_number("HT0099");
        model.setVersion_number("1");
        model.setFinanced_amount("100000");
        model.setTerm("36");
        MakeFoundDetailActivity detail = Robolectric.buildActivity(MakeFoundDetailActivity.class,
                new Intent().putExtra("makeFoundsModel", model).putExtra("foundsBundle", new Bundle())).setup().get();
        waitFor(() -> !detail.progressDialog.isShowing());
        detail.findViewById(R.id.form_into_bank).performClick();
        // Tapping the bank step then starts no activity.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
