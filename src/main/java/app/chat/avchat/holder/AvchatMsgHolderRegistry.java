/*
 * Chooses which view-holder class renders each message in the call chat. Custom attachment classes
 * are mapped to holder classes in a static map filled at class load. Text messages get the text
 * holder and tip messages get the tip holder. All others go through the map, walking up the
 * attachment's superclass or interface chain until a match is found, with the text holder as the
 * final fallback.
 */
package app.chat.avchat.holder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderApplyFriend;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderBase;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderCozyTip;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderGift;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderImage;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderPropCardTip;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderText;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderTip;
import com.renverio.renverio.module.chat.viewholder.avchat.AvchatMsgHolderTruth;
import com.renverio.renverio.nim.custom.CustomApplyFriendAttachment;
import com.renverio.renverio.nim.custom.CustomCozyTipAttachment;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.nim.custom.CustomImageAttachment;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.nim.custom.CustomTruthAttachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息Holder注册中心
 */
public class AvchatMsgHolderRegistry {
    /**
     * Shared mutable static state keyed by exact attachment class, so a subclass finds a holder
     * only through the parent walk. Registering the same attachment again replaces the earlier
     * holder.
     */
    public static HashMap<Class<? extends MsgAttachment>, Class<? extends AvchatMsgHolderBase>> holderByAttachment = new HashMap<>();
    /**
     * Holder used for tip messages; when null, tips fall back to the text holder.
     */
    public static Class<? extends AvchatMsgHolderBase> tipHolderClass;

    // 注册自定义消息的 ViewHolder
    static {
        registerHolder(CustomImageAttachment.class, AvchatMsgHolderImage.class);

        registerHolder(CustomApplyFriendAttachment.class, AvchatMsgHolderApplyFriend.class);
        registerHolder(CustomGiftAttachment.class, AvchatMsgHolderGift.class);
        registerHolder(CustomCozyTipAttachment.class, AvchatMsgHolderCozyTip.class);
        registerHolder(CustomPropCardAttachment.class, AvchatMsgHolderPropCardTip.class);
        registerHolder(CustomTruthAttachment.class, AvchatMsgHolderTruth.class);
        // Both registerHolder and setTipHolderClass are public, so later calls can change either
        // mapping after this block runs.
        setTipHolderClass(AvchatMsgHolderTip.class);
    }

    /**
     * 注册自定义消息的ViewHolder
     *
     * @param attach      自定义消息Attachment类型
     * @param holderClass 自定义消息显示ViewHolder类型
     */
    public static void registerHolder(Class<? extends MsgAttachment> attach, Class<? extends AvchatMsgHolderBase> holderClass) {
        holderByAttachment.put(attach, holderClass);
    }

    /**
     * 根据消息选择其显示的Holder
     *
     * @return view holder 类
     */
    public static Class<? extends AvchatMsgHolderBase> getHolderClass(IMMessage message) {
        // Text and tip messages are decided by message type alone, before any attachment is looked
        // at.
        if (message.getMsgType() == MsgTypeEnum.text) {
            return AvchatMsgHolderText.class;
        } else if (message.getMsgType() == MsgTypeEnum.tip) {
            return tipHolderClass == null ? AvchatMsgHolderText.class : tipHolderClass;
        } else {
            // Example: an attachment class that extends CustomImageAttachment without its own
            // entry misses on the first lookup. The walk then reaches CustomImageAttachment and
            // returns AvchatMsgHolderImage. A null attachment skips the loop and yields the text
            // holder.
            Class<? extends MsgAttachment> clazz = message.getAttachment() == null ? null : message.getAttachment().getClass();
            Class<? extends AvchatMsgHolderBase> holder = null;
            while (holder == null && clazz != null) {
                holder = holderByAttachment.get(clazz);
                if (holder == null) {
                    clazz = getParentAttachmentClass(clazz);
                }
            }
            return holder == null ? AvchatMsgHolderText.class : holder;
        }
    }

    public static void setTipHolderClass(Class<? extends AvchatMsgHolderBase> tipHolderClass) {
        AvchatMsgHolderRegistry.tipHolderClass = tipHolderClass;
    }

    public static Class<? extends MsgAttachment> getParentAttachmentClass(Class<? extends MsgAttachment> clazz) {
        // The superclass wins over interfaces. Interfaces are searched only when the superclass is
        // null or not a MsgAttachment, and then the first MsgAttachment interface in declaration
        // order is returned. Returning null ends the walk in getHolderClass.
        Class<?> superClass = clazz.getSuperclass();
        if ((superClass != null) && (MsgAttachment.class.isAssignableFrom(superClass))) {
            return (Class<? extends MsgAttachment>) superClass;
        } else {
            // 尝试匹配是否有注册该类的父接口的holder
            Class<?>[] interfaces = clazz.getInterfaces();
            for (int i = 0, size = interfaces.length; i < size; i++) {
                if ((MsgAttachment.class.isAssignableFrom(interfaces[i]))) {
                    return (Class<? extends MsgAttachment>) interfaces[i];
                }
            }
            return null;
        }
    }

    /**
     * 返回已经注册了的所有holder
     */
    public static List<Class<? extends AvchatMsgHolderBase>> getAllHolderClasses() {
        // The list can hold duplicates, for example when one holder class is registered for two
        // attachments or also serves as the tip holder. The text holder is always appended last.
        List<Class<? extends AvchatMsgHolderBase>> list = new ArrayList<>();
        list.addAll(holderByAttachment.values());
        if (tipHolderClass != null) {
            list.add(tipHolderClass);
        }
        list.add(AvchatMsgHolderText.class);

        return list;
    }
}
