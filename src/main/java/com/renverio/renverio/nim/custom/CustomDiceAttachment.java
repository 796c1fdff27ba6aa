package com.renverio.renverio.nim.custom;

import O000Oo0O.O0000Oo.O0000OOo_2;
import O000Oo0O.O0000Oo.O0000Oo_2;

public class CustomDiceAttachment extends CustomAttachment {

    public CustomDiceAttachment() {
        super(CustomAttachmentType.CHAT_DICE);
    }

    public int result;

    public int getResult() {
        return result;
    }

    public CustomDiceAttachment setResult(int result) {
        this.result = result;
        return this;
    }

    /**
     * Packed under "result"; the parse below reads the same key.
     */
    @Override
    public O0000Oo_2 packData() {
        O0000Oo_2 data = new O0000Oo_2();

        try {
            data.O00O00oo("result", result);

        } catch (O0000OOo_2 e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Failures are printed, and result keeps its previous value, 0 on a fresh instance.
     */
    @Override
    public void parseData(O0000Oo_2 data) {
        try {
            result = data.O00O00oO("result", 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
