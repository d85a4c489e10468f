// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): the dictation recognizer. No speech
// engine is here and no audio reaches it, so nothing is recognised: it keeps its parameters and its
// listening state, and a session that is stopped ends with a SpeechError saying so (a cancelled one
// ends silently). Every call reports on the main thread, as the SDK does.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
  /** The session's end when no engine heard anything. */
  public static final int ERROR_NO_ENGINE = -1;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Map<String, String> parameters = new HashMap<>();
  private RecognizerListener listener;

  private SpeechRecognizer() {
  }

  public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
    SpeechRecognizer recognizer = new SpeechRecognizer();
    if (initListener != null) {
      recognizer.handler.post(() -> initListener.onInit(0));
    }
    return recognizer;
  }

  public synchronized boolean setParameter(String key, String value) {
    parameters.put(key, value);
    return true;
  }

  public synchronized String getParameter(String key) {
    return parameters.get(key);
  }

  public synchronized boolean isListening() {
    return listener != null;
  }

  public synchronized int startListening(RecognizerListener l) {
    listener = l;
    System.out.println("[iflytek-msc stand-in] listening (" + parameters.get("language") + "): no speech engine here, nothing will be recognised");
    handler.post(l::onBeginOfSpeech);
    return 0;
  }

  public synchronized void stopListening() {
    RecognizerListener l = listener;
    listener = null;
    if (l != null) {
      handler.post(() -> {
        l.onEndOfSpeech();
        l.onError(new SpeechError(ERROR_NO_ENGINE, "no speech engine in this stand-in: no audio was recognised"));
      });
    }
  }

  public synchronized void cancel() {
    listener = null;
  }

  public synchronized boolean destroy() {
    listener = null;
    return true;
  }
}
