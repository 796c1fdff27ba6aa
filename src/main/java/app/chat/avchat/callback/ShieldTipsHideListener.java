/*
 * When the hide animation ends, sets the shield tips view to GONE and then tells the fragment, so
 * the fragment's hook runs with the view already gone from the layout.
 */
package app.chat.avchat.callback;

import android.animation.AnimatorListenerAdapter;

import android.animation.Animator;
import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

/**
 * 隐藏屏蔽界面动画
 */
public class ShieldTipsHideListener extends AnimatorListenerAdapter {

    public final ChatRecentFragment fragment;

    public ShieldTipsHideListener(ChatRecentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.mLlShieldTips.setVisibility(View.GONE);
        ChatRecentFragment.onShieldTipsHidden(fragment);
    }
}
