/*
 * Fetches the workbench index data for the stored user id and delivers it to the callback through
 * mMainThread. When SharedUtil holds no userId, the default -1 comes back, the request is skipped
 * and the callback receives null.
 */
package com.talverel.lyshowvendor.interactor.workbench;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.WorkbenchIndexEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class MyWorkBenchGetIndexInteractor extends AbsInteractor {


    public MyWorkBenchGetIndexInteractor(Intetactor.Callback mCallback){

        super(mCallback);

    }

    @Override
    public void run() {

        final int userId = SharedUtil.getInt("userId",-1);

        if(userId == -1){
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(MyWorkBenchGetIndexInteractor.this,null);
                }
            });
        }else{
            // The response is held in a final local so the posted Runnable can pass the same
            // object to the callback.
            final ApiResponseEntity<WorkbenchIndexEntity> indexResponse = getApiManager().getWorkbenchApi().index(userId);

            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(MyWorkBenchGetIndexInteractor.this,indexResponse);
                }
            });
        }

    }


}
