/*
 * Builds three concentric, centered image layers sized as fractions of the screen point's x value,
 * and spins them with endless linear rotations while the view is attached to a window. The
 * constructor creates the layers and prepares one animator per layer. Each animator captures that
 * layer's current angle as its start. Attaching starts all three animators and detaching cancels
 * them, so they run only while the view is in a window.
 */
package com.renverio.renverio.module.tallalix.ui.view;

import app.common.util.DisplayUtils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renverio.cpdd.R;

public class TallaLixCardView extends FrameLayout {

    public ImageView cardBgLarge;
    public ImageView cardBgMiddle;
    public ImageView cardBgSmall;
    public ObjectAnimator rotateLargeAnimator;
    public ObjectAnimator rotateMiddleAnimator;
    public ObjectAnimator rotateSmallAnimator;

    public TallaLixCardView(Context context) {
        this(context, null);
    }

    public TallaLixCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TallaLixCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Each layer is scaled against a 750-unit design width. The multiplication comes first, so
        // integer division truncates only once: x = 1080 gives 1080*624/750 = 898, then 864 and
        // 817 for the other two layers.
        Point size = DisplayUtils.getScreenSize(context);

        // Layers are added largest first, so each smaller one draws on top of the previous one.
        cardBgLarge = new ImageView(context);
        cardBgLarge.setImageResource(R.drawable.shape_voice_friend_bg_1);
        LayoutParams largeLp = new LayoutParams(size.x * 624 / 750, size.x * 624 / 750);
        largeLp.gravity = Gravity.CENTER;
        addView(cardBgLarge, largeLp);
        // The start angle must be set before the animator is built, because ofFloat reads
        // getRotation only once. The large layer then sweeps from 150 to 510 degrees.
        cardBgLarge.setRotation(150);

        cardBgMiddle = new ImageView(context);
        cardBgMiddle.setImageResource(R.drawable.shape_voice_friend_bg_1);
        LayoutParams middleLp = new LayoutParams(size.x * 600 / 750, size.x * 600 / 750);
        middleLp.gravity = Gravity.CENTER;
        addView(cardBgMiddle, middleLp);
        cardBgMiddle.setRotation(105);

        cardBgSmall = new ImageView(context);
        cardBgSmall.setImageResource(R.drawable.shape_voice_friend_bg);
        LayoutParams smallLp = new LayoutParams(size.x * 568 / 750, size.x * 568 / 750);
        smallLp.gravity = Gravity.CENTER;
        addView(cardBgSmall, smallLp);

        rotateLargeAnimator = ObjectAnimator.ofFloat(cardBgLarge, "rotation", cardBgLarge.getRotation(), cardBgLarge.getRotation() + 360);
        // 36000 ms per full turn is 10 degrees per second. With a linear interpolator and INFINITE
        // repeats, the speed stays constant. Each loop also restarts seamlessly, because the start
        // and end angles differ by exactly one turn.
        rotateLargeAnimator.setDuration(36000);
        rotateLargeAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateLargeAnimator.setInterpolator(new LinearInterpolator());

        // Subtracting 360 spins the middle layer the opposite way, from 105 down to -255, while
        // the other two layers turn forward.
        rotateMiddleAnimator = ObjectAnimator.ofFloat(cardBgMiddle, "rotation", cardBgMiddle.getRotation(), cardBgMiddle.getRotation() - 360);
        rotateMiddleAnimator.setDuration(36000);
        rotateMiddleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateMiddleAnimator.setInterpolator(new LinearInterpolator());

        rotateSmallAnimator = ObjectAnimator.ofFloat(cardBgSmall, "rotation", cardBgSmall.getRotation(), cardBgSmall.getRotation() + 360);
        rotateSmallAnimator.setDuration(36000);
        rotateSmallAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateSmallAnimator.setInterpolator(new LinearInterpolator());
    }

    /**
     * After a cancel, started animators begin again from their fixed start values, so each layer
     * snaps back to its initial angle instead of resuming.
     */
    public void startAnimations() {
        rotateLargeAnimator.start();
        rotateMiddleAnimator.start();
        rotateSmallAnimator.start();
    }

    /**
     * cancel leaves each layer at whatever angle it had reached.
     */
    public void stopAnimations() {
        rotateLargeAnimator.cancel();
        rotateMiddleAnimator.cancel();
        rotateSmallAnimator.cancel();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starting here and stopping on detach keeps the infinite animators from running for a
        // view that is no longer in a window.
        startAnimations();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimations();
    }
}
