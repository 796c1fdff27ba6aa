/*
 * Response carrying keysState, a State that holds one string each for background image,
 * description, icon, name and text sign. State uses the same field names as FamilyBean. Like the
 * outer setter, its setters return their own instance for chaining.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

public class FamilyReviewStateBean extends ResponseBean {

    /**
     * Null until set, so check it before reading any of State's fields.
     */
    public State keysState; // 编辑的信息

    public State getKeysState() {
        return keysState;
    }

    public FamilyReviewStateBean setKeysState(State keysState) {
        this.keysState = keysState;
        return this;
    }

    /**
     * Five independent string fields. Nothing here checks them or sets their values.
     */
    public static class State {
        public String bgImg;
        public String desc;
        public String icon;
        public String name;
        public String textSign;

        public String getBgImg() {
            return bgImg;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getTextSign() {
            return textSign;
        }

        public State setBgImg(String bgImg) {
            this.bgImg = bgImg;
            return this;
        }

        public State setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public State setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public State setName(String name) {
            this.name = name;
            return this;
        }

        public State setTextSign(String textSign) {
            this.textSign = textSign;
            return this;
        }
    }
}
