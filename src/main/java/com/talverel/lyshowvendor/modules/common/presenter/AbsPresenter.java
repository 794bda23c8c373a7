/*
 * Base presenter that keeps the view given at construction and releases it on destroy.
 */
package com.talverel.lyshowvendor.modules.common.presenter;

import com.talverel.lyshowvendor.modules.common.view.BaseView;

public abstract class AbsPresenter<T extends BaseView> implements Presenter {

	protected T mView;

	public AbsPresenter(T view) {
		mView = view;
	}

	@Override
	public void destroy() {
		// Subclass code that runs later must check mView for null.
		mView = null;
	}

}
