/*
 * A single point at the press position that ignores later drag moves.
 */
package app.game.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

public class PointShape extends DrawShape {

  public float pointX;
  public float pointY;


  public PointShape(float x, float y, int color) {
    super(color);
    pointX = x;
    pointY = y;
  }

  @Override
  public void draw(Canvas canvas, Paint paint) {
    paint.setColor(color);
    // Only the colour is set here; size and cap come from whatever width and cap the passed Paint
    // already has.
    canvas.drawPoint(pointX, pointY, paint);
  }

  @Override
  public void moveTo(float x, float y) {
    // a point stays where it was placed
  }
}
