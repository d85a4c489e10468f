/*
 * Shows a DatePicker limited to 1945-08-29 through 2111-01-11, with 1946-03-10 preselected. It
 * turns the wheels by tapping rows and checks that the selection is clamped to the range and that
 * the wheel and pick listeners fire in order.
 */
package com.eltario.nissan.common.picker;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.aigestudio.wheelpicker.WheelPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

    /**
     * A row is the child at that index inside the wheel's first child, counted from the first
     * value the wheel currently offers.
     */
    private static void tap(WheelPicker wheel, int row) {
        ((ViewGroup) wheel.getChildAt(0)).getChildAt(row).performClick();
    }

    @Test
    public void turnedDateStaysInRangeAndIsPicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> seen = new ArrayList<>();
        DatePicker picker = new DatePicker(activity);
        picker.setRangeStart(1945, 8, 29);
        picker.setRangeEnd(2111, 1, 11);
        picker.setSelectedItem(1946, 3, 10);
        picker.setOnDatePickListener((y, m, d) -> seen.add("picked " + y + "-" + m + "-" + d));
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            public void onYearWheeled(int index, String year) { seen.add("year " + year); }
            public void onMonthWheeled(int index, String month) { seen.add("month " + month); }
            public void onDayWheeled(int index, String day) { seen.add("day " + day); }
        });
        picker.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Child 2 of the picker's root holds the year, month and day wheels; child 0 is the top
        // bar, whose child 2 confirms the pick further down.
        ViewGroup wheels = (ViewGroup) root.getChildAt(2);

        tap((WheelPicker) wheels.getChildAt(0), 0);                 // 1945: March is out of range
        // March 1946 falls before the 1945 start month once the year turns to 1945, so month and
        // day snap to the range start, 08-29. The expected list below shows that this snap fires
        // no month or day callback.
        assertEquals("08", picker.getSelectedMonth());
        assertEquals("29", picker.getSelectedDay());
        tap((WheelPicker) wheels.getChildAt(1), 1);                 // September
        tap((WheelPicker) wheels.getChildAt(2), 29);                // the 30th
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        // Month and day reach the pick listener zero-padded, so the picked date reads 1945-09-30.
        assertEquals(List.of("year 1945", "month 09", "day 30", "picked 1945-09-30"), seen);
        assertFalse(dialog.isShowing());
    }
}
