/*
 * Turns touches on a TextView into clicks on the span under the finger. Each ACTION_DOWN stamps
 * downTime. For SpannedString text, a touch still within 300 ms of that stamp is mapped to a
 * character offset. A ClickableSpan at that offset is preferred over a TagSpan, the event is
 * consumed, and the click fires only on ACTION_UP.
 */
package ui.text.span;

import android.text.Layout;
import android.text.SpannedString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SpanTouchListener implements View.OnTouchListener {

    // 按下时间，按住超过300毫秒不当作点击处理
    public long downTime = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            downTime = System.currentTimeMillis();
        }

        // The cast means this listener may only be set on a TextView.
        TextView textView = (TextView) v;

        CharSequence text = textView.getText();
        if (text instanceof SpannedString) {

            // Checked on every event, so once the press passes 300 ms the up event is not consumed
            // and no click fires.
            if (System.currentTimeMillis() - downTime > 300) return false;

            SpannedString content = (SpannedString) text;
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Moves from view to layout coordinates: subtract padding, then add scroll.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = content.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(textView);
                }
                // Down and move events over a span are consumed too, so the up event of the same
                // gesture reaches this listener.
                return true;
            }

            TagSpan[] tagSpans = content.getSpans(off, off, TagSpan.class);
            if (tagSpans.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    tagSpans[0].onClick(textView);
                }
                return true;
            }
        }

        return false;
    }
}
