// Stand-in for the NetEase IM SDK: an account's profile in the in-process IM, as the app's backend registers it.
package com.netease.nimlib.sdk.uinfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;

public class NimUserInfoImpl implements NimUserInfo {
    public final String account;
    public final String name;
    public final String avatar;
    public final String extension;

    public NimUserInfoImpl(String account, String name, String avatar, String extension) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
        this.extension = extension;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public Map<String, Object> getExtensionMap() {
        return new Gson().fromJson(extension, new TypeToken<Map<String, Object>>() { }.getType());
    }
}
