package com.syrivia.syrivia30.net;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.just.agentweb.AgentWeb;
import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.profile.entity.H5CloseEntity;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网页界面. Loads the "content" URL in a WebView whose pages reach the app through AndroidInterface
 * (window.android), under a title bar with "title" (or the page's own title) and, when "icon" is
 * set and not "null", a share button. A page closes it by posting H5CloseEntity (fanhui). NewH5,
 * TongbuH5Activity and TongbuNewH5Activity are this screen with other extras or no title bar.
 */
public class H5 extends BaseActivity {

    /**
     * The name the pages call the bridge by.
     */
    public static final String JS_NAME = "android";

    Toolbar h5Toolbar;
    TextView h5Title;
    TextView h5Share;
    WebView h5WebView;

    private String url;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        h5Toolbar = findViewById(R.id.h5_toolbar);
        h5Title = findViewById(R.id.h5_title);
        h5Share = findViewById(R.id.h5_share);
        h5WebView = findViewById(R.id.h5_webview);

        url = pageUrl();
        // title and icon are optional: many callers send only content.
        title = getIntent().getStringExtra("title");
        String icon = getIntent().getStringExtra("icon");

        if (showsTitleBar()) {
            mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
            h5Title.setText(title);
            findViewById(R.id.h5_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            if (!TextUtils.isEmpty(icon) && !"null".equals(icon)) {
                h5Share.setVisibility(View.VISIBLE);
                h5Share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        share(icon);
                    }
                });
            }
        } else {
            // "trans": the page draws its own header.
            h5Toolbar.setVisibility(View.GONE);
            mImmersionBar.statusBarDarkFont(true).init();
        }

        initWebView(h5WebView);
        h5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    h5Title.setText(pageTitle);
                }
            }
        });
        h5WebView.addJavascriptInterface(new AndroidInterface(new AgentWeb(h5WebView), this), JS_NAME);

        EventBus.getDefault().register(this);
        if (url != null) {
            h5WebView.loadUrl(toServer(url));
        }
    }

    /**
     * The URL to open; the route passes it as "content".
     */
    protected String pageUrl() {
        return getIntent().getStringExtra("content");
    }

    /**
     * False for the "trans" pages, which have no native title bar.
     */
    protected boolean showsTitleBar() {
        return true;
    }

    /**
     * Posted by AndroidInterface.fanhui from the bridge thread, so it is handled on the main one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onH5Close(H5CloseEntity entity) {
        if (entity.isClosed()) {
            finish();
        }
    }

    private void share(String icon) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(h5Title.getText().toString());
        oks.setTitleUrl(url);
        oks.setUrl(url);
        oks.setText(h5Title.getText().toString());
        // "both" and "fenxiang" only ask for the button; anything else is the page's picture.
        if (icon.startsWith("http")) {
            oks.setImageUrl(icon);
        }
        oks.show(this);
    }

    @Override
    public void onBackPressed() {
        if (h5WebView.canGoBack()) {
            h5WebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        h5WebView.destroy();
        super.onDestroy();
    }

    /**
     * The same address on the server the app's setting names (RetrofitHelper.toServer); text that
     * is no http(s) URL comes back unchanged.
     */
    public static String toServer(String url) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        return httpUrl == null ? url : RetrofitHelper.toServer(httpUrl).toString();
    }

    /**
     * Turns on JavaScript and storage and keeps links inside the WebView, each pointed at the
     * app's server like the first page.
     */
    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                String target = toServer(link);
                if (TextUtils.equals(target, link)) {
                    return false;
                }
                view.loadUrl(target);
                return true;
            }
        });
    }
}
