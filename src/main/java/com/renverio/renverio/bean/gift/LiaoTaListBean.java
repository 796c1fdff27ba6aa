/*
 * Response wrapper around a list of LiaoTaBean entries; setList returns this and stores the given
 * list as is, null included.
 */
package com.renverio.renverio.bean.gift;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class LiaoTaListBean extends ResponseBean {

    public List<LiaoTaBean> getList() {
        return list;
    }

    public LiaoTaListBean setList(List<LiaoTaBean> list) {
        this.list = list;
        return this;
    }


    public List<LiaoTaBean> list;
}
