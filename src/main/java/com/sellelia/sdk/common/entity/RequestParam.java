/*
 * Request description built through the nested Builder: a parameter string, a timeout, a hash
 * code, a result callback and an operation number. Builder setters return the builder for
 * chaining, and build copies the builder's current values into a new RequestParam, so one builder
 * can produce several instances.
 */
package com.sellelia.sdk.common.entity;

import com.sellelia.sdk.ble.api.IResponseResultCallback;

public class RequestParam {
    private String param;
    private long timeout;
    private int hashCode;
    private IResponseResultCallback callback;
    private int optNum;

    /**
     * Private, so instances come only from Builder.build; values are copied at that moment, and
     * later builder changes do not reach objects already built.
     */
    private RequestParam(Builder builder) {
        param = builder.param;
        timeout = builder.timeout;
        hashCode = builder.hashCode;
        callback = builder.callback;
        optNum = builder.optNum;
    }

    public String getParam() {
        return param;
    }

    public int getOptNum() {
        return optNum;
    }

    public IResponseResultCallback getCallback() {
        return callback;
    }

    public static final class Builder {
        private String param;
        /**
         * Values never set stay at their defaults: 0 for timeout, hashCode and optNum, null for
         * param and callback.
         */
        private long timeout;
        private int hashCode;
        private IResponseResultCallback callback;
        private int optNum;

        public Builder() {
        }

        public Builder param(String param) {
            this.param = param;
            return this;
        }

        public Builder timeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * A builder setter taking an int, not an override of Object.hashCode.
         */
        public Builder hashCode(int hashCode) {
            this.hashCode = hashCode;
            return this;
        }

        public Builder callback(IResponseResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder optNum(int optNum) {
            this.optNum = optNum;
            return this;
        }

        public RequestParam build() {
            return new RequestParam(this);
        }
    }
}
