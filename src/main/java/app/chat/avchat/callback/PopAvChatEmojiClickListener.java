/*
 * Forwards clicks from a bound view of the call-function popup to the popup's onViewClicked, which
 * decides by view which action runs.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.PopAvChatFunction;
import com.renverio.renverio.module.chat.ui.PopAvChatFunction_ViewBinding;

public class PopAvChatEmojiClickListener extends ClickListenerBase {
    public final PopAvChatFunction_ViewBinding binding;
    public final PopAvChatFunction function;

    public PopAvChatEmojiClickListener(PopAvChatFunction_ViewBinding popAvChatFunction_ViewBinding, PopAvChatFunction popAvChatFunction) {
        this.binding = popAvChatFunction_ViewBinding;
        this.function = popAvChatFunction;
    }

    @Override
    public void onClick(View view) {
        // The view is passed unchanged so one handler in the popup can serve several controls.
        this.function.onViewClicked(view);
    }
}
