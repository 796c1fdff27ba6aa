/*
 * Debounced click listener built from the pop-up function's view binding. Each accepted click
 * passes its view to the pop-up's onViewClicked, so one handler serves every view this listener is
 * set on.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.PopAvChatFunction;
import com.renverio.renverio.module.chat.ui.PopAvChatFunction_ViewBinding;

public class PopAvChatPhotoClickListener extends DebouncingOnClickListener {
    public final PopAvChatFunction_ViewBinding binding;
    public final PopAvChatFunction function;

    public PopAvChatPhotoClickListener(PopAvChatFunction_ViewBinding binding, PopAvChatFunction function) {
        this.binding = binding;
        this.function = function;
    }

    @Override
    public void doClick(View view) {
        function.onViewClicked(view);
    }
}
