package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000OoO_2;

import com.renverio.renverio.module.user.ui.CommonSelectUserFragment;

/**
 * Refresh restarts loading. The other callback asks the active tab for the next page.
 */
public class CommonSelectUserRefreshListener implements O0000OoO_2 {
    public final CommonSelectUserFragment fragment;

    public CommonSelectUserRefreshListener(final CommonSelectUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void O0000O0o(O000OOOo_2 layout) {
        fragment.doLoad();
    }

    @Override
    public void O0000OOo(O000OOOo_2 layout) {
        // The page is read, not advanced, here. With current page 2, page 3 is requested.
        int currentPage = CommonSelectUserFragment.getCurrentPage(fragment) + 1;
        // Friend tab is checked first. If neither tab matches, nothing is loaded.
        if (CommonSelectUserFragment.isFriendTab(fragment)) {
            CommonSelectUserFragment.loadFriendUsers(fragment, currentPage);
        } else if (CommonSelectUserFragment.isFollowTab(fragment)) {
            CommonSelectUserFragment.loadFollowUsers(fragment, currentPage);
        }
    }
}
