/*
 * Decides which view holder class shows each chat message. A static block fills a map from
 * attachment class to holder once, when the class is first used. viewHolderFor sends text and tip
 * messages to fixed holders. For other messages it walks from the attachment's class up its
 * MsgAttachment ancestors until it finds a registered class, falling back to the unknown holder.
 * getViewHolderClasses lists the distinct holders that choice can return, and register adds pairs
 * to the same shared map.
 */
package app.chat.viewholder.helper;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderAVChatCustom;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderAudio;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderBase;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderCozyTip;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderCpDiary;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderDice;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderFamilyInvite;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderFamilyNotice;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderFamilyNotification;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderGift;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderImage;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderPicture;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderPropCardTip;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderRelation;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderRps;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderShare;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderSticker;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderSystemActivity;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderSystemBroadcast;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderSystemPunishment;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderSystemService;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderSystemVIPChange;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderText;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderTip;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderTruth;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderUnknown;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderVideo;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderWishHelp;
import com.renverio.renverio.nim.custom.CustomAvchatAttachment;
import com.renverio.renverio.nim.custom.CustomCozyTipAttachment;
import com.renverio.renverio.nim.custom.CustomCpDiaryAttachment;
import com.renverio.renverio.nim.custom.CustomDiceAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyInviteAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyNoticeAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyNotificationAttachment;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.nim.custom.CustomImageAttachment;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.nim.custom.CustomRelationAttachment;
import com.renverio.renverio.nim.custom.CustomRpsAttachment;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.nim.custom.CustomSystemActivityAttachment;
import com.renverio.renverio.nim.custom.CustomSystemBroadcastAttachment;
import com.renverio.renverio.nim.custom.CustomSystemPunishmentAttachment;
import com.renverio.renverio.nim.custom.CustomSystemTextAttachment;
import com.renverio.renverio.nim.custom.CustomSystemVipChangeAttachment;
import com.renverio.renverio.nim.custom.CustomTruthAttachment;
import com.renverio.renverio.nim.custom.CustomWishHelpAttachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 聊天消息ViewHolder注册中心
 */
public class MsgViewHolderRegistry {
    /**
     * Attachment class to the holder that shows it. Lookup tries the exact class first, then walks
     * up to the nearest registered parent.
     */
    public static HashMap<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> holderByAttachment = new HashMap<>();
    /**
     * Holder for tip messages; the static block sets it to MsgViewHolderTip, and while it is null
     * viewHolderFor shows tips with the text holder.
     */
    public static Class<? extends MsgViewHolderBase> tipHolderClass;

