/*
 * Holds the list of dice call records. Each Record captures the caller as basic user info, their
 * seat position string, the called point and count, the pure flag, the round and an integer time.
 * Records are built through the full constructor or through plain void setters. getPosition turns
 * the seat string into a one-based number.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;

import java.util.List;

public class RoomDiceCallRecordBean {

    public List<Record> list;

    public static class Record {
        public BasicUserInfoBean user;
        public String pos;
        public int point;
        public int count;
        // 是否为纯色点数叫点
        public boolean isPure;
        // 第几轮
        public int round;
        // 时间戳
        public int time;

        public Record(BasicUserInfoBean user, String pos, int point, int count, boolean isPure, int round, int time) {
            this.user = user;
            this.pos = pos;
            this.point = point;
            this.count = count;
            this.isPure = isPure;
            this.round = round;
            this.time = time;
        }

        public int getCount() {
            return count;
        }

        public int getPoint() {
            return point;
        }

        public String getPos() {
            return pos;
        }

        /**
         * Maps pos to a one-based seat number: master gives 1, and any other value has the text
         * after its first underscore parsed and incremented, so x_0 gives 1, x_2 gives 3 and a_1_2
         * gives 2. A null pos, a pos without an underscore or a non-numeric part throws inside the
         * try; the stack trace is printed and 0 is returned. So 0 means the position could not be
         * read, while master and x_0 both come out as 1.
         */
        public int getPosition() {
            try {
                if ("master".equals(pos)) {
                    return 1;
                } else {
                    String[] split = pos.split("_");
                    return Integer.parseInt(split[1]) + 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        public int getRound() {
            return round;
        }

        public int getTime() {
            return time;
        }

        public BasicUserInfoBean getUser() {
            return user;
        }

        public boolean isPure() {
            return isPure;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

        public void setPure(boolean pure) {
            isPure = pure;
        }

        public void setRound(int round) {
            this.round = round;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setUser(BasicUserInfoBean user) {
            this.user = user;
        }
    }

    public List<Record> getList() {
        return list;
    }

    public void setList(List<Record> list) {
        this.list = list;
    }
}
