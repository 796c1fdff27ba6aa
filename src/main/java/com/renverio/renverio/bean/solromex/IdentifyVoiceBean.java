package com.renverio.renverio.bean.solromex;

/**
 * One identified voice (main voice or sub voice): its id, used for the avatar url, and its name.
 */
public class IdentifyVoiceBean {

    public String _id;
    public String name;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
