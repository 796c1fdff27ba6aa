/*
 * Debounced click relay: the base class filters quick repeat taps before doClick runs, and doClick
 * calls the stored panel's onClick with the tapped view.
 */
package app.chat.panel.item;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.panel.TTSView;
import com.renverio.renverio.widget.panel.TTSView_ViewBinding;

/**
 * Forwards clicks to {@link TTSView#onClick}.
 */
public class TtsVoiceDialectClickListener extends DebouncingOnClickListener {
    public final TTSView_ViewBinding binding;
    public final TTSView view;
    /**
     * The constructor only stores its arguments; nothing is registered here.
     */
    public TtsVoiceDialectClickListener(TTSView_ViewBinding binding, TTSView view){
        this.binding = binding;
        this.view = view;
    }
    @Override
    public void doClick(View clicked) {
        view.onClick(clicked);
    }
}
