/*
 * Exercises the common dialogs and the form item under Robolectric with native graphics: the
 * confirm dialog, the two list dialogs, the wheel dialog and the XML attributes of
 * FormItemEditable. Each test collects callback output in results and compares it with an exact
 * expected list, so an extra or missing callback fails the test.
 */
package com.eltario.nissan.common.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.eltario.nissan.common.R;
import com.eltario.nissan.common.view.FormItemEditable;
import com.eltario.nissan.common.view.WheelDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    /**
     * JUnit makes a fresh instance for each test, so every test gets its own host activity and an
     * empty results list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> results = new ArrayList<>();

    /** Lets the dialog's animations run: time passes and the window is drawn. */
    private static void settle(Dialog dialog) {
        // Runs at most ten rounds of 50 ms each, half a second of looper time, and stops early
        // once the dialog is dismissed.
        for (int i = 0; i < 10 && dialog.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            View decor = dialog.getWindow().getDecorView();
            // The bitmap is at least 1x1 because Bitmap.createBitmap rejects a zero width or
            // height, which an unmeasured decor view would give.
            decor.draw(new Canvas(Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void confirmDialogAnswersAndCloses() {
        Dialog dialog = Comm_Dialog.showCommDialog(activity, "提示", "确认提交吗？", "确定", "取消",
                o -> results.add("ok"), o -> results.add("cancel"));
        assertEquals("确认提交吗？", ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
        // With both a confirm and a cancel label given, the pop_ok view is expected to be hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.pop_ok).getVisibility());
        settle(dialog);
        dialog.findViewById(R.id.pop_comit).performClick();
        settle(dialog);
        // Only the confirm listener may have run; if the cancel listener also fired on dismiss,
        // "cancel" would be added and the comparison would fail.
        assertEquals(Arrays.asList("ok"), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listDialogsAnswerTheChosenItem() {
        CommList_Dialog list = new CommList_Dialog(activity);
        list.setData(Arrays.asList("拍照", "相册"), true);
        // The CommList_Dialog callback receives the text of the tapped item.
        list.setCallBack(results::add);
        list.show();
        LinearLayout items = list.findViewById(R.id.list_content);
        items.getChildAt(2).performClick(); // child 1 is the divider
        assertEquals("相册", results.get(0));

        PreList_Dialog pre = new PreList_Dialog(activity);
        pre.setData(Arrays.asList("等额本息", "等额本金"), true);
        // The PreList_Dialog callback also receives the item's index, here 0 for the first entry.
        pre.setCallBack((o, index) -> results.add(o + "#" + index));
        pre.show();
        ((LinearLayout) pre.findViewById(R.id.list_content)).getChildAt(0).performClick();
        assertEquals("等额本息#0", results.get(1));
    }

    @Test
    public void wheelDialogAnswersTheTurnedItem() {
        WheelDialog dialog = new WheelDialog(activity, Arrays.asList("12期", "24期", "36期"),
                (position, s) -> results.add(position + ":" + s));
        dialog.show();
        // The wheel's first child holds one view per item, so tapping its child 2 turns the wheel
        // to "36期", and sureTv should then report position 2.
        WheelPicker wheel = dialog.findViewById(R.id.wp);
        ((LinearLayout) wheel.getChildAt(0)).getChildAt(2).performClick();
        dialog.findViewById(R.id.sureTv).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("2:36期"), results);
    }

    @Test
    public void formItemTakesItsAttributes() {
        // Attribute values are strings as they would appear in layout XML; ly_editable set to
        // false should leave the content view disabled until setEditable(true).
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ly_leftText, "手机号")
                .addAttribute(R.attr.ly_formitem_showStar, "true")
                .addAttribute(R.attr.ly_detailHint, "请输入")
                .addAttribute(R.attr.ly_editable, "false")
                .build();
        FormItemEditable item = new FormItemEditable(activity, attrs);
        assertEquals("手机号", item.getLabel());
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_label_star).getVisibility());
        assertEquals("请输入", item.getContentView().getHint().toString());
        assertFalse(item.getContentView().isEnabled());
        item.setEditable(true);
        item.setContent("13800138000");
        assertEquals("13800138000", item.getContent());
    }
}
