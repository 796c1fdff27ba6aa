/*
 * Ends the tip animation by taking the tip text view out of the layout.
 */
package app.floatwindow;

import app.callback.AnimationEndAdapter;

import android.view.View;
import android.view.animation.Animation;

import com.renverio.renverio.widget.floatwindow.MatchCallingFloatView;

/**
 * 提示显示动画关闭时对提示View的隐藏处理
 */
public class TipHideAnimationListener extends AnimationEndAdapter {

    public final MatchCallingFloatView view;

    public TipHideAnimationListener(MatchCallingFloatView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the tip takes up no layout space after the animation
        // ends.
        view.mTvTip.setVisibility(View.GONE);
    }
}
