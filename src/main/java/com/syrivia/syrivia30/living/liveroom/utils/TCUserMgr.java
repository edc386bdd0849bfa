/*
 * Keeps one shared user manager that holds an id and password in memory and answers register calls
 * synchronously through the given callback.
 */
package com.syrivia.syrivia30.living.liveroom.utils;

import android.text.TextUtils;

import com.syrivia.syrivia30.living.liveroom.net.TCHTTPMgr;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间用户管理。The live-room SDK is a stand-in (README), so an account is registered here, on
 * this device, and nowhere else.
 */
public class TCUserMgr {

    private static TCUserMgr instance;
    private String userId;
    private String password;

    /**
     * synchronized makes the lazy creation happen once even when threads race on the first call.
     */
    public static synchronized TCUserMgr getInstance() {
        if (instance == null) {
            instance = new TCUserMgr();
        }
        return instance;
    }

    public void register(String userId, String password, TCHTTPMgr.Callback callback) {
        // An empty or null id or password fails at once with code -1 and stores nothing; otherwise
        // the pair replaces any earlier one, and success receives {"userid": id}.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(password)) {
            callback.onFailure(-1, "用户名或密码为空");
            return;
        }
        this.userId = userId;
        this.password = password;
        try {
            callback.onSuccess(new JSONObject().put("userid", userId));
        } catch (JSONException e) {
            callback.onFailure(-1, e.getMessage());
        }
    }
}
