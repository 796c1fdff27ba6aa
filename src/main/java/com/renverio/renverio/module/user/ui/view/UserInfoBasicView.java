/*
 * Shows the header of a user profile: nickname, ID, city, follow, fan and visitor counts, and an
 * in-room indicator. setUserInfo fills the labels from a profile bean. Fan and visitor counts also
 * update from the event bus, and new-fan and new-visitor badges come from NewCountManager through
 * accept. Both feeds are subscribed from the constructor, dropped on detach and subscribed again
 * on the next attach, and both are ignored while ignoreNewCount is true. Taps arrive through
 * onViewClicked and open the room or the follow, fan or visitor lists, or copy the ID.
 */
package com.renverio.renverio.module.user.ui.view;

import com.alibaba.android.arouter.launcher.ARouter;
import app.callback.ValueCallback;
import app.common.manager.NewCountManager;
import app.common.manager.RoomNavigator;
import app.common.manager.UserDataManager;
import app.user.click.RoomLockListener;
import ui.toast.ToastUtils;
import app.common.util.AppUtils;
import com.app.core.util.RxEventBus;
import app.common.util.ViewAnimUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.CheckNewCountBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class UserInfoBasicView extends LinearLayout implements ValueCallback<CheckNewCountBean> {

    public VipTextView mTvNickName;
    public IndicatorView mIndicatorInRoom;
    public TextView mTvSjId;
    public TextView mTvCity;
    public TextView mTvAttention;
    public LinearLayout mLayoutAttention;
    public TextView mTvFans;
    public TextView mTvFansDelta;
    public LinearLayout mLayoutFans;
    public TextView mTvVisitor;
    public TextView mTvVisitorDelta;
    public LinearLayout mLayoutVisitor;
    public ImageView mIvTitle;
    public TextView mTvVisitorName;

    /**
     * Last non-null profile given to setUserInfo; while it is null, isSelf returns false and
     * enterRoom does nothing.
     */
    public OtherUserInfo userInfo;
    // 粉丝数
    public int fansCount;
    // 关注数
    public int followCount;
    // 来访数
    public int visitorCount;

    // false = 显示新粉丝、新来访的增量
    public boolean ignoreNewCount = true;

    /**
     * Holds the bus subscription; it is cleared, not disposed, on detach so that subscribeEvents
     * can add to it again.
     */
    public CompositeDisposable disposables;

    // true after detaching released the subscriptions, so the next attach subscribes again
    private boolean eventsReleased;

    public UserInfoBasicView(Context context) {
        this(context, null);
    }

    public UserInfoBasicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoBasicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_info_basic, this, true);
        ButterKnife.bind(this);
        // Must exist before subscribeEvents adds to it on the next line.
        disposables = new CompositeDisposable();

        subscribeEvents();
    }

    // Used by the room lock listener
    public static CompositeDisposable getDisposables(UserInfoBasicView view) {
        return view.disposables;
    }

    // Used by the room lock listener
    public static void startRoom(UserInfoBasicView view, RoomDataBean room) {
        view.startRoom(room);
    }

    /**
     * Shows the raw number, whereas setUserInfo formats counts with AppUtils.formatCount; the
     * fansCount field is not updated here.
     */
    public void setFansCount(int count) {
        mTvFans.setText(String.valueOf(count));
    }


    public final boolean isSelf() {
        // Compares the shown profile's id with the signed-in user's id, so only one's own profile
        // counts as self.
        return userInfo != null && TextUtils.equals(userInfo.get_id(), UserDataManager.getInstance().getUserInfo().get_id());
    }

    /**
     * This is called from the constructor and again when the view is re-attached. It subscribes to
     * the bus and registers this view with NewCountManager until the view is detached.
     */
    public final void subscribeEvents() {
        disposables.add(RxEventBus.getInstance().getEvents(Event.class)
                .filter((Predicate<Event>) event -> !ignoreNewCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG".equals(event.getType())) {
                        final EventCustomActionBean eventCustomActionBean = (EventCustomActionBean) event.getData();
                        int action = eventCustomActionBean.getAction();
                        switch (action) {
                            case 7:
                                // 粉丝数变化
                                final String json = eventCustomActionBean.getJson();
                                // The cast expects the map value to be a Double, so it is rounded
                                // to int; for example 12.0 becomes 12.
                                setFansCount((int) Math.round(((Double) AppUtils.jsonToMap(App.getGson(), json).get("fansCount")).doubleValue()));
                                break;
                            case 2:
                                // 新来访
                                incrementVisitorCount();
                                break;
                        }
                    }
                }, Throwable::printStackTrace));
        // Registers accept as this view's callback for new-count updates; onDetachedFromWindow
        // removes it.
        NewCountManager.getInstance().addListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped on the first attach because the constructor already subscribed; subscribing
        // twice would apply each event twice, for example counting two visits per visitor notice.
        if (eventsReleased) {
            eventsReleased = false;
            subscribeEvents();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears rather than disposes so the same container can take the subscription added on
        // re-attach.
        disposables.clear();
        NewCountManager.getInstance().removeListener(this);
        eventsReleased = true;
        super.onDetachedFromWindow();
    }

    public void incrementVisitorCount() {
        visitorCount++;
        mTvVisitor.setText(String.valueOf(visitorCount));
    }

    public final void enterRoom() {
        if (userInfo != null) {
            RoomDataBean roomData = userInfo.getRoomData();
            if (roomData != null) {
                // Developers enter password rooms directly, everyone else gets the password dialog
                // first, and a room without a password opens at once.
                if (!UserDataManager.getInstance().getUserInfo().isDeveloper() && roomData.isPassword()) {
                    showLockDialog(roomData);
                } else {
                    startRoom(roomData);
                }
            }
        }
    }

    public final void showLockDialog(RoomDataBean roomData) {
        RoomSetLockDialog roomSetLockDialog = new RoomSetLockDialog(getContext());
        roomSetLockDialog.setOnLockSetListener(new RoomLockListener(this, roomData, roomSetLockDialog));
        roomSetLockDialog.setInputMode(true);
        roomSetLockDialog.show();
    }

    public final void startRoom(RoomDataBean room) {
        RoomNavigator.getInstance().enterRoom(getContext(), room);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.indicator_in_room:
                enterRoom();
                break;
            case R.id.layout_attention:
                // The follow, fan and visitor lists open only on one's own profile; on another
                // user's profile these taps do nothing.
                if (!isSelf()) {
                    return;
                }
                ARouter.getInstance().build("/user/follow")
                        .withString("userId", userInfo.get_id())
                        .navigation();
                break;
            case R.id.layout_fans:
                if (!isSelf()) {
                    return;
                }
                // The new-fan count is cleared before the list opens; the visitor branch below
                // does the same for new visitors.
                NewCountManager.getInstance().clearNewFans();
                ARouter.getInstance().build("/user/fans")
                        .withString("userId", userInfo.get_id())
                        .navigation();
                break;
            case R.id.layout_visitor:
                if (!isSelf()) {
                    return;
                }
                NewCountManager.getInstance().clearNewVisitor();
                ARouter.getInstance().build("/user/visitor").navigation();
                break;
            case R.id.tv_sj_id:
                // Copies the bare sid, without the "ID: " prefix shown in the label.
                AppUtils.copyToClipboard(getContext(), userInfo.getSid());
                ToastUtils.showResToast(R.string.copied);
                break;
        }
    }

    public void setUserInfo(OtherUserInfo userInfo) {
        // A null profile is ignored and the previous contents stay on screen.
        if (userInfo == null) {
            return;
        }

        this.userInfo = userInfo;

        followCount = userInfo.getFollowCount();
        mTvAttention.setText(AppUtils.formatCount(followCount));

        visitorCount = userInfo.getVisitorCount();
        mTvVisitor.setText(AppUtils.formatCount(visitorCount));

        fansCount = userInfo.getFansCount();
        mTvFans.setText(AppUtils.formatCount(fansCount));

        mTvSjId.setText(String.format("ID: %s", userInfo.getSid()));
        mTvNickName.setVipText(userInfo.getNickname(), userInfo.getVip());
        mTvNickName.setSelected(userInfo.isWoman());

        // A null or empty city is replaced by a fixed placeholder name.
        mTvCity.setText(TextUtils.isEmpty(userInfo.getCity()) ? "布吉岛" : userInfo.getCity());

        RoomDataBean roomData = userInfo.getRoomData();
        // The indicator shows only for a room with a non-empty id, while enterRoom only needs the
        // room to be non-null.
        if (roomData != null && !TextUtils.isEmpty(roomData.get_id())) {
            mIndicatorInRoom.setVisibility(View.VISIBLE);
            mIndicatorInRoom.startAnimation();
        } else {
            mIndicatorInRoom.setVisibility(View.GONE);
            mIndicatorInRoom.stopAnimation();
        }
    }

    public void updateNewCount(CheckNewCountBean checkNewCountBean) {
        // Returns early while ignoreNewCount is true, its default, leaving both badges as they
        // are.
        if (ignoreNewCount) {
            return;
        }

        // A positive count is written and faded in, so 3 new fans shows 3; zero or less fades the
        // badge out to invisible.
        if (checkNewCountBean.getNewFans() > 0) {
            mTvFansDelta.setText(String.valueOf(checkNewCountBean.getNewFans()));
            ViewAnimUtils.fadeIn(mTvFansDelta);
        } else {
            ViewAnimUtils.fadeOutInvisibleNoListener(mTvFansDelta);
        }

        if (checkNewCountBean.getNewVisitor() > 0) {
            mTvVisitorDelta.setText(String.valueOf(checkNewCountBean.getNewVisitor()));
            ViewAnimUtils.fadeIn(mTvVisitorDelta);
        } else {
            ViewAnimUtils.fadeOutInvisibleNoListener(mTvVisitorDelta);
        }
    }

    @Override
    public void accept(CheckNewCountBean checkNewCountBean) {
        updateNewCount(checkNewCountBean);
    }
}
