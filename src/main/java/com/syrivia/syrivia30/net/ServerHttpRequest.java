/*
 * Rewrites the URL that xUtils builds for each request so that its scheme, host and port come from
 * RetrofitHelper.toServer, the same redirect the OkHttp client applies to Retrofit calls.
 */
package com.syrivia.syrivia30.net;

import org.xutils.http.RequestParams;
import org.xutils.http.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;

/**
 * xUtils' HTTP request, sent to the server that RetrofitHelper's setting names.
 */
public class ServerHttpRequest extends HttpRequest {

    public ServerHttpRequest(RequestParams params, Type loadType) throws Throwable {
        super(params, loadType);
    }

    @Override
    protected String buildQueryUrl(RequestParams params) throws IOException {
        String url = super.buildQueryUrl(params);
        // A URL that HttpUrl cannot parse is sent unchanged instead of failing the request.
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : RetrofitHelper.toServer(parsed).toString();
    }
}
