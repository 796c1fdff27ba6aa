package com.renverio.renverio.nim.custom;

import O000Oo0O.O0000Oo.O0000Oo_2;

/**
 * packData returns null, so toJson sends only the type, as {"action": type}.
 */
public class CustomDefaultAttachment extends CustomAttachment {
    public CustomDefaultAttachment(String type) {
        super(type);
    }

    @Override
    public O0000Oo_2 packData() {
        return null;
    }

    @Override
    public void parseData(O0000Oo_2 data) {

    }
}
