/*
 * Shows the Iyato result screens over the room: a failure image, plus confession and success
 * screens. Each of those two screens shows two seated users' names and avatars, today's date, an
 * SVGA animation and a seconds countdown. Each countdown is an Rx interval kept both in its own
 * field and in the shared CompositeDisposable, so a repeat call removes and disposes the earlier
 * one, and detaching from the window disposes all of them. The save buttons hide the countdown and
 * the button, grab the layout's drawing cache, write a PNG on the io scheduler and then add it to
 * the gallery on the main thread. The casts of mContext to Activity require the view to be built
 * with an Activity context.
 */
package com.renverio.renverio.module.room.ui.view;

import app.common.util.DateUtils;
import app.common.util.FileUtils2;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;
import app.config.StoragePaths;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 收亲特效View
 */

public class RoomIyatoEffectView extends FrameLayout {
    public ImageView mIvIyatoFailed;
    public SVGAImageView mSvgaIyatoConfession;
    public VipTextView mTvNameIyatoConfessionMaster;
    public VipHeadView mIvAvatarIyatoConfessionMaster;
    public VipTextView mTvNameIyatoConfessionGuess;
    public VipHeadView mIvAvatarIyatoConfessionGuess;
    public TextView mTvIyatoConfessionTime;
    public LinearLayout mLayoutIyatoConfessionInfo;
    public FrameLayout mLayoutIyatoConfession;
    public View mLayoutIyatoSuccess;
    public SVGAImageView mSvgaIyatoSuccess;
    public VipTextView mTvNameIyatoMaster;
    public VipHeadView mIvAvatarIyatoMaster;
    public VipTextView mTvNameIyatoGuess;
    public VipHeadView mIvAvatarIyatoGuess;
    public TextView mTvIyatoSuccessTime;
    public View mLayoutIyatoSuccessInfo;
    public View mLayoutIyatoSuccessCountDown;
    public TextView mTvIyatoSuccessCountDown;
    public View mLayoutIyatoConfessionCountDown;
    public TextView mTvIyatoConfessionCountDown;
    public ImageView mIvIyatoConfessionClose;
    public ImageView mIvIyatoConfessionSave;
    public ImageView mIvIyatoSuccessClose;
    public ImageView mIvIyatoSuccessSave;

    public Context mContext;
    /**
     * Holds the countdown and image-save subscriptions. It is replaced in onAttachedToWindow after
     * a detach has disposed it, because a disposed container disposes anything added to it at
     * once.
     */
    public CompositeDisposable disposables;
    /**
     * Kept apart from the composite so a repeat showSuccess can find and remove the earlier
     * countdown; confessionCountDown plays the same role for showConfession.
     */
    private Disposable successCountDown;
    private Disposable confessionCountDown;

    public RoomIyatoEffectView(Context context) {
        this(context, null);
    }

