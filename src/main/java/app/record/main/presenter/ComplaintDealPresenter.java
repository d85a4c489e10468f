package app.record.main.presenter;

import app.events.EventBus2;
import app.events.EventMessage;
import app.mvp.base.BaseObserver;
import app.mvp.base.BasePresenter;
import app.view.RecordDetailView;

/**
 * The manager's appeals to deal with: an appeal approved or rejected (event 24) reloads the list.
 */
public class ComplaintDealPresenter extends BasePresenter<RecordDetailView> {

    public void subscribeEvents() {
        subscribe2(EventBus2.Holder.INSTANCE.subject.ofType(EventMessage.class), new BaseObserver<EventMessage>() {
            @Override
            public void onSuccess(EventMessage event) {
                if (event.getCode() == 24 && isViewAttached()) {
                    getView().hideDetail();
                }
            }
        });
    }
}
