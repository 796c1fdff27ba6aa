/*
 * Shows a voice clip as a playback bar with an animated SVGA indicator and a remaining-seconds
 * label, optionally placed below a rounded cover image. bindAudioWithCover stores the clip path
 * and cover and switches the layout between the bar-only style and the cover style. While
 * attached, the view listens on the app event bus for trend player progress events whose path
 * contains the bound path, and turns each one into a countdown label. All Rx subscriptions share
 * one composite that is disposed on detach and recreated on the next attach.
 */
package com.renverio.renverio.widget;

import app.common.manager.SvgaLoader;
import app.image.watcher.ImageInfo;
import app.common.util.ImageLoader;
import app.common.util.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventMusicBean;
import com.renverio.renverio.widget.dallara.WatcherActivity;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;

import java.util.ArrayList;

public class AudioPlayView extends YTFrameLayout {

    public TextView mTvSecond;
    public SVGAImageView mIvPlaying;
    public ImageView mIvPlay;
    public ImageView mIvImage;
    public View mLayoutBottom;

    public Context context;
    public boolean playing = false;
    public int mDp163;
    public int mColorWhite;
    public int mColorPrimary;
    public int mDp36;
    public int mDp145;
    public int mDp8;
    /**
     * Empty until a clip is bound, and while it is empty isProgressEvent rejects every event.
     */
    public String audioPath = "";
    public String coverUrl = "";
    public int mDp40;
    public int mDp200;
    /**
     * Clip length in seconds, set by setAudioLength(int) and used by setProgress to compute the
     * countdown.
     */
    public int audioLength;

    public CompositeDisposable disposables;
    public View rootView;

    public AudioPlayView(Context context) {
        this(context, null);
    }

    public AudioPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
    }

    public final void initViews() {
        setWillNotDraw(false);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.view_audio_play, this, false);
        addView(rootView);
        ButterKnife.bind(this, rootView);
        disposables = new CompositeDisposable();
    }

    public AudioPlayView bindAudio(String audioPath) {
        return bindAudioWithCover(audioPath, "");
    }

    /**
     * Returns this so calls can chain, and both branches restart the SVGA load. An empty cover
     * gives the compact bar with no image, while a cover pushes the bar down by mDp145 and loads
     * the image with corner radius mDp8.
     */
    public AudioPlayView bindAudioWithCover(String audioPath, String coverUrl) {
        this.audioPath = audioPath;
        this.coverUrl = coverUrl;

        if (TextUtils.isEmpty(this.coverUrl)) {
            playSvgaAnimation();

            mIvPlay.setImageResource(R.drawable.selector_chat_audio_right);
            mIvImage.setVisibility(GONE);
            // Drops any cover image left over from a previous bind.
            mIvImage.setImageDrawable(null);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLayoutBottom.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.width = mDp163;
            layoutParams.height = mDp36;
            mLayoutBottom.setLayoutParams(layoutParams);
            mLayoutBottom.setBackgroundResource(R.drawable.shape_audio_play_bg);
        } else {
            playSvgaAnimation();

            mIvPlay.setImageResource(R.drawable.selector_trend_audio_play_state);
            mIvImage.setVisibility(VISIBLE);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLayoutBottom.getLayoutParams();
            layoutParams.topMargin = mDp145;
            layoutParams.width = mDp163;
            layoutParams.height = mDp36;
            mLayoutBottom.setLayoutParams(layoutParams);

            mLayoutBottom.setBackgroundResource(R.drawable.shape_trend_audio_play_bar_bg);

            ImageLoader.loadRoundedImage(context, this.coverUrl, mIvImage, mDp8);
        }

        return this;
    }


    /**
     * 加载播放动画
     */
    public final void playSvgaAnimation() {
        // Each call adds a new subscription to the composite. Once the asset is loaded, the
        // animation moves to frame 1 and keeps running only if the view is currently playing.
        disposables.add(SvgaLoader.getInstance()
                                  .loadFromAssets("svga/trend_audio_white.svga")
                                  .subscribe(videoItem -> {
                                      mIvPlaying.setVideoItem(videoItem);
                                      mIvPlaying.stepToFrame(1, isPlaying());
                                  }));
    }


    /**
     * 是不是进度事件
     */
    public final boolean isProgressEvent(Event event) {
        // True only when a clip is bound, the event type is the trend player progress type, the
        // data is an EventMusicBean, and that bean's path contains audioPath.
        return !TextUtils.isEmpty(audioPath) && "EVENT_TYPE_TREND_PLAYER_PROGRESS".equals(event.getType()) &&
                !(!(event.getData() instanceof EventMusicBean) || !((EventMusicBean) event.getData()).getPath()
                                                                                                     .contains(audioPath));
    }

    /**
     * 订阅进度事件
     */
    public final void subscribeProgressEvents() {
        // A disposed CompositeDisposable disposes anything added to it, so after a detach a fresh
        // composite is needed before subscribing again.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        disposables.add(EventBus.getInstance()
                                .getEvents(Event.class)
                                .filter((Predicate<Event>) this::isProgressEvent)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(mEvent -> {
                                    EventMusicBean eventMusicBean = (EventMusicBean) mEvent.getData();
                                    if (eventMusicBean != null) {
                                        setProgress(eventMusicBean.getProgressFloat());
                                    }
                                }, Throwable::printStackTrace));
    }


    /**
     * Resets the label to the full length through setProgress(0f) and parks the animation on frame
     * 1.
     */
    public void stopPlaying() {
        if (playing) {
            playing = false;
            mIvPlay.setSelected(false);
            setProgress(0f);
            mIvPlaying.stepToFrame(1, false);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void startPlaying() {
        if (!playing) {
            playing = true;
            mIvPlay.setSelected(true);
            mIvPlaying.startAnimation();
        }
    }

    /**
     * Subscribes on every attach, and the matching dispose is in onDetachedFromWindow. The
     * animation is reloaded only while the view is visible.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribeProgressEvents();
        if (getVisibility() == VISIBLE) {
            playSvgaAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Only the cover image id is handled. It opens the viewer on a one-item list that uses the
     * cover URL as both url and path, and it needs the view's context to be an Activity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                ArrayList<ImageInfo> imageInfos = new ArrayList<>();
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setUrl(coverUrl);
                imageInfo.setPath(coverUrl);
                imageInfos.add(imageInfo);
                WatcherActivity.launch((Activity) context, imageInfos, 0, null);
                break;
        }
    }


    public void setAudioLength(int audioLength) {
        this.audioLength = audioLength;
        String second = String.format("%ds", audioLength);
        setAudioLength(second);
    }

    /**
     * A listener set here fires for taps on the bottom bar, not for taps anywhere on the whole
     * view.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        mLayoutBottom.setOnClickListener(l);
    }

    public void setAudioLength(String second) {
        mTvSecond.setText(second);
    }


    /**
     * Treats progress as the played fraction and shows the remaining whole seconds. Example:
     * audioLength 10 and progress 0.35 give (1 - 0.35) * 10 = 6.5, which is truncated to 6 and
     * shown as 6s, while progress 0 shows 10s.
     */
    public void setProgress(float progress) {
        if (progress > audioLength * 1000) {
            progress = audioLength * 1000;
        }
        int second = (int) ((1 - progress) * audioLength);
        String text = String.format("%ds", second);
        mTvSecond.setText(text);
    }
}
