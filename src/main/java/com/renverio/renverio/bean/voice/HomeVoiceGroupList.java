/*
 * Wraps a list of HomeVoiceGroupBean; setList keeps the given reference and returns this, and the
 * list is null until set.
 */
package com.renverio.renverio.bean.voice;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class HomeVoiceGroupList extends ResponseBean {
    public List<HomeVoiceGroupBean> list;

    public List<HomeVoiceGroupBean> getList() {
        return list;
    }

    public HomeVoiceGroupList setList(List<HomeVoiceGroupBean> list) {
        this.list = list;
        return this;
    }
}
