/*
 * Describes one avatar body item by id, thumbnail image, image id and a list of resource strings,
 * with chaining setters.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class AvatarBodyBean {

    public String id;
    public String thumbImage;
    /**
     * Two fields share this line: imageId and the resource list.
     */
    public String imageId;public List<String> resource;

    public String getId() {
        return id;
    }

    public AvatarBodyBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public AvatarBodyBean setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
        return this;
    }

    public String getImageId() {
        return imageId;
    }

    public AvatarBodyBean setImageId(String imageId) {
        this.imageId = imageId;
        return this;
    }

    public List<String> getResource() {
        return resource;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getResource.
     */
    public AvatarBodyBean setResource(List<String> resource) {
        this.resource = resource;
        return this;
    }
}
