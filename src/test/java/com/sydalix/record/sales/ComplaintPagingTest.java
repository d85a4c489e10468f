/*
 * Robolectric test that files twelve appeals directly through the API, four uploaded recordings
 * with three rules each, and then checks how the appeals list pages through them. The first load
 * shows the ten newest and reports two pages. One load-more adds the last two, oldest at the end,
 * and a second load-more past the last page changes neither the list nor the current page. The
 * backend is shared by the class, and RecordJobs runs inline for each test.
 */
package com.sydalix.record.sales;

import static org.junit.Assert.assertEquals;

import app.net.ApiClient;

import com.sydalix.record.RecordJobs;
import com.sydalix.record.sales.activity.ComplaintActivity;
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

import server.Backend;

/** My appeals come ten to a page: a load-more adds the next page, and past the last asks nothing more. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintPagingTest {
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
    public void twelveAppealsComeInTwoPagesAndNoThird() {
        RecordJobs.login("sales01");
        // Calls the Retrofit service directly, so the appeals exist without going through the
        // screens.
        ApiService api = ApiClient.getInstance().getRetrofit().create(ApiService.class);
        // Minutes 10 to 13 give four recordings and three rules each, so 4 × 3 = 12 appeals with
        // reasons "理由" + minute + rule, e.g. minute 10, rule 1 → "理由101".
        for (int minute = 10; minute < 14; minute++) {
            String voiceId = RecordJobs.upload(minute, 1, null, null);
            for (String rule : new String[]{"1", "2", "3"}) {
                // blockingFirst waits for each reply, so all twelve appeals exist before the list
                // is opened.
                api.addComplaint(Map.of("voiceId", voiceId, "ruleId", rule, "appealReason", "理由" + minute + rule)).blockingFirst();
            }
        }
        ComplaintActivity mine = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        RecordJobs.idle();
        assertEquals(10, mine.complaints.size());
        // Newest first: the last one filed is minute 13, rule 3, i.e. "理由133".
        assertEquals("理由133", mine.complaints.get(0).getAppealReason());
        // Twelve appeals at ten per page make two pages.
        assertEquals(2, mine.totalPages);

        mine.refreshLayout.autoLoadMore();
        RecordJobs.idle();
        assertEquals(12, mine.complaints.size());
        // Index 11 is the oldest, minute 10, rule 1.
        assertEquals("理由101", mine.complaints.get(11).getAppealReason());
        assertEquals(2, mine.currentPage);

        // Already on the last page, so both the count of 12 and page 2 must stay as they are.
        mine.refreshLayout.autoLoadMore();
        RecordJobs.idle();
        assertEquals(12, mine.complaints.size());
        assertEquals(2, mine.currentPage);
    }
}
