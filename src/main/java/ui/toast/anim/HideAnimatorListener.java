package ui.toast.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener for when a view has been animated out of view. Used to remove the LoadToast from the
 * ViewGroup
 */
public class HideAnimatorListener extends AnimatorListenerAdapter {

    public final LoadToast owner;

    /**
     * Creates an instance or {@link AnimatorListenerAdapter} that can be use to remove the {@link
     * LoadToast} from the ViewGroup after its animation is complete.
     *
     * @param loadToast the LoadToast
     */
    public HideAnimatorListener(LoadToast loadToast) {
        owner = loadToast;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Removes the views only if no new show happened during the fade, since showInternal sets
        // shown back to true.
        if (!LoadToast.isShown(owner)) {
            LoadToast.hideNow(owner);
        }
    }
}
