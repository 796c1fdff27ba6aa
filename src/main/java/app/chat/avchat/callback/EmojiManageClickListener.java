package app.chat.avchat.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.chat.ui.EmojiManageActivity;
import com.renverio.renverio.module.chat.ui.EmojiManageActivity_ViewBinding;

/**
 * Click handler for EmojiManageActivity_ViewBinding. It forwards every click to onViewClicked with
 * the clicked View unchanged.
 */
public class EmojiManageClickListener extends O0000OOo_2 {
    
    public final EmojiManageActivity_ViewBinding binding;
    public final EmojiManageActivity activity;

    public EmojiManageClickListener(EmojiManageActivity_ViewBinding binding, EmojiManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View view) {
        activity.onViewClicked(view);
    }
}
