/*
 * Holds a prize list and a GoldenEggSetting as public fields with matching accessors, on top of
 * whatever ResponseBean carries. RuleItem also uses the nested Prize type, so changing Prize
 * changes what RuleItem holds.
 */
package com.renverio.renverio.bean.egg;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class GoldenEggConfig extends ResponseBean {

    /**
     * Entries of the nested Prize type. The field stays null until it is set, because no default
     * list is created.
     */
    public List<Prize> list;

    public GoldenEggSetting setting;

    public List<Prize> getList() {
        return list;
    }

    public GoldenEggSetting getSetting() {
        return setting;
    }

    public void setList(List<Prize> list) {
        this.list = list;
    }

    public void setSetting(GoldenEggSetting setting) {
        this.setting = setting;
    }

    public static class Prize {
        public int count;
        /**
         * GoldenEggSetting declares HAMMER_TYPE_NORMAL and HAMMER_TYPE_MAGIC, but nothing here
         * checks this field against them.
         */
        public String hammerType;
        public String icon;
        public String _id;
        public String name;
        /**
         * This is kept as a String, so a caller that needs a number must parse it.
         */
        public String rate;

        public int getCount() {
            return count;
        }

        public String getHammerType() {
            return hammerType;
        }

        public String getIcon() {
            return icon;
        }

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getRate() {
            return rate;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setHammerType(String hammerType) {
            this.hammerType = hammerType;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

}
