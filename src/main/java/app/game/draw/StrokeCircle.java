/*
 * A circle outline drawn by dragging, with the press point and the current drag point as the two
 * ends of a diameter.
 */
package app.game.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

public class StrokeCircle extends DrawShape {

  public float startX;
  public float startY;
  public float endX;
  public float endY;

  public float radius;

  public int strokeWidth;

  public StrokeCircle(float x, float y, int strokeWidth, int color) {
    super(color);
    startX = x;
    startY = y;
    endX = x;
    endY = y;
    radius = 0;
    this.strokeWidth = strokeWidth;
  }

  @Override
  public void draw(Canvas canvas, Paint paint) {
    paint.setAntiAlias(true);
    // STROKE style draws only the ring, strokeWidth pixels wide, centred on the radius.
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(color);
    paint.setStrokeWidth(strokeWidth);
    canvas.drawCircle((startX + endX) / 2, (startY + endY) / 2, radius, paint);
  }

  @Override
  public void moveTo(float x, float y) {
    endX = x;
    endY = y;
    // Example: start (10,10), move to (10,30) gives radius 10 around (10,20).
    radius = (float) (Math.sqrt((endX - startX) * (endX - startX) + (endY - startY) * (endY - startY)) / 2);
  }
}
