/*
 * Wraps a list of HomeVoiceBean; the list stays null until setList, which stores the reference and
 * returns this.
 */
package com.renverio.renverio.bean.voice;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class HomeVoiceList extends ResponseBean {
    public List<HomeVoiceBean> list;

    public List<HomeVoiceBean> getList() {
        return list;
    }

    public HomeVoiceList setList(List<HomeVoiceBean> list) {
        this.list = list;
        return this;
    }


}
