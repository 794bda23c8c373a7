/*
 * Pages through the list of people who follow the user. Each request hands the current page and
 * page size to an interactor. The callback then either replaces or appends the view's list and
 * advances the page. init shows the loading indicator and fetches page one, refresh rewinds to
 * page one, and loadMore asks for whatever page comes next.
 */
package com.talverel.lyshowvendor.modules.workbench;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.WorkbenchFollowMeEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.workbench.MyWorkBenchFollowMeInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;

/**
 * 工作台-关注我的 Presenter
 */
public class WorkbenchFollowMePresenter extends AbsPresenter<WorkbenchFollowMeView> implements IWorkbenchFollowMePresenter {

    /**
     * Next page to request, starting at 1. It only moves forward after a response whose result is
     * OK, so a failed or empty response leaves it unchanged and the next loadMore asks for the
     * same page again.
     */
    private int page = 1;
    /**
     * Page size, sent unchanged with every request.
     */
    private int rows = 10;

    public WorkbenchFollowMePresenter(WorkbenchFollowMeView mView) {
        super(mView);
    }

    @Override
    public void init() {
        mView.showLoading();
        loadDatas();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void loadMore() {
        loadDatas();
    }

    @Override
    public void refresh() {
        // Rewinding to 1 makes the callback replace the shown list instead of appending to it.
        page = 1;
        loadDatas();
    }

    private void loadDatas() {
        MyWorkBenchFollowMeInteractor myWorkBenchFollowMeInteractor = new MyWorkBenchFollowMeInteractor(page, rows, new Intetactor.Callback<ApiResponseEntity<WorkbenchFollowMeEntity>>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity<WorkbenchFollowMeEntity> workbenchFollowMeEntityApiResponseEntity) {
                mView.hideLoading();
                if(workbenchFollowMeEntityApiResponseEntity == null) {
                    mView.showMsg("获取数据失败");
                } else if(workbenchFollowMeEntityApiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                    mView.setFollowMeTotal(workbenchFollowMeEntityApiResponseEntity.getData().getTotal());
                    // page is read when the response arrives. Page 1 replaces the list and any
                    // later page is appended, so after one success page is 2 and the next result
                    // is added below.
                    if(page > 1) {
                        mView.addFollowMeDatas(workbenchFollowMeEntityApiResponseEntity.getData().getFollowMeArray());
                    } else {
                        mView.setFollowMeDatas(workbenchFollowMeEntityApiResponseEntity.getData().getFollowMeArray());
                    }
                    page ++;
                } else {
                    mView.showMsg(workbenchFollowMeEntityApiResponseEntity.getMessage());
                }
            }
        });
        myWorkBenchFollowMeInteractor.execute();
    }
}
