/*
 * Describes one game entry with an icon, a name, a type string and a list of Config groups. Each
 * Config carries a title, a type, a maxCount and a list of UserGameItemBean entries. Every setter
 * returns its own object so calls chain. Lists are stored and returned as the same reference with
 * no null check, so getConfigs and getInfos return null until set.
 */
package com.renverio.renverio.bean.user;

import java.util.List;

public class UserGameBean {

    public String icon;
    public String name;

    public List<Config> configs;
    public String type;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public List<Config> getConfigs() {
        return configs;
    }

    public String getType() {
        return type;
    }

    public UserGameBean setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public UserGameBean setName(String name) {
        this.name = name;
        return this;
    }

    public UserGameBean setConfigs(List<Config> configs) {
        this.configs = configs;
        return this;
    }

    public UserGameBean setType(String type) {
        this.type = type;
        return this;
    }

    public static class Config {

        /**
         * Held as a plain int with no check against the size of infos, and this class itself never
         * enforces it.
         */
        public int maxCount;
        public String title;
        public String type;
        public List<UserGameItemBean> infos;

        public List<UserGameItemBean> getInfos() {
            return infos;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public Config setInfos(List<UserGameItemBean> infos) {
            this.infos = infos;
            return this;
        }

        public Config setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Config setTitle(String title) {
            this.title = title;
            return this;
        }

        public Config setType(String type) {
            this.type = type;
            return this;
        }
    }
}
