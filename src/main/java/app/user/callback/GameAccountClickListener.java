/*
 * Forwards clicks on a bound view of the game account view to that view's onViewClicked handler.
 * The binding reference is stored with the view but is not read here.
 */
package app.user.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoGameAccountView;
import com.renverio.renverio.module.user.ui.UserInfoGameAccountView_ViewBinding;

public class GameAccountClickListener extends ClickListenerBase {
    public final UserInfoGameAccountView_ViewBinding binding;
    public final UserInfoGameAccountView view;

    public GameAccountClickListener(UserInfoGameAccountView_ViewBinding binding, UserInfoGameAccountView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The clicked View is passed along, so one handler can serve several bound views.
        this.view.onViewClicked(v);
    }
}
