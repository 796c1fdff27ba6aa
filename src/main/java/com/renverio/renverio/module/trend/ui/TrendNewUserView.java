/*
 * Renders one new-user card: an avatar with frame, a VIP-styled name, a one-line description and a
 * play button for the user's voice clip. bindUser stores the user and the player passed in by the
 * parent strip, then fills the views. The click handler uses those stored references to open the
 * profile, play the voice clip or start a chat. The parent toggles the play icon through
 * setPlayState when the player reports events.
 */
package com.renverio.renverio.module.trend.ui;

import app.chat.input.listeners.NimEventHandler;
import app.common.util.CdnUrl;
import app.common.util.ZodiacUtils;

import io.reactivex.disposables.CompositeDisposable;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.TrendNewUserBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class TrendNewUserView extends YTFrameLayout {
    public VipHeadView mIvAvatar;
    public VipTextView mTvName;
    public YTTextView mTvDes;
    public YTImageView mIvPlay;

    public CompositeDisposable mDisposable;
    public MusicPlayer mMusicPlayer;
    public TrendNewUserBean mUserBean;

    public TrendNewUserView(Context context) {
        this(context, null);
    }

    public TrendNewUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendNewUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_trend_new_user, this);
        ButterKnife.bind(this);
        mDisposable = new CompositeDisposable();
    }

    public void bindUser(TrendNewUserBean userBean, MusicPlayer musicPlayer) {
        mUserBean = userBean;
        mMusicPlayer = musicPlayer;
        mIvAvatar.setHeadQuietly(userBean.getHead(), userBean.getHeadFrame());
        mTvName.setVipText(userBean.getNickname(), userBean.getVip());
        mTvName.setSelected(userBean.isWoman());
        // The description falls back in this order: voice type with the play button, then the
        // zodiac sign from the birthday, then the city, then blank. For example, with no voice but
        // a birthday, the sign is shown and the play button is hidden.
        String location = userBean.getCity();
        //定位中时不显示城市
        if (TextUtils.equals(location, "定位中")) {
            location = "";
        }
        if (!TextUtils.isEmpty(userBean.getVoiceFile())) {
            mTvDes.setText(userBean.getVoiceType());
            mIvPlay.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(userBean.getBirthday())) {
            mTvDes.setText(ZodiacUtils.getConstellationOfDate(userBean.getBirthday()));
            mIvPlay.setVisibility(GONE);
        } else if (!TextUtils.isEmpty(location)) {
            mTvDes.setText(location);
            mIvPlay.setVisibility(GONE);
        } else {
            mTvDes.setText("");
            mIvPlay.setVisibility(GONE);
        }
    }

    public TrendNewUserBean getUserBean() {
        return mUserBean;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A disposed CompositeDisposable rejects further additions. Recreating it here gives a
        // view that is reattached after a detach a usable container again.
        if (mDisposable == null || mDisposable.isDisposed()) {
            mDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * The handlers cast the context to Activity, so the card must be inflated with an Activity
     * context. Each action does nothing until bindUser has stored a user.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
                if (mUserBean != null) {
                    ARouter.getInstance()
                            .build("/user/info")
                            .withString("ACTION_KEY_USER_ID", mUserBean.get_id())
                            .navigation((Activity) getContext(), 0);
                }
                break;
            case R.id.iv_play:
                if (mMusicPlayer != null && mUserBean != null) {
                    // CdnUrl turns the stored voice file name into a full URL before playback. The
                    // play button is visible only when that name is non-empty.
                    mMusicPlayer.play(CdnUrl.getVoiceIdentifyUrl(mUserBean.getVoiceFile()));
                }
                break;
            case R.id.iv_chat:
                if (mUserBean != null) {
                    NimEventHandler.openChatActivity((Activity) getContext(), mUserBean.get_id());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows playing or stopped through the play icon's selected state.
     */
    public void setPlayState(boolean selected) {
        mIvPlay.setSelected(selected);
    }
}
