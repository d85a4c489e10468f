/*
 * Robolectric test in which a logged-in salesperson uploads a recording, opens its details and
 * reads its quality result, then appeals the first rule, which the recording missed. The first
 * submit has no reason and must be refused with a toast while the screen stays open. The second
 * submit carries a reason, closes the screen and shows up as the only entry in the appeals list.
 * The backend is started once for the class. Each test switches RecordJobs to inline mode and
 * resets it afterwards, and calls RecordJobs.idle after each action that sends a request.
 */
package com.sydalix.record.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.home.page.ResultFragment;
import app.voice.model.VoiceRecord;

import com.sydalix.record.RecordJobs;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.ComplaintActivity;
import com.sydalix.record.sales.activity.QualityResultActivity;
import com.sydalix.record.sales.activity.RecordDetailsActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** A recording's quality result, and an appeal of a rule it missed (once without a reason). */
@RunWith(RobolectricTestRunner.class)
public class AppealJobTest {
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start().configure();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // The server address property is cleared with the backend, so it does not outlive this
        // class.
        System.clearProperty("fenlaza.server");
    }

    @Before
    public void setUp() {
        // Paired with reset in tearDown, so each test runs its jobs inline and leaves the default
        // mode behind.
        RecordJobs.inLine();
    }

    @After
    public void tearDown() {
        RecordJobs.reset();
    }

    /** The details of a recording, as the sales list opens them. */
    static RecordDetailsActivity details(String voiceId) {
        VoiceRecord record = new VoiceRecord();
        record.setVoiceId(voiceId);
        record.setSoundCode("P1_2024_05_01_08_00_00.wav");
        return Robolectric.buildActivity(RecordDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordDetailsActivity.class).putExtra("data", record)).setup().get();
    }

    @Test
    public void aMissedRuleIsAppealedWithAReasonAndListedAmongMyAppeals() {
        RecordJobs.login("sales01");
        // The customer name passed here is what makes the second rule a hit in the assertions
        // below.
        RecordDetailsActivity details = details(RecordJobs.upload(2, 3, "张三", null));
        details.findViewById(R.id.ll_record_result).performClick();
        // Lets the result request finish before the fragment's results are read.
        RecordJobs.idle();
        ResultFragment result = (ResultFragment) details.currentFragment;
        assertEquals(3, result.results.size());
        assertFalse(result.results.get(0).isHit()); // too short
        assertTrue(result.results.get(1).isHit()); // the customer's name was entered
        // Row 0 is the rule that missed, so its complaint button opens the appeal screen.
        RecordJobs.clickRow(result.recyclerView, 0, R.id.bt_complaint);

        // The appeal screen is built from the very intent the details screen started, so it gets
        // the same extras the app would pass.
        QualityResultActivity quality = Robolectric.buildActivity(QualityResultActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("录音时长达标", quality.ruleView.getText().toString());
        // The reason field is still empty here, so the submit must only raise the toast and keep
        // the screen open.
        quality.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入申述理由", ShadowToast.getTextOfLatestToast());
        assertFalse(quality.isFinishing());
        ((EditText) quality.findViewById(R.id.et_reason)).setText("客户中途离开");
        quality.findViewById(R.id.bt_submit).performClick();
        assertTrue(quality.isFinishing());

        // A fresh appeals list, idled so its load request completes before the count is checked.
        ComplaintActivity mine = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        RecordJobs.idle();
        // One entry means the reason-less submit created no appeal; only the second submit did.
        assertEquals(1, mine.complaints.size());
        assertEquals("客户中途离开", mine.complaints.get(0).getAppealReason());
    }
}
