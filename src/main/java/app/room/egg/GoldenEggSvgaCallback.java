package app.room.egg;

import app.svga.view.SvgaDrawable;
import app.svga.view.SvgaVideoItem;
import ui.toast.ToastUtils;

import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

public class GoldenEggSvgaCallback implements SVGAParser.O0000Oo0_2 {
    public final RoomGoldenEggDialog dialog;

    public GoldenEggSvgaCallback(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void O0000O0o(SvgaVideoItem videoItem) {
        // When loading succeeds, the egg switches to its broken icon and the hammer gets the item
        // wrapped in an SvgaDrawable. An error only shows a toast.
        dialog.mImageViewEgg.setImageResource(RoomGoldenEggDialog.getBrokenEggIcon(dialog));
        SvgaDrawable drawable = new SvgaDrawable(videoItem);
        dialog.mSVGAHammer.setImageDrawable(drawable);
        dialog.mSVGAHammer.oO00o0o();
    }

    @Override
    public void onError() {
        ToastUtils.show("出错了");
    }

}
