// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity), which no registry serves: a loaded movie file: its bytes, size and frame count (the stand-in draws no frames).
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.utils.SVGARect;

public class SVGAVideoEntity {
    public final byte[] data;
    public final SVGARect videoSize;
    public final int FPS;
    public final int frames;

    public SVGAVideoEntity(byte[] data, int width, int height) {
        this.data = data;
        this.videoSize = new SVGARect(0, 0, width, height);
        this.FPS = 20;
        this.frames = 20;
    }

    public boolean isRecycled() {
        return false;
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }
}
