/*
 * Holds one implementation of each of the six API interfaces: customers, goods, user, workbench,
 * trade and my-account. All six are created eagerly in the constructor. Each getter then returns
 * that same object for the lifetime of the manager. A separate ApiManager owns its own separate
 * set. Callers use the getters to reach a group of endpoints through its interface rather than its
 * implementation.
 */
package com.talverel.lyshowvendor.data.net.api;

import com.talverel.lyshowvendor.data.net.api.impl.CustomersApiImpl;
import com.talverel.lyshowvendor.data.net.api.impl.GoodsApiImpl;
import com.talverel.lyshowvendor.data.net.api.impl.MyAccountApiImpl;
import com.talverel.lyshowvendor.data.net.api.impl.TradeApiImpl;
import com.talverel.lyshowvendor.data.net.api.impl.UserApiImpl;
import com.talverel.lyshowvendor.data.net.api.impl.WorkbenchApiImpl;

public class ApiManager {

    private CustomersApi customersApi;

    private GoodsApi goodsApi;

    private UserApi userApi;

    private WorkbenchApi workbenchApi;

    private TradeApi tradeApi;

    private MyAccountApi myAccountApi;

    public ApiManager() {

        customersApi = new CustomersApiImpl();

        goodsApi = new GoodsApiImpl();

        userApi = new UserApiImpl();

        workbenchApi = new WorkbenchApiImpl();

        tradeApi = new TradeApiImpl();

        myAccountApi = new MyAccountApiImpl();
    }

    public CustomersApi getCustomersApi() {
        return customersApi;
    }

    public GoodsApi getGoodsApi() {
        return goodsApi;
    }

    public UserApi getUserApi() {
        return userApi;
    }

    public WorkbenchApi getWorkbenchApi() {
        return workbenchApi;
    }

    public TradeApi getTradeApi() {
        return tradeApi;
    }

    public MyAccountApi getMyAccountApi() {
        return myAccountApi;
    }
}
