/*
 * Keeps global callbacks keyed by a tag object in one static WeakHashMap, reached through a lazily
 * created singleton whose add method returns itself for chaining.
 */
package com.eltario.nissan.preapply.globelcallback;

import java.util.WeakHashMap;

public class PreApplyCallbackManager {
    /**
     * Weak keys let an entry drop once its tag is no longer strongly referenced elsewhere. Adding
     * under an existing tag replaces the earlier callback.
     */
    private static final WeakHashMap<Object, PreApplyIGlobalCallback> CALLBACKS = new WeakHashMap<>();


    public static PreApplyCallbackManager getInstance() {

        return Holder.INSTANCE;
    }

    public PreApplyCallbackManager addCallback(Object tag, PreApplyIGlobalCallback callback) {
        CALLBACKS.put(tag, callback);
        return this;
    }

    public PreApplyIGlobalCallback getCallback(Object tag) {

        return CALLBACKS.get(tag);
    }

    private static class Holder {
        private static final PreApplyCallbackManager INSTANCE = new PreApplyCallbackManager();
    }
}
