/*
 * Serializable record for one image or video, with path, id, title, selection flag, duration and
 * timestamps. Photos order by modification time, oldest first, so sorting a list puts older items
 * ahead; PhotoIntents carries them as serialized lists.
 */
package app.photo.model;

import java.io.Serializable;

public class Photo implements Serializable, Comparable<Photo> {
    public long duration;
    //显示的title
    public String title;
    //图片或者视频的路径
    public String path;
    //图片或者视频id
    public int id;
    //是否是视频
    public boolean video;
    //是否已经选择了，默认没有选择
    public boolean selected = false;
    public long modifiedTime;
    public long addTime;
    /**
     * Fixed version id so serialized photos read back while this class's fields stay compatible.
     */
    public static final long serialVersionUID = 1L;

    @Override
    public int compareTo(Photo photo) {
        // Only the sign of the difference is returned: modified 500 against 300 gives 1, and equal
        // times give 0. addTime plays no part in the order.
        long time = getModifiedTime() - photo.getModifiedTime();
        if (time > 0) {
            return 1;
        } else if (time < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }


    public boolean isSelected() {
        return selected;
    }

    public int getId() {
        return id;
    }

    public boolean isVideo() {
        return video;
    }
}
