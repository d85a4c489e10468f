package app.voice.model;

import app.mvp.BaseBean2;

/**
 * Parent of VoiceDetail; its fields are the subclass's own.
 */
public class VoiceBase extends BaseBean2 {
}
