/*
 * Holds a response, extending ResponseBean, that carries a list of backpack gift entries, each
 * with a giftid string, an int count and a long expireAt. The getters and setters only read and
 * replace fields, with no checks. A null or empty list is stored and returned unchanged.
 */
package com.renverio.renverio.bean.gift;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class BackpackGiftListBean extends ResponseBean {

    /**
     * Public, like every field in this file, so it can be assigned directly without going through
     * setGifts.
     */
    public List<BackpackGiftBean> gifts;

    public List<BackpackGiftBean> getGifts() {
        return gifts;
    }

    public void setGifts(List<BackpackGiftBean> gifts) {
        this.gifts = gifts;
    }

    /**
     * Static nested class, so entries can be created without an enclosing list bean; its setters
     * return void rather than this.
     */
    public static class BackpackGiftBean {
        public long expireAt;
        public String giftid;
        public int count;

        public int getCount() {
            return count;
        }

        public long getExpireAt() {
            return expireAt;
        }

        public String getGiftid() {
            return giftid;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setExpireAt(long expireAt) {
            this.expireAt = expireAt;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }
    }
}
