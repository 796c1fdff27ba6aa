/*
 * Process-wide holder for the current photo list, reached through getInstance, which creates one
 * shared instance in a nested class on first use. initPhotos must run before replaceAll, and again
 * after clearData, which nulls the list.
 */
package app.photo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片缓存类
 */


public class PhotoDataHolder {
    public List<Photo> photos;

    public void replaceAll(List<Photo> photos) {
        if (this.photos == null) {
            // Thrown when initPhotos was never called, or when clearData ran since.
            throw new RuntimeException("数据未初始化");
        }
        this.photos.clear();
        this.photos.addAll(photos);

    }

    /*清除缓存*/
    public void clearData() {
        if (photos != null) {
            photos.clear();
        }
        photos = null;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void initPhotos() {
        photos = new ArrayList<>();
    }


    public PhotoDataHolder() {
    }

    private static class SingletonHolder{
        public static final PhotoDataHolder INSTANCE=new PhotoDataHolder();

        public static PhotoDataHolder getInstance(){
            return INSTANCE;
        }
    }

    public static PhotoDataHolder getInstance(){
        return SingletonHolder.getInstance();
    }
}
