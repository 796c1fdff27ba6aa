/*
 * Shows the recent chat sessions in a pull-to-refresh list, kept as one items list that the
 * adapter reads directly. The lifecycle drives it: when the root view is ready, the base class
 * runs initView and the SDK observers are registered; doLoad loads the sessions; onDestroy
 * unregisters the observers. Loads, session changes and deletions each change items and then call
 * notifyListChanged. That call re-sorts the list when asked, refreshes the adapter and the empty
 * view, and reports the total unread count to the callback. The static methods take the fragment
 * as an argument and forward to its fields and methods.
 */
package com.renverio.renverio.module.chat.ui;

import app.chat.adapter.RecentContactsAdapter;
import app.chat.avchat.callback.AitMessageFetchCallback;
import app.chat.avchat.callback.DropCompletedListener;
import app.chat.avchat.callback.MessageStatusObserver;
import app.chat.avchat.callback.RecentCallbackAdapter;
import app.chat.avchat.callback.RecentContactChangeObserver;
import app.chat.avchat.callback.RecentContactDeleteObserver;
import app.chat.avchat.callback.RecentContactsObserver;
import app.chat.avchat.callback.RecentDropListener;
import app.chat.avchat.callback.RecentFragmentListener;
import app.chat.avchat.callback.RecentItemClickListener;
import app.chat.avchat.callback.RecentTeamMemberObserver;
import app.chat.avchat.callback.ShieldTipsHideListener;
import app.chat.avchat.callback.TeamDataChangedListener;
import app.chat.avchat.callback.TipsHideAnimatorListener;
import app.common.manager.UserDataManager;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.log.util.LogUtil;
import app.ui.base.LazyFragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 消息界面--最近会话
 */
public class ChatRecentFragment extends LazyFragment {

    public RecyclerView mRvChat;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;
    public LinearLayout mLlTips;
    public LinearLayout mLlShieldTips;
    /**
     * Text color of the single delete entry in the item menu.
     */
    public int mColorDelete;
    /**
     * Starting height for the fold animation; both tip bars fold from this same value.
     */
    public int mTipsHeight;

    /**
     * The adapter is given this same list in initView, so it must always be changed in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    public List<NimRecentContactBean> items = new ArrayList<>();
    // 拖拽时收到的会话更新, applied when the drop completes
    public Map<String, RecentContact> cachedRecentContacts = new HashMap<>();
    public RecentContactsAdapter adapter;
    public RecentContactsCallback callback;
    public RecentItemClickListener touchListener;
    /**
     * Set once the shield tip has folded away and never reset in this class, so the tip stays
     * hidden for the life of this fragment.
     */
    public boolean shieldTipsClosed;

    /**
     * The observers are created once with the fragment, so register and unregister in
     * registerObservers always pass the same instances.
     */
    public RecentContactsObserver recentContactsObserver = new RecentContactsObserver(this);
    public RecentContactDeleteObserver deleteObserver = new RecentContactDeleteObserver(this);
    public MessageStatusObserver statusObserver = new MessageStatusObserver(this);
    public RecentContactChangeObserver contactChangeObserver = new RecentContactChangeObserver(this);
    public TeamDataChangedListener teamDataChangedObserver = new TeamDataChangedListener(this);
    public RecentTeamMemberObserver teamMemberObserver = new RecentTeamMemberObserver(this);
    public DropCompletedListener dropCompletedListener = new DropCompletedListener(this);

