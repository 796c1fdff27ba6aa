/*
 * Forwards clicks on the settings-bound view of the mine fragment to that fragment's shared
 * onViewClicked handler. The binding reference is kept but not read here.
 */
package app.user.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoMineFragment;
import com.renverio.renverio.module.user.ui.UserInfoMineFragment_ViewBinding;

public class UserInfoMineSettingClickListener extends ClickListenerBase {
    public final UserInfoMineFragment_ViewBinding binding;
    public final UserInfoMineFragment fragment;

    public UserInfoMineSettingClickListener(UserInfoMineFragment_ViewBinding binding, UserInfoMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The View is passed on unchanged; the same handler also receives the other bound views of
        // the mine fragment.
        this.fragment.onViewClicked(v);
    }
}
