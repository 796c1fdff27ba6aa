// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGADrawable), which no registry serves: the drawable of a movie; it draws nothing.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    public final SVGAVideoEntity videoItem;
    public final SVGADynamicEntity dynamicItem;
    public int currentFrame;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int frame) {
        currentFrame = frame;
        invalidateSelf();
    }

    /** Only the dynamic drawers paint; the movie's own layers are not drawn. */
    @Override
    public void draw(Canvas canvas) {
        // Every drawer runs on each draw, whatever its key, while SVGAPlayer calls a drawer only
        // for the sprite with that image key.
        for (kotlin.jvm.functions.Function2<Canvas, Integer, Boolean> drawer : dynamicItem.dynamicDrawer.values()) {
            drawer.invoke(canvas, currentFrame);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