    public static ChatRecentFragment newInstance() {
        return new ChatRecentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_chat_recent);
    }

    @Override
    public void onRootViewReady() {
        // BaseFragment runs initView from here.
        super.onRootViewReady();
        // Registration follows super, which runs initView, so the adapter and the callback already
        // exist when the SDK starts reporting.
        registerObservers(true);
    }

    @Override
    public void doLoad() {
        loadRecentContacts(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on each resume, since notification permission and the stranger-message
        // setting can change while the screen is away.
        refreshTips();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so the SDK and UIKit observers stop reaching this fragment
        // once it is destroyed.
        registerObservers(false);
        super.onDestroy();
    }

    @Override
    public void initView() {
        // The callback is created before the adapter so it can be set on it right away.
        callback = new RecentCallbackAdapter(this);
        adapter = new RecentContactsAdapter(mRvChat, items);
        adapter.setCallback(callback);
        mRvChat.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvChat.setAdapter(adapter);
        touchListener = new RecentItemClickListener(this);
        mRvChat.addOnItemTouchListener(touchListener);
        mRefresh.setOnRefreshListener(new RecentFragmentListener(this));
        // Only pull to refresh is used; each load replaces the whole list, so there is nothing
        // further to load.
        mRefresh.setEnableLoadMore(false);
        DropManager.getInstance().setDropListener(new RecentDropListener(this));
        refreshTips();
    }

    /**
     * 通知未开启 shows the top tip; 防骚扰 on shows the shield tip until it is closed.
     */
    public void refreshTips() {
        // The views are not bound yet if this runs before initView, and then nothing is shown.
        if (mLlTips == null) {
            return;
        }
        mLlTips.setVisibility(NotificationManagerCompat.from(getContext()).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        // A missing user setting counts as the shield being off.
        boolean shield = UserDataManager.getInstance().getUserSetting() != null
                && UserDataManager.getInstance().getUserSetting().isRejectStrangerMsg();
        // Example: with the shield on and the tip not closed, the tip shows; after the close
        // animation sets shieldTipsClosed it stays hidden even while the shield is still on.
        mLlShieldTips.setVisibility(shield && !shieldTipsClosed ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_tips:
                // Each close button folds its own bar, and the listener it passes decides what
                // happens when the fold ends.
                hideTips(mLlTips, new TipsHideAnimatorListener(this));
                break;
            case R.id.iv_shield_close_tips:
                hideTips(mLlShieldTips, new ShieldTipsHideListener(this));
                break;
            case R.id.tv_shield:
                ARouter.getInstance().build("/setting/harassment").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Folds the tip bar from its height to 0, then the listener hides it.
     */
    public final void hideTips(View tips, android.animation.Animator.AnimatorListener listener) {
        // Example: with mTipsHeight 120, the bar's height steps from 120 down to 0 over 200 ms,
        // and each frame writes the layout params so the list below moves up with it.
        ValueAnimator animator = ValueAnimator.ofInt(mTipsHeight, 0);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = tips.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            tips.setLayoutParams(params);
        });
        animator.addListener(listener);
        animator.start();
    }

    public final void registerObservers(boolean register) {
        // Each call passes the same flag, so one method both adds and removes all six SDK and
        // UIKit observers.
        NIMSDK.getMsgServiceObserve().observeRecentContact(recentContactsObserver, register);
        NIMSDK.getMsgServiceObserve().observeMsgStatus(statusObserver, register);
        NIMSDK.getMsgServiceObserve().observeRecentContactDeleted(deleteObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactChangeObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        // DropManager uses separate add and remove calls instead of a flag.
        if (register) {
            DropManager.getInstance().addDropCompletedListener(dropCompletedListener);
        } else {
            DropManager.getInstance().removeDropCompletedListener(dropCompletedListener);
        }
    }

    /**
     * Reads the sessions with their users again; delayed is for a pull to refresh, which keeps the
     * header until the answer.
     */
    public final void loadRecentContacts(boolean delayed) {
        // The subscription goes into disposables so that it can be disposed together with the
        // fragment.
        disposables.add(RecentUserApi.getInstance().fetchRecentContacts()
                .subscribe(contacts -> {
                    // Cleared and refilled in place because the adapter holds this same list.
                    items.clear();
                    items.addAll(contacts);
                    onRecentContactsLoaded();
                    // On success the header ends as a successful refresh; the error path passes
                    // false to show a failed one.
                    mRefresh.finishRefresh();
                }, throwable -> {
                    LogUtil.log(throwable);
                    mRefresh.finishRefresh(false);
                    // On failure the previous items stay and are not re-sorted, but the empty view
                    // and unread count are still updated.
                    notifyListChanged(false);
                }));
    }

    public final void onRecentContactsLoaded() {
        // Sorted first, so the mention checks and the callback below see the final order.
        notifyListChanged(true);
        for (NimRecentContactBean contact : items) {
            // Only team sessions with unread messages are checked, so only those cost a message
            // query.
            if (contact.getSessionType() == SessionTypeEnum.Team && contact.getUnreadCount() > 0) {
                fetchAitMessages(contact);
            }
        }
        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
    }

    /**
     * A team session with unread messages is checked for an @ of this user among them.
     */
    public final void fetchAitMessages(NimRecentContactBean contact) {
        // The latest message is the anchor; querying unreadCount - 1 older messages from it
        // covers, together with the anchor, exactly the unread ones. Example: 5 unread gives the
        // anchor plus 4 older messages.
        IMMessage anchor = NIMSDK.getMsgService().queryLastMessage(contact.getContactId(), contact.getSessionType());
        // A session with no stored message has nothing to check.
        if (anchor == null) {
            return;
        }
        NIMSDK.getMsgService().queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, contact.getUnreadCount() - 1, false)
                .setCallback(new AitMessageFetchCallback(this, anchor, contact));
    }

    /**
     * Changed sessions replace the ones of the same id and type; new ones are added.
     */
    public final void onRecentContactsChanged(List<NimRecentContactBean> changed) {
        for (NimRecentContactBean recent : changed) {
            int index = -1;
            for (int i = 0; i < items.size(); i++) {
                // Matched by both contact id and session type, so the same id under two session
                // types stays two separate entries.
                if (TextUtils.equals(items.get(i).getContactId(), recent.getContactId())
                        && items.get(i).getSessionType() == recent.getSessionType()) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                items.set(index, recent);
            } else {
                // A session not found is appended; the sort in notifyListChanged then puts it in
                // place by time.
                items.add(recent);
            }
        }
        notifyListChanged(true);
    }

    /**
     * Newest first; the empty view shows when nothing is left.
     */
    public final void notifyListChanged(boolean sort) {
        if (sort) {
            // Long.compare with o2 first puts the larger time first, e.g. times 100, 300, 200
            // become 300, 200, 100.
            Collections.sort(items, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
        }
        // The whole list is redrawn because a sort can move any row.
        adapter.notifyDataSetChanged();
        mEmptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // Summed over every session, e.g. 2 + 0 + 5 gives 7; an empty list reports 0.
        int unreadCount = 0;
        for (NimRecentContactBean contact : items) {
            unreadCount += contact.getUnreadCount();
        }
        // callback is assigned only in initView, so it is null before that has run.
        if (callback != null) {
            callback.onUnreadCountChange(unreadCount);
        }
    }

    public final void showItemMenu(NimRecentContactBean recent, int position) {
        ActionSheetDialog dialog = new ActionSheetDialog(getContext());
        // The delete entry is drawn in the color read into mColorDelete.
        dialog.itemTextColor = mColorDelete;
        dialog.setItems(new String[]{"删除该聊天"})
                .setDismissListener((sheet, index, text) -> {
                    // Removes the session and its local chat history on the SDK, then removes the
                    // same bean from items and redraws without sorting, since removing keeps the
                    // order.
                    NIMSDK.getMsgService().deleteRecentContact(recent);
                    NIMSDK.getMsgService().clearChattingHistory(recent.getContactId(), recent.getSessionType());
                    items.remove(recent);
                    notifyListChanged(false);
                })
                .show();
    }

    /**
     * Linear search by each session's latest message id; -1 means no row matches, so callers must
     * check before refreshing a row.
     */
    public int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getRecentMessageId(), uuid)) {
                return i;
            }
        }
        return -1;
    }

    public void refreshViewHolderByIndex(int index) {
        // Redraws one row only, with no sort and no unread recount.
        adapter.notifyItemChanged(index);
    }

    /**
     * The static methods below take the fragment as an argument and forward to its fields or
     * methods.
     */
    public static Map<String, RecentContact> getCachedContacts(ChatRecentFragment fragment) {
        return fragment.cachedRecentContacts;
    }

    public static CompositeDisposable getDisposables(ChatRecentFragment fragment) {
        return fragment.disposables;
    }

    public static void updateRecentContacts(ChatRecentFragment fragment, List<NimRecentContactBean> contacts) {
        fragment.onRecentContactsChanged(contacts);
    }

    public static void loadRecentContacts(ChatRecentFragment fragment, boolean delayed) {
        fragment.loadRecentContacts(delayed);
    }

    /**
     * Returns the live items list as a raw List; changes made through it show only after the next
     * notify.
     */
    public static List getItems(ChatRecentFragment fragment) {
        return fragment.items;
    }

    public static void notifyListChanged(ChatRecentFragment fragment, boolean sort) {
        fragment.notifyListChanged(sort);
    }

    /**
     * The SDK reports changed sessions; they are filled with their users before they are shown.
     */
    public static void refreshRecentContacts(ChatRecentFragment fragment) {
        // A full reload, the same as the first load in doLoad.
        fragment.loadRecentContacts(false);
    }

    public static RecentItemClickListener getListView(ChatRecentFragment fragment) {
        return fragment.touchListener;
    }

    public static void refreshRecent(ChatRecentFragment fragment) {
        // Passes true, the value used for a pull to refresh.
        fragment.loadRecentContacts(true);
    }

    public static void showItemMenu(ChatRecentFragment fragment, NimRecentContactBean recent, int position) {
        fragment.showItemMenu(recent, position);
    }

    public static RecentContactsCallback getCallback(ChatRecentFragment fragment) {
        return fragment.callback;
    }

    public static RecentContactsAdapter getRecentAdapter(ChatRecentFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Returns the same adapter as getRecentAdapter.
     */
    public static RecentContactsAdapter getAdapter(ChatRecentFragment fragment) {
        return fragment.adapter;
    }

    public static void onShieldTipsHidden(ChatRecentFragment fragment) {
        // Called once the shield tip has folded away; refreshTips keeps it hidden from then on.
        fragment.shieldTipsClosed = true;
    }

    public static int getItemIndex(ChatRecentFragment fragment, String uuid) {
        return fragment.getItemIndex(uuid);
    }

    public static void refreshMessages(ChatRecentFragment fragment) {
        // Redraws and recounts unread without re-sorting.
        fragment.notifyListChanged(false);
    }
}
