/*
 * Shows a profile's data page as one scrolling list: a header for voice, game cards and music, the
 * family rows, and a footer. initView builds the adapter chain on mRvItems and mRefresh, so those
 * views must already be bound. bindUserInfo then pushes userInfo into the header, the family
 * adapter and the footer. setUserInfo repeats that binding when new profile data arrives, and
 * clearDisposables frees the header's audio player before the base cleanup runs.
 */
package com.renverio.renverio.module.user.ui;

import app.ui.widget.anim.HeaderFooterAdapter;
import app.common.manager.UserDataManager;
import app.chat.media.function.FamilyApi;
import app.user.callback.UserInfoDataRefreshListener;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.user.adapter.RvUserInfoFamilyAdapter;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;

import java.util.ArrayList;

public class UserInfoDataFragment extends UserInfoBasePagerView {

  public RecyclerView mRvItems;
  public SmartRefreshLayout mRefresh;
  public UserInfoDataHeaderView headerView;

  public RvUserInfoFamilyAdapter familyAdapter;

  public UserInfoDataFooterView footerView;

  /**
   * selfView goes to the base class and later reaches the header as its readOnly flag in
   * bindUserInfo.
   */
  public UserInfoDataFragment(Context context, OtherUserInfo userInfo, boolean selfView) {
    super(context, userInfo, selfView);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_user_info_data;
  }

  @Override
  public void setUserInfo(OtherUserInfo userInfo) {
    // The field is replaced before rebinding because bindUserInfo reads the field, not an
    // argument.
    this.userInfo = userInfo;
    bindUserInfo();
  }

  @Override
  public void initListeners() {
  }

  @Override
  public void initView() {
    // The order matters: bindUserInfo uses headerView, familyAdapter and footerView, and
    // initRecyclerView creates them first.
    initRecyclerView();
    setupListeners();
    bindUserInfo();
  }

  @Override
  public void clearDisposables() {
    // headerView is still null if initView never ran.
    if (headerView != null) {
      headerView.releasePlayer();
    }
    super.clearDisposables();
  }

  public final void initRecyclerView() {
    mRefresh.setOnRefreshListener(new UserInfoDataRefreshListener(this));
    mRvItems.setLayoutManager(new LinearLayoutManager(context));
    familyAdapter = new RvUserInfoFamilyAdapter(context);
    // A tapped family's id goes to FamilyApi together with this view's disposables and context.
    familyAdapter.setOnItemClickListener((bean, position) ->
        FamilyApi.getInstance().checkJoinFamily(disposables, context, bean.get_id()));
    // Wraps the family adapter so the header and footer views sit around its rows in the same
    // RecyclerView.
    HeaderFooterAdapter adapter = new HeaderFooterAdapter(familyAdapter);
    headerView = new UserInfoDataHeaderView(context);
    footerView = new UserInfoDataFooterView(context);
    adapter.addHeaderView(headerView);
    adapter.addFooterView(footerView);
    mRvItems.setAdapter(adapter);
  }

  public final void setupListeners() {

  }

  public final void bindUserInfo() {
    if (userInfo == null) {
      return;
    }
    // Turning null groups into an empty list lets the header and adapter below handle "no
    // families" the same way.
    if (userInfo.getGroups() == null) {
      userInfo.setGroups(new ArrayList<>());
    }
    // Families of developer accounts are hidden from other users
    if (userInfo.isDeveloper() && !isCurrentUser()) {
      userInfo.setGroups(new ArrayList<>());
    }
    // isSelfView becomes the header's readOnly flag.
    headerView.bindUserInfo(userInfo, isSelfView);
    familyAdapter.resetData(userInfo.getGroups());
    footerView.setUserInfo(userInfo);
    // Ends the refresh and load-more states of mRefresh once the new data is shown.
    mRefresh.finishRefresh();
    mRefresh.finishLoadMore();
  }

  /**
   * True only when the shown profile's id matches the logged-in user's id from UserDataManager; a
   * null userInfo gives false.
   */
  public final boolean isCurrentUser() {
    return userInfo != null
        && TextUtils.equals(userInfo.get_id(), UserDataManager.getInstance().getUserInfo().get_id());
  }
}
