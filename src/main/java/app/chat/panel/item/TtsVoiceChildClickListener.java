/*
 * One of several identical debounced listeners for the text-to-speech panel; each forwards the
 * tapped view, so any difference in behaviour comes from the view it is attached to.
 */
package app.chat.panel.item;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.panel.TTSView;
import com.renverio.renverio.widget.panel.TTSView_ViewBinding;

/**
 * Forwards clicks to {@link TTSView#onClick}.
 */
public class TtsVoiceChildClickListener extends DebouncingOnClickListener {
    public final TTSView_ViewBinding binding;
    public final TTSView view;
    public TtsVoiceChildClickListener(TTSView_ViewBinding binding, TTSView view){
        this.binding = binding;
        this.view = view;
    }
    @Override
    public void doClick(View clicked) {
        view.onClick(clicked);
    }
}
