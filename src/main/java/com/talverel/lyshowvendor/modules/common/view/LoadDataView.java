/*
 * Adds a loading indicator and a retry prompt, which takes an OnRetryClickListener to call back,
 * to the base view contract.
 */
package com.talverel.lyshowvendor.modules.common.view;

import android.content.Context;

import com.talverel.lyshowvendor.modules.common.OnRetryClickListener;

public interface LoadDataView extends BaseView {
	void showLoading();

	void hideLoading();

	void showRetry(OnRetryClickListener listener);

	void hideRetry();

	@Override
	Context context();

}
