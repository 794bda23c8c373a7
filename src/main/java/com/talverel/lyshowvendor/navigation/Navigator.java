/*
 * Opens the app's screens by building an explicit Intent for a target activity and starting it
 * from the caller's Context. Every method that starts a screen first checks the context and does
 * nothing when it is null. Arguments travel as Intent extras under string keys, which the target
 * activity must read back with exactly the same names and types. Web pages, both fixed and
 * caller-given, go through WebViewActivity with a url and a title extra. The class holds no
 * fields, so its calls need no particular order.
 */
package com.talverel.lyshowvendor.navigation;

import android.content.Context;
import android.content.Intent;

import com.talverel.lyshowvendor.modules.common.activity.WebViewActivity;
import com.talverel.lyshowvendor.modules.customer.activity.CustomerAddActivity;
import com.talverel.lyshowvendor.modules.customer.activity.CustomerDetailsActivity;
import com.talverel.lyshowvendor.modules.customer.activity.CustomerGroupAddActivity;
import com.talverel.lyshowvendor.modules.goods.activity.GoodsDetailsActivity;
import com.talverel.lyshowvendor.modules.home.HomeActivity;
import com.talverel.lyshowvendor.modules.myaccount.activity.BalanceWithdrawActivity;
import com.talverel.lyshowvendor.modules.myaccount.activity.BindBankCardActivity;
import com.talverel.lyshowvendor.modules.myaccount.activity.MyAccountBankCardActivity;
import com.talverel.lyshowvendor.modules.myaccount.activity.MyAccountFundsReceivedActivity;
import com.talverel.lyshowvendor.modules.myaccount.activity.MyAccountMessageActivity;
import com.talverel.lyshowvendor.modules.myaccount.activity.MyAccountMoneyActivity;
import com.talverel.lyshowvendor.modules.myaccount.activity.MyAccountMoneyDetailsActivity;
import com.talverel.lyshowvendor.modules.myaccount.activity.MyAccountPasswordManagerActivity;
import com.talverel.lyshowvendor.modules.myaccount.activity.MyAccountRealnameAuthActivity;
import com.talverel.lyshowvendor.modules.myaccount.activity.MyAccountSettingActivity;
import com.talverel.lyshowvendor.modules.myaccount.activity.MyAccountShopActivity;
import com.talverel.lyshowvendor.modules.trade.activity.TradeDeliverGoodsActivity;
import com.talverel.lyshowvendor.modules.trade.activity.TradeDetailsActivity;
import com.talverel.lyshowvendor.modules.trade.activity.TradeManagerActivity;
import com.talverel.lyshowvendor.modules.trade.activity.TradeModifyPriceActivity;
import com.talverel.lyshowvendor.modules.user.CertificationActivity;
import com.talverel.lyshowvendor.modules.user.FindPasswordActivity;
import com.talverel.lyshowvendor.modules.user.LoginActivity;
import com.talverel.lyshowvendor.modules.user.UserRegisterActivity;
import com.talverel.lyshowvendor.modules.user.VendorDescriptionActivity;
import com.talverel.lyshowvendor.modules.user.WxBindActivity;
import com.talverel.lyshowvendor.modules.workbench.WorkBenchFollowMeActivity;
import com.talverel.lyshowvendor.utils.SharedUtil;

/**
 * @Description 界面跳转
 */
public class Navigator {

    /**
     * 跳转主界面
     * @param context
     */
    public void toHome(Context context) {
        // With a null context nothing is started and no error is raised; each method below that
        // opens a screen repeats this guard.
        if (context != null) {
            // The Intent names the activity class directly, so Android delivers it to that one
            // component without matching intent filters.
            Intent intent = new Intent(context, HomeActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到设置界面
     * @param context
     */
    public void toSetting(Context context) {
        // Methods that take only a context add no extras, so the target screen receives nothing
        // from this call.
        if (context != null) {
            context.startActivity(new Intent(context, MyAccountSettingActivity.class));
        }
    }

    public void toAddContact(Context context) {
    }

    /**
     * 跳转到资金管理
     * @param context
     */
    public void toMoneyManager(Context context) {
        if (context != null) {
            // Each account screen in this group is opened the same way: one explicit Intent per
            // call, no extras, behind the null check.
            context.startActivity(new Intent(context, MyAccountMoneyActivity.class));
        }
    }

    /**
     * 跳转到我的银行卡
     * @param context
     */
    public void toMyBanckCard(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, MyAccountBankCardActivity.class));
        }
    }

