/*
 * Shows a received gift over the screen in one of three ways and reports completion through an
 * ActionCallback. showGift picks the way. Two fixed gift ids drop a burst of BangerView items.
 * Gifts flagged as effects load or replay an SVGA animation. All other gifts slide the gift image
 * up with an animator. The SVGA path and the banger path call notifyFinished when their animation
 * ends, and a failure during dispatch calls it at once. The static *On helpers reach playSvga,
 * showDialog and notifyFinished through a view reference.
 */
package com.renverio.renverio.widget;

import app.audio.player.SoundEffectPlayer;
import app.callback.ActionCallback;
import app.common.manager.SvgaLoader;
import app.common.manager.UserDataManager;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.ImageLoader;
import com.app.core.util.StatusBarUtils;
import app.ui.widget.anim.GiftExitAnimationListener;
import app.ui.widget.anim.GiftSvgaCallback;
import app.log.util.LogUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARect;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.GiftBean;

import java.util.Random;

/**
 * Implements SVGACallback so that the SVGAImageView registered in initView reports the end of
 * playback to onFinished.
 */
public class ShowGiftView extends FrameLayout implements SVGACallback {
    public ImageView mIvGift;
    public TextView mTvDes;
    public ViewGroup mLayoutBanger;
    public LinearLayout mLayoutGift;//礼物区域
    public SVGAImageView mSVGAImageView;//svga动画

    /**
     * Screen size in pixels, read once in initView. It bounds banger positions and sets the slide
     * distance in showDialog.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * These colours and the banger size bounds are assigned by ShowGiftView_ViewBinding, not in
     * this class.
     */
    public int mColorBG;
    public int mColorTextTitle;
    public int mColorWhite;

    /**
     * Pixel bounds for a banger's random size. MIN must stay below MAX, because addBanger passes
     * MAX - MIN to Random.nextInt, which needs a positive bound.
     */
    public int BANGER_MAX_SIZE;
    public int BANGER_MIN_SIZE;


    /**
     * Run by notifyFinished; while null, completion goes unreported.
     */
    public ActionCallback callback;

    public ShowGiftView(Context context) {
        this(context, null);
    }

    public ShowGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void show(GiftBean giftBean, String from, int count) {
        showGift(giftBean, from, count);
    }

