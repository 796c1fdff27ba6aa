/*
 * Pairs an _id with a name in public fields; fluent setters return this, and unlike the other
 * voice types it does not extend ResponseBean.
 */
package com.renverio.renverio.bean.voice;

public class HomeVoiceTagBean {

    public String _id;
    public String name;

    public String getName() {
        return name;
    }

    public HomeVoiceTagBean setName(String name) {
        this.name = name;
        return this;
    }

    public String get_id() {
        return _id;
    }

    public HomeVoiceTagBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
