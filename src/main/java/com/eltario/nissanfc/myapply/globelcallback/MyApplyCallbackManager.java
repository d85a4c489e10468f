/*
 * Keeps one shared registry that maps tag objects to global callbacks. Callers register with
 * addCallback and look up with getCallback using the same tag.
 */
package com.eltario.nissanfc.myapply.globelcallback;

import java.util.WeakHashMap;

public class MyApplyCallbackManager {
    /**
     * Keys are weak, so an entry vanishes once nothing else references its tag. The map is not
     * synchronized.
     */
    private static final WeakHashMap<Object, MyApplyIGlobalCallback> CALLBACKS = new WeakHashMap<>();

    private static class Holder {
        private static final MyApplyCallbackManager INSTANCE = new MyApplyCallbackManager();
    }

    public static MyApplyCallbackManager getInstance() {
        return Holder.INSTANCE;
    }

    public MyApplyCallbackManager addCallback(Object tag, MyApplyIGlobalCallback callback) {
        CALLBACKS.put(tag, callback);
        return this;
    }

    public MyApplyIGlobalCallback getCallback(Object tag) {
        return CALLBACKS.get(tag);
    }
}
