/*
 * Moves one customer into the named group on the worker thread and posts the API response to the
 * callback on the main thread.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 移动客户到分组交互器
 */
public class MoveGroupInteractor extends AbsInteractor {

    private int customerId;      //客户ID
    /**
     * The target group is given by name and is sent with customerId only, with no saved userId.
     */
    private String groupName;    //目标分组名称

    public MoveGroupInteractor(int customerId, String groupName, Intetactor.Callback callback) {
        super(callback);
        this.customerId = customerId;
        this.groupName = groupName;
    }

    @Override
    public void run() {
        // Blocks until the server answers. The response is handed on unchanged.
        final ApiResponseEntity apiResponseEntity = getApiManager().getCustomersApi().moveGroup(customerId, groupName);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(MoveGroupInteractor.this, apiResponseEntity);
            }
        });
    }
}
