/*
 * Plays raw sound resources through one MediaPlayer held by a lazily created singleton. playRaw
 * resets the player, points it at the resource and prepares it asynchronously, and
 * PreparedListener starts playback. release frees the player and drops the singleton, so the next
 * getInstance builds a fresh one.
 */
package com.quatato.amlivenessmachine;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class VoicePrompter {
    private static VoicePrompter instance;
    private static Context context;
    MediaPlayer mediaPlayer = null;

    private VoicePrompter() {
        this.mediaPlayer = new MediaPlayer();
    }

    public static VoicePrompter getInstance(Context context) {
        // The context is replaced on every call, so playRaw resolves resources through the most
        // recent caller's context.
        VoicePrompter.context = context;
        if (instance == null) {
            instance = new VoicePrompter();
        }
        return instance;
    }

    public void release() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            instance = null;
        }
    }

    public void playRaw(int id) {
        if (this.mediaPlayer == null) {
            return;
        }
        // Resetting stops any clip still playing, so a new prompt replaces the previous one.
        this.mediaPlayer.reset();
        try {
            AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(id);
            System.out.println("localAssetFileDescriptor" + descriptor);
            this.mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            this.mediaPlayer.setOnPreparedListener(new PreparedListener(this));
            this.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
