/*
 * An unfilled rectangle whose bounds are set by the fixed press corner and the moving drag corner.
 * Draw applies STROKE style, colour and width to the caller's Paint each time.
 */
package app.game.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 描边矩形
 */
public class StrokeRect extends DrawShape {

  public float startX;
  public float startY;
  public float endX;
  public float endY;

  public int strokeWidth;

  public StrokeRect(float x, float y, int strokeWidth, int color) {
    super(color);
    startX = x;
    startY = y;
    endX = x;
    endY = y;
    this.strokeWidth = strokeWidth;
  }

  @Override
  public void draw(Canvas canvas, Paint paint) {
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(color);
    paint.setStrokeWidth(strokeWidth);
    canvas.drawRect(startX, startY, endX, endY, paint);
  }

  @Override
  public void moveTo(float x, float y) {
    endX = x;
    // Only the moving corner changes; the start corner never moves after construction.
    endY = y;
  }
}
