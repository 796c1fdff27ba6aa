/*
 * Response combining one Log record with a list of Chat entries. Both nested classes are plain
 * holders whose setters return this for chaining. Every field stays null until it is set.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class LoginBanAppealBean extends ResponseBean {
    public Log log;
    public List<Chat> chats;

    public List<Chat> getChats() {
        return chats;
    }

    public Log getLog() {
        return log;
    }

    /**
     * Keeps the passed list itself, so a later change by the caller shows through, and null leaves
     * getChats() returning null.
     */
    public LoginBanAppealBean setChats(List<Chat> chats) {
        this.chats = chats;
        return this;
    }

    public LoginBanAppealBean setLog(Log log) {
        this.log = log;
        return this;
    }

    /**
     * Groups an id, a reason, a description and a list of image strings, all null on a new
     * instance.
     */
    public static class Log {

        public String _id;
        public String reason;
        public String desc;
        public List<String> images;

        public String getDesc() {
            return desc;
        }

        public List<String> getImages() {
            return images;
        }

        public String getReason() {
            return reason;
        }

        public String get_id() {
            return _id;
        }

        public Log setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        /**
         * Stores the caller's list without copying, as with setChats.
         */
        public Log setImages(List<String> images) {
            this.images = images;
            return this;
        }

        public Log setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Log set_id(String _id) {
            this._id = _id;
            return this;
        }
    }

    /**
     * Wraps a single message string, so chats is a list of these objects rather than a list of
     * plain strings.
     */
    public static class Chat {

        public String msg;

        public String getMsg() {
            return msg;
        }

        public Chat setMsg(String msg) {
            this.msg = msg;
            return this;
        }
    }
}
