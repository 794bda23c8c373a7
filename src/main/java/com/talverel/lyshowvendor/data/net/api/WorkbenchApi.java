package com.talverel.lyshowvendor.data.net.api;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.WorkbenchFollowMeEntity;
import com.talverel.lyshowvendor.entity.WorkbenchIndexEntity;
import com.talverel.lyshowvendor.entity.WorkbenchMyVisitorEntity;

public interface WorkbenchApi {
    ApiResponseEntity<WorkbenchIndexEntity> index(int lyslyyq);

    /**
     * asd and pagindex are both ints, so their order is not type-checked.
     */
    ApiResponseEntity<WorkbenchFollowMeEntity> followMe(int lyslyyq, int asd, int pagindex);

    ApiResponseEntity<WorkbenchMyVisitorEntity> myVisitor();
}
