/*
 * Response for recommended emoji: a page of emoji entries plus a total count, where each entry has
 * an image name, an added flag, its owner's id and a small nested user record.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RecommendEmoji extends ResponseBean {

    public List<EmojiBean> list;
    /**
     * Stored as given and not derived from list, so it can exceed list.size() when only part of
     * the total is returned.
     */
    public int totalCount;

    public List<EmojiBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<EmojiBean> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Setters in this class return void, so fields are set one call at a time.
     */
    public static class EmojiBean {
        /**
         * 表情包名称
         */
        public String imgName;
        /**
         * 是否已添加
         */
        public boolean isAdd;
        /**
         * 其他用户信息
         */
        public UserDataBean userData;
        /**
         * 用户id
         */
        public String userid;
        /**
         * id
         */
        public String _id;

        public String getImgName() {
            return imgName;
        }

        public UserDataBean getUserData() {
            return userData;
        }

        public String getUserid() {
            return userid;
        }

        public String get_id() {
            return _id;
        }

        /**
         * The doubled is prefix follows the field name isAdd; the value is false until set.
         */
        public boolean isIsAdd() {
            return isAdd;
        }

        public void setImgName(String imgName) {
            this.imgName = imgName;
        }

        public void setIsAdd(boolean isAdd) {
            this.isAdd = isAdd;
        }

        public void setUserData(UserDataBean userData) {
            this.userData = userData;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        /**
         * Holds only a nickname and id for the emoji's owner, separate from the outer userid
         * field, which is not tied to it.
         */
        public static class UserDataBean {
            /**
             * 昵称
             */
            public String nickname;
            /**
             * 用户唯一id
             */
            public String _id;
            public String getNickname() {
                return nickname;
            }

            public String get_id() {
                return _id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }


            public void set_id(String _id) {
                this._id = _id;
            }
        }
    }
}
