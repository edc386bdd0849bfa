/*
 * Exposes the module list request from the shared Api as an Observable. The page number is passed
 * straight to Api.getModule without being checked.
 */
package com.syrivia.syrivia30.haoke.model;

import com.syrivia.syrivia30.haoke.bean.Module_new;
import com.syrivia.syrivia30.net.Api;
import com.syrivia.syrivia30.net.RetrofitHelper;

import io.reactivex.Observable;

public class ModuleModel {
    private Api api;
    public ModuleModel(){
        RetrofitHelper.getInstance();
        api = RetrofitHelper.getServer();
    }
    public Observable<Module_new> requestModule(int page){
        return api.getModule(page);
    }
}
