/*
 * A lazily loaded fragment that lists users for one of three tabs: recent contacts, friends or
 * follows. The tab is chosen by comparing the "flag" argument with string resources. doLoad starts
 * the first load. The friend and follow lists are paged 20 at a time, and the refresh listener
 * reaches currentPage and the loaders through the static accessors. Every load updates the
 * adapter, shows or hides the empty view, ends the refresh or load-more spinner and sets the
 * no-more-data state. A tap either toggles the user in selectedUsers (multiple choice) or hands
 * the user to userSelectCallback.
 */
package com.renverio.renverio.module.user.ui;

import app.ui.base.LazyFragment;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.user.callback.CommonSelectUserRefreshListener;
import app.repository.transform.UserRepository;
import app.common.manager.UserDataManager;
import app.common.util.DisplayUtils;
import app.callback.ValueCallback;
import app.callback.ActionCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.FollowListBean;
import com.renverio.renverio.module.user.adapter.CommonSelectUserAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class CommonSelectUserFragment extends LazyFragment{

  /**
   * Holds a display string, not a key, so tab detection depends on the current resource strings
   * matching what the caller passed.
   */
  public String flag;
  public CommonSelectUserAdapter adapter;
  public ValueCallback<BasicUserInfoBean> userSelectCallback;
  public boolean multipleChoice;
  /**
   * Filled only in multiple-choice mode, and returned as the live list by getSelectedUsers.
   * contains and remove rely on BasicUserInfoBean equality.
   */
  public List<BasicUserInfoBean> selectedUsers = new ArrayList<>();
  public ActionCallback selectionChangeCallback;

  public RecyclerView mRecyclerView;
  public EmptyView mEmptyView;
  public SmartRefreshLayout mRefreshLayout;
  /**
   * The last page that returned at least one user. An empty page or an error leaves it unchanged.
   */
  public int currentPage;

  public static CommonSelectUserFragment newInstance(String flag, boolean multipleChoice) {
    CommonSelectUserFragment fragment = new CommonSelectUserFragment();
    Bundle args = new Bundle();
    args.putString("flag", flag);
    // The key must match the one read in onViewCreated, including its mixed case.
    args.putBoolean("multiple_Choice", multipleChoice);
    fragment.setArguments(args);
    return fragment;
  }

  public void setUserSelectCallback(ValueCallback<BasicUserInfoBean> userSelectCallback) {
    this.userSelectCallback = userSelectCallback;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflateView(inflater, container, R.layout.fragment_user_select_common);
  }

  public List<BasicUserInfoBean> getSelectedUsers() {
    return selectedUsers;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The arguments are read without a null check, so the fragment must be created through
    // newInstance.
    flag = getArguments().getString("flag");
    multipleChoice = getArguments().getBoolean("multiple_Choice");

    mRefreshLayout.setOnRefreshLoadMoreListener(new CommonSelectUserRefreshListener(this));
    // Recent contacts arrive as one unpaged list, so load-more is switched off from the start.
    if (isRecentTab()) {
      setNoMoreData(true);
    }
    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    adapter = new CommonSelectUserAdapter(activity, this);
    mRecyclerView.setAdapter(adapter);
    // In multiple-choice mode a tap toggles membership and redraws every row. In single-choice
    // mode it only forwards the user, and nothing is recorded here.
    adapter.setOnItemClickListener((data, position) -> {
      if (multipleChoice) {
        if (selectedUsers.contains(data)) {
          selectedUsers.remove(data);
        } else {
          selectedUsers.add(data);
        }
        adapter.notifyDataSetChanged();
        if (selectionChangeCallback != null) {
          selectionChangeCallback.run();
        }
      } else {
        if (userSelectCallback != null) {
          userSelectCallback.accept(data);
        }
      }
    });
  }

  @Override
  public void doLoad() {
    if (isRecentTab()) {
      loadRecentUsers();
    } else if (isFriendTab()) {
      loadFriendUsers(1);
    } else if (isFollowTab()) {
      loadFollowUsers(1);
    }
  }

  public final void loadRecentUsers() {
    disposables.add(UserRepository.getInstance().getRecentContacts()
        .subscribe(userList -> {
          // An empty result does not clear the adapter, so earlier rows stay and updateEmptyView
          // keeps the empty view hidden.
          if (userList.size() == 0) {
            updateEmptyView();
          } else {
            hideEmptyView();
            adapter.resetData(userList);
          }
          finishRefreshAndLoad();
        }, throwable -> {
          throwable.printStackTrace();
          handleError(throwable);
          finishRefreshAndLoad();
          updateEmptyView();
        }));
  }

  public final void loadFriendUsers(int page) {
    // Page 1 replaces the list and later pages append to it. For example, if page 2 returns 13
    // users, they are appended, currentPage becomes 2, and because 13 is less than 20 the list is
    // marked as having no more data.
    disposables.add(RecentUserApi.getInstance().fetchUserList(page, 20, false)
        .subscribe(userInfoListBean -> {
          if (userInfoListBean.getList() == null || userInfoListBean.getList().size() == 0) {
            updateEmptyView();
          } else {
            hideEmptyView();
            currentPage = page;
            if (page == 1) {
              adapter.resetData(userInfoListBean.getList());
            } else {
              adapter.addData(userInfoListBean.getList());
            }
          }
          finishRefreshAndLoad();
          // A null list or a short page counts as the last page.
          if (userInfoListBean.getList() == null || userInfoListBean.getList().size() < 20) {
            setNoMoreData(true);
          } else {
            setNoMoreData(false);
          }
        }, throwable -> {
          handleError(throwable);
          updateEmptyView();
          finishRefreshAndLoad();
          setNoMoreData(true);
        }));
  }

  public final void loadFollowUsers(int page) {
    disposables.add(UserRepository.getInstance()
        .getFollowListPage(UserDataManager.getInstance().getUserInfo().get_id(), page, 20)
        .map(followList -> {
          List<BasicUserInfoBean> basicUserInfoBeanList = new ArrayList<>();
          if (followList.getList() != null && followList.getList().size() > 0) {
            for (FollowListBean.FollowBean followBean : followList.getList()) {
              basicUserInfoBeanList.add(followBean.getUserData());
            }
          }
          return basicUserInfoBeanList;
        })
        .subscribe(basicUserInfoList -> {
          if (basicUserInfoList.size() == 0) {
            updateEmptyView();
          } else {
            hideEmptyView();
            this.currentPage = page;
            if (page == 1) {
              adapter.resetData(basicUserInfoList);
            } else {
              adapter.addData(basicUserInfoList);
            }
          }
          finishRefreshAndLoad();
          if (basicUserInfoList.size() < 20) {
            setNoMoreData(true);
          } else {
            setNoMoreData(false);
          }
        }, throwable -> {
          handleError(throwable);
          updateEmptyView();
          // On failure, paging stops until a refresh reloads page 1.
          finishRefreshAndLoad();
          setNoMoreData(true);
        })
    );
  }

  public final void finishRefreshAndLoad() {
    // Callbacks can arrive after the binding has nulled mRefreshLayout, so they are ignored then.
    if (mRefreshLayout != null) {
      mRefreshLayout.finishRefresh();
      mRefreshLayout.finishLoadMore();
    }
  }

  public final void setNoMoreData(boolean noMoreData) {
    // The change runs 300 ms later on the main thread. Because the view may have been unbound by
    // then, the null check is repeated inside the task.
    App.getMainHandler().postDelayed(() -> {
      if (mRefreshLayout != null) {
        mRefreshLayout.setNoMoreData(noMoreData);
      }
    }, 300);
  }

  public final void updateEmptyView() {
    // The empty view appears only when the adapter holds no rows, so an empty or failed later page
    // keeps existing rows visible.
    if (adapter.isEmpty()) {
      mEmptyView.setVisibility(View.VISIBLE);
    } else {
      hideEmptyView();
    }
  }

  public final void hideEmptyView() {
    // INVISIBLE keeps the empty view's layout space, unlike GONE.
    mEmptyView.setVisibility(View.INVISIBLE);
  }

  // Static accessors for helper classes holding a fragment reference.
  public static int getCurrentPage(CommonSelectUserFragment fragment) {
    return fragment.currentPage;
  }

  public static boolean checkFriendTab(CommonSelectUserFragment fragment) {
    return fragment.isFriendTab();
  }

  public static boolean checkFollowTab(CommonSelectUserFragment fragment) {
    return fragment.isFollowTab();
  }

  public static void requestFriendUsers(CommonSelectUserFragment fragment, int page) {
    fragment.loadFriendUsers(page);
  }

  public static void requestFollowUsers(CommonSelectUserFragment fragment, int page) {
    fragment.loadFollowUsers(page);
  }

  public final boolean isRecentTab() {
    // The call is written as resource.equals(flag), so a null flag yields false instead of
    // throwing.
    return DisplayUtils.getAppString(R.string.recent).equals(flag);
  }

  public final boolean isFriendTab() {
    return DisplayUtils.getAppString(R.string.friend).equals(flag);
  }

  public final boolean isFollowTab() {
    return DisplayUtils.getAppString(R.string.follow).equals(flag);
  }
}
