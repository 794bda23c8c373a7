/*
 * Builds a fixed workbench summary for index and wraps it in an ApiResponseEntity whose result is
 * ConstantUtil.ResultCode.OK and whose message reports success. The userId argument is not read,
 * so every call gets the same shop, counts and profile values. Callers read the entity through
 * getData after checking the result code, as with any other WorkbenchApi implementation.
 */
package com.talverel.lyshowvendor.data.net.api.impl;

import com.talverel.lyshowvendor.data.net.api.WorkbenchApi;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.WorkbenchFollowMeEntity;
import com.talverel.lyshowvendor.entity.WorkbenchIndexEntity;
import com.talverel.lyshowvendor.entity.WorkbenchMyVisitorEntity;

public class WorkbenchApiMockImpl implements WorkbenchApi {

    @Override
    public ApiResponseEntity<WorkbenchIndexEntity> index(int userId) {
        try {
            // A new entity is built on each call, so a caller that changes the returned object
            // does not affect later calls.
            WorkbenchIndexEntity workbenchIndexEntity = new WorkbenchIndexEntity();
            workbenchIndexEntity.setNotReadmessagesTotal(99);
            workbenchIndexEntity.setHeadimgurl("http://v1.qzone.cc/avatar/201408/15/18/51/53ede61c6d392115.jpg%21200x200.jpg");
            workbenchIndexEntity.setLogo("http://pic.58pic.com/58pic/11/39/86/26g58PICbJK.jpg");
            workbenchIndexEntity.setName("demo_user");
            workbenchIndexEntity.setMobile("13800000000");
            workbenchIndexEntity.setUserVip("vip3");
            workbenchIndexEntity.setType(2);
            workbenchIndexEntity.setProvince("湖北");
            workbenchIndexEntity.setCity("宜昌");
            workbenchIndexEntity.setDeliverCount(15);
            workbenchIndexEntity.setPaysCount(32);
            workbenchIndexEntity.setReceiptConut(28);
            workbenchIndexEntity.setSubscribeCount(78);
            workbenchIndexEntity.setVisitorCount(56);
            workbenchIndexEntity.setSalesamount(8965);
            workbenchIndexEntity.setShopName("飞行的Z的小店");
            workbenchIndexEntity.setShopIntroduce("走过路过不要错过...");
            workbenchIndexEntity.setBrandId(111111);

            ApiResponseEntity<WorkbenchIndexEntity> apiResponseEntity = new ApiResponseEntity<>();
            // Callers compare result with ResultCode.OK (1) to tell success from the error codes
            // in ConstantUtil.
            apiResponseEntity.setResult(ConstantUtil.ResultCode.OK);
            apiResponseEntity.setMessage("获取成功");
            apiResponseEntity.setData(workbenchIndexEntity);

            return apiResponseEntity;
        } catch (Exception e) {
            // If any step throws, the stack trace is printed and the method falls through to
            // return null, so callers must handle a null response as well as a non-OK result.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public ApiResponseEntity<WorkbenchFollowMeEntity> followMe(int userId, int page, int rows) {
        return null;
    }

    @Override
    public ApiResponseEntity<WorkbenchMyVisitorEntity> myVisitor() {
        return null;
    }


}
