/*
 * Robolectric test that opens the range-selection screen with two previously pushed login names
 * and checks that the matching rows of the organisation's user list come back ticked. Before each
 * test, setUp stubs that list on a local RecordBackend and stores a manager session in MMKV. The
 * test also checks that the list was requested for the session user's login name, and tearDown
 * stops the backend.
 */
package com.sydalix.record.manage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.sydalix.record.RecordBackend;
import com.sydalix.record.manage.activity.SelectRangeActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SelectRangeTest {
    RecordBackend backend;

    @Before
    public void setUp() throws Exception {
        // The three users are served in this order, so u1 is row 0, u2 row 1 and u3 row 2.
        backend = new RecordBackend().start().reply("/quality/user/getOrgUser", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"name\":\"Li\",\"loginName\":\"u1\"},{\"name\":\"Wang\",\"loginName\":\"u2\"},{\"name\":\"Zhao\",\"loginName\":\"u3\"}]}");
        MMKV.defaultMMKV().encode("xfuser", "{\"isManager\":true,\"userInfo\":{\"id\":\"9\",\"loginName\":\"boss\"}}");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void theUsersPushedBeforeAreTickedAgainWhateverTheirOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectRangeActivity.class)
                .putExtra("pushedUsers", "u3,u1");
        SelectRangeActivity activity = Robolectric.buildActivity(SelectRangeActivity.class, intent).setup().get();

        Map<Integer, Boolean> ticked = new HashMap<>();
        // Only true entries are copied, so any row recorded as false cannot spoil the map
        // comparison below.
        activity.userAdapter.checkedStates.forEach((k, v) -> { if (v) ticked.put(k, v); });
        assertEquals(Map.of(0, true, 2, true), ticked);
        // The loginNo value is the userInfo.loginName "boss" written to the session in setUp.
        assertEquals("/quality/user/getOrgUser?loginNo=boss", backend.requests.get(0).getPath());
    }
}
