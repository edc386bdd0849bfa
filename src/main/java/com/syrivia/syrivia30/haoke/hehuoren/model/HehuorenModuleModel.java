/*
 * Builds the Api client for each instance and returns the HehuorenModule request as an Observable
 * with no schedulers applied, leaving threading to the caller.
 */
package com.syrivia.syrivia30.haoke.hehuoren.model;

import com.syrivia.syrivia30.haoke.hehuoren.bean.HehuorenModule;
import com.syrivia.syrivia30.net.Api;
import com.syrivia.syrivia30.net.RetrofitHelper;

import io.reactivex.Observable;

public class HehuorenModuleModel {
    public HehuorenModuleModel() {
        // getInstance is called before getServer, and only the Api returned by getServer is kept.
        RetrofitHelper.getInstance();
        api = RetrofitHelper.getServer();
    }

    private Api api;

    public Observable<HehuorenModule> requestHehuorenModule(String type,int page) {
        return api.getHehuorenModule(type,page);
    }
}
