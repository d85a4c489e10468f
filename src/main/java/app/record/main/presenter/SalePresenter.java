package app.record.main.presenter;

import app.events.EventBus2;
import app.events.EventMessage;
import app.home.page.SaleFragment;
import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BasePresenter;
import app.voice.model.SoundPage;

import com.sydalix.record.service.ApiService;

import android.view.View;

/**
 * The sales home's record list: pages of 20 from getSoundList, and the bus events that redraw it.
 */
public class SalePresenter extends BasePresenter<SaleFragment> {
    public static final int PAGE_SIZE = 20;

    /** Hands every bus message to the list (refresh, progress of a row). */
    public void init() {
        subscribe2(EventBus2.Holder.INSTANCE.subject.ofType(EventMessage.class), new BaseObserver<EventMessage>() {
            @Override
            public void onSuccess(EventMessage event) {
                if (isViewAttached()) {
                    getView().onMessageEvent(event);
                }
            }
        });
    }

    /**
     * Page 1 replaces the list (showMessage clears it while refreshing), later pages are added; the
     * list is then freed of duplicate sound codes.
     */
    public void requestRecords(int page, String loginNo, String endTime, String startTime) {
        subscribe2(create(ApiService.class).getSoundList(page, PAGE_SIZE, loginNo, endTime, startTime),
                new BaseObserver<ApiResult<SoundPage>>(getView()) {
                    @Override
                    public void onSuccess(ApiResult<SoundPage> result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        SaleFragment view = getView();
                        view.showMessage(result.getMsg());
                        if (result.getCode() == 0 && result.getData() != null && result.getData().getRecords() != null) {
                            view.records.addAll(result.getData().getRecords());
                            view.removeDuplicates(view.records);
                            view.adapter.notifyDataSetChanged();
                        }
                        view.emptyLayout.setVisibility(view.records.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) {
                            getView().showMessage(e.getMessage());
                        }
                    }
                });
    }
}
