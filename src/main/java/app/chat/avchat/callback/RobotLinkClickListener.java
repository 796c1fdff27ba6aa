/*
 * Handles taps on robot link elements in a message list while robot support is enabled. A "url"
 * link opens its target with a VIEW intent from the session's activity and shows a toast if no app
 * can handle it. A "block" link builds a new robot message from the tapped item and sends it
 * through the session's proxy. Plain item clicks and long clicks do nothing.
 */
package app.chat.avchat.callback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.netease.nim.uikit.business.robot.parser.elements.group.LinkElement;
import com.netease.nim.uikit.business.session.viewholder.robot.RobotLinkView;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;
import com.netease.nim.uikit.common.ui.recyclerview.listener.OnItemClickListener;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

public class RobotLinkClickListener extends OnItemClickListener {
    public final MessageListPanelEx panel;

    public RobotLinkClickListener(MessageListPanelEx messageListPanelEx) {
        this.panel = messageListPanelEx;
    }

    @Override
    public void onItemChildClick(IRecyclerView iRecyclerView, View view, int position) {
        // Other child views, and any tap while robots are disabled, are ignored.
        if (this.panel.isRobotEnabled() && (view instanceof RobotLinkView)) {
            RobotLinkView robotLinkView = (RobotLinkView) view;
            LinkElement element = robotLinkView.getElement();
            if (element != null) {
                // Link types other than "url" and "block" fall through with no action.
                if ("url".equals(element.getType())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // The target is parsed without a check, so a link no app can open only shows
                    // up as ActivityNotFoundException when the activity starts.
                    intent.setData(Uri.parse(element.getTarget()));
                    try {
                        MessageListPanelEx.getSessionContext(this.panel).activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // The toast text is fixed and does not include the target.
                        ToastHelper.showToast(MessageListPanelEx.getSessionContext(this.panel).activity, "路径错误");
                    }
                } else if ("block".equals(element.getType())) {
                    // The message is looked up by the adapter position of the tapped row; if the
                    // item is null, nothing is sent.
                    IMMessage iMMessage = MessageListPanelEx.getAdapter(this.panel).getItem(position);
                    if (iMMessage != null) {
                        // The tapped message must carry a RobotAttachment, and the new message is
                        // addressed back to that robot account.
                        String fromRobotAccount = ((RobotAttachment) iMMessage.getAttachment()).getFromRobotAccount();
                        // The new message reuses the tapped message's session id and type, the
                        // link view's shown text as its content, and the element's target and
                        // params; the other literal arguments are passed as they stand.
                        IMMessage createRobotMessage = MessageBuilder.createRobotMessage(iMMessage.getSessionId(), iMMessage.getSessionType(), fromRobotAccount, robotLinkView.getShowContent(), "03", "", element.getTarget(), element.getParams());
                        MessageListPanelEx.getSessionContext(this.panel).proxy.sendMessage(createRobotMessage);
                    }
                }
            }
        }
    }

    @Override
    public void onItemLongClick(IRecyclerView iRecyclerView, View view, int position) {
    }

    @Override
    public void onItemClick(IRecyclerView iRecyclerView, View view, int position) {
    }
}
