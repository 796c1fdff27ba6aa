/*
 * Carries a list of RoomSponsorInfo under whatever command name the caller passes to the
 * constructor; setSponsors returns void, so it does not chain.
 */
package com.renverio.renverio.bean.room;

import java.util.List;

public class RoomCmdSponsors extends RoomCmdBaseBean {

    public List<RoomSponsorInfo> sponsors;

    public RoomCmdSponsors(String cmd) {
        super(cmd);
    }

    public List<RoomSponsorInfo> getSponsors() {
        return sponsors;
    }

    public void setSponsors(List<RoomSponsorInfo> sponsors) {
        this.sponsors = sponsors;
    }
}
