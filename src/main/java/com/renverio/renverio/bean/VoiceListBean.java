/*
 * Wraps a list of VoiceBean entries. The list stays null until set, and setList stores the
 * caller's reference and returns this.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class VoiceListBean extends ResponseBean {

    public List<VoiceBean> list;

    public List<VoiceBean> getList() {
        return list;
    }

    public VoiceListBean setList(List<VoiceBean> list) {
        this.list = list;
        return this;
    }
}
