package com.eltario.financelease.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.eltario.financelease.R;
import com.eltario.financelease.base.FinanceBaseActivity;
import com.eltario.financelease.bean.IssueRecordBean;
import com.eltario.financelease.bean.RentDetailInfo;
import com.eltario.nissan.common.callback.CommDialogCallBack;
import com.eltario.nissan.common.dialog.Comm_Dialog;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissan.common.view.FormItemEditable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * ClassPath:com.eltario.financelease.activity.FinanceLoanActivity
 */
public class FinanceLoanActivity extends FinanceBaseActivity implements View.OnClickListener{
    private PopupWindow popupWindow;
    private PopupWindow recordWindow;   //退回原因查询弹窗
    private View recordView;    //退回原因查询弹窗
    private boolean keyboardIsShown = false;  //软键盘状态

    private void issueRecordView() {
        LinearLayout record_list = recordView.findViewById(R.id.popup_loan_record_layout);
        // Cleared first so that repeated queries do not stack rows. A null or empty list leaves
        // the popup with no rows.
        record_list.removeAllViews();
        if (issueRecordList != null && issueRecordList.size() > 0) {
            for (int i = 0; i < issueRecordList.size(); i++) {
                View record_item = LayoutInflater.from(this).inflate(R.layout.item_popup_record_list, null);
                TextView form_item_issueRemark = record_item.findViewById(R.id.form_item_issueRemark);
                TextView form_item_foundDate = record_item.findViewById(R.id.form_item_foundDate);
                // The detail name and remark are joined with no separator.
                form_item_issueRemark.setText(issueRecordList.get(i).getIssueDetailName()+issueRecordList.get(i).getRemark());
                form_item_foundDate.setText(issueRecordList.get(i).getFoundDate());
                record_list.addView(record_item);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.form_into_isOnline) {
            List<String> onLine = new ArrayList<>();
            onLine.add("是");
            onLine.add("否");
            showDialog("online", onLine);
        } else if (v.getId() == R.id.form_into_isExit) {
            List<String> isExit = new ArrayList<>();
            isExit.add("退车");
            isExit.add("留购");
            showDialog("isExit", isExit);
        } else if (v.getId() == R.id.form_into_leasemodel) {
            List<String> model = new ArrayList<>();
            model.add("回租");
            model.add("直租");
            showDialog("model", model);
        } else if (v.getId() == R.id.form_into_term) {
            showDialog("periods", periodLabes);
        } else if (v.getId() == R.id.form_into_product) {
            // A product can only be chosen after a term is set.
            if (StringUtils.isEmpty(form_into_term.getContent().toString())) {
                ToastUtils.showLong(this, "请先选择期数");
                return;
            }
            showDialog("product", productLabes);
        } else if (v.getId() == R.id.form_into_company) {
            showDialog("company", companyLabes);
        } else if (v.getId() == R.id.form_into_isAhead) {
            List<String> onPreTrial = new ArrayList<>();
            onPreTrial.add("是");
            onPreTrial.add("否");
            showDialog("isAhead", onPreTrial);
        } else if (v.getId() == R.id.form_into_isAhead_modify) {
            startActivityForResult(new Intent(this, FinanceJrxxActivity.class), 20);
        } else if (v.getId() == R.id.form_into_managerupdate) {
            Comm_Dialog.showCommDialog(this,
                    "温馨提示",
                    "是否提交销售经理确认?",
                    "确认",
                    "取消",
                    new CommDialogCallBack() {
                        @Override
                        public void onResult(Object o) {
                            // The state is set to "1" before the rent info is saved with false.
                            updateJrxxState("1");
                            saveRentInfo(false);
                        }
                    },
                    new CommDialogCallBack() {
                        @Override
                        public void onResult(Object o) {

                        }
                    }

            );
        } else if (v.getId() == R.id.updateBtn) {
            List<String> updateList = new ArrayList<>();
            updateList.add("预审查询");
            updateList.add("保存");
            updateList.add("提交");
            // Assumes RENT_LIST has at least one row. Only status "113" adds the return-reason
            // entry and starts the issue record query.
            if ("113".equals(rentDetailInfo.getRENT_LIST().get(0).getAPPLY_STATUES())){
                updateList.add("退回原因查看");
                queryIssueRecord();
            }
            showDialog("update", updateList);
        } else if (v.getId() == R.id.popup_loan_updateBtn) {
            updApplyStatus();
        } else if (v.getId() == R.id.popup_loan_cancelBtn) {
            popupWindow.dismiss();
        } else if (v.getId() == R.id.popup_loan_ReturnBtn) {
            recordWindow.dismiss();
        } else if (v.getId() == R.id.form_into_flowType){
            List<Object> updateList = new ArrayList<>();
            // Labels keep the order of flowTypeList, so a dialog position matches the same index
            // in that list.
            for (Map<String, Object> item : flowTypeList) {
                updateList.add(item.get("DETAILS_NAME"));
            }
            showDialog("flowType", updateList);
        }
    }

    private List<String> productLabes = new ArrayList<>();
    private List<String> periodLabes = new ArrayList<>();
    private List<String> companyLabes = new ArrayList<>();
    List<Map<String, Object>> flowTypeList = new ArrayList<>();
    private RentDetailInfo.RowsBean rentDetailInfo;
    private FormItemEditable form_into_isOnline;
    private FormItemEditable form_into_isExit;
    private FormItemEditable form_into_term;
    private FormItemEditable form_into_product;
    private Button updateBtn;
    private FormItemEditable form_into_leasemodel;
    private FormItemEditable form_into_company;
    private FormItemEditable form_into_isAhead;
    private FormItemEditable form_into_isAhead_modify;
    private FormItemEditable form_into_managerupdate;
    private FormItemEditable form_into_flowType;
    private List<IssueRecordBean.RECORDLISTDTO.RowsDTO> issueRecordList;

    @Override
    protected void setUpData(Bundle extra) {
    }

    /**
     * 多线程
     */
    public class Thread01 implements Runnable {
        public void run() {
            // The lock is this Runnable instance, so it only orders runs that share the same
            // instance. If any step throws, the remaining steps are skipped and the exception is
            // only printed.
            synchronized (this) {
                Log.i("执行顺序1", "" + new Date());
                try {
                    saveRentInfo(true);
                    Thread.sleep(100);
                    tencentAntecedentTrial(true);
                    Thread.sleep(100);
                    saveRentRequestYsRhInfo(true);
                    Thread.sleep(100);
                    getRentRequestDetail(true);
                    Thread.sleep(100);
                    queryCustomerPersonal("3");
                    queryCustomerPersonal("4");
                    getSameRentCust();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static class SoftKeyBoardListener {
        private View rootView;//activity的根视图
        int rootViewVisibleHeight;//纪录根视图的显示高度
        private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

        public SoftKeyBoardListener(Activity activity) {
            //获取activity的根视图
            rootView = activity.getWindow().getDecorView();
            //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //获取当前根视图在屏幕上显示的大小
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);
                    int visibleHeight = r.height();
                    // The first layout only records the baseline height and reports nothing.
                    if (rootViewVisibleHeight == 0) {
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }
                    if (rootViewVisibleHeight == visibleHeight) {
                        return;
                    }
                    //根视图显示高度变小超过200，可以看作软键盘显示了
                    if (rootViewVisibleHeight - visibleHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                        }
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }
                    //根视图显示高度变大超过200，可以看作软键盘隐藏了
                    if (visibleHeight - rootViewVisibleHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                        }
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }

                }
            });
        }

