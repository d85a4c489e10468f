/*
 * Base class for requests that forward results to one Observer until they are cancelled. Each
 * notify method checks cancelled, then the current observer, and does nothing if either blocks it.
 * cancel also clears the observer reference, so later callbacks find null. notifyComplete also
 * removes the request from its RequestRegistry, whether or not it was cancelled.
 */
package com.lorrirex.networkutils.network.request;

import com.lorrirex.networkutils.network.RequestRegistry;
import com.lorrirex.networkutils.network.callback.DownLoadObserver;
import com.lorrirex.networkutils.network.callback.Observer;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public class BaseRequest {
    protected volatile boolean cancelled;
    protected AtomicReference<Observer> observer;
    protected RequestRegistry queue;

    public BaseRequest(Observer observer) {
        this.observer = new AtomicReference<>(observer);
    }

    protected void notifyComplete() {
        if (!cancelled) {
            Observer listener = observer.get();
            if (listener != null) {
                listener.onComplete();
            }
        }
        // Registry removal runs even after cancel, and nulling queue makes a repeated
        // notifyComplete skip it.
        if (queue != null) {
            queue.remove(this);
            queue = null;
        }
    }

    /**
     * 将当前请求放进请求队列
     */
    public void setQueue(RequestRegistry queue) {
        this.queue = queue;
    }

    protected  <T> void notifyDownloadSuccess(File result, boolean fileIsComplete) {
        if (!cancelled) {
            Observer listener = observer.get();
            // Only a DownLoadObserver is notified: first the single-argument onSuccess, then the
            // overload that carries the completeness flag.
            if (listener != null && listener instanceof DownLoadObserver) {
                listener.onSuccess(result);
                DownLoadObserver hl = (DownLoadObserver) listener;
                hl.onSuccess(result, fileIsComplete);
            }
        }
    }

    protected void notifyError(Exception e) {
        if (!cancelled) {
            Observer listener = observer.get();
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    protected  <T> void notifySuccess(T result) {
        if (!cancelled) {
            Observer listener = observer.get();
            if (listener != null) {
                listener.onSuccess(result);
            }
        }
    }

    /**
     * 取消请求
     */
    public void cancel() {
        // Repeated calls return early, so the observer is cleared only once.
        if (cancelled) {
            return;
        }
        cancelled = true;
        if (observer != null) {
            observer.set(null);
        }
    }
}
