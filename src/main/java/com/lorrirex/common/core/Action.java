package com.lorrirex.common.core;

/**
 * Callbacks without a result, made as {@code new Action().new One<T>() {...}}.
 */
public class Action {
    public abstract class Void {
        public abstract void invoke();
    }

    public abstract class One<T> {
        public abstract void invoke(T t);
    }

    public abstract class Three<T1, T2, T3> {
        public abstract void invoke(T1 t1, T2 t2, T3 t3);
    }
}
