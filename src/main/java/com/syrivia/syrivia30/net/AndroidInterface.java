/*
 * Exposes Java methods to JavaScript running in a web page, using the context to read the shared
 * XUE_GE_Preferences file and to start screens. Calls from the page carry JSON strings that Gson
 * parses into beans. The results either launch an activity directly, navigate by ARouter path,
 * post an event on the default EventBus, or return user data as JSON. WebView invokes these
 * methods on a background thread, not the UI thread.
 */
package com.syrivia.syrivia30.net;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.just.agentweb.AgentWeb;
import com.syrivia.syrivia30.haoke.TongbuH5Activity;
import com.syrivia.syrivia30.haoxiao.bean.MapBean;
import com.syrivia.syrivia30.payment.paymentBean;
import com.syrivia.syrivia30.profile.entity.H5CloseEntity;

import org.greenrobot.eventbus.EventBus;

public class AndroidInterface {

    private Context context;
    private WebView webView;
    private AgentWeb agent;

    /**
     * Only one of agent or webView is set, depending on the constructor; addp and userInfo both
     * rely on context being non-null.
     */
    public AndroidInterface(AgentWeb agent, Context context) {
        this.agent = agent;
        this.context = context;
    }

    public AndroidInterface(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    // Opens the page sent by the H5 side: "x" goes to TongbuH5Activity, otherwise nav picks the H5 route
    @JavascriptInterface
    public void addp(String data) {
        paymentBean payment = new Gson().fromJson(data, paymentBean.class);
        String content = payment.getUrl();
        String title = payment.getTitle();
        String xy = payment.getXy();
        String imageUrl = payment.getIcon();
        String baohanheader = payment.getNav();

        // An empty icon is replaced by the literal text "null", and an empty nav defaults to
        // "true", so the equals calls below never see null.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = "null";
        }

        if (TextUtils.isEmpty(baohanheader)) {
            baohanheader = "true";
        }

        Log.d("h5_test", data);

        String userId = context.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE).getString("user_id", "");

        if ("x".equals(xy)) {
            Intent intent = new Intent(context, TongbuH5Activity.class);
            // The user id is appended with a leading ampersand, so the incoming url is expected to
            // already carry a query string; for url page?a=1 and user id 42 the extra becomes
            // page?a=1&user_id=42.
            intent.putExtra("url", content + "&user_id=" + userId);
            context.startActivity(intent);
        } else {
            // A nav of "true" opens the H5 route with a title, "trans" opens the NewH5 route
            // without one, and any other value opens nothing.
            if (baohanheader.equals("true")) {
                ARouter.getInstance()
                        .build("/xuege/net/H5")
                        .withString("content", content)
                        .withString("title", title)
                        .withString("icon", imageUrl)
                        .navigation();
            } else if (baohanheader.equals("trans")) {
                ARouter.getInstance()
                        .build("/xuege/net/NewH5")
                        .withString("content", content)
                        .withString("icon", imageUrl)
                        .navigation();
            }
        }
    }

    @JavascriptInterface
    public void pay_finish(String type) {
    }

    @JavascriptInterface
    public void fanhui(String content) {
        Log.d("h5_test", content);
        // The raw string from the page is forwarded as the event payload; any subscriber
        // registered for H5CloseEntity handles the close.
        EventBus.getDefault().post(new H5CloseEntity(true, content));
    }

    @JavascriptInterface
    public void goMap(String json) {
        // The page's address field is passed on unchanged as school_location, alongside the
        // coordinate strings.
        MapBean map = new Gson().fromJson(json, MapBean.class);

        String longitude = map.getLongitude();
        String latitude = map.getLatitude();
        String address = map.getAddress();

        Log.d("h5_test", json);

        ARouter.getInstance()
                .build("/syrivia/haoxiao/MapActivity")
                .withString("longitude", longitude)
                .withString("latitude", latitude)
                .withString("school_location", address)
                .navigation();
    }

    /**
     * Returns the stored user info as JSON for the H5 page.
     */
    @JavascriptInterface
    public String userInfo() {
        String string = "";
        SharedPreferences sharedPreferences = context.getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE);
        String user_id = sharedPreferences.getString("user_id", "");
        String avatar = sharedPreferences.getString("avatar", "");
        String nick_name = sharedPreferences.getString("nick_name", "");
        // Missing keys give empty strings and a svip of 0, so the returned JSON always has all
        // five properties.
        int svip = sharedPreferences.getInt("svip", 0);
        String agent_uid = sharedPreferences.getString("uid", "");

        JsonObject jo = new JsonObject();
        jo.addProperty("userid", user_id);
        jo.addProperty("avatar", avatar);
        jo.addProperty("nickName", nick_name);
        jo.addProperty("svip", svip);
        jo.addProperty("uid", agent_uid);

        string = toJson(jo);

        Log.d("h5_test", string);

        return string;
    }

    /**
     * Serializes with a default Gson; on any exception the stack trace is printed and an empty
     * string is returned.
     */
    public String toJson(Object object) {
        String json_tb = "";
        Gson gson;
        try {
            gson = new GsonBuilder().create();
            json_tb = gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json_tb;
    }
}
