package app.chat.avchat.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatFamilyHeader;
import com.renverio.renverio.module.chat.ui.ChatFamilyHeader_ViewBinding;

/**
 * Forwards a click to ChatFamilyHeader.onViewClicked; the view is dropped, so every view using
 * this listener triggers one header action.
 */
public class FamilyHeaderClickListener extends O0000OOo_2 {
    public final ChatFamilyHeader_ViewBinding binding;
    public final ChatFamilyHeader header;

    public FamilyHeaderClickListener(ChatFamilyHeader_ViewBinding binding, ChatFamilyHeader header) {
        this.binding = binding;
        this.header = header;
    }

    @Override
    public void O0oo0O0(View v) {
        header.onViewClicked();
    }
}
