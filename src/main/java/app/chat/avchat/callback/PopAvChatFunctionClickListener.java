package app.chat.avchat.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.chat.ui.PopAvChatFunction;
import com.renverio.renverio.module.chat.ui.PopAvChatFunction_ViewBinding;

/**
 * Click handler kept with the view binding. It passes every clicked view unchanged to
 * onViewClicked.
 */
public class PopAvChatFunctionClickListener extends O0000OOo_2 {
    public final PopAvChatFunction_ViewBinding binding;
    public final PopAvChatFunction function;

    public PopAvChatFunctionClickListener(PopAvChatFunction_ViewBinding binding, PopAvChatFunction function) {
        this.binding = binding;
        this.function = function;
    }

    @Override
    public void O0oo0O0(View view) {
        function.onViewClicked(view);
    }
}