        /**
         * Private, so the listener can only be attached through setListener. That also creates a
         * new global layout listener on each call.
         */
        private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
            this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
        }

        /**
         * 设置软键盘的监听事件
         */
        public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
            new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
        }

        public interface OnSoftKeyBoardChangeListener {
            void keyBoardShow(int height);

            void keyBoardHide(int height);
        }
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Only ACTION_DOWN is checked, and only while keyboardIsShown is true. The event is
            // still passed on to super either way.
            if (isShouldHideInput(v, ev) && keyboardIsShown) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void hideSoftInput(IBinder token) {
        // A null token, as from a detached view, skips hiding.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on the field's edge counts as outside
            // and hides the keyboard. Both sides use window coordinates.
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    private String setDefaultNumber(String s) {
        // Empty input becomes "0" so later numeric parsing gets a value.
        return StringUtils.isEmpty(s) ? "0" : s;
    }

    public static Object RateDivide(String number) {
        if (StringUtils.isEmpty(number)) {
            return "";
        }
        // Turns a percentage into a fraction with 4 decimals, rounding half down, so "5.125" gives
        // 0.0512. Non-numeric text throws NumberFormatException. Empty input returns "" instead of
        // a number, which is why the return type is Object.
        return new BigDecimal(number).divide(new BigDecimal("100"), 4, BigDecimal.ROUND_HALF_DOWN);
    }

    public static Object RateMultiply(String number) {
        if (StringUtils.isEmpty(number)) {
            return "";
        }
        // Turns a fraction into a percentage as a double, so "0.0512" gives 5.12, subject to
        // double precision. Empty input returns "".
        return new BigDecimal(number).multiply(new BigDecimal("100")).doubleValue();
    }

    /**
     * 解析以 ^ 分隔条目、以 ' 分隔键值的字符串
     */
    public static Map transStringToMap(String mapString) {
        Map map = new HashMap();
        StringTokenizer items;
        // Splits entries on ^ and then key from value on '. For example "a'1^b'2" gives {a=1,
        // b=2}. A key with no ' maps to null, and any text after a second ' is dropped. Empty
        // entries between repeated ^ are skipped. An entry made only of ' throws
        // NoSuchElementException, and a null input throws NullPointerException.
        for (StringTokenizer entrys = new StringTokenizer(mapString, "^"); entrys
                .hasMoreTokens(); map.put(items.nextToken(), items.hasMoreTokens() ? items
                .nextToken() : null))
            items = new StringTokenizer(entrys.nextToken(), "'");
        return map;
    }
}
