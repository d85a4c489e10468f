/*
 * Rx observer base that drives a view's loading indicator around a request and turns errors into a
 * toast. onStart shows loading, and onNext, onComplete and onError each hide it. onNext sends
 * ApiResult replies with code 1001 or 1005 to the view's logout dialog and passes every other
 * value to the subclass's onSuccess. The view may be null, and then every call on it is skipped.
 */
package app.mvp.base;

import app.ble.control.AppUtils2;
import app.ble.control.Logger2;
import app.net.ApiException2;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    public BaseView view;

    public BaseObserver() {
    }

    public BaseObserver(BaseView baseView) {
        this.view = baseView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onComplete() {
        if (view != null) {
                view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        String errorMsg;
        if (e instanceof HttpException) {     //   HTTP错误
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            // The message carries the HTTP status; a reply with status 404 gives the prefix
            // followed by 404.
            errorMsg = "网络错误:" + code;

        } else if (e instanceof ApiException2) {   //   服务器返回的错误
            // Shows the server's own message text as it came back.
            errorMsg = ((ApiException2) e).getErrmsg();
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            errorMsg = "解析错误";
        } else if (e instanceof ConnectException) {
            errorMsg = "网络连接失败,请稍后重试";
        } else if (e instanceof SSLHandshakeException) {
            errorMsg = "证书验证失败";
            // Only a handshake failure is also printed and written to the Android debug log here.
            e.printStackTrace();
            Log.d("ExceptionHandler", "handleException: " + e.getMessage());
        } else if (e instanceof ConnectTimeoutException) {
            errorMsg = "网络连接超时";
        } else if (e instanceof java.net.SocketTimeoutException) {
            errorMsg = "连接超时";
        } else {
            // Any type not matched above falls through to this general message.
            errorMsg = "网络连接异常,请稍后重试";
        }

        // Every error is logged and toasted, whichever branch chose the message.
        Logger2.log("ExceptionHandler", e);

        AppUtils2.showToast(errorMsg);

        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onNext(T t) {
        if (view != null) {
            view.hideLoading();
        }
        if (t instanceof ApiResult){
            // A reply with code 1001 or 1005 never reaches onSuccess, even when no view is set.
            if (((ApiResult) t).getCode() == 1001||((ApiResult) t).getCode() == 1005) {
                if (view != null) {
                    view.showLogoutDialog();
                }
            }else {
                onSuccess(t);
            }
        }else {
            onSuccess(t);
        }
    }

    /**
     * Called for each value not sent to the logout dialog; through BasePresenter.subscribe2 this
     * runs on the Android main thread.
     */
    public abstract void onSuccess(T t);
}
