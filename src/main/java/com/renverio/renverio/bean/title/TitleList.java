/*
 * Holds a current title string and a list of TitleBean entries on top of ResponseBean. Its getters
 * and setters store and return the same references without copying.
 */
package com.renverio.renverio.bean.title;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class TitleList extends ResponseBean {

    public String currentTitle;
    public List<TitleBean> list;

    public String getCurrentTitle() {
        return currentTitle;
    }

    public void setCurrentTitle(String currentTitle) {
        this.currentTitle = currentTitle;
    }

    public List<TitleBean> getList() {
        return list;
    }

    public void setList(List<TitleBean> list) {
        this.list = list;
    }

}
