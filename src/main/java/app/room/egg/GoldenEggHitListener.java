/*
 * Counts the loops of the hammer SVGA animation. Each repeat either shows the next broken-egg
 * image or, at stage 2 and above, stops the hammer and lets the dialog show the result.
 */
package app.room.egg;

import com.opensource.svgaplayer.SVGACallback;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

public class GoldenEggHitListener implements SVGACallback {

    public final RoomGoldenEggDialog dialog;

    public GoldenEggHitListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStep(int num, double price) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRepeat() {
        // From a stage of 0, the first two repeats raise it to 1 and then 2 and swap the icon, and
        // the third stops the hammer. Clearing the video item then marks resultReady before
        // showResultIfReady is called.
        if (dialog.mEggStage >= 2) {
            dialog.mSVGAHammer.stopAnimation();
            dialog.mSVGAHammer.setVideoItem(null);
            dialog.resultReady = true;
            dialog.showResultIfReady();
        } else {
            dialog.mEggStage++;
            dialog.mImageViewEgg.setImageResource(dialog.getBrokenEggIcon());
        }
    }

    @Override
    public void onFinished() {

    }
}
