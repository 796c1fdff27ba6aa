/*
 * A ResponseBean that adds one mutual-follow flag; setEachOther returns the bean so it can be
 * chained.
 */
package com.renverio.renverio.bean;

public class FollowUserBean extends ResponseBean {
    public boolean isEachOther;//是否相互关注，true是，false否

    public boolean isEachOther() {
        return isEachOther;
    }

    public FollowUserBean setEachOther(boolean eachOther) {
        isEachOther = eachOther;
        return this;
    }
}