    public ShowGiftView setCallback(ActionCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The gift id is checked before the effect flag, so the two fixed ids show bangers even when
     * the gift is also marked as an effect.
     */
    public final void showGift(GiftBean giftBean, String from, int count) {
        try {
            String giftId = giftBean.get_id();

            if (TextUtils.equals(giftId, "zn74Kn") || TextUtils.equals(giftId, "vK57zT")) {
                showBangers(count);
            } else {
                if (giftBean.isEffect()) {
                    //svga动画
                    loadSvga(giftBean, from, count);
                } else {
                    showDialog(giftBean, from, count);
                }
            }
        } catch (Exception e) {
            // Any exception in dispatch, such as from a null giftBean, still reports completion,
            // so the callback runs even though no animation started.
            LogUtil.log(e);
            notifyFinished();
        }
    }

    /**
     * 加载svga资源
     */
    public final void loadSvga(GiftBean giftBean, String from, int count) {
        // Reparses when the id is empty, when it differs from the id that playSvga last tagged on
        // the view, or when the drawable is gone (onFinished sets it to null). Otherwise the
        // loaded drawable is replayed from frame 0.
        if (TextUtils.isEmpty(giftBean.get_id()) ||
                !TextUtils.equals(giftBean.get_id(), (String) mSVGAImageView.getTag()) ||
                mSVGAImageView.getDrawable() == null) {
            // The effect URL is the gift id plus ".svga", parsed at full screen size. The callback
            // object is handed this view and the display arguments.
            String svgaPath = CdnUrl.getEffectUrl(giftBean.get_id() + ".svga");
            Point point = DisplayUtils.getScreenSize(getContext());
            SvgaLoader.getInstance().parseUrl(svgaPath, point.x, point.y, new GiftSvgaCallback(this, giftBean, from, count));
        } else {
            // Replay branch: only the label is refreshed, because size, scale type and drawable
            // stay from the previous play.
            mTvDes.setText(from);
            mTvDes.setTextColor(mColorWhite);
            mSVGAImageView.setVisibility(VISIBLE);
            mSVGAImageView.stepToFrame(0, true);
        }
    }

    /**
     * 播放svga
     *
     * @param view      目标视图
     * @param giftBean  礼物
     * @param videoItem 序列帧视频
     * @param from      显示语句
     * @param count     数量
     */
    public static void playSvgaOn(ShowGiftView view, final GiftBean giftBean, final SVGAVideoEntity videoItem, final String from, final int count) {
        view.playSvga(giftBean, videoItem, from, count);
    }

    public final void playSvga(GiftBean giftBean, SVGAVideoEntity videoItem, String from, int count) {
        // The light status bar is set only when the view's context is itself an Activity.
        if (getContext() instanceof Activity) {
            StatusBarUtils.setLightStatusBar(((Activity) getContext()), true);
        }

        // Two fixed ids also play a sound effect once.
        if (TextUtils.equals(giftBean.get_id(), "zxgWEk") || TextUtils.equals(giftBean.get_id(), "NndqH1")) {
            SoundEffectPlayer.getInstance().playOnce(SoundEffectPlayer.effectFuId, true);
        }
        ((FrameLayout.LayoutParams) mLayoutGift.getLayoutParams()).gravity = Gravity.CENTER;
        mLayoutGift.setLayoutParams(mLayoutGift.getLayoutParams());
        // Dims the whole overlay behind the effect.
        setBackgroundColor(mColorBG);

        SVGARect item = videoItem.getVideoSize();
        SVGADrawable drawable = new SVGADrawable(videoItem);
        mSVGAImageView.setImageDrawable(drawable);

        ViewGroup.LayoutParams layoutParams = mSVGAImageView.getLayoutParams();

        //全屏
        if (giftBean.isFullScreen()) {
            // Full-screen effects take the whole display and are cropped to fill it.
            Point point = DisplayUtils.getScreenSize(getContext());
            layoutParams.height = point.y;
            layoutParams.width = point.x;
            mSVGAImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // Otherwise the view is sized from half the video's width and height, taken as dp and
            // then converted to pixels, and the image is drawn centred without scaling. For
            // example, a 750x1334 video becomes 375x667 dp.
            layoutParams.height =DisplayUtils.dpToPx(getContext(), (int)item.getHeight()/2);
            layoutParams.width = DisplayUtils.dpToPx(getContext(), (int)item.getWidth()/2);
            mSVGAImageView.setScaleType(ImageView.ScaleType.CENTER);
        }
        mSVGAImageView.setLayoutParams(layoutParams);

        mSVGAImageView.setVisibility(VISIBLE);
        // Jumps to frame 0 and starts playing.
        mSVGAImageView.stepToFrame(0,true);

        // Tagging the view with the gift id lets loadSvga recognise and replay this drawable next
        // time.
        mSVGAImageView.setTag(giftBean.get_id());
        mTvDes.setText(from);
        mTvDes.setTextColor(mColorWhite);
    }

    /**
     * Must run before the other methods. Inflating the layout and binding fill the view, colour
     * and size fields they read.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_gift_show, this, true);
        ButterKnife.bind(this);

        Point point = DisplayUtils.getScreenSize(getContext());
        screenWidth = point.x;
        screenHeight = point.y;

        // Registers this view for playback events, which is how onFinished is reached.
        mSVGAImageView.setCallback(this);
    }

    @Override
    public void onFinished() {
        // Clearing the drawable makes the next loadSvga for the same id reparse instead of replay.
        mSVGAImageView.setImageDrawable(null);
        mSVGAImageView.setVisibility(GONE);
        notifyFinished();
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStep(int frame, double percentage) {

    }

    public static void showDialogOn(ShowGiftView view, GiftBean giftBean, String from, int count) {
        view.showDialog(giftBean, from, count);
    }

    /**
     * Logs the label, loads the gift image with a placeholder, and sets dark title text instead of
     * white.
     */
    public final void showDialog(GiftBean giftBean, String from, int count) {
        LogUtil.log("showGiftDialog:" + from);
        String giftImageUrl = CdnUrl.getGiftUrl(giftBean.getImg());
        ImageLoader.loadPlaceholderImage(getContext(), giftImageUrl, mIvGift);

        mTvDes.setText(from);
        mTvDes.setTextColor(mColorTextTitle);

        mLayoutGift.setVisibility(VISIBLE);
        ((FrameLayout.LayoutParams) mLayoutGift.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Anchored at the bottom, the layout moves from one screen height below to half a screen
        // height above over one second. On a 2000 px screen, translationY runs from 2000 to -1000.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mLayoutGift, "translationY", screenHeight, -screenHeight / 2.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(animator);
        animatorSet.addListener(new GiftExitAnimationListener(this));
        animatorSet.start();
    }

    public final void showBangers(int count) {
        // Caps count at the room's configured maximum. For example, count 50 with max 30 shows 30
        // bangers.
        int max = UserDataManager.getInstance().getUiConfig().getRoom().getBoomMaxCount();
        if (count > max) {
            count = max;
        }
        setBackgroundColor(mColorBG);

        //播放音效
        int streamId = 0;
        // A single banger plays its own sound after 500 ms and keeps streamId 0. Several bangers
        // share one stream started now, and its id is passed on so that the last banger can stop
        // it.
        if (count == 1) {
            postDelayed(() -> {
                SoundEffectPlayer.getInstance().playOnce(SoundEffectPlayer.effectBoomId, true);
            }, 500);
        } else {
            streamId = SoundEffectPlayer.getInstance().playOnce(SoundEffectPlayer.effectBoomMuchId, true);
        }

        // Bangers start 100 ms apart, at 0, 100 and 200 ms for count 3, and only the final one is
        // marked last. With count 0 or less no banger is added, so this path never reaches
        // notifyFinished.
        for (int index = 0; index < count; index++) {
            final boolean limit = (index == (count - 1));
            // The lambda needs an effectively final copy of streamId.
            int finalStreamId = streamId;
            postDelayed(() -> {
                addBanger(limit, finalStreamId);
            }, (index * 100));
        }
    }

    public final void addBanger(boolean last, int streamId) {
        Random random = new Random();
        BangerView bangerView = new BangerView(getContext());
        // When a banger reports its end, it removes itself. The banger marked last also stops the
        // shared stream and reports completion.
        bangerView.setOnBangerEndListener(v -> {
            mLayoutBanger.removeView(bangerView);
            if (last) {
                SoundEffectPlayer.getInstance().stopStream(streamId);
                notifyFinished();
            }
        });

        //大小随机
        final int size = BANGER_MIN_SIZE + random.nextInt(BANGER_MAX_SIZE - BANGER_MIN_SIZE);
        //x坐标随机
        bangerView.setTranslationX(random.nextInt(screenWidth - size));
        // Size is random in [MIN, MAX) pixels, and x keeps the square inside the screen width.
        // Starting at y = -size places it just above the top edge.
        bangerView.setTranslationY(-size);

        // Falls with acceleration for 500 ms to a random y in [0, screenHeight).
        bangerView.animate().setDuration(500).translationY(random.nextInt(screenHeight)).setInterpolator(new AccelerateInterpolator()).start();
        // Added with a square layout of size by size pixels.
        mLayoutBanger.addView(bangerView, size, size);
    }

    public static void notifyFinishedOn(ShowGiftView view) {
        view.notifyFinished();
    }

    /**
     * Safe to call with no callback set.
     */
    public final void notifyFinished() {
        if (callback != null) {
            callback.run();
        }
    }

}