    public RoomIyatoEffectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomIyatoEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Created here as well as in onAttachedToWindow, so a show call made before attach already
        // has a live container.
        disposables = new CompositeDisposable();

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater.from(context).inflate(R.layout.view_room_effects_iyato, this);
        // ButterKnife fills the view fields from this layout; every method below relies on them
        // being set.
        ButterKnife.bind(this);
    }

    /**
     * Each close branch also calls setFullScreen(false). Closing by hand does not stop the
     * countdown, which makes the same two calls again when it reaches zero.
     */
    public void onIyatoViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_iyato_confession_close: {      //关闭收亲表白界面
                StatusBarUtils.setFullScreen((Activity) mContext, false);
                ViewAnimUtils.fadeOut(mLayoutIyatoConfession);
                break;
            }
            case R.id.iv_iyato_confession_save: {       //保存收亲表白界面
                saveConfessionImage();
                break;
            }
            // The failure image has no timer, so only a tap or hideAll removes it.
            case R.id.iv_iyato_failed: {                //隐藏收亲结果
                ViewAnimUtils.fadeOut(mIvIyatoFailed);
                break;
            }
            case R.id.iv_iyato_success_close: {         //关闭收亲成功界面
                StatusBarUtils.setFullScreen((Activity) mContext, false);
                ViewAnimUtils.fadeOut(mLayoutIyatoSuccess);
                break;
            }
            case R.id.iv_iyato_success_save: {          //保存收亲成功界面
                saveSuccessImage();
                break;
            }
            default:
                break;
        }
    }

    /*
     * 清除所有收亲界面效果
     * */
    public void hideAll() {
        // Only fades the three layers; running countdowns and full-screen mode are left as they
        // are.
        ViewAnimUtils.fadeOut(mLayoutIyatoSuccess);
        ViewAnimUtils.fadeOut(mIvIyatoFailed);
        ViewAnimUtils.fadeOut(mLayoutIyatoConfession);
    }

    /*
     * 收亲失败状态显示
     * */
    public void showFailed() {
        ViewAnimUtils.fadeIn(mIvIyatoFailed);
    }

    /*
     * 收亲成功
     * */
    public void showSuccess(RoomSeatBean shou, RoomSeatBean qin) {
        // An empty seat leaves the name and avatar from the previous show in place, since nothing
        // is cleared first.
        if (RoomSeatBean.hasOccupancy(shou)) {
            BasicUserInfoBean userInfo = shou.getUser();
            mTvNameIyatoMaster.setVipText(userInfo.getNickname(), 0);
            mIvAvatarIyatoMaster.setHeadQuietly(userInfo.getHead(), "");
        }
        if (RoomSeatBean.hasOccupancy(qin)) {
            BasicUserInfoBean userInfo = qin.getUser();
            mTvNameIyatoGuess.setVipText(userInfo.getNickname(), 0);
            mIvAvatarIyatoGuess.setHeadQuietly(userInfo.getHead(), "");
        }

        // Always the device's current day, formatted as year.month.day with dots.
        mTvIyatoSuccessTime.setText(DateUtils.formatTime(System.currentTimeMillis(), "yyyy.MM.dd"));

        ViewAnimUtils.fadeIn(mLayoutIyatoSuccess);
        mSvgaIyatoSuccess.startAnimation();
        // The info block starts hidden and is faded in by the countdown below.
        mLayoutIyatoSuccessInfo.setVisibility(INVISIBLE);
        final int duration = 7;
        mTvIyatoSuccessCountDown.setText(String.format("%ds", duration));
        // CompositeDisposable.remove also disposes, so a second showSuccess cancels the first
        // timer instead of letting two run.
        if (successCountDown != null) {
            disposables.remove(successCountDown);
        }
        // interval emits 0 to 7 at 1 s to 8 s, and map turns these into 7 to 0. The label already
        // reads 7s and the first tick writes 7s again, which gives the one-second delay. At 5
        // (after 3 s) the info fades in; at 0 (after 8 s) the screen leaves full screen and fades
        // out.
        successCountDown = Observable.interval(1, TimeUnit.SECONDS)
                .take(duration + 1) //慢一秒再开始倒计时
                .map(aLong -> duration - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mTvIyatoSuccessCountDown.setText(String.format("%ds", aLong));
                    if (aLong == 0) {
                        StatusBarUtils.setFullScreen((Activity) mContext, false);
                        ViewAnimUtils.fadeOut(mLayoutIyatoSuccess);
                    } else if (aLong == 5) {
                        ViewAnimUtils.fadeIn(mLayoutIyatoSuccessInfo);
                    }
                });
        disposables.add(successCountDown);
    }

    /*
     * 相亲表白
     * */
    public void showConfession(RoomSeatBean shou, RoomSeatBean qin) {
        if (RoomSeatBean.hasOccupancy(shou)) {
            BasicUserInfoBean userInfo = shou.getUser();
            mTvNameIyatoConfessionMaster.setVipText(userInfo.getNickname(), 0);
            mIvAvatarIyatoConfessionMaster.setHeadQuietly(userInfo.getHead(), "");
        }
        if (RoomSeatBean.hasOccupancy(qin)) {
            BasicUserInfoBean userInfo = qin.getUser();
            mTvNameIyatoConfessionGuess.setVipText(userInfo.getNickname(), 0);
            mIvAvatarIyatoConfessionGuess.setHeadQuietly(userInfo.getHead(), "");
        }

        mTvIyatoConfessionTime.setText(DateUtils.formatTime(System.currentTimeMillis(), "yyyy.MM.dd"));

        ViewAnimUtils.fadeIn(mLayoutIyatoConfession);
        mSvgaIyatoConfession.startAnimation();
        mLayoutIyatoConfessionInfo.setVisibility(INVISIBLE);
        final int duration = 10;
        mTvIyatoConfessionCountDown.setText(String.format("%ds", duration));
        if (confessionCountDown != null) {
            disposables.remove(confessionCountDown);
        }
        // Same scheme with 10: ticks 0 to 10 at 1 s to 11 s become 10 to 0, the info shows at 7
        // after 4 s, and the screen closes at 0 after 11 s.
        confessionCountDown = Observable.interval(1, TimeUnit.SECONDS)
                .take(duration + 1) //慢一秒再开始倒计时
                .map(aLong -> duration - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mTvIyatoConfessionCountDown.setText(String.format("%ds", aLong));
                    if (aLong == 0) {
                        StatusBarUtils.setFullScreen((Activity) mContext, false);
                        ViewAnimUtils.fadeOut(mLayoutIyatoConfession);
                    } else if (aLong == 7) {
                        ViewAnimUtils.fadeIn(mLayoutIyatoConfessionInfo);
                    }
                });
        disposables.add(confessionCountDown);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After onDetachedFromWindow the old container is disposed and would dispose a new
        // countdown as soon as it is added, so a reattached view gets a fresh one.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes every countdown and pending save, so their callbacks stop after detach.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Returns the drawing cache built at this moment, so whatever is visible in the view now is
     * what gets saved.
     */
    public final Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        view.setDrawingCacheQuality(DRAWING_CACHE_QUALITY_HIGH);
        return view.getDrawingCache();
    }

    /*
     * 保存相亲成功UI图
     * */
    public final void saveSuccessImage() {
        // Invisible views are not drawn, so the countdown and save button stay out of the capture
        // if they sit inside the captured layout. They come back after the gallery save
        // finishes or the save fails.
        mLayoutIyatoSuccessCountDown.setVisibility(INVISIBLE);
        mIvIyatoSuccessSave.setVisibility(INVISIBLE);
        // Captured on the calling thread before the Observable starts, because drawing views
        // belongs on the UI thread while the file write runs later on io.
        final Bitmap successBitmap = captureView(mLayoutIyatoSuccess);
        disposables.add(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            emitter.onNext(successBitmap);
            emitter.onComplete();
        }).map(bitmap -> {
            // The name is the image directory, a fixed prefix, the current time in ms and .png;
            // both save methods use the same prefix.
            String filePath = StoragePaths.imageDir + "相亲_" + System.currentTimeMillis() + ".png";
            FileUtils2.saveBitmap((Bitmap) bitmap, filePath);
            return filePath;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            FileUtils2.saveImageToGallery(mContext, s);
            mLayoutIyatoSuccessCountDown.setVisibility(VISIBLE);
            mIvIyatoSuccessSave.setVisibility(VISIBLE);
        }, throwable -> {
            mLayoutIyatoSuccessCountDown.setVisibility(VISIBLE);
            mIvIyatoSuccessSave.setVisibility(VISIBLE);
        }));
    }

    /*
     * 保存表白UI图
     * */
    public final void saveConfessionImage() {
        // Same hide, capture, write and gallery sequence as saveSuccessImage, applied to the
        // confession layout with its own countdown and save button.
        mLayoutIyatoConfessionCountDown.setVisibility(INVISIBLE);
        mIvIyatoConfessionSave.setVisibility(INVISIBLE);
        final Bitmap confessionBitmap = captureView(mLayoutIyatoConfession);
        disposables.add(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            emitter.onNext(confessionBitmap);
            emitter.onComplete();
        }).map(bitmap -> {
            String filePath = StoragePaths.imageDir + "相亲_" + System.currentTimeMillis() + ".png";
            FileUtils2.saveBitmap((Bitmap) bitmap, filePath);
            return filePath;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            FileUtils2.saveImageToGallery(mContext, s);
            mLayoutIyatoConfessionCountDown.setVisibility(VISIBLE);
            mIvIyatoConfessionSave.setVisibility(VISIBLE);
        }, throwable -> {
            mLayoutIyatoConfessionCountDown.setVisibility(VISIBLE);
            mIvIyatoConfessionSave.setVisibility(VISIBLE);
        }));
    }

}
