/*
 * Turns gesture-detector events into action codes for a LongPressImageView. A long press marks the
 * view as long-pressed and sends 1. A single tap-up sends 3. Either send is skipped when the view
 * has no action listener.
 */
package app.ui.widget.anim;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renverio.renverio.widget.LongPressImageView;

public class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final LongPressImageView imageView;

    public LongPressGestureListener(LongPressImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        LongPressImageView.setLongPressed(imageView, true);
        if(LongPressImageView.getActionChangeListener(imageView) != null){
            LongPressImageView.getActionChangeListener(imageView).accept(1);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if(LongPressImageView.getActionChangeListener(imageView) != null){
            LongPressImageView.getActionChangeListener(imageView).accept(3);
        }
        // Returns the default result, which is false for SimpleOnGestureListener, so the tap is
        // not reported as consumed.
        return super.onSingleTapUp(e);
    }
}
