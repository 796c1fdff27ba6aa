/*
 * Empties the red packet layout's recycledViews list when an animation on it ends.
 */
package app.room.redpacket.listeners;

import app.callback.AnimationEndAdapter;

import android.view.ViewGroup;
import android.view.animation.Animation;

import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;

public class RedPacketLayoutAnimationEndListener extends AnimationEndAdapter {

    public final RedPacketLayout layout;

    public RedPacketLayoutAnimationEndListener(RedPacketLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // getParent returns null once the layout is detached, and null fails instanceof, so in
        // that case the list is left as it is.
        if (layout.getParent() instanceof ViewGroup) {
            layout.recycledViews.clear();
        }
    }
}
