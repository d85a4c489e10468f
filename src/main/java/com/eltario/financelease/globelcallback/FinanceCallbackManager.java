/*
 * Keeps one process-wide table from tag objects to IGlobalCallback instances behind a lazily built
 * singleton; callers register with the chainable addCallback and later look up by the same tag.
 */
package com.eltario.financelease.globelcallback;

import com.eltario.nissan.common.callback.IGlobalCallback;

import java.util.WeakHashMap;

public class FinanceCallbackManager {
    /**
     * Weak keys: an entry disappears once its tag is no longer reachable elsewhere.
     */
    private static final WeakHashMap<Object, IGlobalCallback> CALLBACKS = new WeakHashMap<>();

    private static class Holder {
        private static final FinanceCallbackManager INSTANCE = new FinanceCallbackManager();
    }

    public static FinanceCallbackManager getInstance() {
        return Holder.INSTANCE;
    }

    public FinanceCallbackManager addCallback(Object tag, IGlobalCallback callback) {
        CALLBACKS.put(tag, callback);
        return this;
    }

    public IGlobalCallback getCallback(Object tag) {
        return CALLBACKS.get(tag);
    }
}
