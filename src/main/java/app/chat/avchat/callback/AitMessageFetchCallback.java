/*
 * Handles the result of a message query for a team recent contact. The supplied message is put in
 * front of the returned list and the whole list is scanned with TeamMemberAitHelper. If any
 * message is an @-message, the contact is marked as @-ed with that set and the fragment refreshes.
 * The three fields are set once by the constructor and read only in onResult.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Recent Team 有@信息的@数据的初始化读取回调
 */
public class AitMessageFetchCallback extends RequestCallbackWrapper<List<IMMessage>> {

    public final ChatRecentFragment fragment;
    public final IMMessage message;
    public final RecentContact contact;

    public AitMessageFetchCallback(ChatRecentFragment fragment, IMMessage message, RecentContact contact) {
        super();
        this.fragment = fragment;
        this.message = message;
        this.contact = contact;
    }

    @Override
    public void onResult(int code, List<IMMessage> messages, Throwable e) {
        // A failed query or a null list returns at once, so the contact's @ state and the list are
        // left as they were.
        if (code != ResponseCode.RES_SUCCESS || messages == null) {
            return;
        }

        // Putting the message at index 0 brings it into the scan; the returned list must accept
        // add.
        messages.add(0, message);
        // The set stays null until the first match, so a batch with no @-message neither marks the
        // contact nor refreshes.
        Set<IMMessage> aitMsgs = null;

        for (IMMessage msg : messages) {
            if (TeamMemberAitHelper.isAitMessage(msg)) {
                if (aitMsgs == null) {
                    aitMsgs = new HashSet<>();
                }
                aitMsgs.add(msg);
            }
        }

        if (aitMsgs != null) {
            TeamMemberAitHelper.setRecentContactAited(contact, aitMsgs);
            ChatRecentFragment.refreshMessages(fragment);
        }
    }
}
