/*
 * Wraps the shared Retrofit Api to fetch the video data named by vkname, returning the Observable
 * as is so the presenter chooses threads and subscribes.
 */
package com.syrivia.syrivia30.haoke.tongbu.model;

import com.syrivia.syrivia30.haoke.tongbu.bean.TongbuModuleVideo;
import com.syrivia.syrivia30.net.Api;
import com.syrivia.syrivia30.net.RetrofitHelper;

import io.reactivex.Observable;

/**
 * 同步课堂的Model
 */

public class TongbuModuleVideoModel {
    private Api api;

    public TongbuModuleVideoModel() {
        api = RetrofitHelper.getInstance().getServer();
    }

    public Observable<TongbuModuleVideo> requestTongbuVideo(String vkname, String in) {
        return api.getTongbuVideo(vkname, in);
    }
}
