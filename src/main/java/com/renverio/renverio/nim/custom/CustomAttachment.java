package com.renverio.renverio.nim.custom;

import O000Oo0O.O0000Oo.O0000Oo_2;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * action is written as the "action" key on send and must match a CustomAttachmentType value for
 * the parser to rebuild the same subclass.
 */
public abstract class CustomAttachment implements MsgAttachment {

    public String action;

    public CustomAttachment(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public abstract O0000Oo_2 packData();

    public abstract void parseData(O0000Oo_2 data);

    /**
     * Null data is skipped, leaving every field at its default.
     */
    public void fromJson(O0000Oo_2 data) {
        if(data != null)
            parseData(data);
    }

    /**
     * The send flag is ignored; output is always the action plus packData().
     */
    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(action, packData());
    }
}
