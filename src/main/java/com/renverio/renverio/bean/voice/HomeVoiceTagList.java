/*
 * Wraps a list of HomeVoiceTagBean; setList stores the reference without copying and returns this
 * for chaining.
 */
package com.renverio.renverio.bean.voice;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class HomeVoiceTagList extends ResponseBean {
    public List<HomeVoiceTagBean> list;

    public List<HomeVoiceTagBean> getList() {
        return list;
    }

    public HomeVoiceTagList setList(List<HomeVoiceTagBean> list) {
        this.list = list;
        return this;
    }
}
