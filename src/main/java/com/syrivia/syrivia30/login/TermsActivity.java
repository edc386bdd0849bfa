/*
 * Shows a terms or privacy page. The toolbar title comes from the "title" extra, and the WebView
 * loads the "content" URL, rewritten by H5.toServer to point at the configured server.
 */
package com.syrivia.syrivia30.login;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrivia.syrivia30.Base.BaseActivity;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.net.H5;

/**
 * 用户协议 / 隐私政策: shows the "title" extra in the toolbar and the page at the "content" URL.
 */
public class TermsActivity extends BaseActivity {

    Toolbar toutiaoToolbar;
    ImageView btnHaoxiaoBack;
    TextView termsTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        ButterKnife.bind(this);
        mImmersionBar.titleBar(toutiaoToolbar).statusBarDarkFont(true).init();

        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        // An empty or absent title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            termsTitle.setText(title);
        }
        WebView webView = findViewById(R.id.terms_webview);
        // Set up before loading so that JavaScript, storage and the server-rewriting link handler
        // also apply to the first page.
        H5.initWebView(webView);
        if (content != null) {
            webView.loadUrl(H5.toServer(content));
        }
    }

    public void onViewClicked() {
        finish();
    }
}
