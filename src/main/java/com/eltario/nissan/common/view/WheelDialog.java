/*
 * Shows a bottom-anchored, full-width dialog with a scroll wheel of strings and reports the chosen
 * entry to an OnWheelDialogClickListener. The list and the listener arrive through the
 * constructor, but the view is built and the wheel filled only in onCreate, when the dialog is
 * first shown. initWP seeds position and selectStr from the wheel's current item, and each
 * item-selected callback overwrites them. Either button dismisses the dialog, and only the confirm
 * button passes the stored pair to the listener.
 */
package com.eltario.nissan.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.eltario.nissan.common.R;

import java.util.List;

/**
 * describe:WheelDialog
 */
public class WheelDialog extends Dialog implements View.OnClickListener{

    private WheelPicker wheelPicker;
    /**
     * Read by initWP when the dialog is created; it must hold at least one item, because initWP
     * reads the current item from it with List.get.
     */
    private List<String> commomModelList;
    private String selectStr;
    private TextView cancelTv;
    private TextView sureTv;
    private WheelDialog.OnWheelDialogClickListener listener;
    private int position;
    private Context context;    /*传递过来的环境*/
    public WheelDialog(Context _context, List<String> commomModelList, WheelDialog.OnWheelDialogClickListener _listener) {
        super(_context, R.style.dialog_custom);
        this.context = _context;
        this.commomModelList = commomModelList;
        this.listener = _listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_wheelpicker, null);
        cancelTv = view.findViewById(R.id.cancelTv);
        sureTv = view.findViewById(R.id.sureTv);
        wheelPicker = view.findViewById(R.id.wp);
        setContentView(view);
        // Requires the Context to be an Activity, otherwise the cast throws.
        Display d = ((Activity)context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽
        WindowManager.LayoutParams p = getWindow().getAttributes();//获取对话框当前的参
        // Multiplying by 10 and then dividing by 10 keeps the full width: a 1080-pixel display
        // gives 1080.
        p.width = (d.getWidth() * 10 / 10);
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        cancelTv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
        initWP();
    }

    /**
     * Replaces the listener given to the constructor; the confirm tap reads whichever listener is
     * set at that moment.
     */
    public void setWheelDialogClickListener(OnWheelDialogClickListener _listener) {
         this.listener = _listener;
    }

    private void initWP() {
        wheelPicker.setData(commomModelList);
        // Keeps the latest selection in the fields that onClick reports; the position parameter
        // hides the field, hence the WheelDialog.this qualifier.
        wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String a = (String) data;
                Log.i("Constraints", "onItemSelected: " +a+"  "+ position);
                selectStr = a;
                WheelDialog.this.position = position;
            }
        });
        String s = (String) wheelPicker.getData().get(wheelPicker.getCurrentItemPosition());
        Log.i("Constraints", "initWP: " +s);
        // the initially shown item counts as selected until the wheel is moved
        selectStr = s;
        position = wheelPicker.getCurrentItemPosition();
        // These callbacks only log; the reported value comes from the item-selected listener
        // above.
        wheelPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
                Log.i("Constraints", "onWheelScrolled: "+offset);
            }

            @Override
            public void onWheelSelected(int position) {
                Log.i("Constraints", "onWheelSelected: "+position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                Log.i("Constraints", "onWheelScrollStateChanged: "+state);
            }
        });
    }

    /**
     * 定义供外层使用的监听
     */
    public interface OnWheelDialogClickListener{
        /**
         * postion is the index in the list and selectStr is the text at that index, so picking the
         * third entry of [a, b, c] gives 2 and "c".
         */
        void wheelDialogItemClick(int postion, String selectStr);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the id check makes both buttons close the dialog; the stored fields
        // can still be read after dismiss.
        this.dismiss();
        if (v.getId() == R.id.sureTv) {
            if(listener != null) {
                listener.wheelDialogItemClick(position, selectStr);
            }
        }
    }
}
