/*
 * A filled circle drawn by dragging. The press point and the latest drag point are opposite ends
 * of its diameter.
 */
package app.game.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

public class FillCircle extends DrawShape {

  public float startX;
  public float startY;
  public float endX;
  public float endY;

  public float radius;

  public int strokeWidth;

  public FillCircle(float x, float y, int strokeWidth, int color) {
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
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(color);
    paint.setStrokeWidth(strokeWidth);
    // The centre is the midpoint of the two points.
    canvas.drawCircle((startX + endX) / 2, (startY + endY) / 2, radius, paint);
  }

  @Override
  public void moveTo(float x, float y) {
    endX = x;
    endY = y;
    // Radius is half their distance: start (0,0), move to (6,8) gives distance 10, radius 5,
    // centre (3,4).
    radius = (float) (Math.sqrt((endX - startX) * (endX - startX) + (endY - startY) * (endY - startY)) / 2);
  }
}
