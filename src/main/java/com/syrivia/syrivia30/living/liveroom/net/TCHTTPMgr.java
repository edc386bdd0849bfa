/*
 * Holds only Callback, which reports either a JSON result or a failure code with a message.
 */
package com.syrivia.syrivia30.living.liveroom.net;

import org.json.JSONObject;

/**
 * 直播间后台请求的回调
 */
public class TCHTTPMgr {

    public interface Callback {
        void onSuccess(JSONObject data);

        void onFailure(int code, String msg);
    }
}
