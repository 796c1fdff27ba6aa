/*
 * Response bean that carries a list of MusicGroupBean items on top of the fields of ResponseBean.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class MusicGroupListBean extends ResponseBean {

    public List<MusicGroupBean> list;

    public List<MusicGroupBean> getList() {
        return list;
    }

    /**
     * Returns this, so calls can be chained.
     */
    public MusicGroupListBean setList(List<MusicGroupBean> list) {
        this.list = list;
        return this;
    }

}
