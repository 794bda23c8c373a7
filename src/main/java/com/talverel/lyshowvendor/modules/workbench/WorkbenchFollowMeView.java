/*
 * Callbacks the follow-me presenter drives: the total count, a list that replaces what is shown
 * for the first page, and a list appended for each later page.
 */
package com.talverel.lyshowvendor.modules.workbench;

import com.talverel.lyshowvendor.entity.WorkbenchFollowMeEntity;
import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

import java.util.List;

/**
 * 工作台-关注我的 View
 */
public interface WorkbenchFollowMeView extends LoadDataView {

    void setFollowMeTotal(int total);

    void setFollowMeDatas(List<WorkbenchFollowMeEntity.FollowMeArrayBean> followMeDatas);

    void addFollowMeDatas(List<WorkbenchFollowMeEntity.FollowMeArrayBean> followMeDatas);
}
