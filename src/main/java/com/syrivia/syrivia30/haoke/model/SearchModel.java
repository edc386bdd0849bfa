/*
 * Exposes the module search from the shared Api as an Observable. The key and page go to
 * Api.searchModule as given, so a null or empty key is not stopped here.
 */
package com.syrivia.syrivia30.haoke.model;

import com.syrivia.syrivia30.haoke.bean.Module_new;
import com.syrivia.syrivia30.net.Api;
import com.syrivia.syrivia30.net.RetrofitHelper;

import io.reactivex.Observable;

public class SearchModel {
    private Api api;
    public SearchModel(){
        RetrofitHelper.getInstance();
        api = RetrofitHelper.getServer();
    }
    public Observable<Module_new> searchModule(String key,int page){
        return api.searchModule(key,page);
    }
}
