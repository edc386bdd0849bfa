/*
 * Wraps the shared Retrofit Api to fetch the filter data for one xueduan, returning the Observable
 * as is for the presenter to schedule and subscribe to.
 */
package com.syrivia.syrivia30.haoke.tongbu.model;

import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuFilt;
import com.syrivia.syrivia30.net.Api;
import com.syrivia.syrivia30.net.RetrofitHelper;

import io.reactivex.Observable;

/**
 * 同步课堂的Model
 */

public class TongbuModel {
    private Api api;

    public TongbuModel() {
        api = RetrofitHelper.getInstance().getServer();
    }

    public Observable<TongbuFilt> requestTongbuFilt(int xueduan, String in) {
        return api.getFilt(xueduan, in);
    }
}
