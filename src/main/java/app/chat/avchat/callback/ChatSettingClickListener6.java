package app.chat.avchat.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatSettingActivity;
import com.renverio.renverio.module.chat.ui.ChatSettingActivity_ViewBinding;

/**
 * Click handler for ChatSettingActivity_ViewBinding. It forwards every click to onViewClicked with
 * the clicked View unchanged.
 */
public class ChatSettingClickListener6 extends O0000OOo_2 {

    public final ChatSettingActivity_ViewBinding binding;
    public final ChatSettingActivity activity;

    public ChatSettingClickListener6(ChatSettingActivity_ViewBinding binding, ChatSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View view) {
        activity.onViewClicked(view);
    }
}
