/*
 * Checks how RepayPlanActivity shows a repayment plan that is parsed with Gson into
 * RepayBean.RowsBean and passed as the repayBean extra.
 */
package com.eltario.nissan.preapply;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.preapply.activity.RepayPlanActivity;
import com.eltario.nissan.preapply.bean.RepayBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The plan shows month-day per row and the year only where it changes. */
@RunWith(RobolectricTestRunner.class)
public class RepayPlanRulesTest {
    @Test
    public void yearShownOnlyWhereItChanges() {
        // Due dates are written day/month/year. The three rows run from November 2026 to January
        // 2027, so the year changes once.
        RepayBean.RowsBean plan = new Gson().fromJson("{\"repaymentPlan\":["
                + "{\"dueDate\":\"15/11/2026\",\"principal\":\"100\",\"interest\":\"5\",\"outStanding\":\"200\"},"
                + "{\"dueDate\":\"15/12/2026\",\"principal\":\"100\",\"interest\":\"3\",\"outStanding\":\"100\"},"
                + "{\"dueDate\":\"15/01/2027\",\"principal\":\"100\",\"interest\":\"1\",\"outStanding\":\"0\"}]}", RepayBean.RowsBean.class);
        RepayPlanActivity a = Robolectric.buildActivity(RepayPlanActivity.class, new Intent().putExtra("repayBean", plan)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // measure(0, 0) is an unspecified measure. Together with layout it makes the RecyclerView
        // bind the three rows, so findViewHolderForAdapterPosition does not return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        int[] visibility = new int[3];
        String[] years = new String[3];
        for (int i = 0; i < 3; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            visibility[i] = row.findViewById(R.id.item_repay_yearTv).getVisibility();
            years[i] = ((TextView) row.findViewById(R.id.item_repay_yearTv)).getText().toString();
        }
        // The middle row's year is INVISIBLE yet still holds 2026. Hidden years keep their text,
        // and only visibility marks a change.
        assertArrayEquals(new int[]{View.VISIBLE, View.INVISIBLE, View.VISIBLE}, visibility);
        assertArrayEquals(new String[]{"2026", "2026", "2027"}, years);
        // 15/11/2026 is shown as month-day 11-15.
        assertEquals("11-15", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_repay_monthTv)).getText().toString());
    }
}
