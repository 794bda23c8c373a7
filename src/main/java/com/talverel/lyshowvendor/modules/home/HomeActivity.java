/*
 * Hosts the main tabbed screen. Four radio-button tabs swap fragments into one container. The
 * activity takes callbacks from the hosted fragments and routes them to other screens through
 * navigator. pageIndex records the current tab (0 workbench, 1 customer, 2 goods, 3 account). It
 * is saved with the instance state and used on restore to reshow the fragment found under that
 * tab's class-name tag. Startup runs the update check and initialises the sharing SDK. Logout
 * finishes all activities through activitysManager before opening login.
 */
package com.talverel.lyshowvendor.modules.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.update.BmobUpdateAgent;
import cn.sharesdk.framework.ShareSDK;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.user.UserLogoutInteractor;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.modules.customer.fragment.CustomerGroupFragment;
import com.talverel.lyshowvendor.modules.customer.fragment.CustomerListFragment;
import com.talverel.lyshowvendor.modules.customer.fragment.CustomerManagerFragment;
import com.talverel.lyshowvendor.modules.goods.fragment.GoodsListManagerFragment;
import com.talverel.lyshowvendor.modules.myaccount.fragment.MyAccountFragment;
import com.talverel.lyshowvendor.modules.workbench.MyWorkbenchFragment;
import com.talverel.lyshowvendor.utils.LogUtil;
import com.talverel.lyshowvendor.utils.ShareSdkUtil;
import com.talverel.lyshowvendor.utils.SharedUtil;

/**
 * Implements each fragment's listener so the hosted fragments can report clicks up to this
 * activity.
 */
