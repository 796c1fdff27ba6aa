// Stand-in for SVGAPlayer (com.opensource.svgaplayer.utils.SVGARect), which no registry serves.
package com.opensource.svgaplayer.utils;

public class SVGARect {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public SVGARect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
