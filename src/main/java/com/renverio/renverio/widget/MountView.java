/*
 * Plays a one-shot SVGA banner with a caption. playAnimation stores the caption, fades the view in
 * and loads the animation with this view as listener. On success the image view is sized and
 * added, a drawer paints the caption on the "bg" layer, and an animator set slides it in from the
 * right, holds it, then slides it off to the left, with MountFadeOutListener attached. On failure
 * the view removes itself from its parent. View changes in both callbacks are posted to the UI
 * thread.
 */
package com.renverio.renverio.widget;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.opensource.svgaplayer.utils.SVGARect;
import com.opensource.svgaplayer.SVGADrawable;
import app.common.manager.AppPrefs;
import app.image.request.ImageLoader;
import app.ui.widget.anim.MountFadeOutListener;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ConfigBean;

public class MountView extends FrameLayout implements RequestListener<SVGADrawable> {


    public Activity activity;

    public SVGAImageView svgaImageView;

    public String text;

    public MountView(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    public static SVGAImageView getSvgaImageView(MountView view) {
        return view.svgaImageView;
    }

    public final void init() {
        // Stays hidden until playAnimation fades it in.
        setVisibility(INVISIBLE);
        // Created here but added as a child only once the animation has loaded, since its size
        // comes from the file.
        svgaImageView = new SVGAImageView(activity);
    }

    public void playAnimation(String url, String text) {
        this.text = text;
        ViewAnimUtils.fadeIn(this);
        ImageLoader.with(svgaImageView)
                .as(SVGADrawable.class)
                .load(url)
                .listener(this)
                .submit();
    }

    public void removeFromParent() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @Override
    public boolean onResourceReady(SVGADrawable resource, Object model, Target<SVGADrawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.runOnUiThread(() -> {
            SVGARect videoItem = resource.getVideoItem().getVideoSize();
            //计算布局
            FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Half the animation's own size, in dp: a 750 by 200 animation becomes 375 by 100 dp.
            params.width = DisplayUtils.dpToPx(activity, (float) (videoItem.getWidth() / 2.0));
            params.height = DisplayUtils.dpToPx(activity, (float) (videoItem.getHeight() / 2.0));
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            addView(svgaImageView, params);

            //向屏幕外侧移动
            svgaImageView.setTranslationX(params.width);

            //背景的动态元素
            com.opensource.svgaplayer.SVGADynamicEntity callback = new com.opensource.svgaplayer.SVGADynamicEntity();
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(24.0f);

            //添加回调 在这里做绘制
            callback.setDynamicDrawer((canvas, frameIndex) -> {
                // Reads the text field on every frame. The caption sits 2% of the width in from
                // the left, with its baseline one line height below the top.
                canvas.drawText(text, (params.width * 0.02f), (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top), textPaint);
                return true;
            }, "bg");

            //新建drawable进行展示
            SVGADrawable drawable2 = new SVGADrawable(resource.getVideoItem(), callback);
            svgaImageView.setImageDrawable(drawable2);
            svgaImageView.startAnimation();

            int margin = this.getResources().getDimensionPixelOffset(R.dimen.dp_20);
            // Shifting by -x brings the view's left edge to the screen's left edge when the parent
            // spans the screen. The hold then drifts a further dp_20 left, and the exit to minus
            // the screen width moves it fully off the left side.
            int x = DisplayUtils.getScreenSize(activity).x - params.width;
            AnimatorSet set = new AnimatorSet();

            ObjectAnimator inAnimator = ObjectAnimator.ofFloat(svgaImageView, View.TRANSLATION_X, -x);
            inAnimator.setDuration(500);
            //停留时长取自配置 500毫秒动画退出
            final ConfigBean configBean = AppPrefs.getInstance().getConfig();
            ObjectAnimator showAnimator = ObjectAnimator.ofFloat(svgaImageView, View.TRANSLATION_X, -x - margin);
            // The hold lasts the configured mount time less 600 ms, between the two 500 ms slides.
            showAnimator.setDuration(configBean.getMountTime() - 600);

            ObjectAnimator outAnimator = ObjectAnimator.ofFloat(svgaImageView, View.TRANSLATION_X, -DisplayUtils.getScreenSize(activity).x);
            outAnimator.setDuration(500);

            //依次播放进入动画 停留动画 退出动画
            set.playSequentially(inAnimator, showAnimator, outAnimator);
            set.addListener(new MountFadeOutListener(this));
            set.start();
        });
        // Returning false lets Glide still hand the resource to its target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<SVGADrawable> target, boolean isFirstResource) {
        activity.runOnUiThread(this::removeFromParent);
        return false;
    }
}
