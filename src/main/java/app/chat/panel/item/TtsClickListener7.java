package app.chat.panel.item;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.widget.panel.TTSView;
import com.renverio.renverio.widget.panel.TTSView_ViewBinding;

/**
 * Forwards clicks to {@link TTSView#onClick}.
 */
public class TtsClickListener7 extends O0000OOo_2 {
    public final TTSView_ViewBinding binding;
    public final TTSView view;
    public TtsClickListener7(TTSView_ViewBinding binding, TTSView view){
        this.binding = binding;
        this.view = view;
    }
    /**
     * All handling lives in TTSView.onClick; this listener only passes the clicked View through
     * unchanged.
     */
    @Override
    public void O0oo0O0(View p0) {
        view.onClick(p0);
    }
}
