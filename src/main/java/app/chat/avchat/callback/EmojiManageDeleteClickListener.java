/*
 * Sends each accepted click to EmojiManageActivity.onViewClicked, which is the same method the
 * other emoji-management listeners in this package call.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.EmojiManageActivity;
import com.renverio.renverio.module.chat.ui.EmojiManageActivity_ViewBinding;

public class EmojiManageDeleteClickListener extends DebouncingOnClickListener {
    
    public final EmojiManageActivity_ViewBinding binding;
    public final EmojiManageActivity activity;

    public EmojiManageDeleteClickListener(EmojiManageActivity_ViewBinding binding, EmojiManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the framework's View straight through, and the activity must be non-null because
        // the constructor stores it unchecked.
        activity.onViewClicked(view);
    }
}
