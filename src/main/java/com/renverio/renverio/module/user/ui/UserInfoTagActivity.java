/*
 * Shows the tag list as a flowing grid with pull-to-refresh and load-more, pre-selects the user's
 * current online tag and saves the chosen tag. loadTags pages through the repository 100 tags at a
 * time and keeps mPage as the last page fetched. The layout has to be set and the list initialised
 * before initData, because loadTags uses mAdapter and mRefresh. saveTag sends the adapter's
 * selection and, after success, copies it into the cached user info.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.UserInfoTagListener;
import app.repository.transform.UserRepository;
import app.common.manager.UserDataManager;
import app.ui.widget.list.scroll.SpacingItemDecoration;
import com.app.core.util.StatusBarUtils;
import app.common.base.util.RoomHolder;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.user.UserTagBean;
import com.renverio.renverio.module.user.adapter.RvUserTagAdapter;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;

import java.util.List;

/**
 * 标签页
 */
@Route(path = "/user/tag")
public class UserInfoTagActivity extends BaseActivity {

  public RecyclerView mRvTag;

  public SmartRefreshLayout mRefresh;

  public RvUserTagAdapter mAdapter;

  public int mItemSpace;

  /**
   * Last page requested; reset to 1 on refresh and advanced by load-more.
   */
  public int mPage;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_user_info_tag);
    setTitleAndRightText(RoomHolder.getAppString(R.string.tag), RoomHolder.getAppString(R.string.save), view -> saveTag());

    StatusBarUtils.setColor(this, 0, 0);
    StatusBarUtils.setLightStatusBar(this, true);

    initRecyclerView();
    initData();
  }

  public final void loadTags(boolean isLoadMore) {
    final int previousPage = mPage;
    if (isLoadMore) {
      // For example, mPage 2 becomes 3, so load-more requests page 3 with 100 tags per page.
      mPage += 1;
    } else {
      mPage = 1;
    }

    disposables.add(UserRepository.getInstance().getTagList(mPage, 100)
        .subscribe(responseBean -> {
          List<UserTagBean> list = responseBean.getList();

          String onlineTagId = UserDataManager.getInstance().getUserInfo().getOnlineTagId();
          int index = -1;
          if (!TextUtils.isEmpty(onlineTagId)) {
            // Linear scan of this page only for the current online tag id; an empty id skips the
            // scan, and a tag not found on this page leaves the selection unchanged.
            for (int i = 0; i < list.size(); i++) {
              if (TextUtils.equals(list.get(i).get_id(), onlineTagId)) {
                index = i;
                break;
              }
            }
          }
          if (index != -1) {
            // Set before the page is appended, so getItemCount is still the old count: with 200
            // tags shown and a match at index 5 of the new page, the selected position is 205.
            mAdapter.setSelectedPosition(isLoadMore ? mAdapter.getItemCount() + index : index);
          }

          if (isLoadMore) {
            mAdapter.addData(list);
          } else {
            mAdapter.resetData(list);
          }

          // 判断是否有更多数据
          mRefresh.setNoMoreData(list.size() < 100);

          // 关闭刷新状态
          mRefresh.finishRefresh();
          // Both are called because the request may have come from either gesture.
          mRefresh.finishLoadMore();
        }, throwable -> {
          // Restores the page from before this request, so the next load-more asks for the failed
          // page again. After a failed refresh, load-more continues after the pages still shown.
          mPage = previousPage;
          handleError(throwable);
          mRefresh.finishRefresh();
          mRefresh.finishLoadMore();
        }));
  }

  public final void initRecyclerView() {
    mRefresh.setOnMultiPurposeListener(new UserInfoTagListener(this));

    mRvTag.setLayoutManager(new FlowLayoutManager());
    mRvTag.addItemDecoration(new SpacingItemDecoration(0, 0, mItemSpace, mItemSpace));
    mAdapter = new RvUserTagAdapter(context);
    mRvTag.setAdapter(mAdapter);
  }

  public final void saveTag() {
    UserTagBean selectedItem = mAdapter.getSelectedItem();
    // With nothing selected an empty id is sent.
    String selectedTagId = selectedItem == null ? "" : selectedItem.get_id();
    disposables.add(UserRepository.getInstance().saveOnlineTag(selectedTagId)
        .subscribe(baseBean -> {
          showToastRes(R.string.saved);
          // The cached user info is updated only after the server accepts the change, so the next
          // loadTags pre-selects the saved tag.
          UserDataManager.getInstance().getUserInfo().setOnlineTagId(selectedTagId);
        }, this::handleError));
  }

  public final void initData() {
    loadTags(false);
  }
}
