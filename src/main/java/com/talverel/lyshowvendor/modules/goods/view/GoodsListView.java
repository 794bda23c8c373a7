/*
 * Declares the callbacks the goods list screen receives: the style and class filter options, the
 * goods total, and goods items that either replace the shown list or are appended to it.
 */
package com.talverel.lyshowvendor.modules.goods.view;

import com.talverel.lyshowvendor.entity.GoodsClsEntity;
import com.talverel.lyshowvendor.entity.GoodsListEntity;
import com.talverel.lyshowvendor.entity.GoodsStyleEntity;
import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

import java.util.List;

public interface GoodsListView extends LoadDataView {


    void setCls(List<GoodsClsEntity> clsList);

    void setStyle(List<GoodsStyleEntity> styleList);

    /**
     * setGoodList replaces the shown items with a first page; addGoodList appends a later page
     * after them.
     */
    void setGoodList(List<GoodsListEntity.GoodsEntity> goods);

    void addGoodList(List<GoodsListEntity.GoodsEntity> goods);

    void setGoodsTotal(int total);

    void showNoGoods();

}
