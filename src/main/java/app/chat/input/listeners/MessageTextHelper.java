/*
 * Builds short text summaries of chat messages and decides whether a message should raise a
 * notification. messageSummary is the entry point: custom messages go to attachmentSummary, which
 * maps each custom attachment class to a bracketed label or to text taken from the attachment,
 * while other types use their content or messageTypeSummary. shouldNotify asks the friend service
 * for one-to-one chats and the cached team settings for group chats, and answers true whenever it
 * cannot decide.
 */
package app.chat.input.listeners;

import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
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

public class MessageTextHelper {

    // summary text for a custom attachment
    public static String attachmentSummary(MsgAttachment attachment) {
        // Any exception inside, such as a null type string, is swallowed and the method falls
        // through to [未知].
        try {
            if (attachment instanceof CustomAvchatAttachment) {
                CustomAvchatAttachment avchatAttachment = (CustomAvchatAttachment) attachment;
                // A call attachment whose type is neither video nor audio leaves the chain and
                // also ends at [未知].
                if (avchatAttachment.getType().equals("video")) {
                    return "[视频电话]";
                }
                if (avchatAttachment.getType().equals("audio")) {
                    return "[语音电话]";
                }
            } else if (attachment instanceof CustomStickerAttachment) {
                return "[贴图表情]";
            } else if (attachment instanceof CustomGiftAttachment) {
                return "[礼物]";
            } else if (attachment instanceof CustomSystemBroadcastAttachment) {
                return "[系统消息]";
            } else if (attachment instanceof CustomSystemActivityAttachment) {
                return "[活动消息]";
            } else if (attachment instanceof CustomSystemPunishmentAttachment) {
                return "[系统消息]";
            } else if (attachment instanceof CustomSystemVipChangeAttachment) {
                return "[系统消息]";
            } else if (attachment instanceof CustomCozyTipAttachment) {
                return "[系统消息]";
            } else if (attachment instanceof CustomSystemTextAttachment) {
                return "[系统消息]";
            } else if (attachment instanceof CustomPropCardAttachment) {
                CustomPropCardAttachment avchatAttachment = (CustomPropCardAttachment) attachment;
                // Prop cards show the card's own name instead of a fixed label.
                return avchatAttachment.getCardInfo().getName();
            } else if (attachment instanceof CustomRelationAttachment) {
                return "[关系申请]";
            } else if (attachment instanceof CustomImageAttachment) {
                return "[图片]";
            } else if (attachment instanceof CustomTruthAttachment) {
                return "[真心话]";
            } else if (attachment instanceof CustomShareAttachment) {
                CustomShareAttachment avchatAttachment = (CustomShareAttachment) attachment;
                // A switch on a null string throws, which the catch turns into [未知]; any unlisted
                // type gets the generic share label.
                switch (avchatAttachment.getType()) {
                    case "user":
                        return "[个人名片]";
                    case "room":
                        return "[派对]";
                    case "tv":
                        return "[一起看]";
                    case "family":
                        return "[群聊]";
                    case "peldaNex":
                        return "[CP小窝]";
                    case "audioCard":
                        return "[声音卡片]";
                    case "songVoice":
                        return "[好声音]";
                    case "drawGame":
                        return "[你画我猜]";
                    case "spyGame":
                        return "[谁是卧底]";
                    case "wish":
                        return "[心愿礼物]";
                    case "wolfGame":
                        return "[狼人杀]";
                    default:
                        return "[分享]";
                }
            } else if (attachment instanceof CustomFamilyNoticeAttachment) {
                return "[群公告]";
            } else if (attachment instanceof CustomFamilyInviteAttachment) {
                return "[群邀请]";
            } else if (attachment instanceof CustomFamilyNotificationAttachment) {
                // Family notifications show their stored content instead of a fixed label.
                return ((CustomFamilyNotificationAttachment) attachment).getContent();
            } else if (attachment instanceof CustomCpDiaryAttachment) {
                return "[情侣日记]";
            } else if (attachment instanceof CustomDiceAttachment) {
                return "[大话骰]";
            } else if (attachment instanceof CustomRpsAttachment) {
                return "[石头剪刀布]";
            }
        } catch (Exception e) {

        }
        // Reached for null, for attachment classes not listed above and after any exception.
        return "[未知]";
    }

    //消息类型消息内容
    public static String messageTypeSummary(IMMessage message) {
        // Text and tip messages return their raw content, notifications are rendered from the team
        // notification attachment, and every other standard type gets a fixed label.
        switch (message.getMsgType()) {
            case text:
                return message.getContent();
            case image:
                return "[图片]";
            case audio:
                return "[语音消息]";
            case video:
                return "[视频]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case tip:
                return message.getContent();
            case notification:
                // The attachment is cast to NotificationAttachment, so a notification carrying any
                // other attachment throws here, with no catch in this method.
                return TeamNotificationHelper.getTeamNotificationText(message.getSessionId(), message.getFromAccount(),
                        (NotificationAttachment) message.getAttachment());
            case robot:
                return "[机器人消息]";
            default:
                // Every type not listed, custom included, gets this label with a trailing space.
                return "[自定义消息] ";
        }
    }

    // 根据消息类型生成消息摘要
    public static String messageSummary(IMMessage message) {
        // Custom messages take the attachment label; a tip with content hello becomes [hello]
        // here, whereas messageTypeSummary would return plain hello.
        if (message.getMsgType() == MsgTypeEnum.custom) {
            return attachmentSummary(message.getAttachment());
        } else if (message.getMsgType() == MsgTypeEnum.text) {
            return message.getContent();
        } else if (message.getMsgType() == MsgTypeEnum.tip) {
            return String.format("[%s]", message.getContent());
        } else {
            return messageTypeSummary(message);
        }
    }


    /**
     * 是否需要消息通知
     */
    public static boolean shouldNotify(SessionTypeEnum sessionTypeEnum, String sessionId, String account) {
        // Defaults to notifying: an unknown team, an unknown member or any exception all give
        // true.
        try {
            if (sessionTypeEnum == SessionTypeEnum.P2P) {
                // For one-to-one chats the friend service's per-contact setting is the whole
                // answer.
                return NIMClient.getService(FriendService.class).isNeedMessageNotify(sessionId);
            } else {
                // Any session type other than P2P is treated as a team session and looked up in
                // the local team cache.
                Team team = TeamDataCache.getInstance().getTeamById(sessionId);
                if (team == null) {
                    return true;
                }
                TeamMessageNotifyTypeEnum notifyType = team.getMessageNotifyType();
                if (notifyType == TeamMessageNotifyTypeEnum.Mute) {//不接受通知
                    return false;
                }
                // In manager-only mode the member found for account decides: Normal and Apply
                // members give false, all other types fall through to true.
                if (notifyType == TeamMessageNotifyTypeEnum.Manager) {//只接受管理员通知
                    TeamMember teamMember = TeamDataCache.getInstance().getTeamMember(sessionId, account);
                    if (teamMember == null) {
                        return true;
                    }
                    TeamMemberType memberType = teamMember.getType();
                    if (memberType == TeamMemberType.Normal || memberType == TeamMemberType.Apply) {
                        return false;
                    }
                }
            }
            return true;
        } catch (Exception e) {
            // The stack trace is printed and the method still returns true.
            e.printStackTrace();
        }
        return true;
    }
}
