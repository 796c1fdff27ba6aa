/*
 * Shows a family notification as a tip line. inflateContentView finds the text view once, and
 * bindContentView then fills it with the content of the message's
 * CustomFamilyNotificationAttachment, reusing the shared tip layout.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomFamilyNotificationAttachment;

public class MsgViewHolderFamilyNotification extends MsgViewHolderBase {
    public TextView notificationTextView;

    public MsgViewHolderFamilyNotification(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // Looked up once per holder; bindContentView depends on this having run first.
        this.notificationTextView = (TextView) this.findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindContentView() {
        // The cast requires a CustomFamilyNotificationAttachment; any other attachment type throws
        // ClassCastException.
        CustomFamilyNotificationAttachment attachment = (CustomFamilyNotificationAttachment) this.message.getAttachment();
        this.notificationTextView.setText(attachment.getContent());
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_tip;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }
}
