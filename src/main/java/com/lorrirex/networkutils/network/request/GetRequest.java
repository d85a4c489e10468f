/*
 * Holds a URL, parameters and headers, and sends them through HttpUtils as a GET (execute) or a
 * form POST (postForm), passing itself as the callback. onSuccess, onError and onComplete forward
 * to BaseRequest's notify methods. Those methods drop results after cancel and unregister the
 * request from its queue on completion. Instances come only from Builder, because the constructor
 * is private.
 */
package com.lorrirex.networkutils.network.request;

import com.lorrirex.networkutils.network.HttpUtils;
import com.lorrirex.networkutils.network.callback.BaseHttpCallback;
import com.lorrirex.networkutils.network.callback.Observer;

import java.util.Map;

public final class GetRequest extends BaseRequest implements BaseHttpCallback<String> {

    private String url;
    private boolean mainThread;
    private Map<String, String> params;
    private Map<String, String> headers;

    /**
     * Copies the builder's values, so later builder changes are not seen by this request.
     */
    private GetRequest(Observer observer, Builder builder) {
        super(observer);
        url = builder.url;
        String tag = builder.tag;
        params = builder.params;
        headers = builder.headers;
        mainThread = builder.mainThread;
    }

    /**
     * 执行请求
     */
    public void execute() {
        // Uses the same params map as postForm; only the HttpUtils method differs.
        HttpUtils.getInstance().doGet(url, params, headers, this);
    }

    /**
     * 以表单方式执行Post请求
     */
    public void postForm() {
        HttpUtils.getInstance().doPostByMap(url, params, headers, this);
    }

    /**
     * 是否在主线程返回
     */
    @Override
    public boolean observeOnMianThread() {
        // Returns the value given to Builder.setMainThread, which is false if it was never set.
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
     * Every setting is optional here; an unset url or map reaches HttpUtils as null.
     */
    public static class Builder {

        private String url;
        private String tag;
        private Map<String, String> headers;
        private Map<String, String> params;
        private boolean mainThread;

        /**
         * 设置请求的接口地址
         */
        public Builder setUrl(String val) {
            url = val;
            return this;
        }

        /**
         * 添加请求参数
         */
        public Builder setParams(Map<String, String> params) {
            this.params = params;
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
        public GetRequest build(Observer observer) {
            return new GetRequest(observer, this);
        }

    }
}
