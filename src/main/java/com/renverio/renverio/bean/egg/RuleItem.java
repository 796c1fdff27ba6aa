/*
 * Pairs an itemType code with optional group name, prize and rule fields. Nothing in the class
 * ties the code to which of those fields is filled.
 */
package com.renverio.renverio.bean.egg;

public class RuleItem {

    /**
     * These three codes, 0, 1 and 2, are the only ones declared, but itemType accepts any int.
     */
    public static final int ITEM_TYPE_PRIZE = 0;
    public static final int ITEM_TYPE_RULE = 1;
    public static final int ITEM_TYPE_GROUP = 2;
    public String groupName;
    public GoldenEggConfig.Prize prize;
    public GoldenEggSetting rule;
    public int itemType;

    public RuleItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves itemType at its default of 0, which equals ITEM_TYPE_PRIZE.
     */
    public RuleItem() {
    }

    public String getGroupName() {
        return groupName;
    }

    public int getItemType() {
        return itemType;
    }

    public GoldenEggConfig.Prize getPrize() {
        return prize;
    }

    public GoldenEggSetting getRule() {
        return rule;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPrize(GoldenEggConfig.Prize prize) {
        this.prize = prize;
    }

    public void setRule(GoldenEggSetting rule) {
        this.rule = rule;
    }
}
