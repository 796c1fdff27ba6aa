/*
 * Holds one violation record: desc, text, state and _id strings, an int invalidType, and a time
 * stored as a double.
 */
package com.renverio.renverio.bean.user;

public class UserViolationBean {
    public String desc;
    public int invalidType;
    public String _id;
    public String state;
    public String text;
    public double time;

    public String getDesc() {
        return desc;
    }

    public int getInvalidType() {
        return invalidType;
    }

    public String getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    /**
     * Math.round gives the nearest long, with halves rounding up: 1.5 becomes 2, -1.5 becomes -1,
     * and NaN becomes 0. The fractional part of time is lost here but kept in the field.
     */
    public long getTime() {
        return Math.round(time);
    }

    public String get_id() {
        return _id;
    }

    public UserViolationBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public UserViolationBean setInvalidType(int invalidType) {
        this.invalidType = invalidType;
        return this;
    }

    public UserViolationBean setState(String state) {
        this.state = state;
        return this;
    }

    public UserViolationBean setText(String text) {
        this.text = text;
        return this;
    }

    public UserViolationBean setTime(double time) {
        this.time = time;
        return this;
    }

    public UserViolationBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
