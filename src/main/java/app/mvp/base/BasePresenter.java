/*
 * Presenter base that holds its view weakly, runs Rx requests and builds Retrofit services.
 * subscribe2 runs each observable on a new thread, delivers results on the Android main thread and
 * keeps the observer in a CompositeDisposable that is created when first needed. detachView drops
 * the view and disposes that set, so pending requests stop reporting. The other subscribe and
 * create methods only forward to subscribe2 and createService.
 */
package app.mvp.base;

import app.net.ApiClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import retrofit2.Retrofit;

public class BasePresenter<V extends BaseView> {
    /**
     * Set by BaseMvpFragment.onCreate; it is null before that and after detachView.
     */
    public WeakReference<V> viewRef;
    public CompositeDisposable disposables;

    /**
     * False both before a view is set and after the view has been garbage collected.
     */
    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    public V getView() {
        return viewRef.get();
    }

    public void detachView() {
        viewRef = null;
        unsubscribe();
    }

    public void unsubscribe() {
        if (disposables != null) {
            disposables.dispose();
            // Nulling the set lets a later subscribe2 make a fresh one, since a disposed
            // CompositeDisposable at once disposes anything added to it.
            disposables = null;
        }
    }
    public void subscribe2(Observable<?> observable, BaseObserver observer) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        BaseObserver trackedObserver = observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);

        disposables.add(trackedObserver);
    }

    public <T> T createService(Class<T> service) {
        // Every service is built from the one Retrofit instance held by ApiClient's singleton.
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        return retrofit.create(service);
    }

    // The callers' other names for subscribe2 and createService
    public void subscribe(Observable<?> observable, BaseObserver observer) {
        subscribe2(observable, observer);
    }

    public void addSubscribe(Observable<?> observable, BaseObserver observer) {
        subscribe2(observable, observer);
    }

    public void addSubscription(Observable<?> observable, BaseObserver observer) {
        subscribe2(observable, observer);
    }

    public <T> T create(Class<T> service) {
        return createService(service);
    }

    public <T> T createApi(Class<T> service) {
        return createService(service);
    }
}
