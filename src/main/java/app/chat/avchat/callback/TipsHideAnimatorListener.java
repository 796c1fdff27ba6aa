/*
 * Sets the tips bar to GONE once its hide animation ends, so it takes up no space.
 */
package app.chat.avchat.callback;

import android.animation.AnimatorListenerAdapter;

import android.animation.Animator;
import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

/**
 * 提示栏隐藏动画结束后隐藏提示栏
 */
public class TipsHideAnimatorListener extends AnimatorListenerAdapter {

    public final ChatRecentFragment fragment;

    public TipsHideAnimatorListener(ChatRecentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Skipped when the fragment's tips field is null.
        if (fragment.mLlTips != null) {
            fragment.mLlTips.setVisibility(View.GONE);
        }
    }
}
