/*
 * Holds processed file paths in one static map keyed by media kind and id. Lookups return a cached
 * path only while its file still exists, and otherwise fall back to the photo's own path.
 */
package app.photo.cache;

import app.photo.model.Photo;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

/*
* 缓存已经处理过的图片路径
* */

public class PhotoCache {
    public static HashMap<String,String> cache = new HashMap<>();
    /*获取缓存路径，并且文件存在才获取*/
    public static String getCachedPath(Photo photo){
        String key;
        if(photo.isVideo()){
             key="video_"+photo.getId();
        }else {
             key="image_"+photo.getId();
        }
        return getCachedOrDefault(key,photo.getPath());
    }

    public static String getCachedOrDefault(String key,String backup){
        if(cache!=null&&cache.containsKey(key)){
            try {
                String path=cache.get(key);
                if(TextUtils.isEmpty(path)){
                    return backup;
                }
                // Drops a seven-character prefix to test the file. A shorter value throws here and
                // is caught, giving backup. The value returned below keeps its prefix.
                path= path.substring("file://".length());
                if(new File(path).exists()){
                    return cache.get(key);
                }
            }catch (Exception e){

            }
        }
        return backup;
    }

    public static void  putCache(String key,String path){
        cache.put(key,path);
    }

    public static void clearCache(){
        cache.clear();
    }
}
