/*
 * This is one of four listeners, along with game, voice and voice-play, that all call the same
 * UserInfoDataHeaderView.onViewClicked, so once a click arrives there, only the view argument sets
 * the music-info click apart.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView;
import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView_ViewBinding;

/**
 * Fires on a debounced click, not a long press, and forwards it to
 * onViewClicked(v).
 */
public class UserInfoDataHeaderMusicInfoClickListener extends DebouncingOnClickListener {
    public final UserInfoDataHeaderView_ViewBinding binding;
    public final UserInfoDataHeaderView view;

    public UserInfoDataHeaderMusicInfoClickListener(UserInfoDataHeaderView_ViewBinding v, UserInfoDataHeaderView view) {
        this.binding = v;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
