package app.widget.panel.emoji.listeners;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView_ViewBinding;

public class EmojiClickListenerC extends O0000OOo_2 {
    public final EmojiChatPanelView_ViewBinding binding;
    public final EmojiChatPanelView view;
    public EmojiClickListenerC(EmojiChatPanelView_ViewBinding binding, EmojiChatPanelView view){
        this.binding = binding;
        this.view = view;
    }
    @Override
    public void O0oo0O0(View p0) {
        view.onViewClicked(p0);
    }
}
