/*
 * Applies one page of the friend list to ChatFriendFragment. In append mode the page is added to
 * the adapter. Otherwise it replaces the adapter's data and decides whether the empty view shows.
 * Both success and error end the refresh and load-more animations, and a failed append steps the
 * fragment's page counter back. The count label comes from the response's total count, not from
 * the list size.
 */
package app.chat.avchat.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import android.view.View;

import java.util.ArrayList;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.module.chat.ui.ChatFriendFragment;

public class FriendListCallback extends ResponseObserver<UserInfoListBean> {
    public final boolean appendMode;
    public final ChatFriendFragment fragment;

    public FriendListCallback(ChatFriendFragment fragment, boolean appendMode) {
        this.fragment = fragment;
        this.appendMode = appendMode;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        ChatFriendFragment.getDisposables(fragment).add(d);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        fragment.handleError(e);
        if (appendMode) {
            // Stepping the page back lets the next load-more ask for the same page again.
            ChatFriendFragment.decrementPage(fragment);
        }
        fragment.mRefresh.finishLoadMore();
        fragment.mRefresh.finishRefresh();
    }

    @Override
    public void onSuccess(UserInfoListBean userInfoListBean) {
        super.onSuccess(userInfoListBean);
        if (appendMode) {
            ChatFriendFragment.getAdapter(fragment).addData(userInfoListBean.getList());
        } else {
            if (userInfoListBean.getList() != null && userInfoListBean.getList().size() != 0) {
                fragment.mEmptyView.setVisibility(View.INVISIBLE);
            } else {
                fragment.mEmptyView.setVisibility(View.VISIBLE);
            }
            // A null list becomes an empty list, so the adapter is cleared rather than given null.
            ChatFriendFragment.getAdapter(fragment).resetData(userInfoListBean.getList() != null
                    ? userInfoListBean.getList() : new ArrayList<>());
        }
        fragment.mTvFriendCount.setText(String.format(fragment.getString(R.string.friend_count),
                userInfoListBean.getTotalCount()));
        fragment.mRefresh.finishLoadMore();
        fragment.mRefresh.finishRefresh();
        // Fewer than 30 items, e.g. 12, calls setNoMoreData(true); a full page of 30 does not.
        if (userInfoListBean.getList() == null || userInfoListBean.getList().size() < 30) {
            fragment.mRefresh.setNoMoreData(true);
        }
    }
}
