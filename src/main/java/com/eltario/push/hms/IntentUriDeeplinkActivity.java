/*
 * Reads msgTitle and msgContent from the query of the intent's data URI and reports them as a
 * message click through LYPush, at creation and whenever a new intent reaches an existing
 * instance.
 */
package com.eltario.push.hms;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.eltario.push.util.LYPush;

public class IntentUriDeeplinkActivity extends Activity {
    private static final String TAG = "PushLog";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData(getIntent());
    }

    private void getIntentData(Intent intent) {
        if (intent != null) {
            try {
                Uri uri = intent.getData();
                // An intent without a data URI is ignored and no click is reported.
                if (uri == null) {
                    return;
                }
                // A missing query parameter comes back as null and is passed on unchanged;
                // "?msgTitle=A" gives title "A" and content null.
                String title = uri.getQueryParameter("msgTitle");
                String content = uri.getQueryParameter("msgContent");
                Log.e(TAG, "title=," + title + ",content=" + content);
                LYPush.messageClickEvent(IntentUriDeeplinkActivity.this,true ,title,content);
            } catch (NullPointerException e) {
                Log.e(TAG, "NullPointer," + e);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentData(intent);
    }
}
