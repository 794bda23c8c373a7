/*
 * A click callback that takes no arguments and returns nothing.
 */
package com.talverel.lyshowvendor.modules.common;

public interface OnRetryClickListener {

    void onClick();

}
