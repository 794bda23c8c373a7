/*
 * Shows one goods item's detail page in a WebView and offers share, edit and delete from a popup
 * menu. initialize reads goodsId, logoUrl, title and price from the starting intent, builds the
 * share text and a page URL carrying the stored userToken, and loads the page. The more button
 * opens a PopupWindow whose three rows route back into the same onClick. Delete asks for
 * confirmation before calling the presenter. onDeleteSucc returns RESULT_OK with the goods id
 * before finishing, and the popup is dismissed on pause.
 */
package com.talverel.lyshowvendor.modules.goods.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.fragment.WebViewFragment;
import com.talverel.lyshowvendor.modules.goods.presenter.GoodsDetailsPresenter;
import com.talverel.lyshowvendor.modules.goods.presenter.IGoodsDetailsPresenter;
import com.talverel.lyshowvendor.modules.goods.view.GoodsDetailsView;
import com.talverel.lyshowvendor.utils.DensityUtil;
import com.talverel.lyshowvendor.utils.ShareSdkUtil;
import com.talverel.lyshowvendor.utils.SharedUtil;
import com.talverel.lyshowvendor.utils.StringUtil;

public class GoodsDetailsActivity extends AbsBaseActivity<IGoodsDetailsPresenter> implements GoodsDetailsView, View.OnClickListener {
    /**
     * Key for the goods id in the result intent. The incoming intent uses the separate key
     * "goodsId".
     */
    public static final String GOODS_ID = "goods_id";
    @BindView(R.id.ibtn_goods_details_return)
    ImageButton ibtnGoodsDetailsReturn;
    @BindView(R.id.ibtn_goods_drtails_more)
    ImageButton ibtnGoodsDrtailsMore;
    @BindView(R.id.goods_details_webview)
    WebView webView;
    /**
     * Replaced each time the menu opens, so onPause dismisses only the latest popup.
     */
    private PopupWindow popupWindow;
    /**
     * -1 when the intent carries no id. That value then goes into the page URL and the share link
     * as is.
     */
    private int goodsId;
    private StringBuilder url;
    private WebViewFragment webViewFragment;
    //用于商品链接分享的参数
    String title;
    String logoUrl;
    String text;

    @Override
    protected IGoodsDetailsPresenter getPresenter() {
        return new GoodsDetailsPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_goods_details;
    }

    @Override
    protected int getWindowTitleResID() {
        return 0;
    }

    @Override
    protected String getWindowTitle() {
        return "商品详情";
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        // FLAG_TRANSLUCENT_STATUS exists only from API 19, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4及以上 透明状态栏
            Window window = getWindow();
            //设置透明状态栏，  添加如下标志：
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        goodsId = getIntent().getIntExtra("goodsId", -1);
        // getStringExtra returns null for a missing extra, so logoUrl and title can reach
        // showShare as null.
        logoUrl = getIntent().getStringExtra("logoUrl");
        title = getIntent().getStringExtra("title");
        // Two decimals, as the list shows it: a price of 12.99 is "￥12.99" in the share text.
        String price = StringUtil.getPriceByFormat(getIntent().getDoubleExtra("price", 0), 2);
        text = "￥" + price;
        System.out.println("logoUrl商家=====" + logoUrl);
        url = new StringBuilder("https://shop-backend.example/goods/");
        url.append("details?userToken=");
        url.append(SharedUtil.getString("userToken", ""));
        url.append("&goodsId=");
        url.append(goodsId);

        // Enabled before loadUrl so the page's scripts run on the first load.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        // Keeps link navigation inside this WebView rather than opening another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url.toString());
    }

    /**
     * The annotation binds the two header buttons. The popup rows are wired in showPopupWindow
     * with setOnClickListener(this), so this one switch serves all five views.
     */
    @OnClick({R.id.ibtn_goods_details_return, R.id.ibtn_goods_drtails_more})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_goods_details_return:
                onBackPressed();
                break;
            case R.id.ibtn_goods_drtails_more:
                showPopupWindow();
                break;
            // This case and the two after it are reached only from the popup rows.
            case R.id.ll_share_goods:
                //分享商品的链接
              showShare();
                break;
            case R.id.ll_edit_goods:
                toEditGoods(goodsId);
                break;
            case R.id.ll_delete_goods:
                toDelectGoods(goodsId);
                break;
            default:
                break;
        }
    }

    /**
     * goodsId is final so the anonymous dialog listener can capture it.
     */
    private void toDelectGoods(final int goodsId) {
        DialogHelper.showConfirmDialog(this, "警告", "此操作将删除本商品，确认执行？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs only when the confirm button of the dialog fires; dismissing the dialog
                // deletes nothing.
                mPresenter.delectGoods(goodsId);
            }
        });
    }

    private void toEditGoods(int goodsId) {
        navigator.toEditGoods(this, goodsId);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Null until the menu has been opened once.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDeleteSucc() {
        // The result is set and the activity finished only after the user acknowledges the
        // message.
        DialogHelper.showMessageDialog(this, "提醒", "删除成功！", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent data = new Intent();
                data.putExtra(GOODS_ID, goodsId);
                GoodsDetailsActivity.this.setResult(Activity.RESULT_OK, data);
                GoodsDetailsActivity.this.finish();
            }
        });
    }

    //开启popWindow
    private void showPopupWindow() {
        // Inflated anew on every open, so each popup gets fresh rows wired to this activity's
        // onClick.
        View contentView = getLayoutInflater().inflate(R.layout.layout_popwindow_goods_more, null);

        contentView.findViewById(R.id.ll_share_goods).setOnClickListener(this);
        contentView.findViewById(R.id.ll_edit_goods).setOnClickListener(this);
        contentView.findViewById(R.id.ll_delete_goods).setOnClickListener(this);
        // Width is 120 dp converted to pixels and height wraps the rows; focusable lets the popup
        // take focus away from the page.
        popupWindow = new PopupWindow(contentView, DensityUtil.dip2px(this, 120), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Giving the popup a background drawable is what lets a touch outside close it on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(ibtnGoodsDrtailsMore);
    }

    //显示分享框
    private void showShare(){
        //分享的链接
        String shareUrl = "https://shop-backend.example/goods/details?goodsId=" + goodsId;
        // The shared link carries only goodsId, not the userToken used in the page URL.
        String imageUrl = logoUrl;
        String comment = "商品分享";
        //调用封装的分享方法 传入6个参数
        ShareSdkUtil shareSdkUtil = new ShareSdkUtil();
        // Passes the title from the intent and the "￥"-prefixed price text built in initialize.
        shareSdkUtil.share(GoodsDetailsActivity.this,imageUrl,shareUrl,title,text,comment);


    }
}
