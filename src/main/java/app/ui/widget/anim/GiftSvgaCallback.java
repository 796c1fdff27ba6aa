package app.ui.widget.anim;

import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.widget.ShowGiftView;

/**
 * Result of parsing a gift's SVGA. On success, onComplete plays the item on the ShowGiftView. On
 * error, the same gift, text and position go to showDialogOn instead.
 */
public class GiftSvgaCallback implements SVGAParser.ParseCompletion {

    public final ShowGiftView giftView;
    public final GiftBean gift;
    public final String text;
    public final int position;

    public GiftSvgaCallback(ShowGiftView giftView, GiftBean gift, String text, int position) {
        this.giftView = giftView;
        this.gift = gift;
        this.text = text;
        this.position = position;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        ShowGiftView.playSvgaOn(giftView, gift, videoItem, text, position);
    }

    @Override
    public void onError() {
        ShowGiftView.showDialogOn(giftView, gift, text, position);
    }
}
