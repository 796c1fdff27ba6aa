/*
 * Holds the attribute IDs for the SVGAImageView styleable, plus constants giving each attribute's
 * index for reading a TypedArray.
 */
package app.svga.view;

public final class Styleable {
    public static final int[] SVGAImageView = {2130968630, 2130968638, 2130968779, 2130968780, 2130969006, 2130969109, 2130969252, 2130969511};
    /**
     * Each index must match its position in the array; loopCount, for example, is entry 6.
     */
    public static final int SVGAImageView_antiAlias = 0;
    public static final int SVGAImageView_autoPlay = 1;
    public static final int SVGAImageView_clearsAfterDetached = 2;
    public static final int SVGAImageView_clearsAfterStop = 3;
    public static final int SVGAImageView_fillMode = 4;
    public static final int SVGAImageView_isList = 5;
    public static final int SVGAImageView_loopCount = 6;
    public static final int SVGAImageView_source = 7;
}
