/*
 * Asks the server for one course's detail by passing both strings straight to Api.getFangfaDetail.
 * The Observable is returned unsubscribed, so the caller chooses threads and handles results.
 */
package com.syrivia.syrivia30.haoke.fangfa.model;

import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModuleDetail;
import com.syrivia.syrivia30.net.Api;
import com.syrivia.syrivia30.net.RetrofitHelper;

import io.reactivex.Observable;

/**
 * 获取服务器数据
 */

public class FangfaDetailModel {

    private Api api;

    public FangfaDetailModel() {
        // getInstance is called first and its result discarded; the Api comes from getServer.
        RetrofitHelper.getInstance();
        api = RetrofitHelper.getServer();
    }

    // 获取服务器数据
    public Observable<FangfaModuleDetail> requestFangfaDetail(String live_by, String course_id) {
        return api.getFangfaDetail(live_by, course_id);
    }

}
