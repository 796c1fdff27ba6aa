/*
 * Supplies a rounded-rectangle outline sized from a RoundFrameLayout, reading its width, height,
 * radius and two flags each time the outline is requested.
 */
package app.ui.round;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.renverio.renverio.widget.round.RoundFrameLayout;

public class RoundOutlineProvider extends ViewOutlineProvider {
    public final RoundFrameLayout layout;

    public RoundOutlineProvider(RoundFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int w = layout.getWidth();
        int h = layout.getHeight();
        // 顶部或底部伸出视图之外，使该侧不显示圆角
        outline.setRoundRect(0, RoundFrameLayout.isClipOutline(layout) ? -100 : 0, w, RoundFrameLayout.isCircle(layout) ?
                h + 100 : h, RoundFrameLayout.getRadius(layout));
    }
}
