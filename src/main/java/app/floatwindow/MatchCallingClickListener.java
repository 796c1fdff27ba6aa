/*
 * Routes clicks that pass the ButterKnife debouncing base class to the match-calling float view's
 * own handler.
 */
package app.floatwindow;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.floatwindow.MatchCallingFloatView;
import com.renverio.renverio.widget.floatwindow.MatchCallingFloatView_ViewBinding;

public class MatchCallingClickListener extends DebouncingOnClickListener {
    public final MatchCallingFloatView_ViewBinding binding;
    public final MatchCallingFloatView view;

    public MatchCallingClickListener(MatchCallingFloatView_ViewBinding binding, MatchCallingFloatView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        // The clicked child is passed on, so one handler in the view serves all of its bound
        // controls.
        view.onViewClicked(v);
    }
}
