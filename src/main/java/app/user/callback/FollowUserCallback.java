package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import O000OO.O0000OOo.O0000OOo.O0000OOo_2;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.FollowUserBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

/**
 * Result of a follow request made from the user info page.
 */
public class FollowUserCallback extends ResponseObserver<FollowUserBean> {

    public final UserInfoMainFragment fragment;

    public FollowUserCallback(UserInfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataResult(O0000OOo_2 d) {
        super.onDataResult(d);
        UserInfoMainFragment.access$getRxManager6(fragment).O0000OOo(d);
    }

    @Override
    public void handleError(ApiException error) {
        super.handleError(error);
        // On error the fragment handles it and the followed state is left as it was.
        fragment.handleApiError(error);
    }

    @Override
    public void onDataLoaded(FollowUserBean data) {
        super.onDataLoaded(data);
        fragment.showToastResId(R.string.follow_success);
        // isEachOther() becomes the new followed value, so the page learns whether the follow is
        // mutual.
        UserInfoMainFragment.access$setFollowed(fragment, data.isEachOther());
    }
}
