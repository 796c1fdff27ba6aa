package app.chat.panel.item;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.widget.panel.TTSView;
import com.renverio.renverio.widget.panel.TTSView_ViewBinding;

/**
 * Forwards clicks to {@link TTSView#onClick}.
 */
public class TtsClickListener4 extends O0000OOo_2 {
    public final TTSView_ViewBinding binding;
    public final TTSView view;
    public TtsClickListener4(TTSView_ViewBinding binding, TTSView view){
        this.binding = binding;
        this.view = view;
    }
    /**
     * Forwards the clicked View to TTSView.onClick; that method must distinguish this button from
     * the others.
     */
    @Override
    public void O0oo0O0(View p0) {
        view.onClick(p0);
    }
}
