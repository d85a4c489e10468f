/*
 * Each test starts from appealed, which logs in as sales01, uploads a new recording and appeals
 * rules 1 and 2 through the app's service. details opens that recording's details screen from a
 * VoiceRecord built by hand, not through a list. Because the server is started once for the class,
 * each test's recordings and appeals stay there for the tests that follow. The minute counter and
 * the row arithmetic below allow for this.
 */
package com.sydalix.record.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import app.home.page.RecordAllFragment;
import app.home.page.ResultFragment;
import app.net.ApiClient;
import app.voice.model.VoiceRecord;

import com.sydalix.record.RecordJobs;
import com.sydalix.record.manage.activity.ComplaintAppealActivity;
import com.sydalix.record.manage.activity.ComplaintDealActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.QualityResultActivity;
import com.sydalix.record.sales.activity.RecordDetailsActivity;
import com.sydalix.record.service.ApiService;

import android.content.Intent;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** An appeal's states: pending once per rule, dealt with once, and an approved rule no longer costs its points. */
@RunWith(RobolectricTestRunner.class)
public class AppealRulesTest {
    static Backend backend;
    ActivityController<ComplaintDealActivity> dealing;
    /**
     * Bumped on each upload, so every recording gets its own minute (08:20, 08:21 and so on) and
     * with it its own file name on the shared server.
     */
    static int minute = 20;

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
        if (dealing != null) dealing.destroy(); // its presenter leaves the app's event bus, as on a device
        RecordJobs.reset();
    }

    /** A 1 s recording of sales01's with no customer entered (all three rules missed) and appeals of rules 1 and 2. */
    static String appealed() {
        RecordJobs.login("sales01");
        String voiceId = RecordJobs.upload(minute++, 1, null, null);
        // Only rules 1 and 2 are appealed, so rule 3 has no appeal. Each request carries just the
        // voice, the rule and a reason.
        for (String rule : new String[]{"1", "2"}) {
            ApiClient.getInstance().getRetrofit().create(ApiService.class)
                    .addComplaint(Map.of("voiceId", voiceId, "ruleId", rule, "appealReason", "理由" + rule)).blockingFirst();
        }
        return voiceId;
    }

    static RecordDetailsActivity details(String voiceId) {
        VoiceRecord record = new VoiceRecord();
        record.setVoiceId(voiceId);
        record.setSoundCode("P1.wav");
        // The record goes in as the "data" extra, with only the voiceId and the sound file set.
        return Robolectric.buildActivity(RecordDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordDetailsActivity.class).putExtra("data", record)).setup().get();
    }

    @Test
    public void aRuleWhoseAppealIsPendingCannotBeAppealedAgain() {
        RecordDetailsActivity details = details(appealed());
        details.findViewById(R.id.ll_record_result).performClick();
        // Idles the main looper for two seconds so the result fragment has its rows before one is
        // clicked.
        RecordJobs.idle();
        // Appeals the first result row again. Its rule was appealed in appealed, and nothing has
        // dealt with that appeal yet.
        RecordJobs.clickRow(((ResultFragment) details.currentFragment).recyclerView, 0, R.id.bt_complaint);
        QualityResultActivity quality = Robolectric.buildActivity(QualityResultActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        ((EditText) quality.findViewById(R.id.et_reason)).setText("再次申诉");
        quality.findViewById(R.id.bt_submit).performClick();

        assertEquals("该规则已在申诉中", ShadowToast.getTextOfLatestToast());
        // After the refusal toast, the appeal screen stays open.
        assertFalse(quality.isFinishing());
    }

    @Test
    public void anApprovedRuleCountsAsHitARejectedOneStillCostsAndNeitherIsDealtAgain() {
        String voiceId = appealed();
        RecordJobs.login("boss");
        ComplaintDealActivity deal = (dealing = Robolectric.buildActivity(ComplaintDealActivity.class).setup()).get();
        int row = deal.items.size() - 2; // the rows of this recording come last
        RecordJobs.clickRow(deal.recyclerView, row, R.id.bt_deal);
        // Each intent is taken right after its click, because getNextStartedActivity hands out
        // each started intent only once.
        Intent first = shadowOf(deal).getNextStartedActivity();
        RecordJobs.clickRow(deal.recyclerView, row + 1, R.id.bt_deal);
        Intent second = shadowOf(deal).getNextStartedActivity();
        Robolectric.buildActivity(ComplaintAppealActivity.class, first).setup().get().findViewById(R.id.bt_pass).performClick();
        Robolectric.buildActivity(ComplaintAppealActivity.class, second).setup().get().findViewById(R.id.bt_rejected).performClick();

        // A new appeal screen built from the first intent, whose appeal is already approved. It
        // refuses a second decision with a toast and stays open.
        ComplaintAppealActivity again = Robolectric.buildActivity(ComplaintAppealActivity.class, first).setup().get();
        again.findViewById(R.id.bt_rejected).performClick();
        assertEquals("申诉无法审批", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());

        // Back as sales01 to read the score the approval left.
        RecordJobs.login("sales01");
        RecordDetailsActivity details = details(voiceId);
        assertEquals("80", ((RecordAllFragment) details.currentFragment).hitText.getText().toString());
        details.findViewById(R.id.ll_record_result).performClick();
        RecordJobs.idle();
        ResultFragment result = (ResultFragment) details.currentFragment;
        // The first result, whose appeal was approved, now counts as hit; the second, whose appeal
        // was rejected, does not.
        assertTrue(result.results.get(0).isHit());
        assertFalse(result.results.get(1).isHit());
    }

    @Test
    public void aSalesUserHasNoAppealsToDeal() {
        // appealed ends logged in as sales01, so the deal list is opened by a sales user.
        appealed();
        ComplaintDealActivity deal = (dealing = Robolectric.buildActivity(ComplaintDealActivity.class).setup()).get();

        assertEquals("无审批权限", ShadowToast.getTextOfLatestToast());
        // The list stays empty and shows its empty layout alongside the no-permission toast.
        assertEquals(View.VISIBLE, deal.emptyLayout.getVisibility());
    }
}
