/*
 * A filled rectangle drawn by dragging. The press point stays fixed as one corner, and each moveTo
 * sets the opposite corner.
 */
package app.game.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

public class FillRect extends DrawShape {
  public float startX;
  public float startY;
  public float endX;
  public float endY;
  public int strokeWidth;

  public FillRect(float x, float y, int strokeWidth, int color) {
    super(color);
    startX = x;
    startY = y;
    endX = x;
    endY = y;
    this.strokeWidth = strokeWidth;
  }

  @Override
  public void draw(Canvas canvas, Paint paint) {
    // The caller's Paint is reconfigured on every draw, so style, colour and width left by another
    // shape do not carry over.
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(color);
    paint.setStrokeWidth(strokeWidth);
    canvas.drawRect(startX, startY, endX, endY, paint);
  }

  @Override
  public void moveTo(float x, float y) {
    endX = x;
    endY = y;
  }
}
