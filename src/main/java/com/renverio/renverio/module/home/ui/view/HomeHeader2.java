/*
 * Second header variant with a banner carousel, four feature tiles, an online-settings icon and
 * four game entries. The constructor inflates header_home2, lets ButterKnife run
 * HomeHeader2_ViewBinding to fill the fields and attach click listeners, then labels the tiles.
 * onViewClicked routes tile clicks to fixed paths. onGameClicked reports game clicks as a string
 * key through gameListener. setBanner fills, shows or hides the carousel.
 */
package com.renverio.renverio.module.home.ui.view;

import app.lib.router.core.launcher.Router;

import app.callback.ResultCallback;
import app.core.common.util.FileNameUtils;
import app.home.ui.header.HomeHeader2BannerLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BannerBean;
import com.renverio.renverio.widget.RatioFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeHeader2 extends YTFrameLayout {

    public Banner mBanner;
    public RatioFrameLayout mLayoutBanner;
    public HomeFucView mFuncIdentifyVoice;
    public HomeFucView mFuncVoiceControl;
    public HomeFucView mFuncMatchAudio;
    public HomeFucView mFuncMatchChat;
    public ImageView mIvOnlineSetting;

    /**
     * Assigned directly by the caller; while it is null, game clicks are ignored.
     */
    public ResultCallback<String> gameListener;
    public int mDpBannerRadius;

    public HomeHeader2(Context context) {
        this(context, null);
    }

    public HomeHeader2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeader2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.header_home2, this);
        ButterKnife.bind(this);

        initFuncViews();
    }

    /**
     * Runs after bind because the tile fields are null until then; the fourth tile reuses the
     * ic_home_online image under its own title.
     */
    public final void initFuncViews() {
        mFuncIdentifyVoice.setContent(R.mipmap.ic_home_identify_voice, "声音鉴定");
        mFuncVoiceControl.setContent(R.mipmap.ic_home_voice_control, "声控交友");
        mFuncMatchAudio.setContent(R.mipmap.ic_home_match_audio, "语音匹配");
        mFuncMatchChat.setContent(R.mipmap.ic_home_online, "聊天匹配");
    }

    /**
     * The two match tiles share the /chat/match path and differ only in the EXTRA_MATCH_TYPE
     * string, voice or chat; unknown ids do nothing.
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
                router.build("/trend/voice/home").navigation();
                break;
            case R.id.func_match_audio:
                router = Router.getInstance();
                router.build("/chat/match").withString("EXTRA_MATCH_TYPE","voice").navigation();
                break;
            case R.id.func_match_chat:
                router = Router.getInstance();
                router.build("/chat/match").withString("EXTRA_MATCH_TYPE","chat").navigation();
                break;
        }
    }

    /**
     * Forwards to the settings icon, which is bound in the constructor, so this works any time
     * after construction; null removes the listener.
     */
    public void setOnlineSettingClick(View.OnClickListener listener) {
        mIvOnlineSetting.setOnClickListener(listener);
    }

    public void onGameClicked(View view) {
        // The null check comes first, so clicks that arrive before a listener is assigned are
        // dropped instead of failing.
        if (null == gameListener) {
            return;
        }

        // Each game layout maps to a fixed key, for example layout_draw to drawGame and
        // layout_dice to dice; the receiver must expect these exact strings.
        switch (view.getId()) {
            case R.id.layout_draw:
                gameListener.onResult("drawGame");
                break;
            case R.id.layout_spy:
                gameListener.onResult("spyGame");
                break;
            case R.id.layout_wolf:
                gameListener.onResult("wolfGame");
                break;
            case R.id.layout_dice:
                gameListener.onResult("dice");
                break;
        }
    }

    public void setBanner(List<BannerBean> bannerList) {
        // For an empty list the container is set GONE and the carousel is left untouched; a null
        // list throws.
        if (bannerList.size() == 0) {
            mLayoutBanner.setVisibility(GONE);
            return;
        }

        List<String> urls = new ArrayList<>();
        // Order is preserved, so carousel position i opens bannerList.get(i).getUrl().
        for (BannerBean banner : bannerList) {
            String bannerUrl = FileNameUtils.getImageUrl(banner.getImage());
            urls.add(bannerUrl);
        }

        mLayoutBanner.setVisibility(VISIBLE);
        mBanner.setImages(urls);
        mBanner.setImageLoader(new HomeHeader2BannerLoader(this));
        mBanner.setOnBannerListener(position -> App.getInstance().openWebPage(bannerList.get(position).getUrl()));
        // Started last, once the images, loader and click listener are in place; each call
        // rebuilds this setup with a new loader.
        mBanner.start();
    }
}
