/*
 * Sends a raw string body with headers as a POST through HttpUtils.doPostByBody, passing itself as
 * the callback. onSuccess, onError and onComplete pass the string result, error or completion to
 * BaseRequest. BaseRequest skips notification after cancel and unregisters the request from the
 * queue on completion. Instances are built only through Builder, because the constructor is
 * private.
 */
package com.lorrirex.networkutils.network.request;

import com.lorrirex.networkutils.network.HttpUtils;
import com.lorrirex.networkutils.network.callback.BaseHttpCallback;
import com.lorrirex.networkutils.network.callback.Observer;

import java.util.Map;

public final class PostBodyRequest extends BaseRequest implements BaseHttpCallback<String> {
    private String body;
    private String url;
    private boolean mainThread;
    private Map<String, String> headers;

    /**
     * Values are copied from the builder, so the builder can be reused without changing this
     * request.
     */
    private PostBodyRequest(Observer observer, Builder builder) {
        super(observer);
        this.url = builder.url;
        String tag = builder.tag;
        this.body = builder.body;
        this.headers = builder.headers;
        this.mainThread = builder.mainThread;
    }
    /**
     * 执行请求
     */
    public void execute() {
        // body is passed as given, including null if setBody was never called.
        HttpUtils.getInstance().doPostByBody(url, body ,headers,this);
    }
    /**
     * 是否在主线程返回
     */
    @Override
    public boolean observeOnMianThread() {
        // False unless Builder.setMainThread(true) was called.
        return mainThread;
    }
    /**
     * 请求完成
     */
    @Override
    public void onComplete() {
        super.notifyComplete();
    }
    /**
     * 返回错误
     */
    @Override
    public void onError(Exception e) {
        super.notifyError(e);
    }
    /**
     * 返回请求结果
     */
    @Override
    public void onSuccess(String result) {
        super.notifySuccess(result);
    }
    /**
     * Body, url and headers default to null.
     */
    public static class Builder {

        private String body;
        private String url;
        private String tag;
        private boolean mainThread;
        private Map<String, String> headers;

        /**
         * 设置请求的接口地址
         */
        public Builder setUrl(String val) {
            url = val;
            return this;
        }

        /**
         * 添加Post方式的请求参数
         */
        public Builder setBody(String val) {
            body = val;
            return this;
        }

        /**
         * 添加请求头
         */
        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * 是否在主线程返回
         */
        public Builder setMainThread(boolean mainThread) {
            this.mainThread = mainThread;
            return this;
        }

        /**
         * 构建请求对象
         */
        public PostBodyRequest build(Observer observer) {
            return new PostBodyRequest(observer, this);
        }

    }
}
