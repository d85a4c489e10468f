package com.lorrirex.common.core;

/**
 * Callbacks with a result, made as {@code new Func().new One<T, R>() {...}}.
 */
public class Func {
    public abstract class One<T, R> {
        public abstract R invoke(T t);
    }

    public abstract class Two<T1, T2, R> {
        public abstract R invoke(T1 t1, T2 t2);
    }
}
