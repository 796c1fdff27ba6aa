package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.PopAvChatFunction;
import com.renverio.renverio.module.chat.ui.PopAvChatFunction_ViewBinding;

/**
 * Same forwarding as PopAvChatEmojiClickListener: each click goes to the popup's
 * onViewClicked, which decides by view which action runs.
 */
public class PopAvChatTruthClickListener extends ClickListenerBase {
    public final PopAvChatFunction_ViewBinding binding;
    public final PopAvChatFunction function;

    public PopAvChatTruthClickListener(PopAvChatFunction_ViewBinding popAvChatFunction_ViewBinding, PopAvChatFunction popAvChatFunction) {
        this.binding = popAvChatFunction_ViewBinding;
        this.function = popAvChatFunction;
    }

    @Override
    public void onClick(View view) {
        this.function.onViewClicked(view);
    }
}
