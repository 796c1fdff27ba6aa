/*
 * Bottom dialog that lists online users one page at a time and collects two picks, passing both to
 * a PairCallback. initData resets the adapter to owner mode, clears the list and loads the first
 * page. Each page load, and each refresh through the listener set in initViews, calls loadUsers,
 * which increments pageIndex, drops excluded ids and appends the rest. setFilter resets the
 * exclusion list and the page counter, so it should be called before the dialog loads data.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.PairCallback;
import app.common.util.DisplayUtils;
import app.room.dialog.listener.RoomLoveDialogBindListener;
import app.room.socket.RoomRepository;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomUserLoveAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

// 恋爱房选择Dialog
public class RoomLoveDialog extends BaseDialog {
  public String keyword;
  public PairCallback<RoomUserInfoBean> listener;

  public TextView mTvTitle;
  public SmartRefreshLayout mRefresh;
  public RecyclerView mRvUsers;
  public EmptyView mEmptyView;

  public int pageIndex;
  public RvRoomUserLoveAdapter adapter;
  /**
   * Users whose id is in this list are dropped from every page before it reaches the adapter.
   */
  public List<String> excludedIds = new ArrayList<>();
  public RoomUserInfoBean selectedUser;

  public RoomLoveDialog(Context context, PairCallback<RoomUserInfoBean> listener) {
    super(context);
    this.listener = listener;
  }

  /**
   * Static entry point that loads the next page of the given dialog.
   */
  public static void loadNextPage(RoomLoveDialog dialog) {
    dialog.loadUsers();
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_room_love;
  }

  @Override
  public void onWindowCreated(Window window) {
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.BottomDialog);
  }

  @Override
  public void initViews() {
    mRefresh.setOnRefreshListener(new RoomLoveDialogBindListener(this));

    mRvUsers.setLayoutManager(new LinearLayoutManager(context));
    adapter = new RvRoomUserLoveAdapter(context);
    mRvUsers.setAdapter(adapter);
    // The first pick is the room owner, the second the partner
    adapter.setOnSelectListener(
        (bean, position) -> {
          if (selectedUser == null) {
            selectedUser = bean;
            // The first pick is removed from the list so it cannot also be chosen as the second
            // user.
            adapter.removeItemAt(position);
            mTvTitle.setText("请选择情侣房的成员");
            adapter.setOwnerMode(false);
          } else {
            listener.accept(selectedUser, bean);
            dismiss();
          }
        });
  }

  @Override
  public void initData() {
    // Owner mode is turned back on and the old rows are cleared each time data is initialised,
    // while pageIndex keeps counting from its current value.
    adapter.setOwnerMode(true);
    adapter.clearData();
    mRefresh.setNoMoreData(false);

    loadUsers();
  }

  public final void loadUsers() {
    // The counter is incremented before the request, so after pageIndex is reset to 0 the first
    // request asks for page 1, with 20 users per page.
    pageIndex++;
    RoomRepository.getInstance()
        .requestOnlineUsers(
            pageIndex,
            20,
            bean -> {
              List<RoomUserInfoBean> users = bean.getList();

              List<RoomUserInfoBean> list = new ArrayList<>();
              // Filtering can leave a page empty; the empty view only shows if the adapter holds
              // no rows at all after the page is appended.
              for (RoomUserInfoBean user : users) {
                if (!excludedIds.contains(user.get_id())) {
                  list.add(user);
                }
              }
              runInBackground(
                  () -> {
                    adapter.addData(adapter.getData().size(), list);
                    if (adapter.getData().size() == 0) {
                      mEmptyView.setVisibility(View.VISIBLE);
                      mRvUsers.setVisibility(View.INVISIBLE);
                    } else {
                      mEmptyView.setVisibility(View.INVISIBLE);
                      mRvUsers.setVisibility(View.VISIBLE);
                    }

                    mRefresh.finishLoadMore();
                    mRefresh.finishRefresh();
                    // Loading more stops once the pages requested so far cover the reported
                    // total count.
                    if (pageIndex * 20 >= bean.getTotalCount()) {
                      mRefresh.setNoMoreData(true);
                    }
                  });
            });
  }

  @Override
  public void adjustLayoutParams(WindowManager.LayoutParams params) {
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    // Two thirds of the screen height, for example 1600 px on a 2400 px screen.
    params.height = DisplayUtils.getScreenSize(getContext()).y * 2 / 3;
  }

  public RoomLoveDialog setFilter(String keyword, List<String> excludedIds) {
    this.keyword = keyword;
    this.excludedIds.clear();
    this.excludedIds.addAll(excludedIds);

    // The adapter is null until initViews has run, so it is cleared here only when it already
    // exists.
    if (null != adapter) {
      adapter.clearData();
    }
    pageIndex = 0;

    return this;
  }
}
