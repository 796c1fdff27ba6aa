/*
 * Click relay from a panel control to the text-to-speech panel; because doClick runs only after
 * debouncing, a burst of taps reaches the panel as a single onClick call with the tapped view.
 */
package app.chat.panel.item;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.panel.TTSView;
import com.renverio.renverio.widget.panel.TTSView_ViewBinding;

/**
 * Forwards clicks to {@link TTSView#onClick}.
 */
public class TtsVoiceFemaleClickListener extends DebouncingOnClickListener {
    public final TTSView_ViewBinding binding;
    public final TTSView view;
    public TtsVoiceFemaleClickListener(TTSView_ViewBinding binding, TTSView view){
        this.binding = binding;
        this.view = view;
    }
    @Override
    public void doClick(View clicked) {
        view.onClick(clicked);
    }
}
