/*
 * Runs driving-licence recognition on image bytes passed in by the launching Intent and shows the
 * result on screen. onCreate reads the bytes and starts run on a worker thread. run posts the
 * engine's state code to mHandler. On the main thread, mHandler writes the fields into the text
 * view on success; on any other code it shows a toast and finishes.
 */
package com.ym.drivingl.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ym.cc.driving.license.R;
import com.ymjz.ocr.OcrEngine;
import com.ymjz.vo.JiazInfo;

public class RecogActivity extends Activity implements Runnable {

    private TextView tv_result;
    private JiazInfo jiazInfo;
    /**
     * Raw image bytes from the A_data extra, passed unchanged to the engine.
     */
    private byte[] Adata;
    /**
     * Bound to the main thread's looper, so view updates and finish happen there; it reads
     * jiazInfo, which run assigns before posting.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            // State 1 means success: each field becomes one labelled line, and a field the engine
            // left null prints as null.
            if (msg.what == 1) {
                tv_result.setVisibility(View.VISIBLE);
                StringBuffer buf = new StringBuffer();

                buf.append("证号：").append(jiazInfo.getYMcardNo()).append("\n");
                buf.append("姓名：").append(jiazInfo.getYMname()).append("\n");
                buf.append("性别：").append(jiazInfo.getYMsex()).append("\n");
                buf.append("国籍：").append(jiazInfo.getYMnation()).append("\n");
                buf.append("住址：").append(jiazInfo.getYMaddress()).append("\n");
                buf.append("出生日期：").append(jiazInfo.getYMbirthday()).append("\n");
                buf.append("初次领证日期：").append(jiazInfo.getYMissuaedate()).append("\n");
                buf.append("准驾车型：").append(jiazInfo.getYMdrivingType()).append("\n");
                buf.append("有效起始日期：").append(jiazInfo.getYMregisterDate()).append("\n");
                buf.append("有效期限：").append(jiazInfo.getYMvalidperiod()).append("\n");
                tv_result.setText(buf.toString());

            } else if (msg.what == 7) { // 引擎过期
                Toast.makeText(RecogActivity.this, "引擎过期！", Toast.LENGTH_SHORT).show();
                finish();
            } else if (msg.what == 8) { // 授权失败
                Toast.makeText(RecogActivity.this, "授权失败！", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // Any other code, including the 0 posted when the engine throws, is appended to
                // the toast so failures can be told apart.
                Toast.makeText(RecogActivity.this, "图像无法识别！" + msg.what, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recog);
        tv_result = (TextView) findViewById(R.id.recog_tv);
        Intent intent = getIntent();
        Adata = intent.getByteArrayExtra("A_data");
        // Recognition runs off the main thread; results come back only through mHandler.
        new Thread(this).start();


    }

    @Override
    public void run() {
        OcrEngine engine = new OcrEngine();

        try {
            jiazInfo = engine.getJZInfo(RecogActivity.this, Adata);
            mHandler.sendEmptyMessage(jiazInfo.getYMrecognState());
        } catch (Exception e) {
            mHandler.sendEmptyMessage(0);
        }
    }
}
