/*
 * Carries a countdown length in seconds for an auction command.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdAuctionCountDown {

    public int seconds;//秒

    public int getSeconds() {
        return seconds;
    }


    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

}
