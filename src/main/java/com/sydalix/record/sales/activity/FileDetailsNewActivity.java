/*
 * Plays one recorded audio file and shows its transcript as a list of timed segments that follows
 * playback. initView builds the list, seek bar and time labels. initData then reads the
 * VoiceRecord passed under the data extra and, only when a stored config has a data source,
 * requests the transcript, loads the audio and starts the presenter. The presenter reports back
 * through the PlayerView callbacks with the duration, play ticks, play state and transcript. The
 * seek bar is treated as a percentage of the duration and is kept in step with the highlighted
 * transcript row in both directions.
 */
package com.sydalix.record.sales.activity;

import app.view.PlayerView;
import app.record.main.presenter.AnalysePresenter;
import app.record.main.presenter.AnalyseCallback;
import app.scene.AudioListAdapter;
import app.voice.model.SoundConfig;
import app.voice.model.VoiceDetail;
import app.voice.model.VoiceRecord;
import app.voice.model.SpeechSegment;
import app.ble.control.DateUtils;
import app.ble.control.Logger2;
import app.record.core.util.ThreadUtils;
import app.ble.control.AppUtils2;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.adapter.CenterLayoutManager;
import com.sydalix.record.service.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileDetailsNewActivity extends BaseMvpActivity<AnalysePresenter>
        implements PlayerView, View.OnClickListener {
    public static final String TAG = "FileDetailsNewActivity";
    public ImageView backButton;
    public ImageView playButton;

    public TextView endTimeText;
    public TextView playTimeText;
    public SeekBar seekBar;
    /**
     * True while the user holds the seek bar thumb. showPlayTime skips its updates during that
     * time, so play ticks do not move the thumb under the finger.
     */
    public boolean userDragging;
    /**
     * Total length from showPlayProgress, in the same unit as play times and segment start times.
     * It stays zero until then, and the seek and click handlers skip their time math while it is
     * zero.
     */
    public int totalDuration;
    /**
     * Set once the duration is known. Until then the play button only shows a toast.
     */
    public boolean durationReady;
    public RecyclerView quiltRecycler;
    public AudioListAdapter adapter;
    public List<SpeechSegment> segments;
    public VoiceRecord fileData;
    /**
     * Row last matched to the play position, or -1 before any match.
     */
    public int currentIndex = -1;
    public LinearLayout emptyView;
    public CenterLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_details_new;
    }

    @Override
    public void initData() {
        fileData = (VoiceRecord) getIntent().getSerializableExtra("data");
        Logger2.log(TAG,"详情界面数据=="+fileData.toString());
        MMKV mmkv = MMKV.defaultMMKV();
        String  string = mmkv != null ? mmkv.decodeString("xfconfig") : null;
        SoundConfig config = JSONObject.parseObject(string,SoundConfig.class);
        // Without a stored config that has a data source, no transcript is requested, no audio is
        // loaded, and the seek bar and rows get no listeners.
        if (config != null && !TextUtils.isEmpty(config.getDataSource())) {
            Map<String, String> map = new HashMap<>();
            map.put("voiceId", fileData.getVoiceId());
            map.put("dataSource", config.getDataSource());
            // The transcript request and the audio load both start here. Their results come back
            // through showPlayerState and showPlayProgress.
            presenter.addSubscribe(presenter.create(ApiService.class).queryFullAudioInfo(map), new AnalyseCallback(presenter, presenter.getView()));
            presenter.load(fileData.getFileUrl(), fileData.getFileOriginalUrl());
            //点击跳转到指定播放位置
            adapter.clickListener = position -> onItemClicked(position);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Log.d(TAG, " 拖动: onProgressChanged ===" + progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    userDragging = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    Log.d(TAG, " 拖动====: " + progress);
                    presenter.seekTo(progress);
                    userDragging = false;
                    if (totalDuration > 0) {
                        // Example: with totalDuration 60000 and progress 25, the label shows
                        // 15000. With 8 segments, row 2 is scrolled to, because rows are spread
                        // evenly by count and not matched by segment time.
                        long sk = (totalDuration * progress) / 100;
                        playTimeText.setText(DateUtils.formatDuration(sk));
                        int index = (segments.size() * progress) / 100;
                        layoutManager.smoothScrollToPosition(quiltRecycler,null,index);
                        if (currentIndex != index) {
                            currentIndex = index;
                        }
                    }
                }
            });
            presenter.start();
        }
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_de_back);
        backButton.setOnClickListener(this);
        TextView fileNameTextView = findViewById(R.id.tv_de_file_name);
        quiltRecycler = findViewById(R.id.rl_quilt);
        // The layout manager is kept in a field because both the seek code and the play-tick code
        // scroll the list through it.
        layoutManager = new CenterLayoutManager(this);
        quiltRecycler.setLayoutManager(layoutManager);
        this.segments = new ArrayList<>();
        adapter = new AudioListAdapter(this, segments);
        quiltRecycler.setAdapter(adapter);
        emptyView = findViewById(R.id.ll_empty);
        seekBar = findViewById(R.id.seek_bar);
        playTimeText = findViewById(R.id.tv_play_time);
        endTimeText = findViewById(R.id.tv_end_time);
        playButton = this.findViewById(R.id.iv_pay);
        playButton.setOnClickListener(this::onClick);
    }


    @Override
    public AnalysePresenter createPresenter() {
        return new AnalysePresenter();
    }


    private void onItemClicked(int position) {
        int barProgress = position * 100 / this.segments.size();
        if (totalDuration > 0 && this.segments.size() > 0) {
            String time = this.segments.get(position).getTime();
            Log.d(TAG, "点击条目时间== " + time);
            // Segment times are strings of the form start,end, and the start is turned into a
            // percentage. Example: a start of 30000 with totalDuration 120000 gives 25, which both
            // seeks the player and moves the seek bar.
            int progress = Integer.parseInt(time.split(",")[0]) * 100 / totalDuration;
            Log.d(TAG, "点击条目时间百分比=== " + progress);
            presenter.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    //播放状态监听
    @Override
    public void showVolume(int volume) {
        // 1 shows the pause icon, and 2 or 3 shows the play icon. Any other value leaves the icon
        // unchanged.
        if (volume == 1) {
            playButton.setImageResource(R.mipmap.icon_pause);
        } else if (volume == 2 || volume == 3) {
            playButton.setImageResource(R.mipmap.icon_play);
        }
    }

    @Override
    public void showTrack(VoiceRecord data) {

    }

    @Override
    public void showPlayProgress(int duration) {
        // Receiving the duration enables the play button and the time-to-percentage conversions.
        durationReady = true;
        this.totalDuration = duration;
        endTimeText.setText(DateUtils.formatDuration(duration));
    }

    //播放进度监听
    @Override
    public void showPlayTime(int progress, long playTime, long duration) {
        if (seekBar != null && !userDragging) {
            seekBar.setProgress(progress);
            playTimeText.setText(DateUtils.formatDuration(playTime));
            int size = this.segments.size();
            // The seek bar and time label are updated even before the transcript arrives. Only row
            // tracking needs segments.
            if (size == 0) {
                return;
            }
            // Every segment whose start-to-end range, ends included, contains playTime is scrolled
            // to. When ranges touch, the last match wins.
            for (int i = 0; i < segments.size(); i++) {
                String s1 = segments.get(i).getTime();
                String[] split = s1.split(",");
                long startTime = Long.parseLong(split[0]);
                long endT = Long.parseLong(split[1]);
                if (playTime >= startTime && playTime <= endT) {
                    layoutManager.smoothScrollToPosition(quiltRecycler,null,i);
                    if (currentIndex != i) {
                        currentIndex = i;
                    }
                }
            }
        }
    }

    //转写结果
    @Override
    public void showPlayerState(VoiceDetail data) {
        if (data.getVoiceAudio().size() > 0) {
            // Only the first inner list of segments is shown, and it is appended to the list
            // rather than replacing it.
            List<List<SpeechSegment>> voiceAudio = data.getVoiceAudio();
            this.segments.addAll(voiceAudio.get(0));
            adapter.notifyDataSetChanged();
        } else {
            showPlayError("获取转写结果异常");
        }
    }

    @Override
    public void showPlayError(String error) {
        // An error only reveals the empty view and does not display the message text.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlayerMessage(String mess) {
        presenter.sendMessage(mess);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_de_back) {
            finish();
        } else if (viewId == R.id.iv_pay) {
            if (durationReady) {
                // The presenter receives the notPlay state. The icon changes only when the
                // presenter reports back through showVolume.
                presenter.setPlayState(AnalysePresenter.PlayState.notPlay);
            } else {
                AppUtils2.showToast("音频文件读取中，请稍后");
            }
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // The player is released before the base class tears down. Then every task on the
            // shared ThreadUtils holder is cancelled, not just this screen's tasks.
            presenter.release();
        }
        ThreadUtils.Holder.INSTANCE.cancelAll();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the screen leaves the foreground.
        presenter.pause();
    }
}