    // 注册消息的 ViewHolder
    static {
        // Only attachment classes go in the map; text and tip messages never reach the lookup
        // because viewHolderFor answers them first.
        register(ImageAttachment.class, MsgViewHolderPicture.class);
        register(AudioAttachment.class, MsgViewHolderAudio.class);
        register(VideoAttachment.class, MsgViewHolderVideo.class);

        register(CustomAvchatAttachment.class, MsgViewHolderAVChatCustom.class);
        register(CustomStickerAttachment.class, MsgViewHolderSticker.class);
        register(CustomImageAttachment.class, MsgViewHolderImage.class);
        register(CustomGiftAttachment.class, MsgViewHolderGift.class);
        register(CustomRpsAttachment.class, MsgViewHolderRps.class);
        register(CustomDiceAttachment.class, MsgViewHolderDice.class);
        register(CustomTruthAttachment.class, MsgViewHolderTruth.class);
        register(CustomCozyTipAttachment.class, MsgViewHolderCozyTip.class);
        register(CustomSystemActivityAttachment.class, MsgViewHolderSystemActivity.class);
        register(CustomSystemBroadcastAttachment.class, MsgViewHolderSystemBroadcast.class);
        register(CustomSystemPunishmentAttachment.class, MsgViewHolderSystemPunishment.class);
        register(CustomSystemVipChangeAttachment.class, MsgViewHolderSystemVIPChange.class);
        register(CustomSystemTextAttachment.class, MsgViewHolderSystemService.class);
        register(CustomRelationAttachment.class, MsgViewHolderRelation.class);
        register(CustomShareAttachment.class, MsgViewHolderShare.class);
        register(CustomFamilyInviteAttachment.class, MsgViewHolderFamilyInvite.class);
        register(CustomFamilyNotificationAttachment.class, MsgViewHolderFamilyNotification.class);
        register(CustomFamilyNoticeAttachment.class, MsgViewHolderFamilyNotice.class);
        register(CustomWishHelpAttachment.class, MsgViewHolderWishHelp.class);
        register(CustomPropCardAttachment.class, MsgViewHolderPropCardTip.class);
        register(CustomCpDiaryAttachment.class, MsgViewHolderCpDiary.class);
        tipHolderClass = MsgViewHolderTip.class;
    }

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> holderClass) {
        // Registering a class again replaces its earlier holder, since put keeps one value per
        // key.
        holderByAttachment.put(attach, holderClass);
    }

    /**
     * 根据消息选择其显示的ViewHolder. Text goes to the text holder, tip to the tip holder; any
     * other message without a registered attachment shows as unknown.
     */
    public static Class<? extends MsgViewHolderBase> viewHolderFor(IMMessage message) {
        // The type is checked before the attachment, so a text or tip message uses its fixed
        // holder whatever attachment it carries.
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        } else if (message.getMsgType() == MsgTypeEnum.tip) {
            return tipHolderClass == null ? MsgViewHolderText.class : tipHolderClass;
        }
        // A message with no attachment leaves clazz null, skips the loop and gets the unknown
        // holder.
        Class<? extends MsgAttachment> clazz = message.getAttachment() == null ? null : message.getAttachment().getClass();
        Class<? extends MsgViewHolderBase> holder = null;
        // Each pass moves one step up the hierarchy, so the loop ends at the first registered
        // ancestor or when no parent is left. Example: for an unregistered class extending
        // CustomGiftAttachment, the first lookup misses, getParentAttachmentClass returns
        // CustomGiftAttachment, and the second lookup returns MsgViewHolderGift.
        while (holder == null && clazz != null) {
            holder = holderByAttachment.get(clazz);
            if (holder == null) {
                clazz = getParentAttachmentClass(clazz);
            }
        }
        return holder == null ? MsgViewHolderUnknown.class : holder;
    }

    /**
     * The superclass while it is still a MsgAttachment, else the first MsgAttachment interface the
     * class declares, else null to end the walk.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends MsgAttachment> getParentAttachmentClass(Class<? extends MsgAttachment> clazz) {
        // The superclass wins over interfaces, so a class whose superclass is a MsgAttachment is
        // never matched through an interface it also implements. For an interface getSuperclass is
        // null, so the walk goes on through the MsgAttachment interfaces it extends.
        Class<?> superClass = clazz.getSuperclass();
        if (superClass != null && MsgAttachment.class.isAssignableFrom(superClass)) {
            return (Class<? extends MsgAttachment>) superClass;
        }
        // Interfaces are tried in declaration order, and only the first MsgAttachment one is
        // followed.
        for (Class<?> anInterface : clazz.getInterfaces()) {
            if (MsgAttachment.class.isAssignableFrom(anInterface)) {
                return (Class<? extends MsgAttachment>) anInterface;
            }
        }
        return null;
    }

    /**
     * 返回已经注册了的所有ViewHolder, each once; the adapter numbers its view types from this.
     */
    public static List<Class<? extends MsgViewHolderBase>> getViewHolderClasses() {
        // The contains check keeps one entry per holder even when several attachments map to it;
        // this part's order follows the HashMap's iteration, not the order of registration.
        List<Class<? extends MsgViewHolderBase>> list = new ArrayList<>();
        for (Class<? extends MsgViewHolderBase> clazz : holderByAttachment.values()) {
            if (!list.contains(clazz)) {
                list.add(clazz);
            }
        }
        // The tip, text and unknown holders are appended without the check, since viewHolderFor
        // can return them although the static block puts none of them in the map.
        list.add(tipHolderClass);
        list.add(MsgViewHolderText.class);
        list.add(MsgViewHolderUnknown.class);
        return list;
    }
}
