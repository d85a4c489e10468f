/*
 * Checks the CallbackManager singleton: addCallback chains, keeps one listener per CallbackType
 * with a later registration replacing the earlier one, leaves other types untouched, and returns
 * null for a type never registered in this test.
 */
package com.eltario.nissan.common.callback;

import static org.junit.Assert.*;

import org.junit.Test;

public class CallbackManagerTest {

    @Test
    public void oneListenerPerTypeTheLatestWins() {
        PdfListener first = s -> { };
        PdfListener second = s -> { };
        SignListener sign = m -> { };
        CallbackManager.getInstance().addCallback(CallbackType.PDF, first).addCallback(CallbackType.SIGN, sign);
        assertSame(first, CallbackManager.getInstance().getCallback(CallbackType.PDF));
        CallbackManager.getInstance().addCallback(CallbackType.PDF, second);
        assertSame(second, CallbackManager.getInstance().getCallback(CallbackType.PDF));
        assertSame(sign, CallbackManager.getInstance().getCallback(CallbackType.SIGN));
        assertNull(CallbackManager.getInstance().getCallback(CallbackType.OCR));
    }
}
