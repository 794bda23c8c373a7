/*
 * Loads one page of the workbench follow-me list for the user id stored in SharedUtil and posts
 * the result to the callback through mMainThread. If no user id is stored, no request is made and
 * the callback gets null instead of the response entity.
 */
package com.talverel.lyshowvendor.interactor.workbench;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.WorkbenchFollowMeEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class MyWorkBenchFollowMeInteractor extends AbsInteractor {

    private int page;

    private int rows;

    public MyWorkBenchFollowMeInteractor(int page,int rows,Intetactor.Callback mCallback){

        super(mCallback);

        this.page = page;

        this.rows = rows;

    }

    @Override
    public void run() {

        // -1 is the default returned when no userId key is saved, so it serves as the no-user
        // marker checked below.
        final int userId = SharedUtil.getInt("userId",-1);

        if(userId == -1){
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(MyWorkBenchFollowMeInteractor.this,null);
                }
            });
        }else{
            final ApiResponseEntity<WorkbenchFollowMeEntity> apiResponseEntity =
                    getApiManager().getWorkbenchApi().followMe(userId,page,rows);

            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(MyWorkBenchFollowMeInteractor.this,apiResponseEntity);
                }
            });
        }

    }

}
