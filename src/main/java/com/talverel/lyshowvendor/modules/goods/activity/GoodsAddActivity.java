/*
 * Shows the add-goods web page in a WebView, passing the stored userToken as a query parameter.
 * initialize sets the keyboard mode, installs default chrome and view clients, turns caching off
 * and JavaScript on, then loads the page. getPresenter returns null, so the base activity has no
 * presenter here. A back press is offered to webViewFragment first when one is set, and otherwise
 * goes to the default handling.
 */
package com.talverel.lyshowvendor.modules.goods.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.fragment.WebViewFragment;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class GoodsAddActivity extends AbsBaseActivity {
    @BindView(R.id.web_goos)
    WebView webview;
    private WebViewFragment webViewFragment;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_goods;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.public_goods;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        //设置软键盘弹出样式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        String token = SharedUtil.getString("userToken", "");
        /** 客户端WebChromeClient接收客户脚本并且发送出去，对应通信是WebViewClient
         * 显示进度，响应Js的警报，确认和提示 */
        webview.setWebChromeClient(new WebChromeClient());
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app.
        webview.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webview.getSettings();
        // Every load goes to the network, so the form never comes from a stale cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //让webview支持javaScript
        webSettings.setJavaScriptEnabled(true);
        webview.loadUrl(String.format("https://shop-backend.example/goods/addGoodsPage?userToken=%s", token));
    }

    @Override
    public void onBackPressed() {
        // The fragment is asked only when it is non-null. A true result means it consumed the
        // press and the activity stays open.
        boolean isHandle = webViewFragment != null && webViewFragment.onBackPressed();
        if (!isHandle) {
            super.onBackPressed();
        }
    }

    //接口回调，监听回退键
    public interface AddGoodsListener {
        /**
         * Returns true when the back press was handled and should not close the activity.
         */
        boolean onBackPressed();
    }

}
