package com.talverel.lyshowvendor.data.net.api;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.WorkbenchFollowMeEntity;
import com.talverel.lyshowvendor.entity.WorkbenchIndexEntity;
import com.talverel.lyshowvendor.entity.WorkbenchMyVisitorEntity;

public interface WorkbenchApi {
    ApiResponseEntity<WorkbenchIndexEntity> index(int userId);

    /**
     * page and rows are both ints, so their order is not type-checked.
     */
    ApiResponseEntity<WorkbenchFollowMeEntity> followMe(int userId, int page, int rows);

    ApiResponseEntity<WorkbenchMyVisitorEntity> myVisitor();
}
