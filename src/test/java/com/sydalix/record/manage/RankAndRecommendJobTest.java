/*
 * Runs the manager's ranking and case recommendation on one Backend shared by the class. setUp
 * uploads one recording as sales01 and one as sales02, but only the first time it runs. Tests then
 * log in as boss, open the ranking tab through rankTab, and follow the screens each click starts,
 * feeding each started intent to the next activity. The recommendation test ends on the learner's
 * side: the chosen user gets the case, sales01 does not, and studying the case plays the
 * recording.
 */
package com.sydalix.record.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.record.main.presenter.AnalysePresenter;
import app.ui.fragment.RankFragment;

import com.sydalix.record.RecordJobs;
import com.sydalix.record.manage.activity.CaseRecomdActivity;
import com.sydalix.record.manage.activity.HomeManageActivity;
import com.sydalix.record.manage.activity.SelectRangeActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.FileDetailsNewActivity;
import com.sydalix.record.sales.activity.HomeNewActivity;
import com.sydalix.record.sales.activity.LearnActivity;
import com.sydalix.record.sales.activity.RecordDetailsActivity;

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

/** The manager's ranking of the day's recordings of two sales users, and a case recommended from it. */
@RunWith(RobolectricTestRunner.class)
public class RankAndRecommendJobTest {
    static Backend backend;
    /**
     * Static so the uploads carry into later tests of the class; uploading again would add rows to
     * the ranking and break its counts.
     */
    static boolean seeded;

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
        if (!seeded) {
            RecordJobs.login("sales01");
            // sales01 records at 08:04 with no customer; sales02 at 08:05 with a customer name and
            // phone; three seconds each.
            RecordJobs.upload(4, 3, null, null);
            RecordJobs.login("sales02");
            RecordJobs.upload(5, 3, "张三", "13800000000");
            seeded = true;
        }
    }

    @After
    public void tearDown() {
        RecordJobs.reset();
    }

    static RankFragment rankTab(HomeManageActivity home) {
        home.findViewById(R.id.ll_manage_2).performClick();
        // Idles two seconds so the ranking reply has filled the fragment's list.
        RecordJobs.idle();
        return (RankFragment) home.currentFragment;
    }

    @Test
    public void theRankingTabOrdersTheUsersRecordingsByScoreEitherWay() {
        HomeManageActivity home = Robolectric.buildActivity(HomeManageActivity.class, RecordJobs.login("boss")).setup().get();
        RankFragment rank = rankTab(home);
        assertEquals(4, rank.items.size()); // the two seeded recordings (80) and the two uploaded here
        // Highest score first by default: 80 heads the list and 李明's 60 ends it.
        assertEquals(80, (int) rank.items.get(0).getScore());
        assertEquals("李明", rank.items.get(3).getEmpName());
        assertEquals(60, (int) rank.items.get(3).getScore());

        // Toggling the sort reloads the list lowest first. It replaces the rows, since the count
        // stays at 4.
        home.findViewById(R.id.ll_change_sort).performClick();
        RecordJobs.idle();
        assertEquals("李明", rank.items.get(0).getEmpName());
        assertEquals(60, (int) rank.items.get(0).getScore());
        assertEquals(4, rank.items.size());
    }

    @Test
    public void aCaseRecommendedToAChosenUserIsInTheirLearningListAndPlays() {
        HomeManageActivity home = Robolectric.buildActivity(HomeManageActivity.class, RecordJobs.login("boss")).setup().get();
        RankFragment rank = rankTab(home);
        // Row 0 is the top-scored recording.
        RecordJobs.clickRow(rank.recyclerView, 0, R.id.ll_rank_next);
        RecordDetailsActivity details = Robolectric.buildActivity(RecordDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Reached from the ranking, the details button offers a recommendation instead of
        // approval.
        assertEquals("推荐", details.setButton.getText().toString());
        details.setButton.performClick();
        CaseRecomdActivity recommend = Robolectric.buildActivity(CaseRecomdActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();

        recommend.findViewById(R.id.ll_to_range).performClick();
        Intent choose = shadowOf(recommend).getNextStartedActivity();
        SelectRangeActivity range = Robolectric.buildActivity(SelectRangeActivity.class, choose).setup().get();
        RecordJobs.clickRow(range.userRecyclerView, 1, R.id.cb_range_item); // sales02
        range.findViewById(R.id.bt_qc).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(range).getResultCode());
        // The result is handed back by hand, because the two activities were built separately and
        // nothing passes it between them.
        shadowOf(recommend).receiveResult(choose, Activity.RESULT_OK, shadowOf(range).getResultIntent());
        // pushedUsers holds the chosen login names, here just sales02.
        assertEquals("sales02", recommend.pushedUsers);
        ((EditText) recommend.findViewById(R.id.et_recomd)).setText("开场白规范");
        // Sending the recommendation with its instruction finishes the screen.
        recommend.findViewById(R.id.bt_recomd).performClick();
        assertTrue(recommend.isFinishing());

        ActivityController<HomeNewActivity> sales02 = Robolectric.buildActivity(HomeNewActivity.class, RecordJobs.login("sales02")).setup();
        // Kept from the first look, so the same view can be checked again after studying.
        View learnCount = sales02.get().navigationView.getHeaderView(0).findViewById(R.id.tv_learn_count);
        assertEquals(View.VISIBLE, learnCount.getVisibility());
        sales02.get().navigationView.getHeaderView(0).findViewById(R.id.ll_learn).performClick();
        // The learning list opens from the drawer, and its records load after idling.
        LearnActivity learn = Robolectric.buildActivity(LearnActivity.class, shadowOf(sales02.get()).getNextStartedActivity()).setup().get();
        RecordJobs.idle();
        assertEquals(1, learn.records.size());
        assertEquals("开场白规范", learn.records.get(0).getXfPush().getInstruction());
        RecordJobs.clickRow(learn.recyclerView, 0, R.id.bt_learn);
        FileDetailsNewActivity file = Robolectric.buildActivity(FileDetailsNewActivity.class,
                shadowOf(learn).getNextStartedActivity()).setup().get();
        RecordJobs.idle();
        assertEquals(5000, file.totalDuration); // the seeded recording heads the ranking
        // The player is already playing once the details screen has loaded, with no click.
        assertEquals(AnalysePresenter.PlayState.playing, file.presenter.state);
        assertEquals(View.GONE, learnCount.getVisibility()); // studied: the drawer's count of cases to study is gone
        // Destroyed once checked, before the next login.
        sales02.destroy();

        RecordJobs.login("sales01");
        // Built with no intent, the learning list for sales01 is empty: the case reached only the
        // user chosen.
        LearnActivity other = Robolectric.buildActivity(LearnActivity.class).setup().get();
        RecordJobs.idle();
        assertEquals(0, other.records.size());
    }
}
