/*
 * Plain holder for a titled link with optional image URLs, subtitle and tag; each constructor
 * fills a different subset and leaves the rest null.
 */
package room.model;

public class MediaLinkInfo {

    public String title;
    public String link;
    public String imageUrl;
    public String thumbUrl;
    public String subtitle;

    public String tag;

    /**
     * Every field starts null; callers fill in the public fields directly.
     */
    public MediaLinkInfo() {
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTag() {
        return tag;
    }

    /**
     * imageUrl and thumbUrl stay null here.
     */
    public MediaLinkInfo(String title, String link, String subtitle, String tag) {
        this.title = title;
        this.link = link;
        this.subtitle = subtitle;
        this.tag = tag;
    }

    /**
     * imageUrl, thumbUrl and subtitle stay null here.
     */
    public MediaLinkInfo(String title, String link, String tag) {
        this.title = title;
        this.link = link;
        this.tag = tag;
    }


    public MediaLinkInfo(String title, String link, String imageUrl, String thumbUrl, String subtitle, String tag) {
        this.title = title;
        this.link = link;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
        this.subtitle = subtitle;
        this.tag = tag;
    }

}
