/*
 * Carries, under the fixed string "witchChoice", the witch's choice as a String.
 */
package com.renverio.renverio.bean.game;

public class GameWolfWitchChoice extends GameWolfCmdBaseBean {

    public String choice;

    public GameWolfWitchChoice() {
        super("witchChoice");
    }

    public String getChoice() {
        return choice;
    }

    public GameWolfWitchChoice setChoice(String choice) {
        this.choice = choice;
        return this;
    }

}
