/*
 * Forwards clicks on the picture viewer's "more" control to the activity's shared onViewClicked
 * handler.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.WatchPictureActivity;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity_ViewBinding;

public class WatchPictureMoreClickListener extends DebouncingOnClickListener {
    public final WatchPictureActivity activity;
    public final WatchPictureActivity_ViewBinding binding;

    public WatchPictureMoreClickListener(WatchPictureActivity_ViewBinding watchPictureActivity_ViewBinding, WatchPictureActivity activity) {
        this.binding = watchPictureActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * Called only after ButterKnife's debounce check, so quick repeat taps on this control reach
     * the handler once.
     */
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
