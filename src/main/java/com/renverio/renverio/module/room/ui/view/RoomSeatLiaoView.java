/*
 * Plays an SVGA animation loaded from a URL, either looping or once depending on whether a tag is
 * given, and resets itself after a minute. Every load and delayed task goes into one
 * CompositeDisposable. reset replaces that container, and detaching from the window disposes it.
 */
package com.renverio.renverio.module.room.ui.view;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.room.ui.effects.SeatLiaoEffectStarter;
import app.common.manager.SvgaLoader;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.concurrent.TimeUnit;

public class RoomSeatLiaoView extends SVGAImageView {
    /**
     * Replaced rather than reused after disposal, because a disposed CompositeDisposable
     * immediately disposes anything added to it afterwards.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public String sourceUrl;
    public String sourceTag;

    public RoomSeatLiaoView(final Context context) {
        this(context, null);
    }

    public RoomSeatLiaoView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomSeatLiaoView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setLoops(-1);
        setClearsAfterDetached(true);
        setClearsAfterStop(true);
        setCallback(new SeatLiaoEffectStarter(this));
    }

    /**
     * delay waits off the main thread and observeOn runs the runnable on the main thread; reset or
     * detach cancels a pending run, and errors are only printed.
     */
    public void scheduleDelayed(Runnable runnable, long delayInMs) {
        this.disposables.add(Observable.just(runnable)
                .delay(delayInMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run, Throwable::printStackTrace));
    }

    public void playVideo(String videoUrl, String sourceTag) {
        // Disposes any earlier load and 60-second timer first, so an old timer cannot reset the
        // new animation.
        reset();
        this.sourceUrl = videoUrl;
        this.sourceTag = sourceTag;
        // A null or empty tag selects looping; any other tag plays a single loop and does not
        // clear after stopping.
        if (TextUtils.isEmpty(this.sourceTag)) {
            // 循环播放
            setLoops(-1);
            setClearsAfterStop(true);
            disposables.add(SvgaLoader.getInstance()
                    .loadFromUrl(sourceUrl,
                            getMeasuredWidth(),
                            getMeasuredHeight())
                    .subscribe(svgaVideoItem -> {
                        setVideoItem(svgaVideoItem);
                        startAnimation();
                    }));
        } else {
            // 播放一次
            setClearsAfterStop(false);
            setLoops(1);
            disposables.add(SvgaLoader.getInstance()
                    .loadFromUrl(sourceUrl,
                            getMeasuredWidth(),
                            getMeasuredHeight())
                    .subscribe(svgaVideoItem -> {
                        setVideoItem(svgaVideoItem);
                        startAnimation();
                    }));
        }

        // 60 秒后自动停止
        scheduleDelayed(this::reset, 60 * 1000);
    }

    public void reset() {
        stopAnimation(true);
        sourceUrl = null;
        sourceTag = null;
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching disposes the container without replacing it, so a reattached view needs a new
        // one before it can schedule work.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != disposables && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
