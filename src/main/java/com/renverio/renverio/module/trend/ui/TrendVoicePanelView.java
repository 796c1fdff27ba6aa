/*
 * A FrameLayout that shows a voice post's avatar and a disc that spins while that voice is
 * playing. setVoiceData stores the VoiceBean, loads the avatar and copies fields into a TrendBean
 * that playVoice later passes to TrendVoiceService. It sets the starting spin state by asking the
 * service whether the same id is playing now. From then on, player events from RxBus keep the disc
 * in step: a start event spins it, and a stop or complete event pauses it, but only when the event
 * URL contains this voice's path. The constructors inflate, bind, then create the subscription and
 * the animator. release disposes the subscription and ends the animation.
 */
package com.renverio.renverio.module.trend.ui;

import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import app.core.common.util.RxBus;
import ui.toast.ToastUtils;
import app.log.util.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import reactive.core.android.schedulers.MainThreadScheduler;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.service.TrendVoiceService;

public class TrendVoicePanelView extends FrameLayout {
    public ImageView mIvAvatar;
    public ImageView mIvPlayState;
    public FrameLayout mLayoutCd;

    /**
     * Holds the RxBus subscription; created in init and disposed in release.
     */
    public CompositeDisposable disposable;

    public ObjectAnimator rotateAnimator;

    public VoiceBean voiceBean;
    /**
     * Built from voiceBean by setVoiceData; until then it is null, and playVoice only shows a
     * toast.
     */
    public TrendListBean.TrendBean trend;

    public TrendVoicePanelView(Context context) {
        // Every constructor delegates to the three-argument one, so all of them inflate and bind.
        this(context, null);
    }

    public TrendVoicePanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendVoicePanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_trend_voice_panel, this, true);
        // Binding must run before init, so mLayoutCd is set when the animator is created for it.
        ButterKnife.bind(this);
        init();
    }

    public VoiceBean getVoiceBean() {
        return voiceBean;
    }

    public void release() {
        if (disposable != null) {
            disposable.dispose();
        }
        // end() stops the infinite animation and jumps to the final value of 360 degrees.
        rotateAnimator.end();
    }

    public final void init() {
        disposable = new CompositeDisposable();
        initAnimator();
        registerEvents();
    }

    public final void registerEvents() {
        disposable.add(RxBus.getInstance().getEvents(Event.class)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(event -> {
                    String type = event.getType();
                    // Event types not listed here are ignored.
                    switch (type) {
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            String url1 = (String) event.getData();
                            if (voiceBean != null) {
                                // Matching is by containment, so an event URL that embeds the
                                // voice path still matches; an empty path is skipped because
                                // contains("") would match every URL.
                                if (!TextUtils.isEmpty(voiceBean.getVoice()) && url1.contains(voiceBean.getVoice())) {
                                    pauseRotate();
                                }
                            }
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            String url2 = (String) event.getData();
                            if (voiceBean != null) {
                                if (!TextUtils.isEmpty(voiceBean.getVoice()) && url2.contains(voiceBean.getVoice())) {
                                    startRotate();
                                }
                            }
                            break;
                    }
                }, LogUtil::error));
    }

    public final void initAnimator() {
        // A full 0-to-360 turn every 20000 ms with a linear curve and endless repeats gives a
        // steady 18 degrees per second.
        rotateAnimator = ObjectAnimator.ofFloat(mLayoutCd, "rotation", 0f, 360f);
        rotateAnimator.setDuration(20000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    public final void startRotate() {
        mIvPlayState.setSelected(true);
        // Resuming keeps the angle reached at the pause; a fresh start begins again from 0.
        if (rotateAnimator.isPaused()) {
            rotateAnimator.resume();
        } else {
            rotateAnimator.start();
        }
    }

    public final void pauseRotate() {
        // The selected state of the play-state view mirrors whether the disc is spinning.
        mIvPlayState.setSelected(false);
        if (rotateAnimator.isRunning()) {
            rotateAnimator.pause();
        }
    }

    public void playVoice() {
        // Playback is refused if there is no trend, no user data or an empty voice path.
        if (trend == null || trend.getUserData() == null || TextUtils.isEmpty(trend.getVoice())) {
            ToastUtils.showText("数据加载中");
        } else {
            TrendVoiceService.playTrend(getContext(), trend);
        }
    }

    public void onViewClicked() {
        playVoice();
    }

    public void setVoiceData(VoiceBean voiceBean) {
        this.voiceBean = voiceBean;
        // A new TrendBean is made on each call, carrying only id, content, voice, seconds and
        // user.
        trend = new TrendListBean.TrendBean();
        trend.set_id(voiceBean.get_id());
        trend.setContent(voiceBean.getContent());
        trend.setVoice(voiceBean.getVoice());
        trend.setVoiceSeconds(voiceBean.getVoiceSeconds());
        trend.setUserData(voiceBean.getUserData());

        UserInfoBean userInfoBean = voiceBean.getUserData();
        if (userInfoBean != null) {
            ImageLoader.loadAvatar(getContext(), CdnUrl.getHeadUrl(userInfoBean.getHead()), mIvAvatar);
        }

        TrendListBean.TrendBean playingVoice = TrendVoiceService.getCurrentTrend();
        // The disc spins at once only if the service is playing and its current trend has the same
        // id as this voice; otherwise it is paused, which also resets the icon.
        if (playingVoice != null && TrendVoiceService.isPlaying() && TextUtils.equals(playingVoice.get_id(), voiceBean.get_id())) {
            startRotate();
        } else {
            pauseRotate();
        }
    }
}
