/*
 * Extends VoiceBase with voiceAudio, a list of SpeechSegment lists, and voiceText, a wildcard list
 * whose entries can only be read as Object.
 */
package app.voice.model;

import java.util.List;

public class VoiceDetail extends VoiceBase {
    public List<List<SpeechSegment>> voiceAudio;

    public List<?> voiceText;

    public List<List<SpeechSegment>> getVoiceAudio() {
        return this.voiceAudio;
    }

    public List<?> getVoiceText() {
        return this.voiceText;
    }

    public void setVoiceAudio(List<List<SpeechSegment>> voiceAudio) {
        this.voiceAudio = voiceAudio;
    }

    public void setVoiceText(List<?> voiceText) {
        this.voiceText = voiceText;
    }
}
