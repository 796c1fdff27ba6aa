package app.chat.avchat.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity;
import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity_ViewBinding;

/**
 * Click handler for EmojiRecommendActivity_ViewBinding. It forwards every click to the activity's
 * onClick with the clicked View unchanged.
 */
public class EmojiRecommendClickListener extends O0000OOo_2 {
    
    public final EmojiRecommendActivity_ViewBinding binding;
    public final EmojiRecommendActivity activity;

    public EmojiRecommendClickListener(EmojiRecommendActivity_ViewBinding binding, EmojiRecommendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View view) {
        activity.onClick(view);
    }
}
