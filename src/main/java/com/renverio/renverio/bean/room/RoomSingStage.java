/*
 * Holds the current sing stage as text. The four constants give the stage strings, but the setter
 * accepts any string.
 */
package com.renverio.renverio.bean.room;

public class RoomSingStage {

    public static final String STAGE_READY = "ready";
    public static final String STAGE_PLAYING= "playing";
    public static final String STAGE_VOTE = "vote";
    public static final String STAGE_EXPOSE = "expose";

    /**
     * Compare it with the constants using equals, not ==, since it holds String values.
     */
    public String singStage;

    public String getSingStage() {
        return singStage;
    }

    public void setSingStage(String singStage) {
        this.singStage = singStage;
    }
}
