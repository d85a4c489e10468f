/*
 * Keeps one shared, process-wide map from caller-chosen tags to callbacks. A tag is registered
 * with addCallback and looked up later with getCallback.
 */
package com.eltario.nissan.creditsign.globelcallback;

import java.util.WeakHashMap;

/**
 * <pre>
 *     desc   : 回调管理器
 * </pre>
 */
public class CreditCallbackManager {

    /**
     * The map is static, so every instance shares it. Tags are held weakly, so an entry disappears
     * once its tag is no longer strongly referenced. The map is not synchronized.
     */
    private static final WeakHashMap<Object, CreditIGlobalCallback> CALLBACKS = new WeakHashMap<>();

    private static class Holder {
        private static final CreditCallbackManager INSTANCE = new CreditCallbackManager();
    }

    public static CreditCallbackManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Registering a tag that is already present replaces its callback. Returning this lets calls
     * be chained.
     */
    public CreditCallbackManager addCallback(Object tag, CreditIGlobalCallback callback) {
        CALLBACKS.put(tag, callback);
        return this;
    }

    /**
     * Returns null for a tag that was never added or whose entry has already been dropped.
     */
    public CreditIGlobalCallback getCallback(Object tag) {
        return CALLBACKS.get(tag);
    }

}
