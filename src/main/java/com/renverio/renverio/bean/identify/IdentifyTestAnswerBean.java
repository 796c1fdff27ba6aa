/*
 * Holds a single answer's content string; setContent returns this, so it can be chained when
 * answers are built.
 */
package com.renverio.renverio.bean.identify;

public class IdentifyTestAnswerBean {
    public String content;

    public String getContent() {
        return content;
    }

    public IdentifyTestAnswerBean setContent(String content) {
        this.content = content;
        return this;
    }
}
