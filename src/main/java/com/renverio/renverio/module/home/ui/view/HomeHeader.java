/*
 * Header with a banner carousel and four feature tiles. The constructor inflates header_home into
 * itself, lets ButterKnife run HomeHeader_ViewBinding to fill the fields and attach click
 * listeners, then labels the tiles. onViewClicked maps a tile id to a route path. setBanner fills,
 * shows or hides the carousel from a list of BannerBean.
 */
package com.renverio.renverio.module.home.ui.view;

import app.lib.router.core.launcher.Router;

import app.core.common.util.FileNameUtils;
import app.home.ui.header.HomeHeaderBannerLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BannerBean;
import com.renverio.renverio.widget.RatioFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeHeader extends YTFrameLayout {
    public Banner mBanner;
    public HomeFucView mFuncIdentifyVoice;
    public HomeFucView mFuncVoiceControl;
    public HomeFucView mFuncMatchAudio;
    public RatioFrameLayout mLayoutBanner;
    public HomeFucView mFuncOnline;

    /**
     * Banner corner radius in pixels, filled from dp_8 by HomeHeader_ViewBinding; nothing in this
     * class reads it.
     */
    public int mDpBannerRadius;

    public HomeHeader(Context context) {
        this(context, null);
    }

    public HomeHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.header_home, this);
        ButterKnife.bind(this);

        // Must come after bind, since the four tile fields stay null until the binding fills them.
        initFuncViews();
    }

    public final void initFuncViews() {
        mFuncIdentifyVoice.setContent(R.mipmap.ic_home_identify_voice, "声音鉴定");
        mFuncVoiceControl.setContent(R.mipmap.ic_home_voice_control, "声控交友");
        mFuncMatchAudio.setContent(R.mipmap.ic_home_match_audio, "语音匹配");
        mFuncOnline.setContent(R.mipmap.ic_home_online, "在线交友");
    }

    /**
     * Each of the four tile ids builds a route for a fixed path and navigates to it; any other id
     * does nothing.
     */
    public void onViewClicked(View view) {
        Router router;
        switch (view.getId()) {
            case R.id.func_identify_voice:
                router = Router.getInstance();
                router.build("/identify/home").navigation();
                break;
            case R.id.func_voice_control:
                router = Router.getInstance();
                router.build("/voice_friend/home").navigation();
                break;
            case R.id.func_match_audio:
                router = Router.getInstance();
                router.build("/chat/match").navigation();
                break;
            case R.id.func_online:
                router = Router.getInstance();
                router.build("/home/online").navigation();
                break;
        }
    }

    public void setBanner(List<BannerBean> bannerList) {
        // An empty list hides the whole container with GONE, so it takes no space, and returns
        // before the Banner is touched; a null list throws.
        if (bannerList.size() == 0) {
            mLayoutBanner.setVisibility(GONE);
            return;
        }

        List<String> urls = new ArrayList<>();
        // URLs keep the list's order, so a carousel position indexes straight back into bannerList
        // in the click handler below.
        for (BannerBean banner : bannerList) {
            String bannerUrl = FileNameUtils.getImageUrl(banner.getImage());
            urls.add(bannerUrl);
        }

        mLayoutBanner.setVisibility(VISIBLE);
        mBanner.setImages(urls);
        mBanner.setImageLoader(new HomeHeaderBannerLoader(this));
        // The lambda holds bannerList itself, not a copy, so later changes to that list alter
        // which entry a click opens.
        mBanner.setOnBannerListener(position -> App.getInstance().openWebPage(bannerList.get(position).getUrl()));
        // start comes last, after the images, loader and listener are set; each call to setBanner
        // repeats the whole setup with a fresh loader.
        mBanner.start();
    }
}
