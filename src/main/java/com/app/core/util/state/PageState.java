package com.app.core.util.state;

/**
 * The video room screen last resumed, by the room type RoomNavigator.setRoomState is given for it
 * (5 video room, 6 watch-together room).
 */
public class PageState {
    public static final int VIDEO = 5;
    public static final int VIDEO_PUB = 6;

    public static int current;

    public static void setCurrent(int page) {
        current = page;
    }
}
