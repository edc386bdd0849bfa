/*
 * Exposes the jiajiao module request from the shared Api as an Observable. The page number goes
 * straight to Api.getJiajiaoModule without being checked.
 */
package com.syrivia.syrivia30.haoke.jiajiao.model;

import com.syrivia.syrivia30.haoke.jiajiao.bean.JiajiaoModule;
import com.syrivia.syrivia30.net.Api;
import com.syrivia.syrivia30.net.RetrofitHelper;

import io.reactivex.Observable;

public class JiajiaoModuleModel {
    private Api api;
    public JiajiaoModuleModel(){
        // The return value of this call is not kept; the Api comes from the static getServer call
        // below.
        RetrofitHelper.getInstance();
        api = RetrofitHelper.getServer();
    }
    public Observable<JiajiaoModule> requestJiajiaoModule(int page){
        return api.getJiajiaoModule(page);
    }
}
