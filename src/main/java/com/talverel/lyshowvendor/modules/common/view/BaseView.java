/*
 * Minimal view contract: a Context plus progress and message display.
 */
package com.talverel.lyshowvendor.modules.common.view;

import android.content.Context;

public interface BaseView {
	Context context();

	void hideProgress();

	void showProgress(String msg);

	void showMsg(String msg);
}
