/*
 * Empties the main activity's guide layout once the animation this listener is attached to has
 * finished.
 */
package app.main.listeners;

import app.callback.AnimationEndAdapter;

import android.view.animation.Animation;

import com.renverio.renverio.module.main.ui.MainActivity;

public class GuideAnimationEndListener extends AnimationEndAdapter {

    public final MainActivity mainActivity;

    public GuideAnimationEndListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        // Only the child views are detached, so the guide layout itself stays in place and can be
        // filled again.
        mainActivity.mLayoutGuide.removeAllViews();
    }

}
