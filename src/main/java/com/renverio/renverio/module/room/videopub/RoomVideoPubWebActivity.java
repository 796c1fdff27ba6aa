/*
 * Shows a web page described by an intent extra and lets the user pick a video played on it,
 * returning that choice as the activity result. loadWebConfig parses the "data" extra as JSON into
 * a RoomVideoWebConfigBean, configures the com.tencent.smtt WebView with JavaScript and an
 * "Android" bridge, and loads the config URL. A script added by injectVideoScript reports each
 * played video's src to VideoPlayJsInterface, which stores it in videoSrc and shows the discover
 * panel. Tapping tv_discover_open packs videoSrc, discoverTitle and the current URL into an
 * EventVideoDiscover result and finishes. The bridge, the web clients and the back key all write
 * the shared videoSrc and discoverTitle.
 */
package com.renverio.renverio.module.room.videopub;

import app.room.ui.module.videopub.panels.WebPageClient;
import app.room.ui.panels.RoomVideoPubWebChromeClient;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.room.RoomVideoWebConfigBean;
import app.log.util.LogUtil;

@Route(path = "/room/video/pub_web")
public class RoomVideoPubWebActivity extends BaseActivity {

    /**
     * Package-private so RoomVideoPubWebActivity_ViewBinding can assign it; configureWebView
     * dereferences it, so binding must have happened before loadWebConfig runs.
     */
    WebView mWebView;

    LinearLayout mLayoutDiscoverVideo;

    private RoomVideoWebConfigBean webConfig;

    /**
     * Starts as an empty string rather than null, so a result built before any video plays carries
     * empty strings.
     */
    private String discoverTitle = "";
    private String videoSrc = "";

    // Static entry points for the web clients, which live outside this class
    public static String setVideoSrc(RoomVideoPubWebActivity activity, String videoSrc) {
        // Returns the stored value, so a caller can assign it and use it in one expression.
        activity.videoSrc = videoSrc;
        return videoSrc;
    }

    public static String setDiscoverTitle(RoomVideoPubWebActivity activity, String discoverTitle) {
        activity.discoverTitle = discoverTitle;
        return discoverTitle;
    }

    public static void injectVideoScriptInto(RoomVideoPubWebActivity activity) {
        activity.injectVideoScript();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_video_pub_web);
        StatusBarUtils.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightMode(this, true);

        loadWebConfig();
    }

    /**
     * Gson.fromJson returns null for a null or empty extra, which finishes the activity before any
     * WebView setup; a malformed JSON string throws instead.
     */
    private void loadWebConfig() {
        String configData = getIntent().getStringExtra("data");
        webConfig = new Gson().fromJson(configData, RoomVideoWebConfigBean.class);

        if (webConfig == null) {
            finish();
            return;
        }

        setTitle(webConfig.getTitle());

        configureWebView();

        // The URL is loaded only after configureWebView, so the clients and the bridge are in
        // place for the first page.
        mWebView.loadUrl(webConfig.getUrl());
    }

    private void configureWebView() {
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        mWebView.setWebViewClient(new WebPageClient(this));
        mWebView.setWebChromeClient(new RoomVideoPubWebChromeClient(this));
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 屏幕自适应网页

        // 开启database storage API功能
        mWebView.getSettings().setDatabaseEnabled(true);

        // Exposes VideoPlayJsInterface to page scripts as window.Android; the injected script
        // calls Android.onVideoPlay, so this name must match the script.
        mWebView.addJavascriptInterface(new VideoPlayJsInterface(), "Android");
        mWebView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void onDestroy() {
        // Stops loading, removes child views and the client, then destroys the view and nulls the
        // field so later null checks such as the one in onKeyDown see no view.
        if (mWebView != null) {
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
        // Only the first event of a held back key is handled; repeats fall through to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (mWebView != null && mWebView.canGoBack()) {
                // Going back leaves the page where the video was found, so the selection is
                // cleared and the panel hidden. Without history, the default back handling closes
                // the activity.
                videoSrc = "";
                ViewUtils.fadeOut(mLayoutDiscoverVideo);
                mWebView.goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The result carries videoSrc, which may still be empty, and the page URL at tap time;
            // RESULT_OK is set before finish so the caller receives it.
            case R.id.tv_discover_open:
                Intent intent = new Intent();
                EventVideoDiscover eventVideoDiscover = new EventVideoDiscover(videoSrc, discoverTitle);
                eventVideoDiscover.setWebUrl(mWebView.getUrl());
                intent.putExtra("EXTRA_SEARCH_RESULT", eventVideoDiscover);
                setResult(RESULT_OK, intent);

                finish();
                break;
        }
    }

    // Injects a script that reports played <video> sources to the "Android" bridge
    private void injectVideoScript() {
        // Sets MediaSource to undefined so pages cannot play through it and must rely on a plain
        // video src. It returns early if window.cpddBindBridge already exists, so repeated
        // injection adds no duplicate listeners. On DOMContentLoaded a MutationObserver rescans
        // the document on every change, and each video tag not yet in allTags gets one play
        // listener that passes its src to Android.onVideoPlay. Only the first iframe of each
        // document is scanned; if its document cannot be read, its src is opened when it starts
        // with http. The callback ignores the script's result.
        mWebView.evaluateJavascript("(function(){window.MediaSource=undefined;window.WebKitMediaSource=undefined;if(window.cpddBindBridge){return}window.cpddBindBridge={};var allTags=[];window.cpddBindBridge.clear=function(){allTags=[]};function onVideoPlay(video){Android.onVideoPlay(video)}function onFindIFrame(iframe){Android.onFindIFrame(iframe)}function findVideoSrcs(_document){var tags=_document.querySelectorAll(\"video\");for(i=0;i<tags.length;i++){var tag=tags[i];if(allTags.indexOf(tag)!=-1){continue}allTags.push(tag);tag.addEventListener(\"play\",function(event){onVideoPlay(event.target.src)})}findIframe(_document)}function findIframe(_document){iframe=_document.querySelector(\"iframe\");if(iframe==null){return}try{__document=iframe.contentWindow.document;findVideoSrcs(__document)}catch(err){if(iframe!=null&&iframe.src!=null){src=iframe.src;if(src.startsWith(\"http\")&&src!=\"about:blank\"){window.open(src)}}}};function findCpdd(){findVideoSrcs(document);findIframe(document)}window.addEventListener(\"DOMContentLoaded\",function(event){var config={attributes:true,childList:true,subtree:true};var observer=new MutationObserver(findCpdd);observer.observe(document,config);findIframe(document)},true)})();", s -> {});
    }

    /**
     * An inner class, so callbacks can write the activity's videoSrc and reach its views directly.
     */
    private class VideoPlayJsInterface {
        /**
         * 播放视频的回调
         */
        @JavascriptInterface
        public void onVideoPlay(String url) {
            LogUtil.log("onVideoPlay:" + url);
            // Methods marked @JavascriptInterface are called off the UI thread, so the state
            // change and the view update are posted to it.
            postOnUiThread(() -> {
                videoSrc = url;
                ViewUtils.setVisible(mLayoutDiscoverVideo);
            });
        }
    }
}
