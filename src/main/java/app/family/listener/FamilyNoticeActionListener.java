/*
 * Handles the delete, edit and send actions raised by the family notice list. Delete asks for
 * confirmation before the activity is asked to remove the notice. Edit opens the notice creation
 * route with the family id and the notice. Send posts the notice into the family's team chat as a
 * custom message and tells the chat screen to insert it.
 */
package app.family.listener;

import app.lib.router.core.launcher.Router;
import com.app.core.util.AppEventBus;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.family.FamilyNoticeBean;
import com.renverio.renverio.module.chat.adapter.RvFamilyNoticeAdapter;
import com.renverio.renverio.module.chat.ui.family.FamilyNoticeActivity;
import com.renverio.renverio.nim.custom.CustomFamilyNoticeAttachment;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

public class FamilyNoticeActionListener implements RvFamilyNoticeAdapter.OnNoticeActionListener {

    public final FamilyNoticeActivity activity;

    public FamilyNoticeActionListener(FamilyNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position, FamilyNoticeBean bean) {
        // Removal is only wired into the dialog's listener, so nothing is removed until the dialog
        // invokes it; position and bean are captured for that later call.
        new CustomAlertDialog(FamilyNoticeActivity.getActivityContext(activity))
            .setContent(activity.getString(R.string.chat_family_notice_delete))
            .setRightText(activity.getString(R.string.delete))
            .setDismissListener((CustomAlertDialog.OnRightClickListener) () -> FamilyNoticeActivity.requestRemoveNotice(activity, position, bean))
            .show();
    }

    @Override
    public void onUpdate(int position, FamilyNoticeBean bean) {
        // The notice bean travels as a Parcelable extra next to the family id, so the create
        // screen receives the existing notice.
        Router.getInstance()
            .build("/family/notice/create")
            .withString("EXTRA_FAMILY_ID", FamilyNoticeActivity.getFamilyId(activity))
            .withParcelable("EXTRA_FAMILY_NOTICE_DATA", bean)
            .navigation();
    }

    @Override
    public void onSend(int position, FamilyNoticeBean bean) {
        // Only the id, title and content are copied from the notice into the attachment.
        CustomFamilyNoticeAttachment attachment = new CustomFamilyNoticeAttachment();
        attachment.set_id(bean.get_id());
        attachment.setTitle(bean.getTitle());
        attachment.setContent(bean.getContent());
        // The message is addressed to the family id as a Team session, so the family id serves as
        // the team id.
        IMMessage message = MessageBuilder.createCustomMessage(FamilyNoticeActivity.getFamilyId(activity), SessionTypeEnum.Team, "群公告", attachment);
        message.setPushContent("[群公告]");
        // The false argument is the resend flag, marking this as a new message.
        NIMSDK.getMsgService().sendMessage(message, false);
        // Posting the same message object lets open chat screens insert it locally.
        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
        // The toast is shown right after sendMessage returns, without waiting on the send result.
        activity.showToastRes(R.string.chat_family_notice_send_success);
    }
}
