/*
 * When the gift view's animation ends, clears its showing flag through the static setShowing and
 * hides the view.
 */
package app.room.listener;

import app.callback.AnimationEndAdapter;

import android.view.View;
import android.view.animation.Animation;

import com.renverio.renverio.module.room.ui.RoomSingGiftView;

public class RoomSingGiftAnimEnd extends AnimationEndAdapter {
    public final RoomSingGiftView view;

    public RoomSingGiftAnimEnd(RoomSingGiftView view) {
        this.view = view;
    }

    /**
     * INVISIBLE hides the view while it keeps its layout space, unlike GONE.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        RoomSingGiftView.setShowing(view, false);
        view.setVisibility(View.INVISIBLE);
    }
}
