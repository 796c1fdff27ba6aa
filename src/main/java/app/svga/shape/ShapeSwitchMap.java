/*
 * Gives each SVGA shape, line-cap and line-join enum constant a small nonzero case number, stored
 * at that constant's ordinal.
 */
package app.svga.shape;

import com.opensource.svgaplayer.proto.ShapeEntity;

/**
 * Ordinal lookup tables for switches over the ShapeEntity enums.
 */
public final class ShapeSwitchMap {
    /**
     * Arrays are sized to the enum's full length, so a constant not listed below reads as 0, which
     * matches no case. For example, LINE_CAP[LineCap_ROUND.ordinal()] is 2.
     */
    public static final int[] SHAPE_TYPE = new int[ShapeEntity.ShapeType.values().length];
    public static final int[] LINE_CAP;
    public static final int[] LINE_JOIN;

    static {
        SHAPE_TYPE[ShapeEntity.ShapeType.SHAPE.ordinal()] = 1;
        SHAPE_TYPE[ShapeEntity.ShapeType.RECT.ordinal()] = 2;
        SHAPE_TYPE[ShapeEntity.ShapeType.ELLIPSE.ordinal()] = 3;
        SHAPE_TYPE[ShapeEntity.ShapeType.KEEP.ordinal()] = 4;
        LINE_CAP = new int[ShapeEntity.ShapeStyle.LineCap.values().length];
        LINE_CAP[ShapeEntity.ShapeStyle.LineCap.LineCap_BUTT.ordinal()] = 1;
        LINE_CAP[ShapeEntity.ShapeStyle.LineCap.LineCap_ROUND.ordinal()] = 2;
        LINE_CAP[ShapeEntity.ShapeStyle.LineCap.LineCap_SQUARE.ordinal()] = 3;
        LINE_JOIN = new int[ShapeEntity.ShapeStyle.LineJoin.values().length];
        LINE_JOIN[ShapeEntity.ShapeStyle.LineJoin.LineJoin_BEVEL.ordinal()] = 1;
        LINE_JOIN[ShapeEntity.ShapeStyle.LineJoin.LineJoin_MITER.ordinal()] = 2;
        LINE_JOIN[ShapeEntity.ShapeStyle.LineJoin.LineJoin_ROUND.ordinal()] = 3;
    }
}
