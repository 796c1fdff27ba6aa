/*
 * Passes a debounced tap to the panel's onClick; the argument is the tapped view, which is neither
 * this listener nor the panel it holds.
 */
package app.chat.panel.item;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.panel.TTSView;
import com.renverio.renverio.widget.panel.TTSView_ViewBinding;

/**
 * Forwards clicks to {@link TTSView#onClick}.
 */
public class TtsTryClickListener extends DebouncingOnClickListener{
    public final TTSView_ViewBinding binding;
    public final TTSView view;

    public TtsTryClickListener(TTSView_ViewBinding binding, TTSView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View clicked) {
        view.onClick(clicked);
    }
}
