/*
 * Routes to the same UserGiftHomeActivity.onViewClicked method as
 * UserGiftHomeExchangeClickListener, so once a click arrives there, only the view argument sets
 * the two sources apart.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserGiftHomeActivity;
import com.renverio.renverio.module.user.ui.UserGiftHomeActivity_ViewBinding;

/**
 * Handles clicks only, routed to onViewClicked(v) after debouncing. The
 * binding is unused.
 */
public class UserGiftHomeRealCheckClickListener extends DebouncingOnClickListener {
    public final UserGiftHomeActivity_ViewBinding binding;
    public final UserGiftHomeActivity activity;

    public UserGiftHomeRealCheckClickListener(UserGiftHomeActivity_ViewBinding v, UserGiftHomeActivity a) {
        this.binding = v;
        this.activity = a;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
