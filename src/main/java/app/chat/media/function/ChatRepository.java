package app.chat.media.function;

import app.feature.main.manager.im.contact.RecentUserApi;

/**
 * The chat repository under this name: every call reaches the one RecentUserApi instance.
 */
public class ChatRepository {

    public static RecentUserApi getInstance() {
        return RecentUserApi.getInstance();
    }
}
