/*
 * Relays debounced clicks to ChatSettingActivity.onViewClicked; the binding and activity are final
 * and set in the constructor, so each instance targets one activity.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatSettingActivity;
import com.renverio.renverio.module.chat.ui.ChatSettingActivity_ViewBinding;

public class ChatSettingBlackClickListener extends DebouncingOnClickListener {

    public final ChatSettingActivity_ViewBinding binding;
    public final ChatSettingActivity activity;

    public ChatSettingBlackClickListener(ChatSettingActivity_ViewBinding binding, ChatSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class filters quick repeat taps before this runs, so the activity handler sees
        // one call per accepted tap.
        activity.onViewClicked(view);
    }
}
