/*
 * Keeps a lazily created singleton that maps tag objects to bank listeners in one static weak map,
 * so an entry lapses once its tag is unreachable and a repeated tag replaces the earlier listener.
 */
package com.eltario.nissan.bank.callback;

import java.util.WeakHashMap;

public class BankCallbackManager {

    private static final WeakHashMap<Object, BankListener> CALLBACKS =new WeakHashMap<>();

    public static BankCallbackManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final BankCallbackManager INSTANCE = new BankCallbackManager();
    }

    public BankCallbackManager addCallback(Object tag, BankListener callback) {
        CALLBACKS.put(tag, callback);
        return this;
    }

    public BankListener getCallback(Object tag) {
        return CALLBACKS.get(tag);
    }

}
