/*
 * Reports a message click through LYPush whenever it receives an intent, both at creation and when
 * a new intent reaches an already running instance.
 */
package com.eltario.push.hms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.eltario.push.util.LYPush;

public class ActionDeeplinkActivity extends Activity {
    private static final String TAG = "PushLog";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData(getIntent());
    }

    private void getIntentData(Intent intent) {
        if (intent != null) {
            // Nothing is read from the intent; the click is always reported with an empty title
            // and content.
            LYPush.messageClickEvent(ActionDeeplinkActivity.this,true,"","");
        } else {
            Log.i(TAG, "intent = null");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentData(intent);
    }
}
