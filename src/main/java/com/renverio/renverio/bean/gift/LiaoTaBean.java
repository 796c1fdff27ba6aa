/*
 * Plain holder for one entry with an id, a name, an int bean value and a list of svga strings;
 * every setter returns this for chaining and none checks its argument.
 */
package com.renverio.renverio.bean.gift;

import java.util.List;

public class LiaoTaBean {
    public String _id;
    public String name;
    public List<String> svgaList;
    public int bean;

    public int getBean() {
        return bean;
    }

    public String getName() {
        return name;
    }

    public List<String> getSvgaList() {
        return svgaList;
    }

    public String get_id() {
        return _id;
    }

    public LiaoTaBean setBean(int bean) {
        this.bean = bean;
        return this;
    }

    public LiaoTaBean setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getSvgaList.
     */
    public LiaoTaBean setSvgaList(List<String> svgaList) {
        this.svgaList = svgaList;
        return this;
    }

    public LiaoTaBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
