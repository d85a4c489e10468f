/*
 * Answers from the runtime permission check alone, so it reports what the system records as
 * granted, not whether the microphone can actually be opened.
 */
package com.model.vedio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app may record audio.
 */
public class CheckAudioPermission {
    public static boolean isHasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
}
