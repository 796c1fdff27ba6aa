package app.chat.panel.item;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.widget.panel.TTSView;
import com.renverio.renverio.widget.panel.TTSView_ViewBinding;

/**
 * Forwards clicks to {@link TTSView#onClick}.
 */
public class TtsClickListener5 extends O0000OOo_2 {
    public final TTSView_ViewBinding binding;
    public final TTSView view;
    public TtsClickListener5(TTSView_ViewBinding binding, TTSView view){
        this.binding = binding;
        this.view = view;
    }
    /**
     * TTSView.onClick receives the clicked View as is and must choose the action from it.
     */
    @Override
    public void O0oo0O0(View p0) {
        view.onClick(p0);
    }
}
