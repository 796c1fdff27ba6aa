/*
 * ObjectBox entity for one stored user search history entry, holding only its text, with chainable
 * setters. SearchUserHistoryBean_ describes it and SearchUserHistoryBeanCursor writes it.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * @decribe 本地人物历史
 */
@Entity
public class SearchUserHistoryBean {
    /**
     * SearchUserHistoryBeanCursor.put writes the id the store returns back into this field.
     */
    @Id
    public long id;
    public String content; //内容

    public long getId() {
        return id;
    }

    public SearchUserHistoryBean setId(long id) {
        this.id = id;
        return this;
    }

    public String getContent() {
        return content;
    }

    public SearchUserHistoryBean setContent(String content) {
        this.content = content;
        return this;
    }
}
