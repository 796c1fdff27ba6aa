/*
 * Carries the imageAuth command and an int imgAuthExpireAt that reads 0 until set. Its setter
 * returns void, so it cannot be chained.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdImageAuth extends RoomCmdBaseBean{

    public RoomCmdImageAuth() {
        super("imageAuth");
    }

    /**
     * imgAuthExpireAt : 1556268591
     */

    public int imgAuthExpireAt;

    public int getImgAuthExpireAt() {
        return imgAuthExpireAt;
    }

    public void setImgAuthExpireAt(int imgAuthExpireAt) {
        this.imgAuthExpireAt = imgAuthExpireAt;
    }
}
