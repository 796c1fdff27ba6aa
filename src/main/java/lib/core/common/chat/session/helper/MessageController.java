/*
 * Drives a chat session's message list: a RecyclerView whose MsgAdapter was built on the same
 * items list this controller edits, so each change to items is followed by an adapter notify.
 * Construction builds the list, starts the first history query through a HistoryHolder and
 * registers the SDK and UI-kit observers; destroy unregisters them and drops pending posts. New
 * messages are filtered to this session and to uuids not yet listed before they are appended, and
 * status, receipt and revoke events are matched to items by uuid. HistoryHolder queries pages of
 * 20 around an anchor, and its static prepend and append methods feed each page to
 * onHistoryLoaded.
 */
package lib.core.common.chat.session.helper;

import app.chat.adapter.MsgAdapter;
import app.chat.avchat.callback.HistoryAppendCallback;
import app.chat.avchat.callback.HistoryLoadCallback;
import app.chat.avchat.callback.InputPanelScrollListener;
import app.chat.avchat.callback.LocalMessageListener;
import app.chat.avchat.callback.NewMessageTipView;
import app.chat.avchat.callback.NotifyItemChangedTask;
import app.chat.avchat.callback.RevokeMessageObserver;
import app.chat.avchat.callback.TeamReceiptObserver;
import app.chat.avchat.callback.UserInfoChangeObserver;
import app.common.util.AppUtils;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.dialog.ItemSelectedPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页的消息列表: loads the history of the session page by page, shows what is sent and
 * received, and keeps item status, receipts and revokes up to date.
 */
public class MessageController {
    // 每次加载的消息条数
    public static final int LOAD_MESSAGE_COUNT = 20;

    public Container container;
    public View rootView;
    public RecyclerView messageListView;
    /**
     * The same list object the adapter holds; reset clears it in place instead of replacing it, so
     * the adapter keeps seeing it.
     */
    public List<IMMessage> items;
    public MsgAdapter adapter;
    /**
     * Null means no anchor: the first page is then queried from an empty message of this session,
     * and loadNewer does nothing.
     */
    public IMMessage anchor;
    /**
     * When true, sendReceipt sends nothing.
     */
    public boolean recordOnly;
    public boolean remote;
    /**
     * Guards loadOlder against a second query while one is marked running; loadOlder sets it,
     * reset and setLoading clear it.
     */
    public boolean loading;
    public HistoryHolder historyHolder;
    /**
     * Main-thread handler for the delayed scrolls and item redraws; destroy clears everything
     * still pending on it.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    public NewMessageTipView incomingMsgPrompt;
    public String avatarUrl;

    public Observer<IMMessage> messageStatusObserver = this::onMessageStatusChange;
    public RevokeMessageObserver revokeMessageObserver = new RevokeMessageObserver(this);
    public TeamReceiptObserver teamReceiptObserver = new TeamReceiptObserver(this);
    public LocalMessageListener localMessageListener = new LocalMessageListener(this);
    public UserInfoChangeObserver userInfoObserver = new UserInfoChangeObserver(this);

    /**
     * init runs inside the constructor, so the first history query starts during construction.
     */
    public MessageController(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.rootView = rootView;
        this.anchor = anchor;
        this.recordOnly = recordOnly;
        this.remote = remote;
        init();
    }

