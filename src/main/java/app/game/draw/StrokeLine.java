/*
 * A straight line drawn by dragging from the fixed press point to the point of the latest moveTo.
 */
package app.game.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

public class StrokeLine extends DrawShape {

  public float startX;
  public float startY;
  public float endX;
  public float endY;

  public int strokeWidth;

  public StrokeLine(float x, float y, int strokeWidth, int color) {
    super(color);
    startX = x;
    startY = y;
    // Until the first moveTo both ends coincide, so the line has zero length.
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
    canvas.drawLine(startX, startY, endX, endY, paint);
  }

  @Override
  public void moveTo(float x, float y) {
    endX = x;
    endY = y;
  }
}
