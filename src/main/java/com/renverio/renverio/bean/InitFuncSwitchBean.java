/*
 * One named switch with a string id, a value and a string open flag; isOpen() turns that flag into
 * a boolean.
 */
package com.renverio.renverio.bean;

import android.text.TextUtils;

public class InitFuncSwitchBean {
    public String _id;
    public String isOpen;
    public String name;
    public String value;

    public String getIsOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String get_id() {
        return _id;
    }

    /**
     * Only the exact string "0" returns false. Null, "1", an empty string or any other text return
     * true, since TextUtils.equals treats null as unequal to "0".
     */
    public boolean isOpen() {
        return !TextUtils.equals("0", isOpen);
    }

    public InitFuncSwitchBean setIsOpen(String isOpen) {
        this.isOpen = isOpen;
        return this;
    }

    public InitFuncSwitchBean setName(String name) {
        this.name = name;
        return this;
    }

    public InitFuncSwitchBean setValue(String value) {
        this.value = value;
        return this;
    }

    public InitFuncSwitchBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
