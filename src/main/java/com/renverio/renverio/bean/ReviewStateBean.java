/*
 * Holds four nullable integer states on top of the common reply fields: one each for background,
 * head, nickname and text sign. Using Integer rather than int keeps a missing value apart from
 * zero, so callers must null-check before they unbox. Each setter returns this so several can be
 * chained.
 */
package com.renverio.renverio.bean;

public class ReviewStateBean extends ResponseBean {
    public Integer bgState;
    public Integer headState;
    public Integer nicknameState;
    public Integer textSignState;

    public Integer getBgState() {
        return bgState;
    }

    public Integer getHeadState() {
        return headState;
    }

    public Integer getNicknameState() {
        return nicknameState;
    }

    public Integer getTextSignState() {
        return textSignState;
    }

    public ReviewStateBean setBgState(Integer bgState) {
        this.bgState = bgState;
        return this;
    }

    public ReviewStateBean setHeadState(Integer headState) {
        this.headState = headState;
        return this;
    }

    public ReviewStateBean setNicknameState(Integer nicknameState) {
        this.nicknameState = nicknameState;
        return this;
    }

    public ReviewStateBean setTextSignState(Integer textSignState) {
        this.textSignState = textSignState;
        return this;
    }
}
