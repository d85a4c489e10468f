/*
 * Robolectric job test that logs in, uploads one recording and opens it from the sales list. It
 * checks the duration on the details screen's first tab, then switches to the analysis tab, where
 * the backend's audio starts playing. That tab's label and indicator and the width of the play bar
 * are checked, and a tap on the play button pauses playback. The backend is shared by the class,
 * and RecordJobs runs inline with an idle after each loading step.
 */
package com.sydalix.record.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.home.page.AnalyseFragment;
import app.home.page.RecordAllFragment;
import app.home.page.SaleFragment;
import app.record.main.presenter.AnalysePresenter;

import com.sydalix.record.RecordJobs;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.HomeNewActivity;
import com.sydalix.record.sales.activity.RecordDetailsActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

/** A recording opened from the sales list: its data, and its audio as the backend serves it back. */
@RunWith(RobolectricTestRunner.class)
public class RecordDetailsJobTest {
    static Backend backend;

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
        RecordJobs.reset();
    }

    @Test
    public void aRecordOpenedFromTheSalesListShowsItsTimesAndPlaysTheServedAudio() {
        Intent next = RecordJobs.login("sales01");
        // The second argument, 3, matches the "00:00:03" and 3000 ms asserted below.
        RecordJobs.upload(1, 3, null, null);
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class, next).setup().get();
        // Lets the home screen's list request finish before the first row is clicked.
        RecordJobs.idle();
        SaleFragment sale = (SaleFragment) home.currentFragment;
        // In this list, the bt_reject button on row 0 is what starts the details screen built
        // next.
        RecordJobs.clickRow(sale.recyclerView, 0, R.id.bt_reject);

        RecordDetailsActivity details = Robolectric.buildActivity(RecordDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecordAllFragment all = (RecordAllFragment) details.currentFragment;
        assertEquals("00:00:03", all.durationText.getText().toString());
        details.findViewById(R.id.ll_record_analyse).performClick();
        RecordJobs.idle();
        AnalyseFragment analyse = (AnalyseFragment) details.currentFragment;
        AnalysePresenter player = (AnalysePresenter) analyse.presenter;
        // 3000 ms is the same 3 s the first tab showed.
        assertEquals(3000, analyse.duration);
        assertEquals(AnalysePresenter.PlayState.playing, player.state);
        // Progress above zero shows that playback has advanced, not merely started.
        assertTrue(analyse.seekBar.getProgress() > 0);
        // The tab says what it is, only its indicator shows, and the play progress spans the screen.
        assertEquals("案例分析", ((TextView) details.tabWidget.tabAnalyse.getChildAt(0)).getText().toString());
        assertTrue(details.tabWidget.indicator4.isShown() && details.tabWidget.indicator4.getWidth() > 0);
        assertEquals(View.INVISIBLE, details.tabWidget.indicator1.getVisibility());
        // The play bar must be wider than half the tab widget, i.e. it spans most of the screen.
        assertTrue(analyse.seekBar.getWidth() > details.tabWidget.getWidth() / 2);
        // Tapping while playing switches the state to paused.
        analyse.payButton.performClick();
        assertEquals(AnalysePresenter.PlayState.paused, player.state);
    }
}
