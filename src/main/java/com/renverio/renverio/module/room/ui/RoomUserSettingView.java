/*
 * Shows one of three room member lists (mute, black, admin) and lets the user undo an entry by
 * tapping it. setListParams stores the keyword and type and starts the matching load. Each load
 * stores its result in users and ends in updateList, which switches between the recycler and the
 * empty view and reports the list to the listener. A tap goes through the adapter's select
 * listener to the remove method for the current type. That method updates the room repository,
 * drops the row and reports the adapter's remaining data. All subscriptions share one
 * CompositeDisposable, which is disposed on detach.
 */
package com.renverio.renverio.module.room.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.callback.ValueCallback;
import app.room.socket.RoomRepository;
import app.repository.transform.UserRepository;
import ui.toast.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import app.log.util.LogUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomUserSettingAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

public class RoomUserSettingView extends LinearLayout {

    /**
     * Used only by the admin-list query; the mute and black list loads ignore it.
     */
    public String keyword;
    // 1: mute list, 2: black list, 3: admin list
    public int type;

    /**
     * Holds every Rx subscription and main-thread hop this view starts, so detaching can cancel
     * them together.
     */
    public CompositeDisposable disposable;
    /**
     * The last loaded list, null until the first load returns; updateList hands this same list to
     * the adapter and listener, and clearAdmins empties it in place.
     */
    public List<RoomUserInfoBean> users;

    public RvRoomUserSettingAdapter adapter;

    public RoomUserSettingView(Context context) {
        this(context, null);
    }

    public RoomUserSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomUserSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating attaches the layout's children to this view. bind must come after it so the
        // binding can find the empty view and recycler, and initRecyclerView must come after bind
        // because it uses the recycler.
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_user, this, true);
        ButterKnife.bind(this);
        disposable = new CompositeDisposable();
        initRecyclerView();
    }

    public final void removeAdmin(RoomUserInfoBean userInfo, int position) {
        // The repository call and the success toast happen at once, without waiting for a result,
        // and the row is removed locally right after.
        RoomRepository.getInstance().setManager(userInfo.get_id(), false);
        ToastUtils.showSuccess("取消管理员成功");
        if (adapter != null) {
            adapter.removeItemAt(position);
            if (dataChangeListener != null) {
                // The listener gets the adapter's list after the removal, not the users field.
                dataChangeListener.accept(adapter.getData());
            }
        }
    }

    public final void removeFromBlackList(RoomUserInfoBean userInfo, int position) {
        // Unlike the other removals, nothing changes until this request succeeds; then the
        // repository unblacks the user with 0 and the row is removed. On error only a failure
        // toast shows and the list stays as it was.
        disposable.add(UserRepository.getInstance().requestWxBind(userInfo.get_id())
                .subscribe(response -> {
                    ToastUtils.showSuccess("已移出黑名单");
                    RoomRepository.getInstance().blackUser(userInfo.get_id(), 0);
                    if (adapter != null) {
                        adapter.removeItemAt(position);
                        if (dataChangeListener != null) {
                            dataChangeListener.accept(adapter.getData());
                        }
                    }
                }, throwable -> ToastUtils.showFailed("移出黑名单失败")));
    }

    public final void removeMute(RoomUserInfoBean userInfo, int position) {
        RoomRepository.getInstance().shutUpUser(userInfo.get_id(), 0);
        ToastUtils.showSuccess("取消禁言成功");
        if (adapter != null) {
            adapter.removeItemAt(position);
            if (dataChangeListener != null) {
                dataChangeListener.accept(adapter.getData());
            }
        }
    }

    /**
     * type must be 1, 2 or 3, or loadByType throws; this call triggers the first load.
     */
    public void setListParams(String keyword, int type) {
        this.keyword = keyword;
        this.type = type;
        loadByType();
    }

    // Runs the given task on the main thread
    public final void runAsync(Runnable runnable) {
        // Wrapping the task in Observable.just and observing on the main scheduler posts it to the
        // UI thread, which the mute and black list callbacks need before they touch views.
        disposable.add(Observable.just(runnable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run));
    }

    public final void loadMuteList() {
        // This callback does not switch threads, so updateList is posted through runAsync.
        RoomRepository.getInstance().requestShutUpUsers(cmd -> {
            users = cmd.getList();
            runAsync(this::updateList);
        });
    }

    /**
     * Each admin is unset one by one. Then the local list is emptied so the empty view shows and
     * the listener gets an empty list. Before the first load there is nothing to clear.
     */
    public void clearAdmins() {
        if (users == null) {
            return;
        }
        for (RoomUserInfoBean user : users) {
            RoomRepository.getInstance().setManager(user.get_id(), false);
        }
        users.clear();
        updateList();
    }


    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvUsers.setLayoutManager(layoutManager);

        adapter = new RvRoomUserSettingAdapter(getContext());
        mRvUsers.setAdapter(adapter);
        // The type is read at tap time, so a tap before setListParams, while type is still 0, does
        // nothing.
        adapter.setOnSelectListener((userInfo, position) -> {
            if (type == 1) {
                removeMute(userInfo, position);
            } else if (type == 2) {
                removeFromBlackList(userInfo, position);
            } else if (type == 3) {
                removeAdmin(userInfo, position);
            }
        });

    }

    public final void loadByType() {
        if (this.type == 1) {
            mEmptyView.setTextEmptyTips("暂无禁言名单");
            loadMuteList();
        } else if (this.type == 2) {
            mEmptyView.setTextEmptyTips("暂无黑名单");
            loadBlackList();
        } else if (this.type == 3) {
            mEmptyView.setTextEmptyTips("暂无管理员");
            loadAdminList();
        } else {
            // Thrown synchronously out of setListParams for any other type, before anything loads.
            throw new IllegalArgumentException("类型不支持");
        }
    }

    public final void loadAdminList() {
        // Errors are only logged, and the view keeps whatever it showed before.
        disposable.add(RoomRepository.getInstance().getRoomManagers(keyword)
                .subscribe(roomUserListBean -> {
                    users = roomUserListBean.getList();
                    updateList();
                }, LogUtil::logError));
    }

    public final void loadBlackList() {
        RoomRepository.getInstance().requestBlackUsers(cmd -> {
            users = cmd.getList();
            runAsync(this::updateList);
        });
    }

    public void updateList() {
        // Returns early if the adapter or the bound recycler is not set, such as after unbind
        // clears it.
        if (adapter == null || mRvUsers == null) {
            return;
        }

        // Null and empty both count as no data. In that case the adapter is not reset, so its old
        // rows stay but the recycler is hidden behind the empty view.
        if (users != null && users.size() != 0) {
            mEmptyView.setVisibility(INVISIBLE);
            mRvUsers.setVisibility(VISIBLE);
            adapter.resetData(users);
        } else {
            mEmptyView.setVisibility(VISIBLE);
            mRvUsers.setVisibility(INVISIBLE);
        }

        if (dataChangeListener != null) {
            // users is passed as is, so this is null when the loaded list was null.
            dataChangeListener.accept(users);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing cancels pending loads and posted updates so none of them touch the views after
        // detach.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public ValueCallback<List<RoomUserInfoBean>> dataChangeListener;

    /**
     * Called with the current list after every load, after clearAdmins and after each removal.
     */
    public void setOnDataChangeListener(ValueCallback<List<RoomUserInfoBean>> valueCallback) {
        dataChangeListener = valueCallback;
    }

    public EmptyView mEmptyView;
    public RecyclerView mRvUsers;

}
