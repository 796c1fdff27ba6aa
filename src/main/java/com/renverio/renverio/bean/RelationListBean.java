/*
 * Response holding a list of relationship records, with a setter that returns this for chaining.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RelationListBean extends ResponseBean {

    /**
     * 关系列表
     */
    public List<RelationBean> relations;

    public List<RelationBean> getRelations() {
        return relations;
    }

    public RelationListBean setRelations(List<RelationBean> relations) {
        this.relations = relations;
        return this;
    }
}
