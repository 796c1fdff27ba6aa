/*
 * Forwards each debounced click to the text-to-speech panel.
 */
package app.chat.panel.item;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.panel.TTSView;
import com.renverio.renverio.widget.panel.TTSView_ViewBinding;

/**
 * Forwards clicks to {@link TTSView#onClick}.
 */
public class TtsVoiceMaleClickListener extends DebouncingOnClickListener {
    public final TTSView_ViewBinding binding;
    public final TTSView view;
    /**
     * The panel passed here is the only target; a null panel would fail only later, on the first
     * click.
     */
    public TtsVoiceMaleClickListener(TTSView_ViewBinding binding, TTSView view){
        this.binding = binding;
        this.view = view;
    }
    @Override
    public void doClick(View clicked) {
        view.onClick(clicked);
    }
}
