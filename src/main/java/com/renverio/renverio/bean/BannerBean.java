/*
 * Describes one banner by image, name, url and _id. It extends ResponseBean and is also the
 * element type of BannerListBean's list.
 */
package com.renverio.renverio.bean;

public class BannerBean extends ResponseBean {

    public String image;
    public String name;
    public String url;
    public String _id;

    public String getImage() {
        return image;
    }

    /**
     * Setters return this, so a banner can be built in one chain.
     */
    public BannerBean setImage(String image) {
        this.image = image;
        return this;
    }

    public String getName() {
        return name;
    }

    public BannerBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public BannerBean setUrl(String url) {
        this.url = url;
        return this;
    }

    public String get_id() {
        return _id;
    }

    public BannerBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
