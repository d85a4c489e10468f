/*
 * Checks the emergency contact screen by pressing save with more of the form filled in each time
 * and reading the newest toast after each press. Each press shows the message for the first field
 * that still fails, so the order of the asserts also fixes the order of the checks. The relation
 * is chosen from a dialog whose list may fill in only after a delay, so the shared waitFor helper
 * retries until it has rows. When every field passes, the result intent carries a serialized
 * contact bean, and the test checks that bean.
 */
package com.eltario.nissanfc.formalapply.activity;

import static com.eltario.nissanfc.formalapply.activity.FormalApplyTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The emergency contact form: name, phone format and relation are checked in that order before it is returned. */
@RunWith(RobolectricTestRunner.class)
public class FormalFormChecksTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once for the whole class, before any activity is built, so requests the screen
        // makes have a server to reach.
        Backend.start().configure();
    }

    @Test
    public void emergencyContactIsCheckedThenReturned() throws Exception {
        // setup() takes the activity through create, start and resume, so its views are inflated
        // before findViewById is called.
        FormalEmergencyActivity a = Robolectric.buildActivity(FormalEmergencyActivity.class).setup().get();
        FormItemEditable name = a.findViewById(R.id.form_into_emergency_customerName);
        FormItemEditable phone = a.findViewById(R.id.form_into_emergency_customerPhone);
        View save = a.findViewById(R.id.activity_formal_emergency_updateBtn);
        save.performClick();
        // With every field empty only the name message appears, which shows the name is checked
        // before the phone.
        assertEquals("姓名不能为空,请输入", ShadowToast.getTextOfLatestToast());
        name.setContent("赵六");
        // Ten digits, one fewer than the number used next, so the name now passes and the phone
        // format check is the one that fails.
        phone.setContent("1380013800");
        save.performClick();
        assertEquals("请输入正确格式手机号", ShadowToast.getTextOfLatestToast());
        // With eleven digits the phone passes and the relation becomes the first empty field.
        phone.setContent("13800138000");
        save.performClick();
        assertEquals("关系不能为空,请输入", ShadowToast.getTextOfLatestToast());

        // The click is retried inside the poll because the dialog's list can be empty at first;
        // each try may open a new dialog, so the latest one is read every time.
        waitFor(() -> {
            a.findViewById(R.id.form_into_emergency_relation).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && ((LinearLayout) d.findViewById(com.eltario.nissan.common.R.id.list_content)).getChildCount() > 0;
        });
        LinearLayout list = ShadowDialog.getLatestDialog().findViewById(com.eltario.nissan.common.R.id.list_content);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only TextView rows are read, and the row labelled 朋友 is clicked to choose it.
            if (list.getChildAt(i) instanceof TextView && "朋友".contentEquals(((TextView) list.getChildAt(i)).getText())) list.getChildAt(i).performClick();
        }
        save.performClick();
        // Save succeeds only once all three checks pass, and then the screen finishes with
        // RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        FormalDealInfoBean.RowsBean.EmergencyContactlistBean bean = (FormalDealInfoBean.RowsBean.EmergencyContactlistBean)
                shadowOf(a).getResultIntent().getSerializableExtra("emergencyBean");
        // The chosen label comes back as the code "P", not as its text, and the phone is returned
        // as it was typed.
        assertEquals("P", bean.getEmergencyCotactRelation());
        assertEquals("13800138000", bean.getEmergencyContactNumber());
    }
}
