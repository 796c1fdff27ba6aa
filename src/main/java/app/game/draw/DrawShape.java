/*
 * Base for drawable shapes whose subclasses paint themselves on a Canvas with a given Paint and
 * move to a point, each carrying a color field.
 */
package app.game.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class DrawShape {
    public int color;

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract void moveTo(float x, float y);

    public DrawShape() {
        this(-1);
    }

    public DrawShape(int index) {
        this.color = index;
    }
}
