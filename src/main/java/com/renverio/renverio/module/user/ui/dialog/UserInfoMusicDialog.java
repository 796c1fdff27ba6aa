/*
 * Shows a user's music list in a full-width bottom sheet 60% of the screen tall, paging it from
 * UserRelationApi 20 items at a time. When the viewed user is the signed-in one, it also lets them
 * add entries through the name and author fields and delete rows through the adapter. initViews
 * reads userId and userName, so withUser must be called first. The view fields are filled by
 * UserInfoMusicDialog_ViewBinding, which also routes the save button to onViewClicked. page is
 * shared by the success and error paths of loadPage, and every request is added to disposables.
 */
package com.renverio.renverio.module.user.ui.dialog;

import app.common.manager.UserDataManager;
import app.client.core.repository.user.remote.UserRelationApi;
import app.user.dialog.listener.MusicAnimationListener;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import com.renverio.renverio.module.user.adapter.RvUserInfoMusicAdapter;

/**
 * 用户音乐弹窗
 */

public class UserInfoMusicDialog extends BaseDialog {

    public TextView mTvTitle;
    public Group mLayoutEdit;
    public EditText mEtName;
    public EditText mEtAuthor;
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvItems;

    public RvUserInfoMusicAdapter adapter;

    public LinearLayoutManager layoutManager;

    /**
     * 1-based index of the last requested page: loadPage resets it to 1 on refresh, raises it for
     * load-more, and lowers it again when a load-more request fails.
     */
    public int page;

    public String userId;

    public String userName;

    public UserInfoMusicDialog(Context context) {
        super(context);
    }

    /**
     * Returns this so it can be chained after the constructor; initViews builds the title from
     * userName and compares userId with the signed-in user's id.
     */
    public UserInfoMusicDialog withUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info_music;
    }

    @Override
    public void initViews() {
        mTvTitle.setText(String.format("%s%s", userName, context.getString(R.string.music_card_title)));
        mRefresh.setOnMultiPurposeListener(new MusicAnimationListener(this));

        UserInfoBean currentUserInfo = UserDataManager.getInstance().getUserInfo();
        // TextUtils.equals is null-safe, so a null userId matches only when the stored id is also
        // null; the result picks the header and is handed to the adapter.
        boolean isCurrentUser = TextUtils.equals(userId, currentUserInfo.get_id());

        // Owners see the edit group in place of the title; other viewers see only the title.
        mLayoutEdit.setVisibility(isCurrentUser ? View.VISIBLE : View.GONE);
        mTvTitle.setVisibility(isCurrentUser ? View.GONE : View.VISIBLE);

        layoutManager = new LinearLayoutManager(context);
        mRvItems.setLayoutManager(layoutManager);
        adapter = new RvUserInfoMusicAdapter(context, isCurrentUser);
        // Delete requests from rows come back to deleteMusic with that row's bean.
        adapter.setOnDeleteListener(this::deleteMusic);
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadPage(false);
    }

    /**
     * A refresh (loadMore false) sets page to 1 and replaces the adapter's data; load-more moves
     * to the next page and appends.
     */
    public final void loadPage(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }

        disposables.add(UserRelationApi.getInstance()
                .getUserMusicList(userId, page, 20)
                .subscribe(userInfoMusicListBean -> {
                    if (loadMore) {
                        adapter.addData(userInfoMusicListBean.getList());
                    } else {
                        adapter.resetData(userInfoMusicListBean.getList());
                    }

                    // A reply shorter than the requested 20 items ends paging: for example, 7
                    // items marks no more data, so the refresh layout stops offering load-more.
                    mRefresh.setNoMoreData(userInfoMusicListBean.getList().size() < 20);
                    mRefresh.finishLoadMore();
                    mRefresh.finishRefresh();

                }, throwable -> {
                    // Undoing the increment makes the next load-more retry the same page instead
                    // of skipping it; a refresh leaves page at 1.
                    if (loadMore) {
                        page--;
                    }
                    handleError(throwable);

                    // Both finish calls run on success and on failure, so the spinner stops
                    // whichever gesture started the request.
                    mRefresh.finishLoadMore();
                    mRefresh.finishRefresh();
                }));
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is 60% of the screen's y size: for example, 1920 px gives 1152 px.
        layoutParams.height = (int) (DisplayUtils.getScreenSize(context).y * 0.6f);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                String name = mEtName.getText().toString();
                String author = mEtAuthor.getText().toString();

                saveMusic(name, author);
                break;
            default:
                break;
        }
    }

    /**
     * An empty name is rejected locally, with the title hint as the message; an empty author is
     * allowed. On success the entry is built from the returned id and the typed text, the inputs
     * are cleared, and a user-info refresh event is posted with the signed-in user's id.
     */
    public final void saveMusic(String name, String author) {
        if (TextUtils.isEmpty(name)) {
            handleError(new Throwable(DisplayUtils.getAppString(R.string.hint_text_title)));
            return;
        }

        disposables.add(UserRelationApi.getInstance()
                .addUserMusic(name, author)
                .subscribe(settingData -> {
                    final UserInfoMusicBean userInfoMusicBean = new UserInfoMusicBean();
                    userInfoMusicBean.set_id(settingData.get_id());
                    userInfoMusicBean.setTitle(name);
                    userInfoMusicBean.setSinger(author);

                    // Inserting at index 0 and then scrolling to position 0 keeps the new entry in
                    // view.
                    adapter.addData(0, userInfoMusicBean);
                    adapter.notifyDataSetChanged();
                    layoutManager.scrollToPosition(0);

                    showToastRes(R.string.saved);

                    mEtName.setText("");
                    mEtAuthor.setText("");

                    UserInfoBean userInfoBean = UserDataManager.getInstance().getUserInfo();
                    EventBus.getInstance().post(new Event<>("EVENT_TYPE_USER_INFO_REFRESH", userInfoBean.get_id()));

                }, this::handleError));
    }

    /**
     * The row is removed from the adapter only after the request succeeds; on failure it stays and
     * handleError reports the error.
     */
    public final void deleteMusic(final UserInfoMusicBean model) {
        disposables.add(UserRelationApi.getInstance()
                .getSettingsData(model.get_id())
                .subscribe(settingData -> {
                    showToastRes(R.string.delete_success);
                    adapter.removeItem(model);
                }, this::handleError));
    }
}
