/*
 * Keeps one process-wide map from any tag object to a callback, reached through a lazily built
 * singleton. addCallback returns the manager so calls can chain, and getCallback returns null for
 * a tag never added.
 */
package com.eltario.nissanfc.formalapply.globelcallback;

import java.util.WeakHashMap;

public class FormalApplyCallbackManager {

    /**
     * Weak keys drop an entry once its tag is otherwise unreachable; adding a tag again replaces
     * its earlier callback.
     */
    private  static final WeakHashMap<Object, FormalApplyIGlobalCallback> CALLBACKS =new WeakHashMap<>();

    private static class Holder{
        private static final FormalApplyCallbackManager INSTANCE=new FormalApplyCallbackManager();
    }

    public static FormalApplyCallbackManager getInstance(){
        return Holder.INSTANCE;
    }

    public FormalApplyCallbackManager addCallback(Object tag,FormalApplyIGlobalCallback callback){
        CALLBACKS.put(tag,callback);
        return this;
    }

    public FormalApplyIGlobalCallback getCallback(Object tag){
        return CALLBACKS.get(tag);
    }

}
