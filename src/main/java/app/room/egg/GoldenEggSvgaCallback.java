/*
 * Handles parsing of the hammer SVGA animation. On success it shows the broken egg image and plays
 * the parsed animation on the dialog's hammer view, and on failure it shows an error toast.
 */
package app.room.egg;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import ui.toast.ToastUtils;

import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

public class GoldenEggSvgaCallback implements SVGAParser.ParseCompletion {
    public final RoomGoldenEggDialog dialog;

    public GoldenEggSvgaCallback(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        dialog.mImageViewEgg.setImageResource(dialog.getBrokenEggIcon());
        // The parsed entity is wrapped in an SVGADrawable and set as the view's drawable before
        // startAnimation, which plays whatever drawable the view holds.
        SVGADrawable drawable = new SVGADrawable(videoItem);
        dialog.mSVGAHammer.setImageDrawable(drawable);
        dialog.mSVGAHammer.startAnimation();
    }

    @Override
    public void onError() {
        ToastUtils.showText("出错了");
    }

}