    /**
     * 跳转到我的消息
     * @param context
     */
    public void toMyMessage(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, MyAccountMessageActivity.class));
        }
    }

    /**
     * 跳转到实名认证
     * @param context
     */
    public void toRealNameAuth(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, MyAccountRealnameAuthActivity.class));
        }
    }

    /**
     * 跳转到密码管理
     * @param context
     */
    public void toPasswordManager(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, MyAccountPasswordManagerActivity.class));
        }
    }

    /**
     * 跳转到我的店铺
     * @param context
     */
    public void toMyShop(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, MyAccountShopActivity.class));
        }
    }

    /**
     * 跳转到发布商品
     * @param context
     */
    public void toAddGoods(Context context) {
        if (context != null) {
            // The token is read from SharedUtil under the key userToken and appended to the query
            // string of the add-goods page as it stands.
            String userToken = SharedUtil.getString("userToken", "");
            Intent intent = new Intent(context, WebViewActivity.class);
            // WebViewActivity is given the same url and title keys here as in toEditGoods,
            // toBooking and toWeb.
            intent.putExtra("url", "https://shop.example/goods/addGoodsPage?userToken=" + userToken);
            intent.putExtra("title", "发布商品");
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到商品详情
     * @param context
     */
    public void toGoodsDetails(Context context, int goodsId, String logoUrl, double price, String title) {
        if (context != null) {
            // The receiver must read goodsId as an int and price as a double, since an extra keeps
            // the type it was put with; logoUrl and title are strings.
            Intent intent = new Intent(context, GoodsDetailsActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("logoUrl", logoUrl);
            intent.putExtra("price", price);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到编辑商品
     * @param context
     */
    public void toEditGoods(Context context, int goodsId) {
        if (context != null) {
            // Same token lookup as toAddGoods. The query string gets userToken first, then
            // goodsId, so goodsId 42 adds &goodsId=42 after the token.
            String userToken = SharedUtil.getString("userToken", "");
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "https://shop.example/goods/editGoodsPage?userToken=" + userToken + "&goodsId=" + goodsId);
            intent.putExtra("title", "编辑商品");
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到订货会
     * @param context
     */
    public void toBooking(Context context) {
        if (context != null) {
            // The address is a fixed base plus the booking path, which gives a constant URL with
            // no token or parameters.
            StringBuilder url = new StringBuilder("https://shop.example/");
            url.append("booking");

            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url.toString());
            intent.putExtra("title", "订货会");
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到添加联系人
     * @param context
     */
    public void toAddCustomerByContacts(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, CustomerAddActivity.class);
            // The extra type=ADD_CUSTOMER_BY_CONTACTS is the only difference from
            // toAddCustomerByCustom, which opens the same screen without it.
            intent.putExtra("type", CustomerAddActivity.ADD_CUSTOMER_BY_CONTACTS);
            context.startActivity(intent);
        }
    }

    /**
     * 通过自定义添加客户
     * @param context
     */
    public void toAddCustomerByCustom(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, CustomerAddActivity.class));
        }
    }

    /**
     * 跳转到客户详情
     * @param context
     */
    public void toCustomerDetails(Context context, int customerId) {
        if (context != null) {
            Intent intent = new Intent(context, CustomerDetailsActivity.class);
            intent.putExtra("customerId", customerId);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到登录
     * @param context
     */
    public void toLogin(Context context) {
        if(context != null) {
            // No Intent flags are set, so the login screen is opened on top of the caller rather
            // than replacing it.
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * 跳转到客群添加界面
     * @param context
     */
    public void toCustomerGroupAdd(Context context) {
        if(context != null) {
            context.startActivity(new Intent(context, CustomerGroupAddActivity.class));
        }
    }

    /**
     * 跳转到交易管理
     * @param context
     */
    public void toTradManager(Context context, int pageIndex) {
        if(context != null) {
            Intent intent = new Intent(context, TradeManagerActivity.class);
            // pageIndex is forwarded unchanged as an int extra; no range is checked here, so the
            // receiving screen must handle any value it is given.
            intent.putExtra("pageIndex", pageIndex);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到网页
     */
    public void toWeb(Context context, String title, String url) {
        if(context != null) {
            // title and url are passed through as given, with no null or format check. A null url
            // is stored as a null extra.
            Intent intent =new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    /**
     * 交易管理列表 --> 交易详情
     */
    public void toTradeDetails(Context context, int objectid) {
        if(context != null) {
            Intent intent = new Intent(context, TradeDetailsActivity.class);
            // Trade details and modify price both send the id under the all-lowercase key
            // objectid.
            intent.putExtra("objectid", objectid);
            context.startActivity(intent);
        }
    }

    /**
     * 交易管理列表 ---> 改价
     * @param context
     */
    public void toModifyPrice(Context context, int objectid) {
        if(context != null) {
            Intent intent = new Intent(context, TradeModifyPriceActivity.class);
            intent.putExtra("objectid", objectid);
            context.startActivity(intent);
        }
    }

    /**
     * 交易管理列表 ---> 发货
     * @param context
     */
    public void toDeliverGoods(Context context, int objectid) {
        if(context != null) {
            Intent intent = new Intent(context, TradeDeliverGoodsActivity.class);
            // The key here is objectId with a capital I, unlike the objectid key used by
            // toTradeDetails and toModifyPrice, so the deliver screen must read it with this
            // spelling.
            intent.putExtra("objectId", objectid);
            context.startActivity(intent);
        }
    }

    /**
     * 首页 --> 工作台 --> 关注我的
     * @param context
     */
    public void toWorkbenchFollowMe(Context context) {
        if(context != null) {
            // No extras are passed, so the follow-me screen receives nothing from its caller.
            context.startActivity(new Intent(context, WorkBenchFollowMeActivity.class));
        }
    }

    /**
     * 我的账户 ---> 资金管理 ---> 资金明细
     * @param context
     */
    public void toFinancialDetails(Context context, int pageIndex, String date) {
        if(context != null) {
            Intent intent = new Intent(context, MyAccountMoneyDetailsActivity.class);
            // Two extras are sent: pageIndex as an int, and the date string under the key
            // selectTime rather than date.
            intent.putExtra("pageIndex", pageIndex);
            intent.putExtra("selectTime", date);
            context.startActivity(intent);
        }
    }

    /**
     * 我的 ---> 资金管理 --->到账页面
     * @param context
     */
    public void toFundsReceived(Context context) {
        if(context != null) {
            context.startActivity(new Intent(context, MyAccountFundsReceivedActivity.class));
        }
    }

    /**
     * 注册页面
     * @param context
     */
    public void toUserRegister(Context context) {
        if(context != null) {
            context.startActivity(new Intent(context, UserRegisterActivity.class));
        }
    }

    /**
     * 找回密码
     * @param context
     */
    public void toFindPassword(Context context) {
        if(context != null) {
            context.startActivity(new Intent(context, FindPasswordActivity.class));
        }
    }

    /**
     * 认证页面
     * @param context
     */
    public void toCertification(Context context) {
        if(context != null) {
            context.startActivity(new Intent(context, CertificationActivity.class));
        }
    }

    /**
     * 跳转商家介绍
     * @param context
     */
    public void toVendorDes(Context context) {
        if(context != null) {
            context.startActivity(new Intent(context, VendorDescriptionActivity.class));
        }
    }

    /**
     * 跳转微信绑定
     * @param context
     */
    public void toBindWx(Context context, String userId, String name, String ico) {
        if(context != null) {
            // The ico argument is stored under userIco, while name and userId keep their parameter
            // names as keys.
            Intent intent = new Intent(context, WxBindActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("userId", userId);
            intent.putExtra("userIco", ico);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转余额提现页
     * @param context
     */
    public void toBalanceWithdraw(Context context) {
        if(context != null) {
            context.startActivity(new Intent(context, BalanceWithdrawActivity.class));
        }
    }

    /**
     * 银行卡绑定
     * @param context
     */
    public void toBindBankCard(Context context) {
        if(context != null) {
            context.startActivity(new Intent(context, BindBankCardActivity.class));
        }
    }
}
