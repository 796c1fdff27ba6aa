/*
 * ObjectBox entity that stores one trend id string under a numeric key; TrendBlockBeanCursor
 * writes it and TrendBlockBean_ describes its two properties.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class TrendBlockBean{

    /**
     * A value of 0 makes put insert a new row; the cursor writes the assigned key back through
     * setId.
     */
    @Id
    public long id;

    public String trendId;

    public long getId() {
        return id;
    }
    public String getTrendId() {
        return trendId;
    }
    public TrendBlockBean setId(long id) {
        this.id = id;
        return this;
    }
    public TrendBlockBean setTrendId(String trendId) {
        this.trendId = trendId;
        return this;
    }
    /**
     * The no-argument constructor lets ObjectBox create instances when it reads rows back.
     */
    public TrendBlockBean(){

    }

    /**
     * Leaves id at 0, so the first put of this object inserts a new row.
     */
    public TrendBlockBean(String trendId){
        this.trendId = trendId;
    }

}
