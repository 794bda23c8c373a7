/*
 * Loads one page of orders for the stored user id, filtered by a trade status, from the trade API
 * and reports the result to the callback. run() reads the user id from SharedUtil first; with no
 * stored id it skips the request and reports null, otherwise it sends the status and paging values
 * and reports the response. Both branches deliver through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.trade;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.TradeAllEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

/**
 * 查询全部订单交互器
 */
public class TradeManageAllInteractor extends AbsInteractor {
    int tradeStatus;
    /**
     * The page and row count are stored as given and sent with tradeStatus; nothing here checks
     * their range.
     */
    int page;
    int rows;

    public TradeManageAllInteractor(int tradeStatus, int page, int rows, Intetactor.Callback callback) {
        super(callback);
        this.tradeStatus = tradeStatus;
        this.page = page;
        this.rows = rows;
    }

    @Override
    public void run() {
        int userId = SharedUtil.getInt("userId", -1);

        // -1 is the fallback passed to getInt above, so it means no user id is stored; the
        // callback then gets null instead of a response entity and must handle it.
        if ( userId == -1 ) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(TradeManageAllInteractor.this, null);
                }
            });
        } else {
            // Arguments go in the order userId, tradeStatus, page, rows, so the stored id comes
            // first, before the constructor's values.
            final ApiResponseEntity<TradeAllEntity> apiResponseEntity = getApiManager().getTradeApi().tradeManageAll(userId, tradeStatus, page, rows);
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(TradeManageAllInteractor.this, apiResponseEntity);
                }
            });
        }
    }
}
