package com.lorrirex.common.data.entity;

/**
 * Holds a reply handed out of a callback, made as {@code new RespondData().new One<>()}.
 */
public class RespondData {
    public class One<T> {
        private T mData;

        public T getData() {
            return mData;
        }

        public void setData(T data) {
            mData = data;
        }
    }
}
