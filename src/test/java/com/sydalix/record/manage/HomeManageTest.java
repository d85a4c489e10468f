/*
 * Checks the manager home against a RecordBackend that answers the config and ranking paths. A
 * manager session is written under "xfuser" before the home is built, so the home starts already
 * logged in as boss of ORG1 with token tok-9. Each test then switches tabs or logs out. It checks
 * the fragment shown, the URLs and requests sent, and what MMKV keeps.
 */
package com.sydalix.record.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import app.home.page.PersonFragment;
import app.ui.fragment.MyDealFragment;
import app.ui.fragment.RankFragment;

import com.sydalix.record.RecordBackend;
import com.sydalix.record.login.activity.LoginActivity;
import com.sydalix.record.manage.activity.ComplaintDealActivity;
import com.sydalix.record.manage.activity.HomeManageActivity;
import com.sydalix.record.record.function.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeManageTest {
    static final String CONFIG = "/quality/config/getSystemConfigNew";
    static final String RANKING = "/quality/push/getRankingList";
    RecordBackend backend;
    HomeManageActivity home;

    @Before
    public void setUp() throws Exception {
        // Replies are set before the session and the home, since the home asks for the config as
        // it starts.
        backend = new RecordBackend().start()
                .reply(CONFIG, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"shortSoundTime\":30}}")
                .reply(RANKING, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"pages\":1,\"records\":["
                        + "{\"empName\":\"Li\",\"soundCode\":\"P1_a.wav\",\"score\":90},"
                        + "{\"empName\":\"Wang\",\"soundCode\":\"P1_b.wav\",\"score\":75}]}}");
        MMKV.defaultMMKV().encode("xfuser", "{\"xf_auth_token\":\"tok-9\",\"isManager\":true,"
                + "\"userInfo\":{\"id\":\"9\",\"loginName\":\"boss\",\"orgCode\":\"ORG1\"}}");
        home = Robolectric.buildActivity(HomeManageActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void opensOnTheReportOfTheOrgFromTheLocalServerAndKeepsTheConfig() {
        assertTrue(home.currentFragment instanceof PersonFragment);
        WebView report = home.currentFragment.getView().findViewById(R.id.wb);
        String server = System.getProperty("fenlaza.server");
        // The report page loads from the server address in fenlaza.server, with loginNo and
        // orgCode taken from the stored session.
        assertEquals(server + "/xf-quality-analysis-app/#/pages/manage-statement/manage-statement?loginNo=boss&orgCode=ORG1",
                shadowOf(report).getLastLoadedUrl());
        assertTrue(MMKV.defaultMMKV().decodeString("xfconfig").contains("30"));
        // The config request carries the session's token in the xf-auth-token header.
        assertEquals("tok-9", backend.requests(CONFIG).get(0).getHeader("xf-auth-token"));
    }

    @Test
    public void rankingTabListsTheCasesAndDealTabOpensTheAppeals() {
        home.findViewById(R.id.ll_manage_2).performClick();
        // Two seconds of main-looper time let the ranking reply reach the fragment.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);

        RankFragment rank = (RankFragment) home.currentFragment;
        assertEquals(2, rank.items.size());
        assertEquals("Wang", rank.items.get(1).getEmpName());
        // requests(RANKING) matches on the path alone, while getPath also has the query: the first
        // page of 20, highest first, for the day.
        assertEquals("/quality/push/getRankingList?loginNo=boss&currentpage=1&size=20&order=desc&type=day",
                backend.requests(RANKING).get(0).getPath());

        home.findViewById(R.id.ll_manage_3).performClick();
        // Idling lets the tab switch commit the new fragment before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.currentFragment instanceof MyDealFragment);
        home.currentFragment.getView().findViewById(R.id.ll_deal_complaint).performClick();
        assertEquals(ComplaintDealActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutForgetsTheSessionAndReturnsToTheLogin() {
        home.navigationView.getHeaderView(0).findViewById(R.id.ll_manage_logout).performClick();
        // Logging out asks for confirmation in a dialog, and its exit button does the work.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();

        // Nothing is left under "xfuser", and the home finishes with the login screen opened in
        // its place.
        assertNull(MMKV.defaultMMKV().decodeString("xfuser"));
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