    public final void init() {
        items = new ArrayList<>();
        messageListView = rootView.findViewById(R.id.messageListView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(container.activity);
        messageListView.setLayoutManager(layoutManager);
        messageListView.addOnScrollListener(new InputPanelScrollListener(this));
        adapter = new MsgAdapter(messageListView, items, container);
        adapter.setSessionId(container.account);
        adapter.setEventListener(new MsgItemEventListener());
        messageListView.setAdapter(adapter);
        incomingMsgPrompt = new NewMessageTipView(container.activity, rootView, messageListView, adapter, uiHandler);
        // Must come after the adapter exists, because the holder's constructor sets the adapter's
        // fetch-more listener and starts loading at once.
        historyHolder = new HistoryHolder(this, anchor, remote);
        registerObservers(true);
    }

    /**
     * Points the list at another session (or the same one after its history was cleared) and loads
     * it again from the start.
     */
    public void reset(Container container, IMMessage anchor) {
        this.container = container;
        this.anchor = anchor;
        // Cleared so the new holder's first loadOlder is not skipped by a query still marked
        // running for the previous session.
        this.loading = false;
        items.clear();
        // The adapter's time-mark state is dropped with the items, so marks are worked out afresh
        // for the new list.
        adapter.timeShownUuids.clear();
        adapter.lastShowTimeMessage = null;
        adapter.setSessionId(container.account);
        adapter.container = container;
        adapter.notifyDataSetChanged();
        // The new holder replaces the adapter's fetch-more listener and starts the first page
        // query.
        historyHolder = new HistoryHolder(this, anchor, remote);
    }

    public void resume() {
        adapter.notifyDataSetChanged();
    }

    public void pause() {
    }

    public void destroy() {
        // Unregisters the same observer objects init registered; the handler purge keeps queued
        // scrolls and redraws from touching the list afterwards.
        registerObservers(false);
        uiHandler.removeCallbacksAndMessages(null);
        adapter.disposeRequests();
    }

    public boolean interceptBackPressed() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * One flag serves both directions, so init and destroy pass the same five observers.
     */
    public final void registerObservers(boolean register) {
        NIMSDK.getMsgServiceObserve().observeMsgStatus(messageStatusObserver, register);
        NIMSDK.getMsgServiceObserve().observeRevokeMessage(revokeMessageObserver, register);
        NIMSDK.getMsgServiceObserve().observeTeamMessageReceipt(teamReceiptObserver, register);
        MessageListPanelHelper.getInstance().registerObserver(localMessageListener, register);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
    }

    public MsgAdapter getMessageAdapter() {
        return adapter;
    }

    /**
     * True when the session's last message is a robot's.
     */
    public boolean isRobotMessage() {
        return !items.isEmpty() && items.get(items.size() - 1).getMsgType() == MsgTypeEnum.robot;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setTargetAvatar(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        adapter.notifyDataSetChanged();
    }

    /**
     * 新消息: shown at the bottom; when the list was not at the bottom a tip points at it.
     */
    public void addMessage(IMMessage message) {
        // Skipped when the message belongs to another session or its uuid is already listed, so
        // the same message is never shown twice.
        if (!isMyMessage(message) || findMessageIndex(this, message.getUuid()) >= 0) {
            return;
        }
        // Read before the add: afterwards the new last item is not yet laid out and the check
        // would report not at bottom.
        boolean atBottom = isLastMessageVisible();
        adapter.updateShowTimeItem(singletonList(message), false, true);
        items.add(message);
        adapter.notifyDataSetChanged();
        // An outgoing message always scrolls; an incoming one scrolls only if the user was at the
        // bottom, otherwise the tip shows it with the peer avatar.
        if (atBottom || message.getDirect() == MsgDirectionEnum.Out) {
            scrollToBottom();
        } else if (incomingMsgPrompt != null) {
            incomingMsgPrompt.showTip(message, avatarUrl);
        }
    }

    /**
     * A message this side just sent or made locally; always scrolls to it.
     */
    public void appendMessage(IMMessage message) {
        if (!isMyMessage(message) || findMessageIndex(this, message.getUuid()) >= 0) {
            return;
        }
        adapter.updateShowTimeItem(singletonList(message), false, true);
        items.add(message);
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    /**
     * Received messages of this session; others are skipped.
     */
    public void addMessages(List<IMMessage> messages) {
        List<IMMessage> added = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isMyMessage(message) && findMessageIndex(this, message.getUuid()) < 0) {
                added.add(message);
            }
        }
        if (added.isEmpty()) {
            return;
        }
        // Checked before items grows, for the same reason as in addMessage.
        boolean atBottom = isLastMessageVisible();
        adapter.updateShowTimeItem(added, false, true);
        items.addAll(added);
        adapter.notifyDataSetChanged();
        if (atBottom) {
            scrollToBottom();
        } else if (incomingMsgPrompt != null) {
            // The tip shows only the newest message of the batch.
            incomingMsgPrompt.showTip(added.get(added.size() - 1), avatarUrl);
        }
        // Sent after the batch is listed, so the newest incoming message it picks can come from
        // this batch.
        sendReceipt();
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the item of the same uuid and redraws it.
     */
    public void refreshMessage(IMMessage message) {
        // Matched by uuid; an unknown message is ignored, and the redraw is posted rather than
        // done inline.
        int index = findMessageIndex(this, message.getUuid());
        if (index >= 0) {
            items.set(index, message);
            refreshItem(this, index);
        }
    }

    /**
     * Status or content of a message changed (revoked, read, sent).
     */
    public void updateMessage(IMMessage message, boolean scroll) {
        refreshMessage(message);
        if (scroll) {
            scrollToBottom();
        }
    }

    public void removeMessage(IMMessage message, boolean relocateTime) {
        // Delete passes true here and a successful revoke passes false.
        adapter.deleteItem(message, relocateTime);
    }

    /**
     * Clears the list and loads the history again.
     */
    public void reloadMessages() {
        // Same container and anchor, so the same session is read again from its first page.
        reset(container, anchor);
    }

    public void scrollToBottom() {
        // Runs 200 ms later so just-added items are laid out first; the empty check happens when
        // it runs, not when it is posted.
        uiHandler.postDelayed(() -> {
            if (!items.isEmpty()) {
                messageListView.scrollToPosition(adapter.getBottomDataPosition());
            }
        }, 200);
    }

    /**
     * 已读回执: the newest sent message the peer has read carries the "read" mark.
     */
    public void receiveReceipt() {
        // Read state is tracked only for one-to-one sessions.
        if (container.sessionType != SessionTypeEnum.P2P) {
            return;
        }
        // Walks from newest back and stops at the first outgoing message the peer has read. E.g.
        // items Out(read), In, Out(unread): index 2 is unread, index 1 is incoming, index 0 gets
        // the mark.
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage message = items.get(i);
            if (message.getDirect() == MsgDirectionEnum.Out && message.isRemoteRead()) {
                // A full redraw happens only when the mark moves to another message.
                if (!TextUtils.equals(message.getUuid(), adapter.getUuid())) {
                    adapter.setUuid(message.getUuid());
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    /**
     * Tells the peer the received messages are read.
     */
    public final void sendReceipt() {
        // Nothing is sent in group sessions or in record-only view.
        if (container.sessionType != SessionTypeEnum.P2P || recordOnly) {
            return;
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage message = items.get(i);
            // Only the newest incoming message gets a receipt; the loop stops there.
            if (message.getDirect() == MsgDirectionEnum.In) {
                NIMSDK.getMsgService().sendMessageReceipt(container.account, message);
                return;
            }
        }
    }

    public final void onMessageStatusChange(IMMessage message) {
        if (isMyMessage(message)) {
            int index = findMessageIndex(this, message.getUuid());
            if (index >= 0) {
                IMMessage item = items.get(index);
                // Status fields are copied onto the listed object instead of replacing it, so the
                // item keeps its other state.
                item.setStatus(message.getStatus());
                item.setAttachStatus(message.getAttachStatus());
                // The attachment is replaced only when both sides have one, so an event without
                // one keeps the listed attachment.
                if (item.getAttachment() != null && message.getAttachment() != null) {
                    item.setAttachment(message.getAttachment());
                }
                refreshItem(this, index);
            }
        }
    }

    public final boolean isMyMessage(IMMessage message) {
        // A null session id never matches; both session type and account must agree.
        return message.getSessionType() == container.sessionType
                && message.getSessionId() != null
                && message.getSessionId().equals(container.account);
    }

    public final boolean isLastMessageVisible() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) messageListView.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        // No completely visible item (-1) counts as at bottom. E.g. with 20 items, last fully
        // visible index 19 gives true, 17 gives false.
        return lastVisiblePosition < 0 || lastVisiblePosition >= items.size() - 1;
    }

    /**
     * Like the uikit's message loader: the adapter's list is this panel's items, so the page is
     * handed to the adapter's fetch/load calls, which insert it; only the time marks are worked out
     * here over the whole list first. The first page also gets the anchor message at its end.
     */
    public final void onHistoryLoaded(List<IMMessage> messages, QueryDirectionEnum direction, boolean firstLoad) {
        // A page shorter than 20 means the end in that direction; a page of exactly 20 still
        // counts as more, so one later query may come back empty.
        boolean noMoreMessage = messages.size() < LOAD_MESSAGE_COUNT;
        List<IMMessage> mine = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isMyMessage(message) && findMessageIndex(this, message.getUuid()) < 0) {
                mine.add(message);
            }
        }
        // The anchor goes after the first page's messages unless already listed, so the list ends
        // on it.
        if (firstLoad && anchor != null && findMessageIndex(this, anchor.getUuid()) < 0) {
            mine.add(anchor);
        }
        // A scratch copy of the whole list in display order, used only so time marks are worked
        // out against neighbours; items itself is filled by the adapter calls below.
        List<IMMessage> total = new ArrayList<>(items);
        boolean bottomLoad = direction == QueryDirectionEnum.QUERY_NEW;
        if (bottomLoad) {
            total.addAll(mine);
        } else {
            // An older page goes in front of what is listed.
            total.addAll(0, mine);
        }
        adapter.updateShowTimeItem(total, true, firstLoad || bottomLoad);
        if (bottomLoad) {
            adapter.loadMoreComplete(mine);
            if (noMoreMessage) {
                adapter.loadMoreEnd(true);
            }
        } else if (noMoreMessage) {
            adapter.fetchMoreEnd(mine, true);
        } else {
            adapter.fetchMoreComplete(mine);
        }
        // After the first page only: scroll to the end, place the read mark, then send a receipt.
        if (firstLoad) {
            scrollToBottom();
            receiveReceipt();
            sendReceipt();
        }
    }

    /**
     * Returns a new ArrayList, so the caller can change it.
     */
    public static List<IMMessage> singletonList(IMMessage message) {
        List<IMMessage> list = new ArrayList<>();
        list.add(message);
        return list;
    }

    public static Container getSessionContext(MessageController controller) {
        return controller.container;
    }

    public static Container getContainer(MessageController controller) {
        return controller.container;
    }

    public static List<IMMessage> getMessages(MessageController controller) {
        return controller.items;
    }

    public static MsgAdapter getAdapter(MessageController controller) {
        return controller.adapter;
    }

    public static void setLoading(MessageController controller, boolean loading) {
        controller.loading = loading;
    }

    public static int findMessageIndex(MessageController controller, String uuid) {
        for (int i = 0; i < controller.items.size(); i++) {
            // TextUtils.equals treats two nulls as equal, so a null uuid matches a listed message
            // whose uuid is null; -1 means not found.
            if (TextUtils.equals(controller.items.get(i).getUuid(), uuid)) {
                return i;
            }
        }
        return -1;
    }

    public static void refreshItem(MessageController controller, int index) {
        // The redraw is posted to the main thread instead of done inline.
        controller.uiHandler.post(new NotifyItemChangedTask(controller, index));
    }

    /**
     * 消息加载: the first page is read when the holder is made, older pages when the list is
     * pulled down.
     */
    public static class HistoryHolder {
        public final MessageController panel;
        public final boolean remote;
        public IMMessage anchor;
        public QueryDirectionEnum direction = QueryDirectionEnum.QUERY_OLD;
        /**
         * Stays true until the first older page passes through prependMessages.
         */
        public boolean firstLoad = true;

        public HistoryHolder(MessageController panel, IMMessage anchor, boolean remote) {
            this.panel = panel;
            this.anchor = anchor;
            this.remote = remote;
            // Set before the first query so later pulls in the adapter also go through loadOlder.
            panel.adapter.setOnFetchMoreListener(this::loadOlder);
            loadOlder();
        }

        public final void loadOlder() {
            // No-op while a query is marked running; nothing in HistoryHolder clears the flag,
            // only reset and setLoading do.
            if (panel.loading) {
                return;
            }
            direction = QueryDirectionEnum.QUERY_OLD;
            panel.loading = true;
            // Older pages go back from the oldest listed item; an empty list starts from the
            // anchor or, without one, from an empty message of this session with time 0.
            IMMessage from = panel.items.isEmpty()
                    ? (anchor == null ? MessageBuilder.createEmptyMessage(panel.container.account, panel.container.sessionType, 0) : anchor)
                    : panel.items.get(0);
            NIMSDK.getMsgService().queryMessageListEx(from, direction, LOAD_MESSAGE_COUNT, true)
                    .setCallback(new HistoryLoadCallback(this));
        }

        /**
         * With an anchor the messages after it are read too, so the list shows it in place.
         */
        public final void loadNewer() {
            if (anchor == null) {
                return;
            }
            // Continues from the newest listed item, or from the anchor when nothing is listed.
            IMMessage from = panel.items.isEmpty() ? anchor : panel.items.get(panel.items.size() - 1);
            NIMSDK.getMsgService().queryMessageListEx(from, QueryDirectionEnum.QUERY_NEW, LOAD_MESSAGE_COUNT, true)
                    .setCallback(new HistoryAppendCallback(this));
        }

        public static QueryDirectionEnum getDirection(HistoryHolder holder) {
            return holder.direction;
        }

        public static void prependMessages(HistoryHolder holder, List<IMMessage> messages) {
            // firstLoad is flipped before the page is handled, so any later older page is treated
            // as not first.
            boolean first = holder.firstLoad;
            holder.firstLoad = false;
            holder.panel.onHistoryLoaded(messages, QueryDirectionEnum.QUERY_OLD, first);
            if (first) {
                // Only the first older page starts loadNewer, so an anchored view also fills in
                // the messages after the anchor.
                holder.loadNewer();
            }
        }

        public static void appendMessages(HistoryHolder holder, List<IMMessage> messages) {
            holder.panel.onHistoryLoaded(messages, QueryDirectionEnum.QUERY_NEW, false);
            // A full page means more newer messages may exist, so another query is chained; a
            // shorter page ends the chain.
            if (messages.size() >= LOAD_MESSAGE_COUNT) {
                holder.loadNewer();
            }
        }
    }

    /**
     * 消息条目事件: resend on the failed mark; copy, delete and revoke on a long press.
     */
    public class MsgItemEventListener implements MsgAdapter.MsgEventListener {

        @Override
        public void onFailedBtnClick(IMMessage message) {
            // Only outgoing messages are resent.
            if (message.getDirect() != MsgDirectionEnum.Out) {
                return;
            }
            // Marked sending and redrawn before the send, so the failed mark goes away at once.
            message.setStatus(MsgStatusEnum.sending);
            refreshMessage(message);
            NIMSDK.getMsgService().sendMessage(message, true);
        }

        @Override
        public void onFooterClick(IMMessage message) {
            container.proxy.onItemFooterClick(message);
        }

        @Override
        public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
            if (!container.proxy.isLongClickEnabled(item)) {
                // Returning true even when long press is disabled still consumes the event.
                return true;
            }
            List<ItemSelectedPopupWindow.SelectItem> menu = new ArrayList<>();
            // Copy only for text, delete always, revoke only for own messages sent successfully
            // when a revoke filter exists and does not ignore the item.
            if (item.getMsgType() == MsgTypeEnum.text) {
                menu.add(new ItemSelectedPopupWindow.SelectItem("复制"));
            }
            menu.add(new ItemSelectedPopupWindow.SelectItem("删除"));
            if (item.getDirect() == MsgDirectionEnum.Out && item.getStatus() == MsgStatusEnum.success
                    && NimUIKit.getMsgRevokeFilter() != null && !NimUIKit.getMsgRevokeFilter().shouldIgnore(item)) {
                menu.add(new ItemSelectedPopupWindow.SelectItem("撤回"));
            }
            ItemSelectedPopupWindow popupWindow = new ItemSelectedPopupWindow(container.activity, menu);
            popupWindow.setOnItemSelectedListener(selected -> {
                // Titles are matched as strings, so any title other than copy or delete falls
                // through to revoke.
                switch (selected.getTitle()) {
                    case "复制":
                        AppUtils.copyToClipboard(container.activity, item.getContent());
                        break;
                    case "删除":
                        // Removed from the SDK's local history first, then from the list with time
                        // marks relocated.
                        NIMSDK.getMsgService().deleteChattingHistory(item);
                        removeMessage(item, true);
                        break;
                    default:
                        NIMSDK.getMsgService().revokeMessage(item).setCallback(new RequestCallbackWrapper<Void>() {
                            @Override
                            public void onResult(int code, Void result, Throwable exception) {
                                // Only a result code of 200 removes the item; any other code
                                // leaves it listed.
                                if (code == 200) {
                                    removeMessage(item, false);
                                }
                            }
                        });
                        break;
                }
            });
            popupWindow.showAsDropDown(clickView, 0, 0, Gravity.CENTER);
            return true;
        }
    }
}
