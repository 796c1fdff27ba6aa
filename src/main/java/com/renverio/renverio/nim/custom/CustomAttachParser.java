/*
 * Converts custom message JSON to and from attachment objects. packData wraps an action string and
 * an optional payload into one envelope; parse reads the envelope back, picks a CustomAttachment
 * subclass by its action and hands it the payload through fromJson. Each subclass's toJson calls
 * back into packData, so both directions share the same two keys.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

    public static final String KEY_TYPE = "action";
    public static final String KEY_DATA = "data";

    /**
     * Builds {"action": type, "data": data}; a null data leaves the data key out, which is how
     * CustomDefaultAttachment sends only its action. A JSONException is printed, and whatever was
     * already put is still returned as a string.
     */
    public static String packData(String type, JSONObject data) {
        JSONObject json = new JSONObject();

        try {
            json.put(KEY_TYPE, type);

            if(data != null)
                json.put(KEY_DATA, data);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public MsgAttachment parse(String json) {
        // Stays null when the input is not valid JSON, because the JSONObject constructor throws
        // before any branch runs, so callers can receive null.
        CustomAttachment attachment = null;
        try {
            JSONObject object = new JSONObject(json);
            // optString gives an empty string for a missing action, so the switch never sees null
            // and such input lands in the default branch.
            String type = object.optString(KEY_TYPE);
            JSONObject data = object.optJSONObject(KEY_DATA);
            switch (type) {
                // Any action without its own case, such as openRedbag or apply_friend, becomes a
                // CustomDefaultAttachment that keeps the action text and drops the payload;
                // placing default first does not change which case matches.
                default:
                    attachment = new CustomDefaultAttachment(type);
                    break;

                case CustomAttachmentType.CALL:
                    attachment = new CustomAvchatAttachment();
                    break;
                case CustomAttachmentType.STICKER:
                    attachment = new CustomStickerAttachment();
                    break;
                case CustomAttachmentType.CHAT_IMAGE:
                    attachment = new CustomImageAttachment();
                    break;
                case CustomAttachmentType.CHAT_GIFT:
                    attachment = new CustomGiftAttachment();
                    break;
                case CustomAttachmentType.CHAT_ROOM:
                    attachment = new CustomChatRoomAttachment();
                    break;
                case CustomAttachmentType.RED_PACKET_RAIN_END:
                    attachment = new CustomRedPacketEndAttachment();
                    break;
                case CustomAttachmentType.BLESS_APPEAR:
                    attachment = new CustomBlessAppearAttachment();
                    break;
                case CustomAttachmentType.ROOM_LOTTERY:
                    attachment = new CustomRoomLotteryAttachment();
                    break;
                case CustomAttachmentType.CHAT_RPS:
                    attachment = new CustomRpsAttachment();
                    break;
                case CustomAttachmentType.CHAT_DICE:
                    attachment = new CustomDiceAttachment();
                    break;
                case CustomAttachmentType.CHAT_TRUTH:
                    attachment = new CustomTruthAttachment();
                    break;
                case CustomAttachmentType.COZY_TIP:
                    attachment = new CustomCozyTipAttachment();
                    break;
                case CustomAttachmentType.SYSTEM_ACTIVITY:
                    attachment = new CustomSystemActivityAttachment();
                    break;
                case CustomAttachmentType.SYSTEM_BROADCAST:
                case CustomAttachmentType.SYSTEM_BROADCAST_1:
                case CustomAttachmentType.TEXT_NOTIFY:
                    // a broadcast that jumps to "vip" is shown as a VIP change notice
                    if (TextUtils.equals(object.optString("jumpType"), "vip")) {
                        attachment = new CustomSystemVipChangeAttachment();
                        // The VIP notice reads title and content from the top level of the
                        // envelope and renames content to msg, replacing any nested data object.
                        data = new JSONObject();
                        data.put("title", object.optString("title"));
                        data.put("msg", object.optString("content"));
                    } else {
                        attachment = new CustomSystemBroadcastAttachment();
                        // With no nested data object, the entire raw JSON text is passed under
                        // KEY_INFO, so the broadcast attachment still gets every field.
                        if (data == null) {
                            data = new JSONObject();
                            data.put(CustomSystemBroadcastAttachment.KEY_INFO, json);
                        }
                    }
                    break;
                case CustomAttachmentType.CREDIT_SCORE_CHANGE:
                    attachment = new CustomSystemPunishmentAttachment();
                    break;
                case CustomAttachmentType.VIP_CHANGED:
                    attachment = new CustomSystemVipChangeAttachment();
                    break;
                case CustomAttachmentType.RELATION:
                    attachment = new CustomRelationAttachment();
                    break;
                case CustomAttachmentType.SHARE_INFO:
                    attachment = new CustomShareAttachment();
                    break;
                case CustomAttachmentType.FAMILY_INVITE:
                    attachment = new CustomFamilyInviteAttachment();
                    break;
                case CustomAttachmentType.FAMILY_NOTIFICATION:
                    attachment = new CustomFamilyNotificationAttachment();
                    break;
                case CustomAttachmentType.FAMILY_NOTICE:
                    attachment = new CustomFamilyNoticeAttachment();
                    break;
                case CustomAttachmentType.WISH_HELP:
                    attachment = new CustomWishHelpAttachment();
                    break;
                case CustomAttachmentType.PROP_CARD:
                    attachment = new CustomPropCardAttachment();
                    break;
                case CustomAttachmentType.CP_DIARY_NOTIFY:
                    attachment = new CustomCpDiaryAttachment();
                    break;
            }

            // Falls back to the whole envelope when there is no data object, so types whose fields
            // sit beside action still parse; for example {"action":"dice","data":{"result":4}}
            // gives a CustomDiceAttachment with result 4.
            attachment.fromJson((data != null) ? data : object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return attachment;
    }
}
