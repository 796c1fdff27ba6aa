/*
 * Shows a small floating player badge for the trend whose voice TrendVoiceService is playing: an
 * avatar, an animated indicator and a circular progress ring. It listens on the app EventBus for
 * player events on the main thread. These events start or stop the indicator, update the ring and
 * schedule delayed messages on a TrendPlayerHandler bound to this view. The event subscription is
 * made at construction, cleared on detach and made again on a later attach. Tapping the avatar
 * opens either the voice home screen or the trend detail, depending on voiceMode.
 */
package com.renverio.renverio.module.trend.ui;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import app.trend.listener.TrendPlayerHandler;
import app.common.util.ImageLoader;
import app.common.util.EventBus;
import app.common.util.CdnUrl;
import app.lib.router.core.launcher.Router;

import io.reactivex.disposables.CompositeDisposable;
import reactive.core.android.schedulers.MainThreadScheduler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventMusicBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.CircleBorderProgress;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class TrendPlayerFloatView extends FrameLayout {

    public IndicatorView mIndicator;
    public CircleBorderProgress mProgress;
    public ImageView mIvAvatar;

    /**
     * Holds the event subscription; its size tells onAttachedToWindow whether events must be
     * subscribed again.
     */
    public CompositeDisposable subscription;
    public Handler handler;

    public TrendListBean.TrendBean trend;
    /**
     * Set by updateTrend and read in onViewClicked: true opens the voice home screen, false the
     * trend detail.
     */
    public boolean voiceMode;

    public TrendPlayerFloatView(Context context) {
        this(context, null);
    }

    public TrendPlayerFloatView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TrendPlayerFloatView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    /**
     * Pulls the current trend from the service on each call; the avatar is reloaded only when a
     * trend with user data exists, otherwise the previous image stays.
     */
    public void updateTrend(boolean voiceMode) {
        this.voiceMode = voiceMode;
        this.trend = TrendVoiceService.getCurrentTrend();
        if (this.trend != null && this.trend.getUserData() != null) {
            ImageLoader.loadAvatar(getContext(), CdnUrl.getHeadUrl(this.trend.getUserData().getHead()), this.mIvAvatar);
        }
    }

    public final void initView() {
        // Inflates with attachToRoot true, so the layout's views become children of this view
        // before ButterKnife looks them up.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_float_trend_player, this, true);
        ButterKnife.bind(this);
        subscription = new CompositeDisposable();
        handler = new TrendPlayerHandler(this, Looper.getMainLooper());
        subscribeEvents();
    }

    public void fadeOut() {
        YoYo.with(Techniques.FadeOut).playOn(TrendPlayerFloatView.this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already subscribes, so the first attach finds one disposable and skips;
        // after a detach has cleared it, size is 0 and events are subscribed again.
        if (subscription.size() == 0) {
            subscribeEvents();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear disposes the subscription but leaves the container reusable for the resubscribe in
        // onAttachedToWindow.
        subscription.clear();
        super.onDetachedFromWindow();
    }

    public final void subscribeEvents() {
        subscription.add(EventBus.getInstance().getEvents(Event.class).observeOn(MainThreadScheduler.mainThread()).subscribe(event -> {
            // Event type strings are first mapped to codes; any other type keeps -1 and reaches
            // the default branch, which ignores it.
            int i = -1;
            switch (event.getType()) {
                case "EVENT_TYPE_TREND_PLAYER_PROGRESS":
                    i = 3;
                    break;
                case "EVENT_TYPE_TREND_PLAYER_START":
                    i = 2;
                    break;
                case "EVENT_TYPE_TREND_PLAYER_STOP":
                    i = 1;
                    break;
                case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                    i = 0;
                    break;
            }
            switch (i) {
                case 0:
                case 1:
                    this.mIndicator.stopAnimation();
                    // Dropping pending messages first means only the newest delayed message,
                    // what=1 here after 3000 ms, reaches the handler.
                    this.handler.removeCallbacksAndMessages(null);
                    this.handler.sendEmptyMessageDelayed(1, 3000);
                    return;
                case 2:
                    // Refreshes the trend and avatar, since a newly started playback can belong to
                    // a different trend.
                    updateTrend(this.voiceMode);
                    this.mIndicator.startAnimation();
                    this.handler.removeCallbacksAndMessages(null);
                    this.handler.sendEmptyMessageDelayed(0, 3000);
                    return;
                case 3:
                    EventMusicBean voiceData = (EventMusicBean) event.getData();
                    // The ring takes a fraction of the duration: progress 1500 against a duration
                    // of 3000 gives 0.5.
                    this.mProgress.setProgress(voiceData.getProgress() * 1.0f / TrendVoiceService.getDuration());
                    return;
                default:
                    return;
            }
        }, Throwable::printStackTrace));
    }

    /**
     * Only the avatar id is handled. In voice mode the route opens even when trend is null,
     * carrying a null VoiceBean; outside voice mode a missing trend means no navigation.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_avatar) {
            if (this.voiceMode) {
                VoiceBean voiceBean = null;
                if (this.trend != null) {
                    // Copies the trend's id, content, voice, voice length and user into a
                    // VoiceBean for the voice home screen.
                    voiceBean = new VoiceBean();
                    voiceBean.set_id(this.trend.get_id());
                    voiceBean.setContent(this.trend.getContent());
                    voiceBean.setVoice(this.trend.getVoice());
                    voiceBean.setVoiceSeconds(this.trend.getVoiceSeconds());
                    voiceBean.setUserData(this.trend.getUserData());
                }
                Router.getInstance().build("/trend/voice/home").withParcelable("EXTRA_TREND_VOICE_DATA", voiceBean).navigation();
            } else if (this.trend != null) {
                Router.getInstance().build("/trend/detail").withString("trendId", this.trend.get_id()).navigation();
            }
        }
    }
}
