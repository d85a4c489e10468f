/*
 * Exercises UniSpeechRecognizerModule through its callback answers. After init, getParameter
 * reports the dictation language, and start and stop change what isListening reports. The order
 * matters: init comes first, and stop takes effect only once the main looper has been idled.
 */
package com.quadaNix.ifly;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.quadaNix.UniHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UniSpeechRecognizerModuleTest {
    /** init sets the dictation parameters; start and stop switch listening (no engine recognises anything). */
    @Test
    public void initStartStop() throws Exception {
        UniSpeechRecognizerModule module = UniHost.module("UniSpeechRecognizerModule");
        UniHost.Recorder callback = new UniHost.Recorder();
        module.init("demo-appid");
        // init's setup runs through the main looper, so the looper is idled before the parameter
        // is read.
        shadowOf(getMainLooper()).idle();
        module.getParameter("language", callback);
        assertEquals("zh_cn", callback.last().getString("result"));

        module.start();
        module.isListening(callback);
        assertEquals("true", callback.last().getString("result"));
        module.stop();
        shadowOf(getMainLooper()).idle();
        module.isListening(callback);
        assertEquals("false", callback.last().getString("result"));
        // The isListening answer also carries code 1 alongside its result.
        assertEquals(1, callback.last().getIntValue("code"));
    }
}
