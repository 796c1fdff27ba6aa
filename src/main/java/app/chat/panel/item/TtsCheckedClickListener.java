/*
 * Debounced click handler for the text-to-speech panel: the base class lets one tap through and
 * ignores repeats until the main thread's next cycle, then doClick hands the tapped view to the
 * panel.
 */
package app.chat.panel.item;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.panel.TTSView;
import com.renverio.renverio.widget.panel.TTSView_ViewBinding;

/**
 * Forwards clicks to {@link TTSView#onClick}.
 */
public class TtsCheckedClickListener extends DebouncingOnClickListener {
    public final TTSView_ViewBinding binding;
    public final TTSView view;
    public TtsCheckedClickListener(TTSView_ViewBinding binding, TTSView view){
        this.binding = binding;
        this.view = view;
    }
    @Override
    public void doClick(View clicked) {
        view.onClick(clicked);
    }
}
