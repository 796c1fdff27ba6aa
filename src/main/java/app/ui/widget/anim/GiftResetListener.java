/*
 * Runs when the gift exit animation ends. It clears the description, undoes the translation, scale
 * and alpha changes, blanks the icon with a transparent color, then tells the ShowGiftView the
 * gift has finished.
 */
package app.ui.widget.anim;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.ShowGiftView;

public class GiftResetListener extends AnimatorEndAdapter {

    public final GiftExitAnimationListener exitListener;

    public GiftResetListener(GiftExitAnimationListener exitListener) {
        this.exitListener = exitListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        exitListener.giftView.mTvDes.setText("");
        exitListener.giftView.mLayoutGift.setTranslationY(0);
        exitListener.giftView.mLayoutGift.setScaleX(1);
        exitListener.giftView.mLayoutGift.setScaleY(1);
        exitListener.giftView.mLayoutGift.setAlpha(1);
        exitListener.giftView.mIvGift.setImageResource(R.color.transparent);
        // Called only after every property is back at its resting value.
        ShowGiftView.notifyFinishedOn(exitListener.giftView);
    }
}
