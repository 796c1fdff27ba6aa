package app.room.seat.listener;

import O0000o00.O000OoO.O0000O0o.O0000o0_2;
import O0000o00.O000OoO.O0000O0o.O000o0oo;

import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.module.room.seatview.SeatSingHeaderView;

public class SeatSingHeaderSvgaCallback implements SVGAParser.O0000Oo0_2 {

    public final SeatSingHeaderView view;

    public SeatSingHeaderSvgaCallback(SeatSingHeaderView view) {
        this.view = view;
    }

    /**
     * A failed parse is ignored, so mIvMask keeps whatever image it already had.
     */
    @Override
    public void onError() {
        // ignore
    }

    /**
     * Each successful parse wraps the item in a new drawable and replaces the mask image with it.
     */
    @Override
    public void O0000O0o(O000o0oo videoItem) {
        O0000o0_2 svgaDrawable = new O0000o0_2(videoItem);
        view.mIvMask.setImageDrawable(svgaDrawable);
    }
}
