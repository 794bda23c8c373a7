/*
 * Binds a bank account to the stored user. The five form strings given at construction are sent
 * together with the user id read from SharedUtil. The response, or null when no id is stored, goes
 * to callback.onComplete via mMainThread.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class BindBankInteractor extends AbsInteractor {

    /**
     * These fields are package-private and not final, so code in the same package can change them
     * between construction and run(). run() sends the values they hold at the moment it executes.
     */
    String name;
    String nameNum;
    String bankNum;
    String bankName;
    String branchName;

    public BindBankInteractor(String name, String nameNum, String bankNum, String bankName, String branchName, Intetactor.Callback callback) {
        super(callback);
        this.name = name;
        this.nameNum = nameNum;
        this.bankNum = bankNum;
        this.bankName = bankName;
        this.branchName = branchName;
    }

    @Override
    public void run() {
        int userId= SharedUtil.getInt("userId",-1);

        if (userId==-1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(BindBankInteractor.this,null);
                }
            });
        } else {
            final ApiResponseEntity apiResponseEntity = getApiManager().getMyAccountApi().bindBank(userId,name,nameNum,bankNum,bankName,branchName);

            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(BindBankInteractor.this,apiResponseEntity);
                }
            });
        }

    }
}
