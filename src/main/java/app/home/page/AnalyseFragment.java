/*
 * Shows the analysed recording as a scrollable list of speech segments kept in step with audio
 * playback driven by AnalysePresenter. initData reads the VoiceRecord argument and a stored
 * SoundConfig, then requests the segments, loads the audio and starts playback. The presenter
 * reports back through the PlayerView methods: showPlayProgress stores the total duration,
 * showPlayTime moves the seek bar and scrolls to the segment being played, and showPlayerState
 * fills the list. User seeks from the bar or a tapped segment are turned into a 0–100 position for
 * the presenter. The shared fields duration, seeking and list tie these paths together.
 */
package app.home.page;

import app.ble.control.AppUtils2;
import app.ble.control.DateUtils;
import app.ble.control.Logger2;
import app.record.core.util.ThreadUtils;
import app.mvp.BaseMvpFragment;
import app.mvp.base.BasePresenter;
import app.record.main.presenter.AnalyseCallback;
import app.record.main.presenter.AnalysePresenter;
import app.scene.AudioListAdapter;
import app.util.StringUtils2;
import app.view.PlayerView;
import app.voice.model.SoundConfig;
import app.voice.model.SpeechSegment;
import app.voice.model.VoiceDetail;
import app.voice.model.VoiceRecord;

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
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.adapter.CenterLayoutManager;
import com.sydalix.record.service.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyseFragment extends BaseMvpFragment implements PlayerView {

    public String tag = AnalyseFragment.class.getSimpleName();
    /**
     * Segments shown by the adapter, each with a "start,end" time string; the list is kept across
     * reload, so it is only fetched while empty.
     */
    public List<SpeechSegment> list;

    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public SeekBar seekBar;
    public AudioListAdapter adapter;
    public VoiceRecord bean;
    public CenterLayoutManager layoutManager;
    /**
     * Index of the segment last scrolled to by playback or seeking.
     */
    public int currentIndex = -1;
    public ImageView payButton;
    public TextView playTimeView;
    public TextView endTimeView;
    /**
     * durationReady gates the play button until a duration arrives; seeking is true while the user
     * drags the bar, so playback updates leave the bar alone.
     */
    public boolean durationReady,seeking;
    /**
     * Total length from showPlayProgress, in the same units as the segment times; zero means not
     * yet known.
     */
    public int duration;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_analyse;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AnalysePresenter();
    }

    @Override
    public void reload() {
        // Rebuilds the layout manager and adapter over the same list.
        initData();
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.rl_analyse_quilt);
        emptyView = view.findViewById(R.id.ll_analyse_empty);
        seekBar = view.findViewById(R.id.seek_analyse_bar);
        playTimeView = view.findViewById(R.id.tv_play_time);
        endTimeView = view.findViewById(R.id.tv_end_time);
        payButton = view.findViewById(R.id.iv_pay);
        payButton.setOnClickListener(this::onPayClick);
    }

    @Override
    public void initData() {
        layoutManager = new CenterLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter = new AudioListAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);
        // The hosting code must pass a VoiceRecord under "bean".
        bean = (VoiceRecord) getArguments().getSerializable("bean");
        Logger2.log(tag, "详情界面数据==" + bean.toString());
        adapter.clickListener = (position) -> {
            seekToItem(position);
        };
        //根据游标点击,seek到相应位置,进度条随之移动

        MMKV mmkv2 = MMKV.defaultMMKV();
        // The config is the JSON string stored under "xfconfig"; without a non-empty data source
        // none of the loading, seek handling or playback below is set up.
        String config = mmkv2 != null ? mmkv2.decodeString("xfconfig") : null;
        SoundConfig soundConfig = JSONObject.parseObject(config, SoundConfig.class);
        if (soundConfig != null && !TextUtils.isEmpty(soundConfig.getDataSource())) {
            Map<String, String> params = new HashMap<>();
            params.put("voiceId", bean.getVoiceId());
            params.put("dataSource", soundConfig.getDataSource());
            // An empty list means segments were never fetched; otherwise the list kept from a
            // previous initData is just shown again.
            if (list.size()<=0){
                AnalysePresenter analysePresenter = (AnalysePresenter) presenter;
                analysePresenter.addSubscribe(analysePresenter.createApi(ApiService.class).queryFullAudioInfo(params),
                        new AnalyseCallback(analysePresenter, analysePresenter.getView()));
            }else {
                adapter.notifyDataSetChanged();
            }

            // Page types 1 and 2 load the audio by voice id, the others by the record's file URLs.
            if (bean.getPageType()==1||bean.getPageType()==2) {
                ((AnalysePresenter) presenter).loadAudioById(bean.getVoiceId());
            }else {
                ((AnalysePresenter) presenter).loadAudio(bean.getFileUrl(), bean.getFileOriginalUrl());
            }

            seekBar.setOnSeekBarChangeListener (new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Log.d(tag, " 拖动: onProgressChanged ==="+progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    seeking = true;
                }

                // The drop point is applied only on release, and the bar's progress is read as a
                // percentage.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    Log.d(tag, " 拖动====: "+progress);
                    ((AnalysePresenter) presenter).seekTo(progress);
                    seeking = false;
                    if (duration>0){
                        // With duration 200000 and progress 25, the shown time is 50000.
                        long timeMs = duration * progress / 100;
                        playTimeView.setText(DateUtils.format(timeMs));
                        // Segment index is taken proportionally: 8 segments at 25 percent gives
                        // index 2.
                        int pos = list.size()*progress/100;
                        layoutManager.smoothScrollToPosition(recyclerView,null,pos);
                        if (currentIndex!=pos){
                            currentIndex=pos;
                        }
                    }

                }
            });
            ((AnalysePresenter) presenter).play();
        }
    }

    @Override
    public void onDestroy() {
        // Playback is released and all ThreadUtils work cancelled before the base class tears
        // down.
        if (presenter != null) {
            ((AnalysePresenter) presenter).release();
        }
        ThreadUtils.Holder.INSTANCE.cancelAll();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((AnalysePresenter) presenter).pause();
    }


    @Override
    public void showVolume(int msgWhat) {
        // Code 1 shows the pause icon, meaning audio is playing; codes 2 and 3 show the play icon;
        // other codes change nothing.
        switch (msgWhat) {
            case 1:
                payButton.setImageResource(R.mipmap.icon_pause);
                break;
            case 2:
            case 3:
                payButton.setImageResource(R.mipmap.icon_play);
                break;
            default:
                break;
        }
    }

    @Override
    public void showPlayerMessage(String data) {
        ((AnalysePresenter) presenter).sendMessage(data);
    }

    @Override
    public void showTrack(VoiceRecord record) {
        // A record without a file URL is ignored.
        if (!TextUtils.isEmpty(record.getFileUrl())) {
            ((AnalysePresenter) presenter).loadAudio(record.getFileUrl(), record.getFileOriginalUrl());
        }
    }

    @Override
    public void showPlayTime(int position, long time,long duration) {
        try {
            // Updates are skipped while the user drags, so the thumb is not pulled back mid-drag.
            if (seekBar!=null&&!seeking){
                // A hidden fragment pauses playback instead of updating views.
                if (isHidden()){
                    ((AnalysePresenter) presenter).pause();
                }else {
                    seekBar.setProgress(position);
                    playTimeView.setText(DateUtils.format(time));
                    if (list.size()==0){
                        return;
                    }
                    // The loop does not stop at a match, so where segments overlap the last
                    // matching one wins; at time 5000 with "0,3000" and "3000,6000" it scrolls to
                    // index 1.
                    for (int i = 0; i < list.size(); i++) {
                        String[] split = list.get(i).getTime().split(",");
                        if (time>=Long.parseLong(split[0])&&time<=Long.parseLong(split[1])){
                            layoutManager.smoothScrollToPosition(recyclerView,null,i);
                            if (currentIndex!=i){
                                currentIndex=i;
                            }
                        }
                    }
                }
            }

        }catch (Exception e){
            // Any failure, such as a malformed time string, is logged and the update dropped.
            Logger2.log(tag,StringUtils2.appendThrowableMessage(e,StringUtils2.newBuilder("切换页面异常")));
        }

    }

    @Override
    public void showPlayProgress(int playInt) {
        // Arrival of the duration is what enables the play button.
        durationReady = true;
        duration = playInt;
        endTimeView.setText(DateUtils.format(playInt));
    }

    @Override
    public void showPlayerState(VoiceDetail result) {
        if (result.getVoiceAudio().size() > 0) {
            List<List<SpeechSegment>> voiceAudio = result.getVoiceAudio();
            // Only the first group of segments is used, and it is appended to what the list
            // already holds.
            list.addAll(voiceAudio.get(0));
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPlayError(String msg) {
        // Any playback error just shows the empty view.
        emptyView.setVisibility(View.VISIBLE);
    }

    private void seekToItem(int position) {
        int pos = position*100/list.size();
        if (duration<=0||list.size()<=0){
            return;
        }
        // The tapped segment's start time becomes the new position.
        String time = list.get(position).getTime();
        Log.d(tag, "点击条目时间== "+time);
        int s = Integer.parseInt(time.split(",")[0]);
        // Start 30000 with duration 120000 gives position 25.
        int fspos = s * 100/duration;
        ((AnalysePresenter) presenter).seekTo(fspos);
        seekBar.setProgress(fspos);
    }

    private void onPayClick(View view) {
        //区分是否读取完毕音频
        if (durationReady){
            ((AnalysePresenter) presenter).setState(AnalysePresenter.PlayState.notPlay);
        }else {
            AppUtils2.showToast("音频文件读取中，请稍后");
        }
    }

}
