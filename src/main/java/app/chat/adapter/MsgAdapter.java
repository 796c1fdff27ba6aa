/*
 * Drives a chat message list: each message is mapped to a registered view holder class, and the
 * adapter keeps per-list UI state that holders can read back, such as the peer's and own user
 * info, a float progress per message uuid and the Rx requests to cancel. Timestamps are tracked as
 * a set of uuids that show a time plus lastShowTimeMessage, the latest message showing one.
 * updateShowTimeItem sets flags for a batch through setShowTimeFlag. deleteItem can call
 * relocateShowTimeItemAfterDelete so that a removed message's time moves to a neighbour. Rows are
 * keyed by uuid.
 */
package app.chat.adapter;

import app.chat.viewholder.helper.MsgViewHolderRegistry;
import app.common.manager.UserDataManager;
import io.reactivex.disposables.CompositeDisposable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderBase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * [消息列表]适配器
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    // 父容器
    public Container container;
    public MsgEventListener eventListener; // touch item的回调

    /**
     * Both start as empty strings, not null, until their setters run.
     */
    public String extraKey = "";
    public String extraValue = "";
    // 会话目标和用户
    public String sessionId;
    // uuid
    public String uuid;
    // 用户
    public UserInfoBean targetUserInfo;
    // 基础用户
    public BasicUserInfoBean targetBasicInfo;
    // 自己
    public UserInfoBean selfUserInfo;
    // 已显示时间的消息 uuid
    public Set<String> timeShownUuids = new HashSet<>();
    // 显示消息时间的标记
    public IMMessage lastShowTimeMessage;

    /**
     * Collects Rx subscriptions made for this list so disposeRequests can cancel them together.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    // 进度
    public Map<String, Float> progresses = new HashMap<>();
    /**
     * 记录类型和 viewType 的对应关系
     */
    public Map<Class<? extends MsgViewHolderBase>, Integer> viewTypeMap = new HashMap<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> messages, Container container) {
        super(recyclerView, messages);
        // 个人用户
        selfUserInfo = UserDataManager.getInstance().getUserInfo();
        // 注册所有消息类型
        int viewType = 0;
        // View types are numbered from 1 in registry order, one per holder class, and all share
        // one row layout; viewTypeMap reverses this for getViewType. The own user info above is
        // read only here and is not refreshed later.
        for (Class clazz : MsgViewHolderRegistry.getViewHolderClasses()) {
            viewType++;
            addItemType(viewType, R.layout.adapter_message_item, clazz);
            viewTypeMap.put(clazz, viewType);
        }
        this.container = container;
    }

    public void setEventListener(MsgEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Redraws every row. setBasicUserInfo below does not redraw, so its change appears only when
     * rows are bound again. Both return this for chaining.
     */
    public MsgAdapter setUserInfo(UserInfoBean targetUserInfo) {
        this.targetUserInfo = targetUserInfo;
        notifyDataSetChanged();
        return this;
    }

    public MsgAdapter setBasicUserInfo(BasicUserInfoBean basicUserInfoBean) {
        this.targetBasicInfo = basicUserInfoBean;
        return this;
    }

    public void setExtraKey(String key) {
        this.extraKey = key;
    }

    public void setExtraValue(String value) {
        this.extraValue = value;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void deleteItem(IMMessage message, boolean isRelocateTime) {
        if (message == null) {
            return;
        }
        // Linear scan with isTheSame; when nothing matches, index ends equal to getDataSize and
        // the guard below skips removal.
        int index = 0;
        for (IMMessage msg : getData()) {
            if (msg.isTheSame(message)) {
                break;
            }
            index++;
        }
        if (index < getDataSize()) {
            // The row is removed before relocation, so the message that followed the deleted one
            // now sits at the same index.
            remove(index);
            // 刷新时间
            if (isRelocateTime) {
                relocateShowTimeItemAfterDelete(message, index);
            }
        }
    }

    public Container getContainer() {
        return container;
    }

    public MsgEventListener getEventListener() {
        return eventListener;
    }

    /**
     * 根据key获取进度
     *
     * @param key key
     * @return 进度
     */
    public float getProgress(IMMessage key) {
        // Keyed by uuid; a message with no recorded progress reads as 0.
        Float percent = progresses.get(key.getUuid());

        return percent == null ? 0 : percent;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * 判断告警通知类消息是否隐藏时间显示
     */
    public final boolean hideTimeAlways(IMMessage message) {
        // Chat room messages and notification messages never show a time; setShowTimeFlag checks
        // this before anything else.
        if (message.getSessionType() == SessionTypeEnum.ChatRoom) {
            return true;
        }
        MsgTypeEnum msgType = message.getMsgType();

        return msgType == MsgTypeEnum.notification;
    }

    /**
     * 消息是否需要现时间
     *
     * @param message 消息
     * @return 是否显示
     */
    public boolean needShowTime(IMMessage message) {
        return timeShownUuids.contains(message.getUuid());
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    /**
     * After dispose the CompositeDisposable stays disposed, and RxJava disposes anything added to
     * it later at once.
     */
    public void disposeRequests() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public UserInfoBean getTargetUserInfo() {
        return targetUserInfo;
    }

    public UserInfoBean getSelfUserInfo() {
        return selfUserInfo;
    }

    public BasicUserInfoBean getBasicUserInfo() {
        return targetBasicInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * 推送进度
     *
     * @param msg      消息
     * @param progress 进度
     */
    public void putProgress(IMMessage msg, float progress) {
        // Overwrites any earlier value for the same uuid; nothing here removes entries, so they
        // stay for the adapter's lifetime.
        progresses.put(msg.getUuid(), progress);
    }

    /**
     * 当删除项显示了时间时，删除后需要重新定位显示时间的项。
     *
     * @param delItem       删除的项
     * @param delItemIndex  删除项所在的位置
     */
    public final void relocateShowTimeItemAfterDelete(IMMessage delItem, int delItemIndex) {
        boolean needRelocate;
        // Only a deleted message that displayed a time hands it on; otherwise the flags and the
        // anchor stay as they are.
        if (needShowTime(delItem)) {
            // 当删除的项是显示了时间的项时，需要向后重新定位
            setShowTime(delItem, false);
            needRelocate = true;
        } else {
            needRelocate = false;
        }

        if (needRelocate && getDataSize() > 0) {
            // If the deleted message was last, delItemIndex equals the new size and the previous
            // item is used. For example, deleting index 4 of 5 leaves size 4, so item 3 is chosen.
            IMMessage next = (delItemIndex == getDataSize() ?
                    getItem(delItemIndex - 1) : getItem(delItemIndex));
            if (hideTimeAlways(next)) {
                // 下一条为通知
                setShowTime(next, false);

                // When the anchor was the deleted message, the list is scanned from the end for
                // the latest message still showing a time. The anchor stays null if no message
                // does.
                if (lastShowTimeMessage != null && lastShowTimeMessage.isTheSame(delItem)) {
                    lastShowTimeMessage = null;
                    for (int index = getDataSize() - 1; index >= 0; index--) {
                        IMMessage msg = getItem(index);
                        if (needShowTime(msg)) {
                            lastShowTimeMessage = msg;
                            break;
                        }
                    }
                }

            } else {
                setShowTime(next, true);
                // The neighbour becomes the anchor only if there was none or the anchor was the
                // deleted message; otherwise the existing anchor is kept.
                if (lastShowTimeMessage == null
                        || lastShowTimeMessage.isTheSame(delItem)) {
                    lastShowTimeMessage = next;
                }
            }

        } else if (needRelocate) {
            // The list is now empty, so no anchor remains.
            lastShowTimeMessage = null;
        }
    }

    /**
     * 设置是否需要显示时间标志
     *
     * @param message  消息
     * @param showTime 是否显示
     */
    public final void setShowTime(IMMessage message, boolean showTime) {
        // Flags live in a uuid set, so setting the same value twice has no further effect.
        if (showTime) {
            timeShownUuids.add(message.getUuid());
        } else {
            timeShownUuids.remove(message.getUuid());
        }
    }

    /**
     * 设置是否显示时间标志
     *
     * @param current			当前消息
     * @param update			上一条显示时间的消息
     * @return 当前消息是否显示时间
     */
    public final boolean setShowTimeFlag(IMMessage current, IMMessage update) {
        if (hideTimeAlways(current)) {
            setShowTime(current, false);
            return false;
        }

        if (update == null) {
            setShowTime(current, true);
            // 没有参照消息时显示时间
            return true;
        }

        // Example with an interval of 300000 from the UIKit options and an anchor time of 1000. A
        // current time of 1000 gives space 0, and the time shows. 1200 gives 200, and it is
        // hidden. 301000 gives 300000, and it shows. A message older than the anchor gives a
        // negative space and is hidden.
        long time = update.getTime();
        long space = current.getTime() - time; // 间隔时间
        if (space == 0) {
            setShowTime(current, true);
            // Only the equal-time case moves lastShowTimeMessage inside this method; elsewhere
            // callers set the anchor themselves.
            lastShowTimeMessage = current;
            return true;
        }

        if (space < NimUIKitImpl.getOptions().displayMsgTimeWithInterval) {
            setShowTime(current, false);
            return false;
        }

        setShowTime(current, true);
        return true;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Each message is compared with the last message in the batch that showed a time, so items are
     * expected in time order. With fromStart, the first message that is not always hidden shows a
     * time; otherwise the batch continues from lastShowTimeMessage. With update false, flags are
     * set but the stored anchor does not move.
     */
    public void updateShowTimeItem(List<IMMessage> items, boolean fromStart, boolean update) {
        IMMessage anchor;
        if (fromStart) {
            anchor = null;
        } else {
            anchor = lastShowTimeMessage;
        }

        for (IMMessage message : items) {
            if (setShowTimeFlag(message, anchor)) {
                anchor = message;
            }
        }
        if (update) {
            lastShowTimeMessage = anchor;
        }
    }

    @Override
    public String getItemKey(IMMessage imMessage) {
        return imMessage.getUuid();
    }

    @Override
    public int getViewType(IMMessage item) {
        // The holder class for the message must be one registered in the constructor, or the map
        // yields null and unboxing it throws.
        return viewTypeMap.get(MsgViewHolderRegistry.viewHolderFor(item));
    }

    /**
     * Set through setEventListener; the adapter itself only stores the listener and returns it
     * from getEventListener.
     */
    public interface MsgEventListener {
        void onFailedBtnClick(IMMessage message);

        void onFooterClick(IMMessage message);

        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);
    }

}
