/*
 * Wraps the shared Retrofit Api to fetch one course's detail by mid and the string in, handing
 * back the Observable unchanged so the presenter picks threads and subscribes.
 */
package com.syrivia.syrivia30.haoke.tongbu.model;

import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuDetail;
import com.syrivia.syrivia30.net.Api;
import com.syrivia.syrivia30.net.RetrofitHelper;

import io.reactivex.Observable;

/**
 * 同步课堂的Model
 */

public class TongbuDetailModel {
    private Api api;

    public TongbuDetailModel() {
        api = RetrofitHelper.getInstance().getServer();
    }

    public Observable<TongbuDetail> requestTongbuDetail(int mid, String in) {
        return api.getTongbuDetail(mid, in);
    }
}
