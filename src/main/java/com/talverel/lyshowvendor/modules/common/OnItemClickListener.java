/*
 * A callback for a tapped item, given its position and its data object.
 */
package com.talverel.lyshowvendor.modules.common;

public interface OnItemClickListener<T> {

    void onItemClick(int position,T data);

}
