/*
 * Submits a seller certification. The identity details, ID card image references, licence, lease,
 * shop, brand and location values are all taken in the constructor and forwarded unchanged, with
 * the stored user id, to the user API's certification call. The resulting ApiResponseEntity is
 * posted to callback through mMainThread. When no user id is stored, null is posted instead.
 */
package com.talverel.lyshowvendor.interactor.user;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class CertificationInteractor extends AbsInteractor {


    private String name;
    private String idcardno;
    private String idcardimgfront;
    private String idcardimgback;


    private String businesslicense;
    private String lease;
    private String shopname;
    private String brandname;
    private String stalls;
    private String province;
    private String city;
    private String area;
    private String address;

    /**
     * The arguments are only stored and not checked here, so empty or null values reach the API
     * exactly as given.
     */
    public CertificationInteractor(String name, String idcardno, String idcardimgfront, String idcardimgback, String businesslicense, String lease, String shopname, String brandname, String stalls, String province, String city, String area, String address, String branddesc, Intetactor.Callback callback) {
        super(callback);
        this.name = name;
        this.idcardno = idcardno;
        this.idcardimgfront = idcardimgfront;
        this.idcardimgback = idcardimgback;
        this.businesslicense = businesslicense;
        this.lease = lease;
        this.shopname = shopname;
        this.brandname = brandname;
        this.stalls = stalls;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.branddesc = branddesc;
    }

    /**
     * Although it is declared after the constructor, this is an ordinary instance field, and the
     * constructor assigns it like the others.
     */
    private String branddesc;


    @Override
    public void run() {

        int userId = SharedUtil.getInt("userId", -1);

        // With no stored id no request is made, so callers must handle a null result.
        if (userId == -1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(CertificationInteractor.this, null);
                }
            });

        } else {

            // The argument order must match the certification signature exactly; every value
            // except userId is a String, so a swapped pair would still compile.
            final ApiResponseEntity apiResponseEntity = getApiManager().getUserApi().certification(userId, name, idcardno, idcardimgfront, idcardimgback, businesslicense, lease, shopname, brandname, stalls, province, city, area, address, branddesc);

            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(CertificationInteractor.this, apiResponseEntity);
                }
            });
        }
    }
}