public class HomeActivity extends AbsBaseActivity implements
		MyAccountFragment.MyAccountListener,
		CustomerListFragment.CustomerListListener,
		CustomerManagerFragment.CustomerManagerListener,
		GoodsListManagerFragment.GoodsListManagerListener,
		CustomerGroupFragment.CustomerGroupListener,
		MyWorkbenchFragment.MyWorkbenchListener {

	public static final String TAG = "HomeActivity";

	@BindView(R.id.fl_home_container)
	FrameLayout flHomeContainer;
	@BindView(R.id.rb_home_my_workbench)
	RadioButton rbHomeMyWorkbench;
	@BindView(R.id.rb_home_customer)
	RadioButton rbHomeCustomer;
	@BindView(R.id.rb_home_goods_manage)
	RadioButton rbHomeGoodsManage;
	@BindView(R.id.rb_home_my_account)
	RadioButton rbHomeMyAccount;
	@BindView(R.id.rg_home_tab)
	RadioGroup rgHomeTab;
	/**
	 * Used as the radio group child index in initialize and as an index into the tags array on
	 * restore. It must stay within 0..3, with the same tab order in both places.
	 */
	int pageIndex = 0;

	@Override
	protected Presenter getPresenter() {
		return null;
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.act_home;
	}

	@Override
	protected int getWindowTitleResID() {
		return 0;
	}

	@Override
	protected View getLoadingTargetView() {
		return null;
	}

	@Override
	protected void initialize(Bundle savedInstanceState) {
		BmobUpdateAgent.update(this);
		ShareSDK.initSDK(this);
		// The translucent status bar flag exists only from KitKat on, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		Log.d(TAG, "initialize() returned: " + pageIndex);
		// Clicking the tab at pageIndex goes through onClick, which shows that tab's fragment; on
		// first launch pageIndex is 0.
		rgHomeTab.getChildAt(pageIndex).performClick();
		Log.d(TAG, "initialize() returned userToken: " + SharedUtil.getString("userToken", ""));
	}

	@Override
	public void showMsg(String message) {

	}

	/**
	 * Each tab handler sets pageIndex before showing its fragment, so the saved state reflects the
	 * last tab chosen.
	 */
	@OnClick({ R.id.rb_home_my_workbench, R.id.rb_home_customer,
			R.id.rb_home_goods_manage, R.id.rb_home_my_account })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rb_home_my_workbench:
			showMyWorkbench();
			break;
		case R.id.rb_home_customer:
			showCustomer();
			break;
		case R.id.rb_home_goods_manage:
			showGoodsManage();
			break;
		case R.id.rb_home_my_account:
			showMyAccount();
			break;
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Reshows the tab that was open before recreation. The stored index picks a tag from the
		// tags array, so the array order must match the pageIndex values set by the show methods.
		if (savedInstanceState!=null) {
			pageIndex = savedInstanceState.getInt("pageIndex", 0);
			String[] tags={MyWorkbenchFragment.class.getName(),CustomerManagerFragment.class.getName(),GoodsListManagerFragment.class.getName(),MyAccountFragment.class.getName()};
			LogUtil.d(TAG, "上次打开的界面：" + pageIndex);
			showFragment(R.id.fl_home_container,getSupportFragmentManager().findFragmentByTag(tags[pageIndex]).getClass());

		}

	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so that onRestoreInstanceState can return to the same tab.
		outState.putInt("pageIndex",pageIndex);
	}

	@Override
	public void onBackPressed() {

		// Back first asks for confirmation; the default back handling runs only from the listener
		// passed here.
		DialogHelper.showConfirmDialog(this, "提醒", "确定退出本程序？", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// HomeActivity.super is required because a plain super inside the anonymous
				// listener would refer to that listener's own superclass.
				HomeActivity.super.onBackPressed();
			}
		});
	}

	private void showMyAccount() {
		pageIndex = 3;

		showFragment(R.id.fl_home_container, MyAccountFragment.class);
	}

	private void showGoodsManage() {
		pageIndex = 2;
		showFragment(R.id.fl_home_container, GoodsListManagerFragment.class);
	}

	private void showCustomer() {
		pageIndex = 1;
		showFragment(R.id.fl_home_container, CustomerManagerFragment.class);
	}

	private void showMyWorkbench() {
		pageIndex = 0;
		showFragment(R.id.fl_home_container, MyWorkbenchFragment.class);
	}

	@Override
	public void onSettingClick() {
		navigator.toSetting(HomeActivity.this);
	}

	@Override
	public void onMoneyManagerClick() {
		navigator.toMoneyManager(HomeActivity.this);
	}

	@Override
	public void onMyBankCardClick() {
		navigator.toMyBanckCard(HomeActivity.this);

	}

	@Override
	public void onMyMessageClick() {
		navigator.toMyMessage(HomeActivity.this);
	}

	@Override
	public void onRealNameAuthClick() {
		navigator.toRealNameAuth(HomeActivity.this);
	}

	@Override
	public void onPasswordManagrClick() {
		navigator.toPasswordManager(HomeActivity.this);
	}

	@Override
	public void onMyaccountLogoClick() {
		navigator.toMyShop(HomeActivity.this);
	}

	@Override
	public void onShowPulicGoods() {
		navigator.toAddGoods(this);
	}

	@Override
	public void onShowGoodsDetails(int goodsId, String logoUrl, double price,
			String title) {
		navigator.toGoodsDetails(this, goodsId, logoUrl, price, title);
	}

	@Override
	public void onAddCustomerByContactsClick() {
		navigator.toAddCustomerByContacts(this);
	}

	@Override
	public void onAddCustomerByCustomClick() {
		navigator.toAddCustomerByCustom(this);
	}

	@Override
	public void onAddCustomerGroupClick() {
		navigator.toCustomerGroupAdd(this);
	}

	@Override
	public void onCustomerListItemClick(int customerId) {
		navigator.toCustomerDetails(this, customerId);
	}

	@Override
	public void onCustomerGroupChildClick(int customerId) {
		navigator.toCustomerDetails(this, customerId);

	}

	@Override
	public void onWaitdDliveryClick() {
		// The trade callbacks differ only in the index passed to toTradManager: 1 here, 2 for the
		// payment click, 3 for the receipt click and 0 for the general trade manager click.
		navigator.toTradManager(this, 1);
	}

	@Override
	public void onWaitPaymentClick() {
		navigator.toTradManager(this, 2);

	}

	@Override
	public void onWaitReceClick() {
		navigator.toTradManager(this, 3);

	}

	@Override
	public void onTradManagerClick() {
		navigator.toTradManager(this, 0);

	}

	@Override
	public void onShardClick(String logourl, String name, String cityName) {
		showShare(logourl, name, cityName);
	}

	@Override
	public void onToWebViewClick(String title, String url) {
		navigator.toWeb(this, title, url);
	}

	@Override
	public void onFollowMeClick() {
		navigator.toWorkbenchFollowMe(this);
	}

	@Override
	public void onRestLogin() {
		// The callback ignores the response object, so it finishes all activities and opens login
		// whatever the logout result.
		UserLogoutInteractor userLogoutInteractor=new UserLogoutInteractor(new Intetactor.Callback() {
			@Override
			public void onComplete(Intetactor intetactor, Object o) {
				activitysManager.finishAllActivity();
				navigator.toLogin(HomeActivity.this);
			}
		});
		userLogoutInteractor.execute();

	}

	/**
	 * Set by showShare only when a userId is stored; otherwise it keeps its earlier value, which
	 * stays null until a share with a known user has happened.
	 */
	String url;

	/**
	 * Shares the shop link as plain text through the system share chooser. It returns without
	 * sharing when no userId is stored, which SharedUtil reports as the -1 default.
	 */
	public  void  shareText(Context context){
		int userId = SharedUtil.getInt("userId", -1);
		if (userId == -1) {
			return;
		}
		String url = "https://shop.example/brand_detail?userId=" + userId;

		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_TEXT,"我的示例店铺地址：" + url);
		shareIntent.setType("text/plain");

		//设置分享列表的标题，并且每次都显示分享列表
		context.startActivity(Intent.createChooser(shareIntent, "分享到"));
	}

	/**
	 * Passes the logo, link, name, city and a fixed text to ShareSdkUtil. The link comes from the
	 * url field, rebuilt here only when a userId is stored.
	 */
	private void showShare(String logourl, String name, String cityName) {
		String text = "我是测试评论文本";
		int userId = SharedUtil.getInt("userId", -1);
		if (userId != -1) {
			url = "https://shop.example/brand_detail?userId=" + userId;
		}

		ShareSdkUtil shareSdkUtil=new ShareSdkUtil();
		shareSdkUtil.share(this,logourl,url,name,cityName,text);

	}
}
