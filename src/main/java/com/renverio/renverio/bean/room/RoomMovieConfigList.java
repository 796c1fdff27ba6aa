/*
 * Response holding a list of movie config entries, each with a name, a url and a raw flag; every
 * setter returns its object so calls can chain.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class RoomMovieConfigList extends ResponseBean {

    public List<RoomMovieConfig> list;

    public List<RoomMovieConfig> getList() {
        return list;
    }

    public RoomMovieConfigList setList(List<RoomMovieConfig> list) {
        this.list = list;
        return this;
    }

    /**
     * Static nested entry type; its setters return the entry, so name, url and raw can be set in
     * one chain.
     */
    public static class RoomMovieConfig {

       public String name;
        /**
         * Primitive boolean, so an entry whose raw is never set reads false through isRaw.
         */
        public boolean raw;
        public String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public boolean isRaw() {
            return raw;
        }

        public RoomMovieConfig setName(String name) {
            this.name = name;
            return this;
        }

        public RoomMovieConfig setRaw(boolean raw) {
            this.raw = raw;
            return this;
        }

        public RoomMovieConfig setUrl(String url) {
            this.url = url;
            return this;
        }
    }

}
