/*
 * Sends each click that the debounce accepts to EmojiRecommendActivity.onClick, the same method
 * the back listener uses, together with the clicked view.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity;
import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity_ViewBinding;

public class EmojiRecommendBatchClickListener extends DebouncingOnClickListener {
    
    public final EmojiRecommendActivity_ViewBinding binding;
    public final EmojiRecommendActivity activity;

    public EmojiRecommendBatchClickListener(EmojiRecommendActivity_ViewBinding binding, EmojiRecommendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No checks happen here, so a null activity from the constructor would fail on the first
        // accepted click.
        activity.onClick(view);
    }
}
