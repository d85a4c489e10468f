package com.sydalix.record;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiClient;
import app.mvp.base.ApiResult;

import com.fenlaza.ServedAudio;
import com.sydalix.record.login.activity.LoginActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.service.ApiService;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;

import recorder.sdk.core.db.DatabaseProvider;

/**
 * What the recording app's job tests share against the backend stand-in: Rx in line, the player
 * on the audio the backend serves, logins on the login screen, and recordings uploaded as the
 * app uploads them (addSoundFile).
 */
public final class RecordJobs {
    public static void inLine() {
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        DatabaseProvider.database = null;
        ServedAudio.install();
    }

    public static void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Logs in on the login screen (the session goes to MMKV "xfuser"); the home it opens. */
    public static Intent login(String account) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText(account);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("pw123");
        activity.findViewById(R.id.cb_agreement).performClick();
        activity.findViewById(R.id.bt_login).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Uploads, as the logged-in user, seconds of 16 kHz 16-bit mono audio recorded today at
     * 08:minute, with the customer's name and phone (null: none entered); its voiceId.
     */
    public static String upload(int minute, int seconds, String customer, String phone) {
        String name = "P1_" + LocalDate.now().atTime(8, minute).format(DateTimeFormatter.ofPattern("yyyy_MM_dd_HH_mm_ss")) + ".wav";
        byte[] wav = new byte[44 + seconds * 32000];
        System.arraycopy("RIFF".getBytes(), 0, wav, 0, 4);
        wav[28] = 0; wav[29] = 0x7d; // byte rate 32000
        Map<String, RequestBody> info = new HashMap<>();
        info.put("fileName", RequestBody.create(MediaType.parse("text/plain"), name));
        info.put("source", RequestBody.create(MediaType.parse("text/plain"), "phone"));
        info.put("userName", RequestBody.create(MediaType.parse("text/plain"), customer == null ? "" : customer));
        info.put("phone", RequestBody.create(MediaType.parse("text/plain"), phone == null ? "" : phone));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.parse("audio/wav"), wav));
        ApiResult result = ApiClient.getInstance().getRetrofit().create(ApiService.class).uploadFileNew(part, info).blockingFirst();
        return (String) ((Map<?, ?>) result.getData()).get("voiceId");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }

    /** Lays out a list and clicks the view viewId of its row at position. */
    public static void clickRow(RecyclerView list, int position, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }
}
