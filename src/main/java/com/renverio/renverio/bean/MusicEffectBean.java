/*
 * A plain holder for a sound effect entry: numeric id, title, file path and an image resource id,
 * with setters that return this for chaining. It carries no ObjectBox annotation and no Parcelable
 * support.
 */
package com.renverio.renverio.bean;

public class MusicEffectBean {
   public int id;
   public String title;
   public String path;
   public int imageResourceId;

    public MusicEffectBean() {
    }

    /**
     * imageResourceId stays 0 with this constructor.
     */
    public MusicEffectBean(int id, String title, String path) {
        this.id = id;
        this.title = title;
        this.path = path;
    }

    public MusicEffectBean(int id, String title, String path, int imageResourceId) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.imageResourceId = imageResourceId;
    }

    public int getId() {
        return id;
    }

    public MusicEffectBean setId(int id) {
        this.id = id;
        return this;
    }

    public String getPath() {
        return path;
    }

    public MusicEffectBean setPath(String path) {
        this.path = path;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public MusicEffectBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Unlike the other setters this one returns void, so it cannot be chained.
     */
    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }
}
