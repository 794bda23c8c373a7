/*
 * Lifecycle contract for presenters, from setup through pausing to teardown.
 */
package com.talverel.lyshowvendor.modules.common.presenter;

public interface Presenter {

	void init();

	void resume();

	void pause();

	void destroy();

}
