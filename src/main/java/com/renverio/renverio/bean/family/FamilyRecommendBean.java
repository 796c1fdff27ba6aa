/*
 * Response that wraps one FamilyBean under the group field, with a setter that chains.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

/**
 * 推荐家族信息
 */
public class FamilyRecommendBean extends ResponseBean {

    public FamilyBean group;

    public FamilyBean getGroup() {
        return group;
    }

    public FamilyRecommendBean setGroup(FamilyBean group) {
        this.group = group;
        return this;
    }
}
