/*
 * Adds session headers to every outgoing request. It reads the JSON session stored under "xfuser"
 * in the default MMKV store and parses it into SessionInfo. When that yields a session, it sets
 * the token, login name and app version headers before passing the request on.
 */
package app.net;

import app.session.model.SessionInfo;
import app.ble.control.AppUtils2;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.RecordSdkConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头拦截
 **/
public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        MMKV mmkv = MMKV.defaultMMKV();
        String userSession  = mmkv != null ? mmkv.decodeString("xfuser") : null;
        SessionInfo info  = JSONObject.parseObject(userSession, SessionInfo.class);
        Request.Builder builder = chain.request().newBuilder();
        if (info != null) {
            // A missing token is sent as an empty header value rather than being omitted.
            builder.addHeader("xf-auth-token", info.getXf_auth_token() == null ? "" : info.getXf_auth_token());
            builder.addHeader("xf-auth-name", info.getUserInfo().getLoginName());
            builder.addHeader("xf-app-version", AppUtils2.getVersionName(RecordSdkConfig.getInstance().getApplication()));
        }

        // When no session was parsed, the request goes on unchanged.
        return chain.proceed(builder.build());
    }
}
