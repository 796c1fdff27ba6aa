/*
 * Shows the werewolf rules as a web page in a dialog anchored to the bottom of the screen and
 * about 85% of its height. initViews sets up the WebView before initData loads the page from the
 * configured web base address, and dismiss detaches and destroys the WebView.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import app.common.manager.AppPrefs;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tencent.smtt.sdk.WebView;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class WerewolfRuleDialog extends BaseDialog {
    public WebView mWebView;
    public FrameLayout mWebViewContainer;

    public WerewolfRuleDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_werewolf_rule;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // On a 2000 px screen this gives 1700 px, and the cast drops any fraction.
        params.height = (int) (ScreenUtil.screenHeight * 0.85);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initViews() {
        // Script and DOM storage are turned on here, before initData loads the page.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void initData() {
        mWebView.loadUrl(AppPrefs.getInstance().getConfig().getWebCos() + "/static_cpdd_android/wolf.html");
    }

    @Override
    public void onWindowCreated(Window window) {
        super.onWindowCreated(window);
        // Anchors the window to the bottom edge and uses the BottomDialog style for its enter and
        // exit animations.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mWebView != null) {
            // The view is detached from its container before it is destroyed, and the field is
            // then nulled so a repeated dismiss skips this block.
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
    }

}
