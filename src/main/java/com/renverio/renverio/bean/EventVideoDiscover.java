/*
 * Video entry with a url, a web url and a name, built from url and name, with fluent setters for
 * each field.
 */
package com.renverio.renverio.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape, and
 * adding or changing fields changes it.
 */
public class EventVideoDiscover implements Serializable {
    public String url;
    public String webUrl;
    public String name;

    /**
     * Sets only url and name; webUrl stays null until setWebUrl is called.
     */
    public EventVideoDiscover(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public EventVideoDiscover setName(String name) {
        this.name = name;
        return this;
    }

    public EventVideoDiscover setUrl(String url) {
        this.url = url;
        return this;
    }

    public EventVideoDiscover setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }

}
