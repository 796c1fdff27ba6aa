/*
 * Wraps one Setting, which holds a state string and a list of string entries, inside a
 * ResponseBean subclass.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;

import java.util.ArrayList;

public class SpecialFocusInfo extends ResponseBean {

    public Setting data;

    public Setting getData() {
        return data;
    }

    public void setData(Setting data) {
        this.data = data;
    }

    public static class Setting {
        public String state;
        public ArrayList<String> unpush;

        public String getState() {
            return state;
        }

        /**
         * On the first call with no list set, this creates an empty list and keeps it. Callers
         * never get null, and items they add stay in the same stored list.
         */
        public ArrayList<String> getUnpush() {
            if(unpush == null){
                unpush = new ArrayList<>();
            }
            return unpush;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUnpush(ArrayList<String> unpush) {
            this.unpush = unpush;
        }
    }
}
