package com.talverel.lyshowvendor.modules.common.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.utils.StringUtil;

/**
 * Shows the web page of the "url" argument; links open in the same view. The host passes the back
 * key to onBackPressed.
 */
public class WebViewFragment extends Fragment {

    private WebView webView;

    public WebViewFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fra_web_view, container, false);
        webView = (WebView) view.findViewById(R.id.wv_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (!StringUtil.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return view;
    }

    /**
     * Goes back one page; true if it did, false when there is no page to go back to.
     */
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
