package com.syrivia.syrivia30;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.syrivia.syrivia30.net.RetrofitHelper;

import com.syrivia.syrivia30.net.ServerHttpRequest;

import org.xutils.http.request.UriRequestFactory;
import org.xutils.x;

import java.io.InputStream;
import java.lang.reflect.Method;

/**
 * 应用入口：初始化路由和网络库
 */
public class MyApplication extends Application {

    /**
     * The route tables that the arouter-register plugin would hand to LogisticsCenter at build
     * time: arouter-api's own services and the app's checked-in tables.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerRouteTables();
        ARouter.init(this);
        x.Ext.init(this);
        UriRequestFactory.registerRequestClass("http", ServerHttpRequest.class);
        UriRequestFactory.registerRequestClass("https", ServerHttpRequest.class);
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(RetrofitHelper.client()));
    }

    /**
     * ARouter finds its tables by scanning the dex files, or through the calls that its Gradle
     * plugin writes into LogisticsCenter; neither happens in this build, so the same calls are made
     * here before init.
     */
    private static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (Exception e) {
            Log.e("MyApplication", "route tables not registered", e);
        }
    }
}
