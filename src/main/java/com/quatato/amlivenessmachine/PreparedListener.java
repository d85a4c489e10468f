/*
 * Starts the prompter's shared MediaPlayer once the asynchronous prepare begun in
 * VoicePrompter.playRaw completes.
 */
package com.quatato.amlivenessmachine;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {
    final VoicePrompter prompter;

    PreparedListener(VoicePrompter prompter) {
        this.prompter = prompter;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        this.prompter.mediaPlayer.start();
    }
}
