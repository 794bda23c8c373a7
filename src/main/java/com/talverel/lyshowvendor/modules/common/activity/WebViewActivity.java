/*
 * Shows a web page inside the app. initialize loads the launching intent's "url" extra into the
 * WebView, and getWindowTitle takes the title text from the "title" extra. onBackPressed steps
 * back through the WebView's history before the activity itself closes.
 */
package com.talverel.lyshowvendor.modules.common.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.StringUtil;

/**
 * Shows the web page of the "url" extra under the "title" extra. Links open in the same view, and
 * back goes back through the page history before leaving.
 */
public class WebViewActivity extends AbsBaseActivity {

    private WebView webView;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_web_view;
    }

    @Override
    protected int getWindowTitleResID() {
        return 0;
    }

    @Override
    protected String getWindowTitle() {
        String title = getIntent().getStringExtra("title");
        return title == null ? "" : title;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.wv_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no "url" extra, or an empty one, nothing is loaded and the view stays blank.
        if (!StringUtil.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: after following two links, the first two presses step back to the starting page
        // and the third closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
