/*
 * Wraps the shared Retrofit Api to fetch one page of modules for a given xueduan, nianji, xueke
 * and banbenid, passing the page number through and returning the Observable unchanged for the
 * presenter to schedule.
 */
package com.syrivia.syrivia30.haoke.tongbu.model;

import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuModule;
import com.syrivia.syrivia30.net.Api;
import com.syrivia.syrivia30.net.RetrofitHelper;

import io.reactivex.Observable;

/**
 * 同步课堂的Model
 */

public class TongbuModuleModel {
    private Api api;

    public TongbuModuleModel() {
        api = RetrofitHelper.getInstance().getServer();

    }

    public Observable<TongbuModule> requestTongbuModule(int xueduan, int nianji, int xueke, int banbenid, int page, String in) {
        return api.getTongbuModule(xueduan, nianji, xueke, banbenid,page,in);
    }
}
