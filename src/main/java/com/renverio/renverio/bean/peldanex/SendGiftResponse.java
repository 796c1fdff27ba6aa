/*
 * Adds one jsonData string to ResponseBean. setJsonData returns this so calls can be chained.
 */
package com.renverio.renverio.bean.peldanex;

import com.renverio.renverio.bean.ResponseBean;

public class SendGiftResponse extends ResponseBean {

    public String jsonData;
    public String getJsonData() {
        return jsonData;
    }

    public SendGiftResponse setJsonData(String jsonData) {
        this.jsonData = jsonData;
        return this;
    }
}
