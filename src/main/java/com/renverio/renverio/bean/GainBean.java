/*
 * Carries a gained-items message as plain public fields: a list of rewards, each with a title, a
 * postcard flag and its items, and each item with the name, description, image and count text
 * shown for it. The getters return the fields themselves, so a list that was never assigned comes
 * back as null and callers must check it before iterating.
 */
package com.renverio.renverio.bean;

import java.util.List;

/**
 * 获得道具消息：一组奖励，每个奖励一个弹窗，列出其中的物品。
 */
public class GainBean {

    public List<RewardItem> rewards;

    public List<RewardItem> getRewards() {
        return rewards;
    }

    /**
     * A postcard reward opens no dialog.
     */
    public static class RewardItem {
        public String title;
        public boolean postcard;
        public List<ItemData> items;

        public String getTitle() {
            return title;
        }

        public boolean isPostcard() {
            return postcard;
        }

        public List<ItemData> getItems() {
            return items;
        }
    }

    /**
     * countDesc is shown right after the name, e.g. "x1".
     */
    public static class ItemData {
        public String name;
        public String desc;
        public String img;
        public String countDesc;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getCountDesc() {
            return countDesc;
        }
    }
}
