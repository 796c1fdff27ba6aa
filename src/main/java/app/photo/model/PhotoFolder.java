/*
 * Serializable grouping of photos under one parent directory, with a display name, a cover path
 * and an ordering position.
 */
package app.photo.model;

import java.io.Serializable;
import java.util.List;

public class PhotoFolder implements Serializable {
    public String folderName;
    //图片父路径
    public String folderPath;
    public String folderCover;
    /**
     * setPhotos stores the given list by reference, so later changes to that list show here too.
     */
    public List<Photo> photos;
    public static final long serialVersionUID = 1L;
    public int position;//文件夹顺序



    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setFolderCover(String folderCover) {
        this.folderCover = folderCover;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public String getFolderCover() {
        return folderCover;
    }


}
