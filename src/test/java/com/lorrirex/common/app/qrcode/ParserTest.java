/*
 * Checks that Parser turns an encrypted, URL-safe Base64 payload into QRCodeData, read either from
 * raw text or from a URL's query parameter, and that it returns null for bad input. The payload
 * helper encrypts with CipherFactory's default cipher type, key and IV, so these tests only pass
 * while Parser decrypts with the same defaults.
 */
package com.lorrirex.common.app.qrcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.util.Base64;
import com.lorrirex.common.cc.data.worker.CipherFactory;
import com.lorrirex.common.data.entity.Command;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParserTest {
    /**
     * Builds a payload the way the tests expect a QR code to carry it: the UTF-8 text is encrypted
     * with the default cipher, then Base64-encoded with URL_SAFE and NO_WRAP so it fits in a query
     * string with no '+', '/' or line breaks.
     */
    private static String payload(String text) throws Exception {
        byte[] enc = CipherFactory.createCipher(CipherFactory.DEFAULT_CIPHER_TYPE,
                CipherFactory.getDefaultSecretKey(CipherFactory.DEFAULT_CIPHER_TYPE),
                CipherFactory.getDefaultIV(CipherFactory.DEFAULT_CIPHER_TYPE)).encrypt(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(enc, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    @Test
    public void parsesAPayloadFromTextAndFromAUrl() throws Exception {
        // Going by the asserts, the text reads as "code:app;deviceType;params...": 1002 is the
        // command code, "app" the app name, 2 the device type, and the fields after that the
        // params array.
        QRCodeData data = Parser.parse(payload("1002:app;2;a;b"));
        assertEquals("app", data.getAppName());
        assertEquals(2, data.getDeviceType());
        assertEquals(1002, data.getCommandCode());
        assertEquals(new Command((byte) 11, (short) -32768), data.getCommand());
        assertArrayEquals(new String[] {"a", "b"}, data.getParams());

        // The same format is read from the k query parameter; with no fields after the device
        // type, the params come back as one empty string.
        data = Parser.parse(Uri.parse("https://host/qr?k=" + payload("1009:app;3")));
        assertEquals(new Command((byte) -128, (short) -1), data.getCommand());
        assertArrayEquals(new String[] {""}, data.getParams());
    }

    @Test
    public void badPayloadsGiveNull() throws Exception {
        assertNull(Parser.parse("not-encrypted"));
        // Decryption works here, but the text has no colon, so null is expected.
        assertNull(Parser.parse(payload("no colon here")));
        // A URL without the query parameter also yields null rather than an exception.
        assertNull(Parser.parse(Uri.parse("https://host/qr")));
    }
}
