/*
 * Exercises the drawing board view on its own, on a plain Application, so the app's own start does
 * not run. A tap makes one filled shape, and the listener records the first point's type and
 * colour. Drawing that shape must then set the paint to the chosen colour.
 */
package com.renverio.renverio.module.game.ui.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Draw and guess: a stroke on the board is kept, sent to the room as "begin", and painted in the chosen colour. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DrawBoardViewTest {

    @Test
    public void strokeIsKeptSentAndPaintedInItsColour() {
        DrawBoardView board = new DrawBoardView(RuntimeEnvironment.getApplication());
        board.setType(DrawBoardView.ShapeType.FillEcRect);
        board.setColor(Color.RED);
        List<String> sent = new ArrayList<>();
        // Each point is recorded as text straight away, so later changes to the point object do
        // not alter what was recorded.
        board.setOnPointChangeListener(point -> sent.add(point.getType() + ":" + point.getColor()));

        // A down and an up at the same spot are enough for one shape; the down is what sends
        // begin.
        board.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20f, 30f, 0));
        board.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 20f, 30f, 0));

        assertTrue(board.hasShapes());
        assertEquals("begin:" + Color.RED, sent.get(0));
        Paint paint = new Paint();
        // The shape sets its colour on the paint it is given, so a fresh paint is read after
        // drawing onto a 64 by 64 bitmap.
        board.shapes.get(0).draw(new Canvas(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)), paint);
        assertEquals(Color.RED, paint.getColor());
    }
}
