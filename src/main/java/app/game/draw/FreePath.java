/*
 * A freehand stroke. The press starts a Path, and every moveTo appends a straight segment to it,
 * drawn with round joins and caps.
 */
package app.game.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class FreePath extends DrawShape {

  public Path path;

  public int strokeWidth;

  public FreePath(float x, float y, int strokeWidth, int color) {
    super(color);
    path = new Path();
    this.strokeWidth = strokeWidth;
    this.path.moveTo(x, y);
    // Gives a press without movement a zero-length segment, which the round cap paints as a dot.
    this.path.lineTo(x, y);
  }

  @Override
  public void draw(Canvas canvas, Paint paint) {
    paint.setAntiAlias(true);
    paint.setDither(true);

    paint.setColor(color);
    paint.setStrokeWidth(strokeWidth);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setStrokeCap(Paint.Cap.ROUND);

    canvas.drawPath(path, paint);
  }

  @Override
  public void moveTo(float x, float y) {
    path.lineTo(x, y);
  }

}
