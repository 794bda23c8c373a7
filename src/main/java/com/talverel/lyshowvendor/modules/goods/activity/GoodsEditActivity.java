/*
 * Shows the edit page for one goods item inside a WebViewFragment placed in fl_goods_container.
 * The page address goes to the fragment under the "url" argument and carries the stored userToken
 * and the goodsId from the intent. getPresenter returns null, so no presenter is involved.
 */
package com.talverel.lyshowvendor.modules.goods.activity;

import android.os.Bundle;
import android.view.View;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.fragment.WebViewFragment;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class GoodsEditActivity extends AbsBaseActivity {
    private int goodsId;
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
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // -1 when the intent has no "goodsId" extra, and that value is still put into the page
        // address.
        goodsId = getIntent().getIntExtra("goodsId", -1);
        String token = SharedUtil.getString("userToken", "");
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            webViewFragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            //传入编辑商品网页的地址
            bundle.putString("url", "https://shop-backend.example/goods/editGoodsPage?userToken=" + token + "&goodsId=" + goodsId);
            webViewFragment.setArguments(bundle);
            // commit schedules the transaction rather than running it at once, so the fragment is
            // attached a little after initialize returns.
            mFragmentManager.beginTransaction().add(R.id.fl_goods_container, webViewFragment).commit();
        }

    }
}
