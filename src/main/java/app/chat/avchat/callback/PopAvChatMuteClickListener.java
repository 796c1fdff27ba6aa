/*
 * Forwards clicks on the mute control of the audio/video chat popup to the popup's shared
 * onViewClicked handler.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.PopAvChatFunction;
import com.renverio.renverio.module.chat.ui.PopAvChatFunction_ViewBinding;

public class PopAvChatMuteClickListener extends DebouncingOnClickListener {
    public final PopAvChatFunction function;
    public final PopAvChatFunction_ViewBinding binding;

    public PopAvChatMuteClickListener(PopAvChatFunction_ViewBinding popAvChatFunction_ViewBinding, PopAvChatFunction function) {
        this.binding = popAvChatFunction_ViewBinding;
        this.function = function;
    }

    /**
     * The base class drops repeat taps that arrive before its debounce resets, so the handler sees
     * one click per burst of taps.
     */
    public void doClick(View view) {
        this.function.onViewClicked(view);
    }
}
