package com.renverio.renverio.module.chat.ui;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.Map;

import stub.backend.BackendServer;

/**
 * The chat tests' friendship, as the two users make it in the app: each follows the other on the backend stand-in
 * (a friend is a mutual follow there). The signed-in user is the one {@link SignedIn#start} left.
 */
public final class Befriend {

    /** The signed-in user and the other account (its login from {@link SignedIn#register}) follow each other. */
    public static void with(BackendServer backend, Map<?, ?> other) throws Exception {
        String me = UserDataManager.getInstance().getUserInfo().get_id();
        follow(backend, AppPrefs.getInstance().getToken(), (String) other.get("userid"));
        follow(backend, (String) other.get("token"), me);
    }

    private static void follow(BackendServer backend, String token, String userid) throws Exception {
        Request request = new Request.Builder().url(backend.baseUrl() + "/api/followUser")
                .post(new FormBody.Builder().add("userid", userid).build()).header("Authorization", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            response.body().string();
        }
    }
}
