/*
 * Shows a web page in either a full-screen or a titled layout, chosen by intent extras. onCreate
 * reads the URL and the full-screen flag, sets up the status bar and close controls, and
 * configures the WebView through initWebView. If the URL's host matches a configured app host, it
 * adds the session token, then loads the page. Back presses walk the page history before leaving
 * the screen, and onDestroy tears the WebView down.
 */
package com.renverio.renverio.module.other.ui;

import app.main.core.module.other.ui.WebContentClient;
import app.ui.callback.WebTitleChromeClient;
import app.common.manager.AppPrefs;
import com.app.core.util.StatusBarUtils;
import app.log.util.LogUtil;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.util.Iterator;
import java.util.List;

@Route(path = "/other/web")
public class WebActivity extends BaseActivity {
    public boolean fullScreen;
    public String url;

    public WebView mWebView;

    public ImageView mIvClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this, true);
        setContentView(R.layout.activity_web);
        // Both extras are read before any of the layout choices below depend on them.
        url = getIntent().getStringExtra("EXTRA_WEB_URL");
        fullScreen = getIntent().getBooleanExtra("EXTRA_WEB_FULL", false);
        StatusBarUtils.setFullScreen(this, fullScreen);

        if (!fullScreen) {
            setTitle("");
            setBackImageResource(R.mipmap.ic_bar_close);
        }
        // INVISIBLE rather than GONE keeps the icon's space in the layout in titled mode. mIvClose
        // and mWebView are used right after setContentView, so they must already be bound by then.
        mIvClose.setVisibility(fullScreen ? View.VISIBLE : View.INVISIBLE);

        initWebView();
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        List<String> hosts = AppPrefs.getInstance().getConfig().getHosts();
        // Pages on the app's own hosts get the session token appended
        if (host != null && !TextUtils.isEmpty(host)) {
            Iterator<String> iterator = hosts.iterator();
            while (iterator.hasNext()) {
                // Example: with a hosts entry "example.com", the host "m.example.com" matches, so
                // "...?a=1" becomes "...?a=1&token=<token>".
                if (isHostOrSubdomain(host, iterator.next())) {
                    Uri build = uri.buildUpon().appendQueryParameter("token", AppPrefs.getInstance().getToken())
                            .build();
                    this.url = build.toString();
                    // Stops at the first match so the token is appended only once.
                    break;
                }
            }
        }
        LogUtil.debug("url:" + uri);
        mWebView.loadUrl(url);
    }

    /**
     * Matches either the exact host or a subdomain, ignoring case. Because a dot is required,
     * "badexample.com" does not match "example.com", and an empty domain entry matches nothing.
     */
    private static boolean isHostOrSubdomain(String host, String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        String h = host.toLowerCase(java.util.Locale.ROOT);
        String d = domain.toLowerCase(java.util.Locale.ROOT);
        return h.equals(d) || h.endsWith("." + d);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebViewClient(new WebContentClient(this));
        mWebView.setWebChromeClient(new WebTitleChromeClient(this));
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Pages are fetched without the HTTP cache, while the DOM storage and database APIs stay
        // enabled.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void onDestroy() {
        // Loading is stopped and the child views and client are detached before destroy. The field
        // is then set to null so that onKeyDown's null check skips it.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event steps back in the page history, not the repeats sent while the
        // key is held. With no history, the activity handles back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked() {
        finish();
    }

    public static boolean isFullScreen(WebActivity webActivity) {
        return webActivity.fullScreen;
    }
}
