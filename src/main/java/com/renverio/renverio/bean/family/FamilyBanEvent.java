/*
 * Pairs a FamilyBanData with a family id string; its setters return void, so they cannot be
 * chained.
 */
package com.renverio.renverio.bean.family;

public class FamilyBanEvent {

    public FamilyBanData banData;
    public String familyId;

    public FamilyBanData getBanData() {
        return banData;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setBanData(FamilyBanData banData) {
        this.banData = banData;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

}
