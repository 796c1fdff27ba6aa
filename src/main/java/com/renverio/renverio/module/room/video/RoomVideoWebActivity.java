/*
 * Hosts a web view where the user either searches for videos or opens a typed site address, and
 * hands the first video that starts playing back to the caller as an activity result. onCreate
 * reads the mode flag and an optional JSON config from the intent. It then runs initSearchBar,
 * which labels the bar and calls initWebView, and then initData, which may load a page at once.
 * injectVideoScript installs page script that reports play events through the "Android" bridge.
 * VideoJsBridge packages the video source with currentUrl into the result and finishes the
 * activity.
 */
package com.renverio.renverio.module.room.video;

import app.room.video.presenter.RoomVideoWebChromeClient;
import lib.app.core.module.room.video.RoomVideoWebViewClient;
import com.app.core.util.StatusBarUtils;
import app.log.util.LogUtil;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.room.RoomMovieConfigList;

import java.net.URI;

@Route(path = "/room/video/web")
public class RoomVideoWebActivity extends BaseActivity {

    public EditText mEtSearch;
    public TextView mTvSearch;
    public WebView mWebView;
    public LinearLayout mLayoutGuide;
    /**
     * True sends the typed text to the video-search URL template; false treats it as a site
     * address to open.
     */
    public boolean searchMode;
    /**
     * Stays null when the config extra is empty or missing, in which case initData loads nothing.
     */
    public RoomMovieConfigList.RoomMovieConfig searchConfig;
    public ImageView mIvSearch;
    /**
     * Starts empty and is written only through setCurrentUrl; it is read when a video play is
     * reported, so a report before any write carries an empty page URL.
     */
    public String currentUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_video_web);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.transparent));
        //解析参数
        searchMode = getIntent().getBooleanExtra("EXTRA_SEARCH_TYPE", true);
        // The extra holds a RoomMovieConfig as JSON, parsed with the app-wide Gson instance.
        String rawConfig = getIntent().getStringExtra("EXTRA_SEARCH_WORD");
        if (!TextUtils.isEmpty(rawConfig)) {
            searchConfig = App.getGson().fromJson(rawConfig, RoomMovieConfigList.RoomMovieConfig.class);
        }

        // initSearchBar also configures the web view, so this order guarantees the client,
        // settings and bridge exist before initData may call loadUrl.
        initSearchBar();
        initData();
    }

    @Override
    public void onDestroy() {
        // Loading is stopped and the client and child views are detached before destroy; nulling
        // the field makes the null check in onKeyDown skip a destroyed view.
        if (null != mWebView) {
            mWebView.stopLoading();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        LogUtil.log("onDestroy");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key steps back in page history; key repeats, or a
        // page with no history, fall through to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (null != mWebView && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Acts only in search mode with a parsed config: it prefills the box with the config name and
     * either loads the config URL directly or searches for that name.
     */
    public final void initData() {
        if (searchMode && searchConfig != null) {
            mEtSearch.setText(searchConfig.getName());
            mEtSearch.setSelection(mEtSearch.length());
            if (!TextUtils.isEmpty(searchConfig.getUrl())) {
                mWebView.loadUrl(searchConfig.getUrl());
            } else {
                // doSearch reads the text box, which was just filled with the config name, so the
                // search runs on that name.
                doSearch();
            }
        }
    }

    public final void initWebView() {
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");     //设置编码
        mWebView.getSettings().setSupportZoom(true);                    //启用支持缩放模式
        // JavaScript must be on for injectVideoScript and for the bridge added below.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);     //滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
        mWebView.setHorizontalScrollBarEnabled(false);                  //水平不显示滚动条
        mWebView.setVerticalScrollBarEnabled(false);                    //垂直不显示滚动条
        mWebView.setWebViewClient(new RoomVideoWebViewClient(this));
        mWebView.setWebChromeClient(new RoomVideoWebChromeClient(this));
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setSavePassword(false);                  //设置web页面输入的密码不保存
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setDatabaseEnabled(true);
        // "Android" is the global the injected script calls as Android.onVideoPlay, so the two
        // names must match; the script also calls Android.onFindIFrame, which VideoJsBridge does
        // not define.
        mWebView.addJavascriptInterface(new VideoJsBridge(), "Android");
        mWebView.getSettings().setDomStorageEnabled(true);
    }

    public final void initSearchBar() {
        // INVISIBLE keeps the guide's space in the layout in search mode, while the search icon is
        // removed entirely (GONE) in open-address mode.
        mLayoutGuide.setVisibility(searchMode ? View.INVISIBLE : View.VISIBLE);
        mIvSearch.setVisibility(searchMode ? View.VISIBLE : View.GONE);
        mEtSearch.setHint(searchMode ? "搜索视频" : "粘贴想看视频网站地址");
        mTvSearch.setText(searchMode ? "搜索" : "打开");
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // Fires on the keyboard's GO action or on a hardware Enter key-down. event can be null
            // for keyboard actions, hence the null check; any other action returns false so
            // default handling runs.
            if ((actionId == EditorInfo.IME_ACTION_GO) || ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (KeyEvent.ACTION_DOWN == event.getAction()))) {
                doSearch();
                handled = true;
            }
            return handled;
        });
        initWebView();
    }

    public final void doSearch() {
        // Input is trimmed; blank input shows a mode-specific toast and loads nothing.
        String key = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            showToast(searchMode ? "请输入搜索内容" : "请输入网站地址");
            return;
        }
        String url;
        if (searchMode) {
            url = "https://www.baidu.com/sf/vsearch?pd=video&word=%s&tn=vsearch&atn=index";
            hideKeyboard();
            // Uri.encode percent-encodes the key so it stays inside the word parameter; for
            // example "cat video" becomes "cat%20video".
            url = String.format(url, Uri.encode(key));
            mWebView.loadUrl(url);
        } else {
            try {
                String scheme = new URI(key).getScheme();
                if (TextUtils.isEmpty(scheme)) {
                    url = "http://" + key;
                } else {
                    url = key;
                }
                hideKeyboard();
                mWebView.loadUrl(url);
            } catch (Exception ex) {
                ex.printStackTrace();
                showToast("请输入正确的网站地址");
            }
        }

    }

    /**
     * The script hides MediaSource and WebKitMediaSource from the page, then returns early if
     * cpddBindBridge exists, so a second injection into the same page adds nothing. On
     * DOMContentLoaded a MutationObserver rescans on each change. Every new video element gets one
     * play listener, tracked in allTags, that sends its src to Android.onVideoPlay. Readable
     * iframes are scanned recursively; unreadable ones with an http src are opened via
     * window.open. Observation starts only if the script runs before DOMContentLoaded fires.
     */
    public final void injectVideoScript() {
        String jsString =
                "(function(){"
                        +"window.MediaSource=undefined;window.WebKitMediaSource=undefined;"
                        +"if(window.cpddBindBridge){return}"
                        + "window.cpddBindBridge={};var allTags=[];"
                        + "window.cpddBindBridge.clear=function(){allTags=[]};"
                        + "function onVideoPlay(video){Android.onVideoPlay(video)}"
                        + "function onFindIFrame(iframe){Android.onFindIFrame(iframe)}"
                        + "function findVideoSrcs(_document){"
                        +"var tags=_document.querySelectorAll(\"video\");"
                        + "for(i=0;i<tags.length;i++){"
                        + "var tag=tags[i];"
                        + "if(allTags.indexOf(tag)!=-1){continue}"
                        + "allTags.push(tag);"
                        + "tag.addEventListener(\"play\",function(event){"
                        + "onVideoPlay(event.target.src)})"
                        + "}"
                        + "findIframe(_document)"
                        +"}"
                        + "function findIframe(_document){"
                        + "var iframes=_document.querySelectorAll(\"iframe\");"
                        + "for(var j=0;j<iframes.length;j++){"
                        + "var iframe=iframes[j];"
                        + "try{"
                        + "__document=iframe.contentWindow.document;"
                        + "findVideoSrcs(__document)"
                        + "}catch(err){"
                        + "if(iframe!=null&&iframe.src!=null){"
                        + "src=iframe.src;"
                        + "if(src.startsWith(\"http\")&&src!=\"about:blank\"){"
                        + "window.open(src)"
                        +"}"
                        +"}}"
                        + "}"
                        + "};"
                        + "function findCpdd(){findVideoSrcs(document);findIframe(document)}"
                        +"window.addEventListener(\"DOMContentLoaded\",function(event){"
                        + "var config={attributes:true,childList:true,subtree:true};"
                        + "var observer=new MutationObserver(findCpdd);"
                        + "observer.observe(document,config);"
                        + "findIframe(document)"
                        + "},true)"
                        +"})();";
        // The script's return value is not used, so the callback is empty.
        mWebView.evaluateJavascript(jsString, o -> {

        });
    }

    /**
     * Close finishes without calling setResult, so the caller gets no video; the search button
     * runs the same doSearch as the keyboard action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_search:
                doSearch();
                break;
            default:
                break;
        }
    }

    /**
     * Methods exposed to page script. Their result work is posted to the UI thread before it
     * touches activity state.
     */
    private class VideoJsBridge {
        @JavascriptInterface
        public void onVideoPlay(String videoUrl) {
            LogUtil.log("onVideoPlay:" + videoUrl);
            postOnUiThread(() -> {
                Intent data=new Intent();
                // Pairs the played video's src with currentUrl as it stands at this moment.
                data.putExtra("EXTRA_SEARCH_RESULT", new EventVideoDiscover(videoUrl, getCurrentUrl(RoomVideoWebActivity.this)));
                setResult(RESULT_OK, data);
                // The first reported play ends the activity with RESULT_OK and the
                // EXTRA_SEARCH_RESULT extra.
                finish();
            });
        }
    }

    /**
     * Static entry points let other classes trigger injection and read or write currentUrl for a
     * given activity.
     */
    public static void callInjectVideoScript(RoomVideoWebActivity activity) {
        activity.injectVideoScript();
    }

    public static String getCurrentUrl(RoomVideoWebActivity activity) {
        return activity.currentUrl;
    }

    /**
     * Returns the same value it stores.
     */
    public static String setCurrentUrl(RoomVideoWebActivity activity, String currentUrl) {
        activity.currentUrl = currentUrl;
        return currentUrl;
    }

}
