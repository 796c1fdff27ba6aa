/*
 * Shows the page whose URL arrives in the launching intent inside a WebView, either as a normal
 * screen with a title bar or full screen with its own close icon. onCreate reads the URL and the
 * full-screen flag, styles the status bar and chrome from that flag, configures the WebView in
 * initWebView and then loads the URL. mWebView and mIvClose are assigned by
 * SystemWebActivity_ViewBinding and must be non-null by the time onCreate touches them. The back
 * key walks the page history before leaving, and onDestroy tears the WebView down.
 */
package com.renverio.renverio.module.other.ui;

import app.ui.callback.SystemWebChromeClient;
import common.app.core.module.other.ui.SystemWebViewClient;
import com.app.core.util.StatusBarUtils;
import app.log.util.LogUtil;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

/**
 * Registers this screen under the given ARouter path so it can be opened by route instead of by
 * class.
 */
@Route(path = "/other/web/system")
public class SystemWebActivity extends BaseActivity {

    public WebView mWebView;

    public ImageView mIvClose;

    public String webUrl;
    public boolean fullScreen;

    // Accessor for the web clients outside this class
    public static boolean isFullScreen(SystemWebActivity activity) {
        return activity.fullScreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarLightMode(this, true);

        setContentView(R.layout.activity_web_system);

        // getStringExtra returns null when the extra is missing, and that null is logged and
        // passed straight to loadUrl.
        webUrl = getIntent().getStringExtra("EXTRA_WEB_URL");
        // Defaults to the normal, non-full-screen layout when the extra is absent.
        fullScreen = getIntent().getBooleanExtra("EXTRA_WEB_FULL", false);

        StatusBarUtils.setStatusBarTranslucent(this, fullScreen);

        // Only the normal layout has a title bar, so only it gets a blank title and the close icon
        // as its back image.
        if (!fullScreen) {
            setTitle("");
            setBackImageResource(R.mipmap.ic_bar_close);
        }
        // INVISIBLE rather than GONE keeps the icon's layout space when it is hidden.
        mIvClose.setVisibility(fullScreen ? View.VISIBLE : View.INVISIBLE);

        initWebView();
        LogUtil.debug("url:" + webUrl);
        mWebView.loadUrl(webUrl);

    }

    public final void initWebView() {
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);// 水平不显示
        mWebView.setVerticalScrollBarEnabled(false); // 垂直不显示

        // Both clients receive this activity so they can read its state, for example through
        // isFullScreen.
        mWebView.setWebViewClient(new SystemWebViewClient(this));
        mWebView.setWebChromeClient(new SystemWebChromeClient(this));

        // 关闭大视图模式
        mWebView.getSettings().setUseWideViewPort(false);
        // 不保存密码
        mWebView.getSettings().setSavePassword(false);

        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 设置 缓存模式
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启 database storage API 功能
        mWebView.getSettings().setDatabaseEnabled(true);
        // 开启 DOM storage API 功能
        mWebView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void onDestroy() {
        // mWebView is cleared to null below, and the binding's unbind also nulls it, so the check
        // stops a second teardown from dereferencing null.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            // Detaching the client before destroy stops page callbacks from reaching an activity
            // that is finishing.
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first key-down, so holding back steps only one
        // page back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        // With no page history, or for any other key, default handling applies, which for back
        // closes the activity.
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked() {
        finish();
    }
}
