/*
 * View contract for a screen that loads data and shows a list of logistics entries given as plain
 * strings.
 */
package com.talverel.lyshowvendor.modules.trade.view;

import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

import java.util.List;

public interface LogisticsListView extends LoadDataView{
    void setLogisticsListDatas(List<String> logisticsList);
}
