package com.syrivia.syrivia30.toutiao;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.net.H5;

import okhttp3.HttpUrl;

/**
 * 头条详情: shows the article that ToutiaoActivity passes as "content". The content is usually the
 * article's HTML body; when it is a link instead, the page behind the link is loaded.
 */
public class ToutiaoDetailActivity extends BaseActivity {

    Toolbar toutiaoToolbar;
    ImageView btnHaoxiaoBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toutiao_detail);
        ButterKnife.bind(this);
        mImmersionBar.titleBar(toutiaoToolbar).statusBarDarkFont(true).init();

        String content = getIntent().getStringExtra("content");
        WebView webView = findViewById(R.id.toutiao_detail_webview);
        H5.initWebView(webView);
        if (content == null) {
            return;
        }
        if (HttpUrl.parse(content.trim()) != null) {
            webView.loadUrl(H5.toServer(content.trim()));
        } else {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    /**
     * Called by the back button listener set up in the view binding.
     */
    public void onViewClicked() {
        finish();
    }
}
