/*
 * Routes a debounced click inside the paint-size popup window to
 * DrawPaintSizePopWindow.onViewClicked. ButterKnife's base class discards quick repeat clicks
 * first.
 */
package app.game.draw;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.draw.DrawPaintSizePopWindow;
import com.renverio.renverio.module.game.ui.draw.DrawPaintSizePopWindow_ViewBinding;

public class DrawPaintSizeClickListener extends DebouncingOnClickListener {
    public final DrawPaintSizePopWindow_ViewBinding binding;
    public final DrawPaintSizePopWindow window;

    public DrawPaintSizeClickListener(DrawPaintSizePopWindow_ViewBinding binding, DrawPaintSizePopWindow popWindow) {
        this.binding = binding;
        this.window = popWindow;
    }

    @Override // DebouncingOnClickListener
    public void doClick(View view) {
        // The popup receives the clicked view and uses it to tell its controls apart.
        this.window.onViewClicked(view);
    }
}
