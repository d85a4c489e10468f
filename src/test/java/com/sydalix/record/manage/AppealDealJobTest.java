/*
 * Runs the manager's appeal job end to end on the shared Backend. A sales user uploads a recording
 * and appeals two rules. The manager then approves one appeal from the record's details and
 * rejects the other straight from the list. The deal list activity is kept in a controller field
 * so that tearDown can destroy it. The details and appeal screens are built in turn from the
 * intents each screen starts.
 */
package com.sydalix.record.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import app.net.ApiClient;

import com.sydalix.record.RecordJobs;
import com.sydalix.record.manage.activity.ComplaintAppealActivity;
import com.sydalix.record.manage.activity.ComplaintDealActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.RecordDetailsActivity;
import com.sydalix.record.service.ApiService;

import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.Backend;

/** The manager deals with the appeals of the organisation: one approved from its details, one rejected from the list. */
@RunWith(RobolectricTestRunner.class)
public class AppealDealJobTest {
    static Backend backend;
    ActivityController<ComplaintDealActivity> dealing;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start().configure();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("fenlaza.server");
    }

    @Before
    public void setUp() {
        RecordJobs.inLine();
    }

    @After
    public void tearDown() {
        dealing.destroy(); // its presenter leaves the app's event bus, as on a device
        RecordJobs.reset();
    }

    /** An appeal of sales01's against a missed rule, through the app's API (as QualityResultActivity sends it). */
    static void appeal(String voiceId, String ruleId, String reason) {
        // blockingFirst waits for the server's answer, so both appeals exist before the manager
        // logs in.
        ApiClient.getInstance().getRetrofit().create(ApiService.class).addComplaint(Map.of("voiceId", voiceId, "ruleId", ruleId,
                "ruleName", "规则" + ruleId, "ruleScore", "10", "appealReason", reason, "appellant", "sales01", "soundCode", "P1.wav")).blockingFirst();
    }

    @Test
    public void anAppealApprovedFromItsDetailsAndOneRejectedLeaveTheList() {
        RecordJobs.login("sales01");
        // Three seconds of audio dated 08:03 today: 44 header bytes plus 3 × 32000 = 96000 bytes
        // of samples, 96044 in all.
        String voiceId = RecordJobs.upload(3, 3, null, null);
        appeal(voiceId, "2", "客户不愿留名");
        appeal(voiceId, "3", "客户不愿留电话");
        RecordJobs.login("boss");
        ComplaintDealActivity deal = (dealing = Robolectric.buildActivity(ComplaintDealActivity.class).setup()).get();
        // The two appeals just sent are expected to be the whole list.
        assertEquals(2, deal.items.size());

        RecordJobs.clickRow(deal.recyclerView, 0, R.id.ll_look_details);
        RecordDetailsActivity details = Robolectric.buildActivity(RecordDetailsActivity.class,
                shadowOf(deal).getNextStartedActivity()).setup().get();
        // Opened from the deal list, the details screen's button reads as approval, not as
        // recommendation.
        assertEquals("审批", details.setButton.getText().toString());
        details.setButton.performClick();
        ComplaintAppealActivity approve = Robolectric.buildActivity(ComplaintAppealActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("客户不愿留名", approve.reasonTv.getText().toString());
        ((EditText) approve.findViewById(R.id.et_opinion)).setText("同意");
        approve.findViewById(R.id.bt_pass).performClick();
        // Approving finishes the appeal screen. The deal list, still open behind it, drops the
        // approved row at once, leaving only the rule 3 appeal.
        assertTrue(approve.isFinishing());
        assertEquals(1, deal.items.size());
        assertEquals("客户不愿留电话", deal.items.get(0).getAppealReason());

        // The second appeal is dealt with from the list's own button, which opens the appeal
        // screen without the details step.
        RecordJobs.clickRow(deal.recyclerView, 0, R.id.bt_deal);
        ComplaintAppealActivity reject = Robolectric.buildActivity(ComplaintAppealActivity.class,
                shadowOf(deal).getNextStartedActivity()).setup().get();
        reject.findViewById(R.id.bt_rejected).performClick();
        assertEquals(0, deal.items.size());
        // With no rows left, the list shows its empty layout.
        assertEquals(View.VISIBLE, deal.emptyLayout.getVisibility());
    }
}
