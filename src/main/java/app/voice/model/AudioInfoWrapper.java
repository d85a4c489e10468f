package app.voice.model;

import app.mvp.base.ApiResult;

/**
 * Reply of queryFullAudioInfo: the same envelope, its data the transcript of one recording.
 */
public class AudioInfoWrapper<T> extends ApiResult<T> {
}
