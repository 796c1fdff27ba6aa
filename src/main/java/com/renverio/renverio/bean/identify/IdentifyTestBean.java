/*
 * Describes one test as a response: id, title, desc, head, type and time fields, plus a list of
 * Question objects. Each Question holds a content string and a list of IdentifyTestAnswerBean
 * answers, so the data nests three levels deep: test, question, answer. Every setter in both
 * classes returns this for chaining and stores values as given, without copying lists or checking
 * for null.
 */
package com.renverio.renverio.bean.identify;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class IdentifyTestBean extends ResponseBean {
    public String _id;
    public String title;
    public String desc;
    public String head;
    public String type;
    public long time;
    /**
     * List order is kept as given; nothing here sorts, counts or filters questions, so
     * getQuestions returns a null or empty list unchanged.
     */
    public List<Question> questions;

    public String getDesc() {
        return desc;
    }

    public String getHead() {
        return head;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String get_id() {
        return _id;
    }

    public IdentifyTestBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public IdentifyTestBean setHead(String head) {
        this.head = head;
        return this;
    }

    public IdentifyTestBean setQuestions(List<Question> questions) {
        this.questions = questions;
        return this;
    }

    public IdentifyTestBean setTime(long time) {
        this.time = time;
        return this;
    }

    public IdentifyTestBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public IdentifyTestBean setType(String type) {
        this.type = type;
        return this;
    }

    public IdentifyTestBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    /**
     * Static nested class, so a Question can be created without an enclosing IdentifyTestBean; its
     * setters also return this.
     */
    public static class Question {
        public List<IdentifyTestAnswerBean> answers;
        public String content;

        public List<IdentifyTestAnswerBean> getAnswers() {
            return answers;
        }

        public String getContent() {
            return content;
        }

        public Question setAnswers(List<IdentifyTestAnswerBean> answers) {
            this.answers = answers;
            return this;
        }

        public Question setContent(String content) {
            this.content = content;
            return this;
        }

    }
}
