/*
 * Requests the workbench visitor data without a user id or paging and posts the response entity to
 * the callback through mMainThread. Unlike the other workbench interactors here, it has no null
 * branch: the callback gets whatever the API call returned.
 */
package com.talverel.lyshowvendor.interactor.workbench;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.WorkbenchMyVisitorEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

public class MyWorkBenchVisitorInteractor  extends AbsInteractor {


    public MyWorkBenchVisitorInteractor(Intetactor.Callback mCallback){
        super(mCallback);
    }

    @Override
    public void run() {

        final ApiResponseEntity<WorkbenchMyVisitorEntity> apiResponseEntity = getApiManager().getWorkbenchApi().myVisitor();

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(MyWorkBenchVisitorInteractor.this,apiResponseEntity);
            }
        });

    }

}
