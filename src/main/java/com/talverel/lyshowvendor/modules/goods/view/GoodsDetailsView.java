/*
 * Adds to BaseView the callback a details screen receives once a goods item has been deleted.
 */
package com.talverel.lyshowvendor.modules.goods.view;

import com.talverel.lyshowvendor.modules.common.view.BaseView;

public interface GoodsDetailsView extends BaseView {

    void onDeleteSucc();


}
