/*
 * Keeps a selected year, month and day plus an inclusive range. The range defaults to 1900-01-01
 * to 2100-12-31, and the selection starts as today. show() builds a bottom dialog with a
 * cancel/title/confirm header, a divider and three WheelPicker columns. Each year or month change
 * clamps the selection into the range and refills all three wheels. Month and day lists therefore
 * shrink at the range edges, and the day list follows the month length. Confirm hands the
 * selection to the pick listener.
 */
package com.eltario.nissan.common.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.eltario.nissan.common.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * A year / month / day picker at the bottom of the screen, within a range of dates. Values are
 * handed out as "yyyy", "MM" and "dd".
 */
public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final Activity activity;
    /**
     * Stored as {year, month, day} with month 1 to 12. start must not be later than end, or a
     * wheel gets an empty list.
     */
    private int[] start = {1900, 1, 1};
    private int[] end = {2100, 12, 31};
    /**
     * month is 1-based, as the user sees it, not Calendar's 0-based month.
     */
    private int year, month, day;
    /**
     * Pixels of padding above the wheel row.
     */
    private int topPadding;
    private boolean weightEnable;
    private int lineColor = 0xFFDDDDDD;
    private String titleText = "";
    /**
     * null until show(), so setTitleText before show() only stores the text.
     */
    private TextView titleView;
    /**
     * Created in show(), so refill() and the wheel listeners depend on show() having run.
     */
    private WheelPicker yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener pickListener;
    private OnWheelListener wheelListener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so 1 is added to store 1 to 12.
        setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Neither setter clamps the selection or refreshes the wheels. The new range applies at the
     * next refill, on show() or a wheel change.
     */
    public void setRangeStart(int y, int m, int d) {
        start = new int[]{y, m, d};
    }

    public void setRangeEnd(int y, int m, int d) {
        end = new int[]{y, m, d};
    }

    /**
     * Not checked here. refill() clamps it, so month 13 becomes lastMonth().
     */
    public void setSelectedItem(int y, int m, int d) {
        year = y;
        month = m;
        day = d;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /** true gives the three wheels equal widths. */
    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setTitleText(String text) {
        titleText = text;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.wheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    /**
     * Before show() these return the values as set, unclamped.
     */
    public String getSelectedMonth() {
        return two(month);
    }

    public String getSelectedDay() {
        return two(day);
    }

    private static String two(int n) {
        // Zero-pads to two digits, so 3 gives "03". The fixed locale keeps the output independent
        // of the device locale.
        return String.format(Locale.CHINA, "%02d", n);
    }

    private int firstMonth() {
        // The start month bounds only the start year. With start 2020-05-10, year 2020 gives 5 and
        // any other year gives 1.
        return year == start[0] ? start[1] : 1;
    }

    private int lastMonth() {
        return year == end[0] ? end[1] : 12;
    }

    /**
     * The start day applies only when both year and month equal the start.
     */
    private int firstDay() {
        return year == start[0] && month == start[1] ? start[2] : 1;
    }

    private int lastDay() {
        // GregorianCalendar takes a 0-based month, hence month - 1. February 2024 gives 29.
        // Math.min keeps an end day of 31 inside a 30-day month.
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == end[0] && month == end[1] ? Math.min(end[2], days) : days;
    }

    /** Keeps the selection inside the range and fills the wheels from it. */
    private void refill() {
        // The order matters: month bounds depend on year, and day bounds depend on both. With
        // range 2020-05-10..2025-03-15 and selection 2025-08-20, the year stays 2025, the month
        // becomes 3 and the day becomes 15.
        year = Math.max(start[0], Math.min(end[0], year));
        month = Math.max(firstMonth(), Math.min(lastMonth(), month));
        day = Math.max(firstDay(), Math.min(lastDay(), day));
        // All three wheels are rebuilt, even when only one value changed.
        fill(yearWheel, start[0], end[0], year, false);
        fill(monthWheel, firstMonth(), lastMonth(), month, true);
        fill(dayWheel, firstDay(), lastDay(), day, true);
    }

    private static void fill(WheelPicker wheel, int from, int to, int selected, boolean twoDigits) {
        List<String> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(twoDigits ? two(i) : String.valueOf(i));
        }
        wheel.setData(values);
        // The list runs in steps of one from `from`, so the position is an offset: month 7 with
        // from 5 gives position 2.
        wheel.setSelectedItemPosition(selected - from);
    }

    private WheelPicker wheel(LinearLayout row) {
        WheelPicker wheel = new WheelPicker(activity);
        // Width 0 with weight 1 gives the three wheels equal shares; otherwise each wraps its
        // content. The height is 600 px either way.
        row.addView(wheel, weightEnable
                ? new LinearLayout.LayoutParams(0, 600, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 600));
        return wheel;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity, R.style.dialog_custom);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(activity);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(titleText);
        TextView submit = new TextView(activity);
        submit.setText("确定");
        header.addView(cancel);
        // The title's weight makes it fill the space between cancel and confirm.
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(submit);
        header.setPadding(32, 24, 32, 24);
        root.addView(header);
        TextView line = new TextView(activity);
        line.setBackgroundColor(lineColor);
        // A view 1 px high serves as the divider line.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(activity);
        row.setPadding(0, topPadding, 0, 0);
        root.addView(row);
        yearWheel = wheel(row);
        monthWheel = wheel(row);
        dayWheel = wheel(row);
        refill();
        yearWheel.setOnItemSelectedListener((picker, data, position) -> {
            // parseInt accepts the padded text, so "05" becomes 5.
            year = Integer.parseInt((String) data);
            // Refill, since month and day bounds depend on the year. Moving 2024-02-29 to 2023
            // clamps the day to 28.
            refill();
            if (wheelListener != null) {
                wheelListener.onYearWheeled(position, getSelectedYear());
            }
        });
        monthWheel.setOnItemSelectedListener((picker, data, position) -> {
            month = Integer.parseInt((String) data);
            refill();
            if (wheelListener != null) {
                wheelListener.onMonthWheeled(position, getSelectedMonth());
            }
        });
        dayWheel.setOnItemSelectedListener((picker, data, position) -> {
            // No refill here, because no other wheel depends on the day.
            day = Integer.parseInt((String) data);
            if (wheelListener != null) {
                wheelListener.onDayWheeled(position, getSelectedDay());
            }
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
        // The dialog is dismissed first, then the listener gets the year plus a zero-padded month
        // and day.
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (pickListener != null) {
                pickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        });
        dialog.setContentView(root);
        // getWindow() may return null, so the bottom placement and full width are only set when a
        // window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
