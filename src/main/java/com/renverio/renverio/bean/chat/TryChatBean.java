/*
 * Response that adds a banTipType int and a UserBanDataBean to ResponseBean. Both setters return
 * this for chaining, and banData stays null until set.
 */
package com.renverio.renverio.bean.chat;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserBanDataBean;

public class TryChatBean extends ResponseBean {
    /**
     * Stored as a raw int. No set of allowed values is enforced here.
     */
    public int banTipType;
    public UserBanDataBean banData;

    public UserBanDataBean getBanData() {
        return banData;
    }

    public int getBanTipType() {
        return banTipType;
    }

    public TryChatBean setBanData(UserBanDataBean banData) {
        this.banData = banData;
        return this;
    }

    public TryChatBean setBanTipType(int banTipType) {
        this.banTipType = banTipType;
        return this;
    }
}
