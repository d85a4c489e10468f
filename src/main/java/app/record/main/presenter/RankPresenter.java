/*
 * Loads one ranking page per call and writes it straight into RankFragment's own fields: the item
 * list, currentPage, totalPages and the adapter. This presenter only appends to items and never
 * clears them.
 */
package app.record.main.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BasePresenter;
import app.ui.fragment.RankFragment;
import app.complaint.model.PageResult;

import com.sydalix.record.service.ApiService;

import android.view.View;

/**
 * The manager's case ranking, pages of 20 from getRankingList.
 */
public class RankPresenter extends BasePresenter<RankFragment> {
    public static final int PAGE_SIZE = 20;

    public void loadRankList(String loginNo, int page, String order, String type) {
        subscribe2(create(ApiService.class).getRankingList(loginNo, page, PAGE_SIZE, order, type),
                new BaseObserver<ApiResult<PageResult>>(getView()) {
                    @Override
                    public void onSuccess(ApiResult<PageResult> result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        RankFragment view = getView();
                        // Runs for every reply before the code is checked, so the list state is
                        // updated on a refusal too.
                        view.updateListState(result.getMsg());
                        if (result.getCode() == 0 && result.getData() != null && result.getData().getRecords() != null) {
                            // currentPage and totalPages change only on a usable reply, so a
                            // failed page leaves the paging as it was.
                            view.currentPage = page;
                            view.totalPages = result.getData().getPages();
                            view.items.addAll(result.getData().getRecords());
                            view.adapter.notifyDataSetChanged();
                        }
                        // Also evaluated after a refusal: with no earlier items the empty view
                        // shows, otherwise it stays hidden.
                        view.emptyView.setVisibility(view.items.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) {
                            // A transport error only passes the message on; the items and the
                            // empty view are left untouched.
                            getView().updateListState(e.getMessage());
                        }
                    }
                });
    }
}
