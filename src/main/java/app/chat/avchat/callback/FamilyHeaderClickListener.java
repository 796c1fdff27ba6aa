/*
 * Forwards a debounced click on the family header's bound view to ChatFamilyHeader.onViewClicked.
 * That method takes no argument, so the clicked view is not passed on.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatFamilyHeader;
import com.renverio.renverio.module.chat.ui.ChatFamilyHeader_ViewBinding;

public class FamilyHeaderClickListener extends DebouncingOnClickListener {
    public final ChatFamilyHeader_ViewBinding binding;
    public final ChatFamilyHeader header;

    public FamilyHeaderClickListener(ChatFamilyHeader_ViewBinding binding, ChatFamilyHeader header) {
        this.binding = binding;
        this.header = header;
    }

    /**
     * Runs only while the base class's shared debounce flag is set.
     */
    @Override
    public void doClick(View v) {
        header.onViewClicked();
    }
}
