package com.renverio.renverio.nim.custom;

import O000Oo0O.O0000Oo.O0000OOo_2;
import O000Oo0O.O0000Oo.O0000Oo_2;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.RoomBlessBean;

public class CustomBlessAppearAttachment extends CustomAttachment {
    public CustomBlessAppearAttachment() {
        super(CustomAttachmentType.BLESS_APPEAR);
    }

    /**
     * The parser fills this through a Gson round trip.
     */
    public RoomBlessBean blessData;

    @Override
    public O0000Oo_2 packData() {
        O0000Oo_2 data = new O0000Oo_2();

        try {
            data.O000o0o0("blessData", blessData);

        } catch (O0000OOo_2 e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * The whole payload is re-read by Gson as this class and only blessData is kept, so the
     * payload must hold a "blessData" member. On failure blessData keeps its previous value.
     */
    @Override
    public void parseData(O0000Oo_2 data) {
        try {
            String json = data.toString();
            blessData = App.getGson().fromJson(json, CustomBlessAppearAttachment.class).blessData;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RoomBlessBean getBlessData() {
        return blessData;
    }

    public void setBlessData(RoomBlessBean blessData) {
        this.blessData = blessData;
    }
}
