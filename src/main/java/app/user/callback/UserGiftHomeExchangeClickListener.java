/*
 * Forwards each click that passes ButterKnife's debouncing to UserGiftHomeActivity.onViewClicked
 * with the clicked view, so quick repeat taps are dropped before they reach the activity.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserGiftHomeActivity;
import com.renverio.renverio.module.user.ui.UserGiftHomeActivity_ViewBinding;

public class UserGiftHomeExchangeClickListener extends DebouncingOnClickListener {
    public final UserGiftHomeActivity_ViewBinding binding;
    public final UserGiftHomeActivity activity;

    public UserGiftHomeExchangeClickListener(UserGiftHomeActivity_ViewBinding v, UserGiftHomeActivity a) {
        this.binding = v;
        this.activity = a;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
