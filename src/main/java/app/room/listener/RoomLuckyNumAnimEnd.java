/*
 * When the lucky number view's animation ends, detaches the view from its parent layout.
 */
package app.room.listener;

import app.callback.AnimationEndAdapter;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;

import com.renverio.renverio.module.room.ui.RoomLuckyNumView;

public class RoomLuckyNumAnimEnd extends AnimationEndAdapter {
    public final RoomLuckyNumView view;

    public RoomLuckyNumAnimEnd(RoomLuckyNumView view) {
        this.view = view;
    }

    /**
     * Only a ViewGroup parent removes it; a null parent fails instanceof, so nothing happens.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }
}
