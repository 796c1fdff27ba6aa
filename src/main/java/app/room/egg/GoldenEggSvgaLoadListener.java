/*
 * Handles parsing of a room egg SVGA animation. A parsed item is attached to the given
 * SVGAImageView and started, while a parse error is only logged at debug level and the view is
 * left unchanged.
 */
package app.room.egg;

import com.opensource.svgaplayer.SVGAVideoEntity;

import app.log.util.LogUtil;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.module.room.egg.RoomEggsView;

public class GoldenEggSvgaLoadListener implements SVGAParser.ParseCompletion {

    public final RoomEggsView eggsView;
    public final SVGAImageView svgaView;

    public GoldenEggSvgaLoadListener(RoomEggsView eggsView, SVGAImageView svgaView) {
        this.eggsView = eggsView;
        this.svgaView = svgaView;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // The item must be set on the view before startAnimation() is called on it.
        svgaView.setVideoItem(videoItem);
        svgaView.startAnimation();
    }

    @Override
    public void onError() {
        LogUtil.debug("房间彩蛋动画出错了");
    }
}
