/*
 * ObjectBox entity for one cached local search entry: its text, a type tag and the owning user id,
 * all stored as strings. SearchLocalBean_ describes its properties and SearchLocalBeanCursor
 * writes it. The setters return this for chaining.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * @decribe 本地搜索缓存数据库
 */
@Entity
public class SearchLocalBean {
    /**
     * SearchLocalBeanCursor.put writes the id the store returns back into this field.
     */
    @Id
    public long id;
    public String content; //内容
    public String type;    //类型
    public String userId;

    public long getId() {
        return id;
    }

    public SearchLocalBean setId(long id) {
        this.id = id;
        return this;
    }

    public String getContent() {
        return content;
    }

    public SearchLocalBean setContent(String content) {
        this.content = content;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public SearchLocalBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getType() {
        return type;
    }

    public SearchLocalBean setType(String type) {
        this.type = type;
        return this;
    }
}
