/*
 * Packs photo lists and the original-image flag into Intent extras, and reads them back, under the
 * shared keys photo_list, selected_image_list and is_original. Builders copy each list into a new
 * ArrayList before storing it; readers cast the serialized extra back to a list.
 */
package app.photo.model;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * intent工具类，在这里统一存取intent传递的对象
 */
public class PhotoIntents {

    public static final List<Photo> toPhotoList(Serializable photos){
        // An absent or non-List extra yields null rather than an exception. The cast is unchecked,
        // so element types are not verified.
        if(photos==null||!(photos instanceof List)){
            return null;
        }
        return (List<Photo>) photos;
    };

    public static final  Intent buildResultIntent(List<Photo> photoList,List<Photo> selectedImageList
            ,boolean isOriginal){
        Intent intent=new Intent();
        intent.putExtra("photo_list",new ArrayList<>(photoList));//所有照片
        intent.putExtra("selected_image_list",new ArrayList<Photo>(selectedImageList));//已经选择的照片
        intent.putExtra("is_original",isOriginal);//是否原图
        return intent;
    }

    public static final  Intent buildSelectedIntent(List<Photo> photoList,List<Photo> selectedImageList){
        Intent intent=new Intent();
        intent.putExtra("photo_list",new ArrayList<>(photoList));//所有照片
        intent.putExtra("selected_image_list",new ArrayList<Photo>(selectedImageList));//已经选择的图片
        return intent;
    }

    public static final List<Photo> getPhotosFromIntent(Intent intent){
        List<Photo> photoList=PhotoIntents.toPhotoList(intent.getSerializableExtra("photo_list"));//所有照片
        // Without a photo list, a single photo is made from the file_path extra and used as both
        // path and title. That path is null if file_path is also absent.
        if(photoList==null){
            String path=intent.getStringExtra("file_path");
            photoList=new ArrayList<>();
            Photo photo=new Photo();
            photo.setPath(path);
            photo.setTitle(path);
            photoList.add(photo);
        }
        return photoList;
    }

    public static final List<Photo> getSelectedFromIntent(Intent intent){
        return PhotoIntents.toPhotoList(intent.getSerializableExtra("selected_image_list"));
    }

    public static  final Intent buildPreviewIntent(List<Photo> photoList,boolean isOriginal){
        Intent intent=new Intent();
        intent.putExtra("photo_list",new ArrayList<>(photoList));//所有照片
        intent.putExtra("is_original",isOriginal);//是否原图

        return intent;
    }

}
