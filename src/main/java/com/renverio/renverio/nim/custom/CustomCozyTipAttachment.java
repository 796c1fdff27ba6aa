package com.renverio.renverio.nim.custom;

import O000Oo0O.O0000Oo.O0000Oo_2;

/**
 * This type carries no fields: it packs an empty payload and ignores incoming data.
 */
public class CustomCozyTipAttachment extends CustomAttachment {
    public CustomCozyTipAttachment() {
        super(CustomAttachmentType.COZY_TIP);
    }

    @Override
    public O0000Oo_2 packData() {
        O0000Oo_2 data = new O0000Oo_2();

        return data;
    }

    @Override
    public void parseData(O0000Oo_2 data) {

    }
}
