/*
 * Extends ResponseBean with a list of SoundBean entries, each naming a file, the owner's user id,
 * a record id and that user's basic info. setList returns void while every SoundBean setter
 * returns the same object, so entries can be filled in one chained expression but the outer list
 * cannot.
 */
package com.renverio.renverio.bean.solromex;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class OtherResult extends ResponseBean {

    public List<SoundBean> list;

    public List<SoundBean> getList() {
        return list;
    }

    public void setList(List<SoundBean> list) {
        this.list = list;
    }

    /**
     * Nested static class, so entries can be created without an OtherResult instance.
     */
    public static class SoundBean {

        public String fileName;
        public BasicUserInfoBean userData;
        public String userid;
        public String _id;

        public String getFileName() {
            return fileName;
        }

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public String getUserid() {
            return userid;
        }

        public String get_id() {
            return _id;
        }

        public SoundBean setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public SoundBean setUserData(BasicUserInfoBean userData) {
            this.userData = userData;
            return this;
        }

        public SoundBean setUserid(String userid) {
            this.userid = userid;
            return this;
        }

        public SoundBean set_id(String _id) {
            this._id = _id;
            return this;
        }
    }
}
