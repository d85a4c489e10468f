package com.fenlaza;

import android.media.MediaPlayer;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Robolectric's MediaPlayer has no decoder: this lets it play what a URL serves. The audio is
 * fetched, and it lasts as long as its WAV data (its size over the header's byte rate); a source
 * that cannot be read fails to prepare as on a device.
 */
public final class ServedAudio {
  public static void install() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> {
      try {
        Field f = DataSource.class.getDeclaredField("dataSource");
        f.setAccessible(true);
        byte[] wav;
        try (InputStream in = new URL((String) f.get(source)).openStream()) {
          wav = in.readAllBytes();
        }
        boolean riff = wav.length >= 44 && new String(wav, 0, 4, StandardCharsets.ISO_8859_1).equals("RIFF");
        int rate = riff ? ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN).getInt(28) : 32000;
        return new ShadowMediaPlayer.MediaInfo((int) ((riff ? wav.length - 44L : wav.length) * 1000 / Math.max(rate, 1)), 0);
      } catch (Exception e) {
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(0, 0);
        info.scheduleErrorAtOffset(-1, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        return info;
      }
    });
  }
}
