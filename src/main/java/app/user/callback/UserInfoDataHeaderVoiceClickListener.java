/*
 * The debouncing base class drops rapid repeat taps before doClick runs. Accepted taps reach
 * UserInfoDataHeaderView.onViewClicked, the same method the game, music-info and voice-play
 * listeners call.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView;
import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView_ViewBinding;

/**
 * Handles debounced clicks only, forwarded to onViewClicked(v). The binding
 * is unused here.
 */
public class UserInfoDataHeaderVoiceClickListener extends DebouncingOnClickListener {
    public final UserInfoDataHeaderView_ViewBinding binding;
    public final UserInfoDataHeaderView view;

    public UserInfoDataHeaderVoiceClickListener(UserInfoDataHeaderView_ViewBinding v, UserInfoDataHeaderView view) {
        this.binding = v;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
