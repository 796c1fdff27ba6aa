/*
 * Forwards each click that the ButterKnife DebouncingOnClickListener base class lets through to
 * the floating video view's own handler.
 */
package app.floatwindow;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.floatwindow.FloatingVideoView;
import com.renverio.renverio.widget.floatwindow.FloatingVideoView_ViewBinding;

public class FloatingVideoClickListener extends DebouncingOnClickListener {
    public final FloatingVideoView_ViewBinding binding;
    public final FloatingVideoView view;

    public FloatingVideoClickListener(FloatingVideoView_ViewBinding binding, FloatingVideoView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        // The clicked child is passed on, so onViewClicked can tell which control was pressed.
        view.onViewClicked(v);
    }
}
