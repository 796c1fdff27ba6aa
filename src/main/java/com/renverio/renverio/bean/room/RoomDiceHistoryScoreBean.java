/*
 * Holds the list of dice history score entries. Each ScoreBean pairs a winner and a loser, both
 * BasicUserInfoBean, with the round number, an integer score and a punish string. Every setter
 * returns void, and the classes only store what they are given, with no calculation.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;

import java.util.List;

public class RoomDiceHistoryScoreBean {

    /**
     * Stays null until setList or a direct assignment fills it, so code that reads it has to allow
     * for a null list.
     */
    public List<ScoreBean> list;

    public static class ScoreBean {
        public BasicUserInfoBean loser;
        public String punish;
        public int round;
        public int score;
        public BasicUserInfoBean winner;

        public BasicUserInfoBean getLoser() {
            return loser;
        }

        public String getPunish() {
            return punish;
        }

        public int getRound() {
            return round;
        }

        public int getScore() {
            return score;
        }

        public BasicUserInfoBean getWinner() {
            return winner;
        }

        public void setLoser(BasicUserInfoBean loser) {
            this.loser = loser;
        }

        public void setPunish(String punish) {
            this.punish = punish;
        }

        public void setRound(int round) {
            this.round = round;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setWinner(BasicUserInfoBean winner) {
            this.winner = winner;
        }
    }

    public List<ScoreBean> getList() {
        return list;
    }

    public void setList(List<ScoreBean> list) {
        this.list = list;
    }
}
