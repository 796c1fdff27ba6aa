/*
 * Response with two boolean flags, isFollow and isEachOther, both false until set.
 */
package com.renverio.renverio.bean;

public class IsFollowBean extends ResponseBean {
    public boolean isFollow;
    public boolean isEachOther;

    public boolean isEachOther() {
        return isEachOther;
    }

    public boolean isFollow() {
        return isFollow;
    }

    /**
     * These setters return void, so they cannot be chained.
     */
    public void setEachOther(boolean isEachOther) {
        this.isEachOther = isEachOther;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }
}
