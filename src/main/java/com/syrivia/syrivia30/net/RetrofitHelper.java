package com.syrivia.syrivia30.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Api that every screen calls. getInstance() sets it up once; getServer() hands it out
 * and may be called on the class or on the instance.
 */
public class RetrofitHelper {

    /**
     * The setting that points every request, whatever host its URL names, at one server, e.g.
     * -Dsyrivia.server=http://127.0.0.1:8080. Unset, the URLs go to their own hosts.
     */
    public static final String SERVER_SETTING = "syrivia.server";

    private static RetrofitHelper instance;
    private static Api api;

    /** Every request of the app, Retrofit's and the images', goes through this client. */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    return chain.proceed(chain.request().newBuilder()
                            .url(toServer(chain.request().url())).build());
                }
            })
            .build();

    private RetrofitHelper() {
        api = new Retrofit.Builder()
                .baseUrl(Api.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public static OkHttpClient client() {
        return client;
    }

    public static Api getServer() {
        getInstance();
        return api;
    }

    /**
     * The same URL on the server that the setting names, or the URL itself when it names none.
     */
    public static HttpUrl toServer(HttpUrl url) {
        String setting = System.getProperty(SERVER_SETTING);
        HttpUrl server = setting == null ? null : HttpUrl.parse(setting);
        if (server == null) {
            return url;
        }
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }
}
