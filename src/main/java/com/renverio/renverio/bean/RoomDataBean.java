package com.renverio.renverio.bean;

/**
 * Room reply with server and port. port is a primitive int, so a missing value reads as 0.
 */
public class RoomDataBean extends ResponseBean {
    public String _id;
    public int port;
    public String server;
    public String title;
    public String type;
    public String userid;
    public boolean password; // 是否需要密码

    public int getPort() {
        return port;
    }

    public String getServer() {
        return server;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public String get_id() {
        return _id;
    }

    public boolean isPassword() {
        return password;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    /**
     * setPort, setServer and setType return this for chaining. The other setters return void.
     */
    public RoomDataBean setPort(int port) {
        this.port = port;
        return this;
    }

    public RoomDataBean setServer(String server) {
        this.server = server;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RoomDataBean setType(String type) {
        this.type = type;
        return this;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
