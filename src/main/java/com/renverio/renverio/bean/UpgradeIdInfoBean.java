/*
 * A response about upgrading an id: an int canUpgrade, an int length, and the strings sid and
 * gentype. The class interprets none of them, and its setters return this so they can be chained.
 */
package com.renverio.renverio.bean;

public class UpgradeIdInfoBean extends ResponseBean {

    /**
     * An int rather than a boolean, so any check has to compare it with a number.
     */
    public int canUpgrade;
    public int length;
    public String sid;
    public String gentype;

    public int getCanUpgrade() {
        return canUpgrade;
    }

    public String getGentype() {
        return gentype;
    }

    public int getLength() {
        return length;
    }

    public String getSid() {
        return sid;
    }


    public UpgradeIdInfoBean setCanUpgrade(int canUpgrade) {
        this.canUpgrade = canUpgrade;
        return this;
    }

    public UpgradeIdInfoBean setGentype(String gentype) {
        this.gentype = gentype;
        return this;
    }

    public UpgradeIdInfoBean setLength(int length) {
        this.length = length;
        return this;
    }

    public UpgradeIdInfoBean setSid(String sid) {
        this.sid = sid;
        return this;
    }
}
