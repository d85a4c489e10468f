package app.record.main.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BasePresenter;
import app.voice.model.SoundConfig;

import com.tencent.mmkv.MMKV;

/**
 * Keeps the system configuration (recording and upload settings) in MMKV "xfconfig", where the
 * recorder and the screens read it.
 */
public class SystemConfigCallback extends BaseObserver<ApiResult<SoundConfig>> {
    public final BasePresenter presenter;

    public SystemConfigCallback(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResult<SoundConfig> result) {
        if (result.getCode() == 0 && result.getData() != null) {
            MMKV.defaultMMKV().encode("xfconfig", result.getData().toString());
        }
    }
}
