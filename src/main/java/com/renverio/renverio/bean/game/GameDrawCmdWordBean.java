/*
 * Word-choice message with cmd CMD_WORDS carrying a list of WordBean entries, each with a word, a
 * desc and an _id. GameDrawCmdSelectWord holds a single WordBean of the same nested type.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameDrawCmdWordBean extends GameCmdBaseBean {

    public List<WordBean> words;

    public GameDrawCmdWordBean() {
        super(GameCmdBaseBean.CMD_WORDS);
    }

    public List<WordBean> getWords() {
        return words;
    }

    public void setWords(List<WordBean> words) {
        this.words = words;
    }

    /**
     * Static nested so that it can be created and referenced without a GameDrawCmdWordBean
     * instance, as GameDrawCmdSelectWord does; its setters return void.
     */
    public static class WordBean {
        public String desc;
        public String word;
        public String _id;

        public String getDesc() {
            return desc;
        }

        public String getWord() {
            return word;
        }

        public String get_id() {
            return _id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
