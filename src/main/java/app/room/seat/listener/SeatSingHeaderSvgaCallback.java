/*
 * SVGA parse callback that, once parsing succeeds, wraps the parsed video in a drawable and shows
 * it on the header's mask image.
 */
package app.room.seat.listener;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.module.room.seatview.SeatSingHeaderView;

public class SeatSingHeaderSvgaCallback implements SVGAParser.ParseCompletion {

    public final SeatSingHeaderView view;

    public SeatSingHeaderSvgaCallback(SeatSingHeaderView view) {
        this.view = view;
    }

    /**
     * When parsing fails nothing is done, so the mask keeps whatever image it already had.
     */
    @Override
    public void onError() {
        // ignore
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
        view.mIvMask.setImageDrawable(svgaDrawable);
    }
}
