/*
 * Shows a strip of up to four new-user cards with a "more" link to the full new-user list. It
 * keeps their voice play icons in step with one shared MusicPlayer. The constructor inflates the
 * layout, binds the four card views and puts them in mUsers. setData fills the slots and hands
 * each card the same player, whose events come back to this layout. onStart marks as playing each
 * card whose voice file appears in the playing URL and clears the rest. Interrupt, completion and
 * stop clear only the first matching card.
 */
package com.renverio.renverio.module.trend.ui;

import app.audio.player.AudioEventListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.TrendNewUserBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import java.util.List;

public class TrendNewUserLayout extends YTFrameLayout implements AudioEventListener {
    public YTTextView mTvMore;
    public TrendNewUserView mUser1;
    public TrendNewUserView mUser2;
    public TrendNewUserView mUser3;
    public TrendNewUserView mUser4;

    /**
     * Built after binding, because mUser1 to mUser4 are null until ButterKnife fills them. The
     * slot order here matches the list order in setData.
     */
    public TrendNewUserView[] mUsers;
    public MusicPlayer mMusicPlayer;

    public TrendNewUserLayout(Context context) {
        this(context, null);
    }

    public TrendNewUserLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendNewUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.layout_trend_new_user, this);
        ButterKnife.bind(this);
        mUsers = new TrendNewUserView[]{mUser1, mUser2, mUser3, mUser4};
        // One player is shared by every card, and all its events arrive here to be matched against
        // each card's voice file.
        mMusicPlayer = new MusicPlayer(context);

        mMusicPlayer.setCallback(this);
    }

    public void onViewClicked() {
        ARouter.getInstance().build("/trend/new_user").navigation();
    }

    @Override
    public void onStart(String url) {
        // Each card whose voice file is a substring of url is marked playing. Every other card is
        // reset, including cards with no user or no voice file.
        for (TrendNewUserView view : mUsers) {
            if (view.getUserBean() != null) {
                if (!TextUtils.isEmpty(view.getUserBean().getVoiceFile())) {
                    if (url.contains(view.getUserBean().getVoiceFile())) {
                        view.setPlayState(true);
                    } else {
                        view.setPlayState(false);
                    }
                } else {
                    view.setPlayState(false);
                }
            } else {
                view.setPlayState(false);
            }
        }
    }

    @Override
    public void onInterrupt(String url) {
        // Stops at the first match, so if two cards share a voice file only the first is reset.
        // The same holds in onCompletion and onStop.
        for (TrendNewUserView view : mUsers) {
            if (view.getUserBean() != null) {
                if (!TextUtils.isEmpty(view.getUserBean().getVoiceFile())) {
                    if (url.contains(view.getUserBean().getVoiceFile())) {
                        view.setPlayState(false);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onCompletion(String url) {
        for (TrendNewUserView view : mUsers) {
            if (view.getUserBean() != null) {
                if (!TextUtils.isEmpty(view.getUserBean().getVoiceFile())) {
                    if (url.contains(view.getUserBean().getVoiceFile())) {
                        view.setPlayState(false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Playback progress is not shown on the cards.
     */
    @Override
    public void onProgress(String url, long progress) {
    }

    @Override
    public void onStop(String url) {
        for (TrendNewUserView view : mUsers) {
            if (view.getUserBean() != null) {
                if (!TextUtils.isEmpty(view.getUserBean().getVoiceFile())) {
                    if (url.contains(view.getUserBean().getVoiceFile())) {
                        view.setPlayState(false);
                        break;
                    }
                }
            }
        }
    }

    public void setData(List<TrendNewUserBean> users) {
        // With two users, slots 0 and 1 are shown and bound while slots 2 and 3 are hidden. Users
        // past the fourth are ignored.
        for (int i = 0; i < mUsers.length; i++) {
            TrendNewUserView view = mUsers[i];
            if (i < users.size()) {
                view.setVisibility(VISIBLE);
                view.bindUser(users.get(i), mMusicPlayer);
            } else {
                view.setVisibility(GONE);
            }
        }
    }
}
