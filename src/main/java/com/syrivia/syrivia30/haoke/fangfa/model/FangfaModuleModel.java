/*
 * Asks the server for a page of modules by passing the type string and page number p to
 * Api.getFangfaModule. The returned Observable is unsubscribed, so the caller sets threads.
 */
package com.syrivia.syrivia30.haoke.fangfa.model;

import com.syrivia.syrivia30.haoke.fangfa.bean.FangfaModule;
import com.syrivia.syrivia30.net.Api;
import com.syrivia.syrivia30.net.RetrofitHelper;

import io.reactivex.Observable;

/**
 * 获取服务器数据
 */

public class FangfaModuleModel {

    private Api api;

    public FangfaModuleModel() {
        RetrofitHelper.getInstance();
        api = RetrofitHelper.getServer();
    }

    // 获取服务器数据
    public Observable<FangfaModule> requestFangfaModule(String newtype, int p) {
        return api.getFangfaModule(newtype, p);
    }

}
