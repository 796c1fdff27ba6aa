/*
 * Shows a bottom-sheet dialog listing a room's mic-seat waiting queue, and forwards host and
 * audience actions on it to two listener interfaces. bindRoomData must run before the first show,
 * because onCreate calls initList and then updateControls, which reads mRoomInfo and mWaitList and
 * starts the online-user fetch. The repository calls onOnlineUsers with its result. That method
 * puts the bound wait list first, then the fetched audience, and rebuilds the adapter, the request
 * buttons and the count text. While the dialog is showing, updateWaitList repeats that fetch. The
 * dismiss listener disposes mDisposables.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.socket.RoomRepository;
import app.room.dialog.listener.WaitDialogSeatListener;
import app.room.dialog.listener.WaitDialogEventHandler;
import app.common.manager.UserDataManager;
import app.common.util.DisplayUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdOnlineUsersBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomUserWaitAdapter;
import com.renverio.renverio.widget.EmptyView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class RoomWaitDialog extends Dialog {

    /**
     * These view fields are assigned by RoomWaitDialog_ViewBinding when onCreate calls
     * ButterKnife.bind, so they are null before onCreate and again after unbind.
     */
    public SmartRefreshLayout mRefresh;
    public TextView mTvCount;
    public RecyclerView mRvUsers;
    public Button mBtnRequest;
    public Button mBtnRequestAdmin;
    public EmptyView mEmptyView;
    public View mLayoutAutoMic;
    public Switch mSwitchAutoMic;
    public LinearLayout mLayoutAudienceBar;
    public CheckBox mCbNeedApply;
    public CheckBox mCbCloseLink;
    public Switch mSwitchCloseLink;
    public TextView mTvClear;
    public FrameLayout mLayoutMasterBar;

    public CompositeDisposable mDisposables = new CompositeDisposable();
    public RvRoomUserWaitAdapter mAdapter;
    public String mRoomId;
    public boolean mIsMaster;
    /**
     * Set to true for the owner and for admins alike; it picks the master bar instead of the
     * audience bar and sets the adapter's mic mode.
     */
    public boolean mIsOwner;
    public boolean mIsAdmin;
    public UserInfoBean mSelfUser;
    public List<RoomSeatBean> mWaitList = new ArrayList<>();
    /**
     * Only used to hide the admin request button when true.
     */
    public boolean mIsSeatLimited;
    /**
     * True when the room's seat count is 0; it switches the UI to the link-with-host controls and
     * labels.
     */
    public boolean mIsSeatless;
    public RoomInfo mRoomInfo;
    public RequestListener mRequestListener;
    public WaitActionListener mWaitListener;
    /**
     * Handed to the adapter's setLinkState after every fetch.
     */
    public RoomSeatBean mSeatBean;
    public int screenHeight;

    public RoomWaitDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    /**
     * Static entry point that does the same as calling subscribeOnlineUsers on the given dialog.
     */
    public static void loadOnlineUsers(RoomWaitDialog dialog) {
        dialog.subscribeOnlineUsers();
    }

    public static RequestListener getRequestListener(RoomWaitDialog dialog) {
        return dialog.mRequestListener;
    }

    /**
     * Only acts while showing and in seatless mode. It looks for a tagged TextView among the
     * recycler's current child views, so it does nothing when no bound row carries that tag.
     */
    public void setLinkModeTime(String time) {
        if (isShowing()) {
            if (mIsSeatless) {
                TextView tvTime = mRvUsers.findViewWithTag("view_tag_link_mode_time");
                if (tvTime != null) tvTime.setText(time);
            }
        }
    }

    public final void initList() {
        // The adapter is created here because updateControls calls setMicMode on it right after
        // initList.
        mRefresh.setOnRefreshListener(new WaitDialogEventHandler(this));
        mRvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RvRoomUserWaitAdapter(getContext());
        mRvUsers.setAdapter(mAdapter);
    }

    /**
     * For an admin in a seatless room, the master bar shows, the link checkbox and switch show,
     * the auto-mic layout hides, and the admin request button depends on mIsSeatLimited.
     */
    public final void updateControls() {
        mLayoutAudienceBar.setVisibility(mIsMaster ? View.GONE : View.VISIBLE);
        mLayoutMasterBar.setVisibility(mIsMaster ? View.VISIBLE : View.GONE);
        mCbCloseLink.setVisibility(mIsSeatless ? View.VISIBLE : View.GONE);
        mSwitchCloseLink.setVisibility(mIsSeatless ? View.VISIBLE : View.GONE);
        mCbNeedApply.setVisibility(mIsSeatless ? View.VISIBLE : View.GONE);
        mLayoutAutoMic.setVisibility(mIsSeatless ? View.GONE : View.VISIBLE);
        if (!mIsSeatless) {
            // The switch is checked when the room does not require a mic application.
            mSwitchAutoMic.setChecked(!mRoomInfo.isMicApply());
        } else {
            // Linking counts as open unless allowConnectMic is exactly "0", so a null or any other
            // value means open.
            boolean isOpenLink = !TextUtils.equals(mRoomInfo.getAllowConnectMic(), "0");
            mCbCloseLink.setChecked(isOpenLink);
            mSwitchCloseLink.setChecked(isOpenLink);
            // This overrides the visibility set a few lines above: the need-apply box only shows
            // while linking is open.
            mCbNeedApply.setVisibility(isOpenLink ? View.VISIBLE : View.GONE);
        }
        // The need-apply box mirrors the auto-mic switch in both modes.
        mCbNeedApply.setChecked(!mRoomInfo.isMicApply());
        mCbNeedApply.setText(mIsSeatless ? "自动连线" : "自动上麦");
        mBtnRequest.setVisibility(mIsMaster ? View.GONE : View.VISIBLE);
        mBtnRequestAdmin.setVisibility(mIsAdmin && !mIsSeatLimited ? View.VISIBLE : View.GONE);
        mAdapter.setMicMode(mIsMaster);
        // Auction rooms hide both auto-mic controls, whatever the earlier branches decided.
        if (TextUtils.equals(mRoomInfo.getType(), "auction")) {
            mCbNeedApply.setVisibility(View.GONE);
            mLayoutAutoMic.setVisibility(View.GONE);
        }
        mAdapter.setOnSeatActionListener(new WaitDialogSeatListener(this));
        // Shows the bound wait list at once; the fetch on the next line then replaces it with the
        // merged list.
        mAdapter.resetData(mWaitList);
        subscribeOnlineUsers();
    }

    public final void subscribeOnlineUsers() {
        RoomRepository.getInstance().requestWaitSeatQueue(this::onOnlineUsers);
    }

    public void onCheckChanged(View view) {
        switch (view.getId()) {
            case R.id.switch_close_link:
                // Here the box becomes INVISIBLE and keeps its space, unlike the GONE used in
                // updateControls.
                mCbNeedApply.setVisibility(mSwitchCloseLink.isChecked() ? View.VISIBLE : View.INVISIBLE);
                // The value passed is the inverse of the checked state: a switch turned on reports
                // not closed.
                if (null != mWaitListener) mWaitListener.onCloseLinkChanged(!mSwitchCloseLink.isChecked());
                break;
            case R.id.switch_auto_mic:
                // The value passed is the inverse of the checked state, the same mapping
                // updateControls uses between this switch and isMicApply.
                if (null != mWaitListener) mWaitListener.onAutoMicChanged(!mSwitchAutoMic.isChecked());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, as window features must be requested before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
        // Replaces the default dialog background with an empty drawable.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(R.layout.dialog_room_wait);
        // Must follow setContentView, since the binding looks its views up in the content.
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        screenHeight = DisplayUtils.getScreenSize(getContext()).y;
        // Height is two thirds of the screen, e.g. 2400 px gives 1600 px.
        params.height = screenHeight * 2 / 3;
        // Order matters: initList creates the adapter that updateControls uses.
        initList();
        updateControls();
        setOnDismissListener(dialog -> {
            if (null != mDisposables) {
                mDisposables.dispose();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_request:
                //申请上麦
                if (null != mRequestListener) mRequestListener.onRequestChanged(mBtnRequest.isSelected());
                break;
            case R.id.btn_request_admin:
                //申请上麦-管理员
                if (null != mRequestListener) mRequestListener.onRequestChanged(mBtnRequestAdmin.isSelected());
                break;
            case R.id.tv_clear:
                //清空排麦
                if (null != mWaitListener) mWaitListener.onClear();
                break;
            case R.id.cb_close_link:
                //关闭排麦
                if (null != mWaitListener) mWaitListener.onCloseLinkChanged(!mCbCloseLink.isChecked());
                break;
            case R.id.cb_need_apply:
                //自动上麦
                if (null != mWaitListener) mWaitListener.onAutoMicChanged(!mCbNeedApply.isChecked());
                break;
        }
    }

    /**
     * 数据绑定
     *
     * @param roomId    房间ID
     * @param waitList  等待列表
     * @param isOwner   是否房间拥有者
     * @param isAdmin   是否管理员
     * @param limited   是否需要排麦
     * @param roomInfo  房间
     * @param seatBean  麦位
     */
    public void bindRoomData(String roomId, List<RoomSeatBean> waitList, boolean isOwner, boolean isAdmin, boolean limited, RoomInfo roomInfo, RoomSeatBean seatBean) {
        // Only stores state; views read it later in updateControls and onOnlineUsers.
        mRoomId = roomId;
        // The caller's list is kept by reference, not copied.
        mWaitList = waitList;
        mIsOwner = isOwner;
        mIsMaster = isOwner || isAdmin;
        mIsAdmin = isAdmin;
        // roomInfo must be non-null here; a seat count of 0 selects seatless mode.
        mIsSeatless = 0 == roomInfo.getSeatCount();
        mRoomInfo = roomInfo;
        mSeatBean = seatBean;
        mIsSeatLimited = limited;
    }

    /**
     * 回调在线听众
     */
    public final void onOnlineUsers(RoomCmdOnlineUsersBean onlineUsersBean) {
        // Stops both the refresh and the load-more indicators whatever the result.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        List<RoomUserInfoBean> listAudience = onlineUsersBean.getList();
        // Copies the wait list so that seats come first and the audience is appended, leaving
        // mWaitList unchanged.
        List<RoomSeatBean> beans = new ArrayList<>(mWaitList);
        for (RoomUserInfoBean item : listAudience) {
            RoomSeatBean seatBean = new RoomSeatBean();
            seatBean.setUser(item);
            beans.add(seatBean);
        }
        mAdapter.resetData(beans);
        mAdapter.setLinkState(mIsSeatless, mSeatBean);
        // Empty only when both the wait list and the audience list are empty.
        if (!beans.isEmpty()) {
            mSelfUser = UserDataManager.getInstance().getUserInfo();
            mBtnRequest.setText(mIsSeatless ? "连线主播" : "申请上麦");
            mBtnRequestAdmin.setText(mIsSeatless ? "连线主播" : "申请上麦");
            mBtnRequest.setSelected(false);
            mBtnRequestAdmin.setSelected(false);
            // The count shown is the server's total, not the size of the list.
            mTvCount.setText(String.format("当前排队人数：%d", onlineUsersBean.getTotalCount()));
            // Only the audience part is searched, and the first match wins; a match at index 2
            // shows position 3.
            for (int i = 0; i < listAudience.size(); i++) {
                RoomUserInfoBean item = listAudience.get(i);
                if (item.get_id().equals(mSelfUser.get_id())) {
                    mBtnRequest.setSelected(true);
                    mBtnRequestAdmin.setSelected(true);
                    mBtnRequest.setText(mIsSeatless ? "取消连线" : "取消申请");
                    mBtnRequestAdmin.setText(mIsSeatless ? "取消连线" : "取消申请");
                    mTvCount.setText(String.format("您在队列中的位置：%d", i + 1));
                    break;
                }
            }
            mEmptyView.setVisibility(View.INVISIBLE);
            mRvUsers.setVisibility(View.VISIBLE);
        } else {
            // Resets the count to 0, the default labels and the unselected state, and shows the
            // empty view.
            mTvCount.setText(String.format("当前排队人数：%d", 0));
            mBtnRequest.setSelected(false);
            mBtnRequestAdmin.setSelected(false);
            mBtnRequest.setText(mIsSeatless ? "连线主播" : "申请上麦");
            mBtnRequestAdmin.setText(mIsSeatless ? "连线主播" : "申请上麦");
            mEmptyView.setVisibility(View.VISIBLE);
            mRvUsers.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 数据刷新
     */
    public void updateWaitList(List<RoomSeatBean> waitList, RoomSeatBean seatBean) {
        // When the dialog is hidden, the new values are only stored and are used by the next
        // fetch.
        mWaitList = waitList;
        mSeatBean = seatBean;
        if (isShowing()) {
            subscribeOnlineUsers();
        }
    }

    public void setRequestListener(RequestListener listener) {
        mRequestListener = listener;
    }

    public void setWaitListener(WaitActionListener listener) {
        mWaitListener = listener;
    }

    /**
     * This dialog itself calls only onRequestChanged, with the request button's selected state.
     */
    public interface RequestListener {
        void onRequestSeat(RoomSeatBean seatBean);

        void onRequestChanged(boolean isInSeat);

        void onCancelRequest(RoomSeatBean seatBean);
    }

    /**
     * Each boolean passed in is the inverse of the checked state of the control that was tapped.
     */
    public interface WaitActionListener {
        void onAutoMicChanged(boolean isAutoMic);

        void onCloseLinkChanged(boolean isClosed);

        void onClear();
    }
}
