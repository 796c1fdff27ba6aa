/*
 * Reads images and videos from the device MediaStore and groups them into PhotoFolder entries
 * keyed by bucket display name, skipping rows whose file is missing from disk. observeFolders is
 * the asynchronous entry point: on an IO thread it clears PhotoCache, fills it with thumbnail
 * paths, then runs collectFolders. collectFolders scans images before videos into one list and one
 * map, so videos join folders that images created. The query helpers return open cursors, and the
 * scanning methods close them through IoUtils.
 */
package app.album.picker.media;

import app.common.util.IoUtils;
import app.photo.cache.PhotoCache;
import app.photo.model.Photo;
import app.photo.model.PhotoFolder;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MediaLoader {

    /**
     * Holder idiom: INSTANCE is built when SingletonHolder is first loaded, which happens on the
     * first getInstance call, and class initialization runs only once even under concurrent first
     * calls.
     */
    private static class SingletonHolder {
        public static final MediaLoader INSTANCE = new MediaLoader();

        public static MediaLoader getInstance() {
            return INSTANCE;
        }
    }

    public MediaLoader() {
    }

    /**
     * [获取类的实例]
     *
     * @return [实例]
     */
    public static MediaLoader getInstance() {
        return MediaLoader.SingletonHolder.getInstance();
    }

    public List<PhotoFolder> collectFolders(Context context, boolean photo, boolean video) {

        // A fresh list and map are made per call, so nothing from an earlier scan carries over;
        // the map indexes the list's folders by bucket display name.
        List<PhotoFolder> imageFolders = new ArrayList<>();

        HashMap<String, PhotoFolder> tempLibraryMap = new HashMap<>();

        // With both flags false, nothing is scanned and the empty list is returned.
        if (photo) {
            collectImages(context, imageFolders, tempLibraryMap);
        }

        // Videos reuse the same map, so a video in a bucket already seen among images is appended
        // to that image folder instead of starting a new one.
        if (video) {
            collectVideos(context, imageFolders, tempLibraryMap);
        }

        return imageFolders;
    }

    public Observable<List<PhotoFolder>> observeFolders(final Context context,
                                                       final boolean photo,
                                                       final boolean video) {
        // Thumbnail paths are cached before folders are collected. This runs once per
        // subscription; the cache is cleared once, so video entries join the image ones.
        return Observable.create((ObservableEmitter<List<PhotoFolder>> emitter) -> {

            // The cache is emptied before refilling, so thumbnail entries for media removed since
            // the last scan are gone.
            PhotoCache.clearCache();
            if (photo) {
                cacheImageThumbnails(context);
            }
            if (video) {
                cacheVideoThumbnails(context);
            }
            // A single list is emitted, and observeOn below delivers it to the subscriber on the
            // main thread.
            emitter.onNext(collectFolders(context, photo, video));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void cacheImageThumbnails(Context context) {
        Cursor thumbnailsCursor = null;
        try {
            thumbnailsCursor = queryImageThumbnails(context);

            // moveToFirst is false for an empty cursor, so zero rows means the loop body never
            // runs.
            if (thumbnailsCursor != null && thumbnailsCursor.moveToFirst()) {
                do {
                    int imageId = thumbnailsCursor.getInt(thumbnailsCursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
                    String data = thumbnailsCursor.getString(thumbnailsCursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                    PhotoCache.putCache("image_" + imageId, "file://" + data);
                } while (thumbnailsCursor.moveToNext());
            }
        } catch (Exception ex) {
            // A failure mid-scan is only printed, and entries cached before it stay in place.
            ex.printStackTrace();
        } finally {
            // Runs on every path, so the cursor is released after a full scan or after an
            // exception.
            IoUtils.closeQuietly(thumbnailsCursor);
        }
    }

    /**
     * Returns null if the query throws or the resolver gives no cursor; the caller owns any cursor
     * returned and must close it. Rows come in descending _ID order.
     */
    public final Cursor queryImageThumbnails(Context context) {
        Cursor thumbnailsCursor = null;
        try {
            String[] projection = {MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
            Uri images = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
            thumbnailsCursor = context.getContentResolver().query(images,
                    projection, null, null, MediaStore.Images.Thumbnails._ID + " DESC");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thumbnailsCursor;
    }

    public final Cursor queryImages(Context context) {
        Cursor cursorImages = null;
        try {
            // The null projection fetches every column, and DATE_MODIFIED descending makes the
            // first row seen for each bucket its most recently modified file.
            Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            cursorImages = context.getContentResolver().query(images,
                    null, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorImages;
    }

    /**
     * Appends one Photo per existing image file, looking up each bucket's folder in
     * tempLibraryMap; both collections are shared with collectVideos and changed in place.
     */
    public final void collectImages(Context context, List<PhotoFolder> imageFolders, HashMap<String, PhotoFolder> tempLibraryMap) {
        Cursor cursorImages = null;
        try {
            cursorImages = queryImages(context);
            if (cursorImages != null && cursorImages.moveToFirst()) {
                do {
                    int id = cursorImages.getInt(cursorImages.getColumnIndex(MediaStore.Images.Media._ID));
                    String path = cursorImages.getString(cursorImages.getColumnIndex(MediaStore.Images.Media.DATA));
                    String folderName = cursorImages.getString(cursorImages.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    long dateTime = cursorImages.getLong(cursorImages.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                    long modifiedTime = cursorImages.getLong(cursorImages.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                    // Inside a do-while, continue jumps to the while condition, so moveToNext
                    // still runs and a missing file does not stop the loop.
                    if (!fileExists(path)) {
                        continue;
                    }

                    List<Photo> libraryItems = new ArrayList<Photo>();

                    Photo imageItem = new Photo();

                    // Folders are keyed by bucket display name, so directories that share a
                    // display name share one folder; a null name is a valid HashMap key and
                    // gathers every such row.
                    if (tempLibraryMap.containsKey(folderName)) {
                        int index = 0;
                        PhotoFolder temp2 = tempLibraryMap.remove(folderName);
                        if (imageFolders.contains(temp2)) {
                            index = imageFolders.indexOf(temp2);
                        }

                        imageItem.setId(id);
                        imageItem.setPath("file://" + path);
                        imageItem.setTitle(path);
                        imageItem.setAddTime(dateTime);
                        imageItem.setModifiedTime(modifiedTime);
                        temp2.getPhotos().add(imageItem);
                        // temp2 is the object already held in the list, so set puts it back at the
                        // index indexOf found, and the map entry removed above is restored on the
                        // next line.
                        imageFolders.set(index, temp2);
                        tempLibraryMap.put(folderName, temp2);
                    } else {
                        PhotoFolder photoFolder = new PhotoFolder();

                        libraryItems.clear();
                        imageItem.setId(id);
                        imageItem.setPath("file://" + path);
                        imageItem.setTitle(path);
                        imageItem.setAddTime(dateTime);
                        imageItem.setModifiedTime(modifiedTime);

                        libraryItems.add(imageItem);

                        // A new folder takes its fields from the first row seen for the bucket,
                        // the newest file: position gets that media id, folderPath its file URI,
                        // folderName the file path and folderCover the bucket display name.
                        photoFolder.setPosition(id);
                        photoFolder.setFolderPath("file://" + path);
                        photoFolder.setFolderName(path);
                        photoFolder.setFolderCover(folderName);
                        photoFolder.setPhotos(libraryItems);
                        imageFolders.add(photoFolder);
                        tempLibraryMap.put(folderName, photoFolder);
                    }
                } while (cursorImages.moveToNext());
            }

        } catch (Exception ex) {
            // An exception ends the scan but keeps the folders built so far, so the caller gets a
            // partial list.
            ex.printStackTrace();
        } finally {
            IoUtils.closeQuietly(cursorImages);
        }
    }

    public final void cacheVideoThumbnails(Context context) {
        Cursor thumbnailsCursor = null;
        try {
            thumbnailsCursor = queryVideoThumbnails(context);
            if (thumbnailsCursor != null && thumbnailsCursor.moveToFirst()) {
                do {
                    int videoId = thumbnailsCursor.getInt(thumbnailsCursor.getColumnIndex(MediaStore.Video.Thumbnails.VIDEO_ID));
                    String data = thumbnailsCursor.getString(thumbnailsCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                    // Example: VIDEO_ID 7 gives key video_7, distinct from image_7 for an image
                    // with the same id.
                    PhotoCache.putCache("video_" + videoId, "file://" + data);
                } while (thumbnailsCursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            IoUtils.closeQuietly(thumbnailsCursor);
        }
    }

    /**
     * Works like queryImageThumbnails but reads the video thumbnail table; it returns null on
     * failure, and the caller closes the cursor.
     */
    public final Cursor queryVideoThumbnails(Context context) {
        Cursor thumbnailsCursor = null;
        try {
            String[] projection = {MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.VIDEO_ID, MediaStore.Video.Thumbnails.DATA};
            Uri images = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
            thumbnailsCursor = context.getContentResolver().query(images,
                    projection, null, null, MediaStore.Video.Thumbnails._ID + " DESC");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thumbnailsCursor;
    }

    /**
     * Fetches all columns with the newest DATE_MODIFIED first and returns null on failure, like
     * queryImages.
     */
    public final Cursor queryVideos(Context context) {
        Cursor cursorImages = null;
        try {
            Uri images = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            cursorImages = context.getContentResolver().query(images,
                    null, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorImages;
    }

    /**
     * Runs after collectImages on the same list and map, so it can extend folders that images
     * created.
     */
    public final void collectVideos(Context context, List<PhotoFolder> imageFolders, HashMap<String, PhotoFolder> tempLibraryMap) {
        Cursor cursorImages = null;
        try {
            cursorImages = queryVideos(context);

            if (cursorImages != null && cursorImages.moveToFirst()) {
                do {
                    int id = cursorImages.getInt(cursorImages.getColumnIndex(MediaStore.Video.Media._ID));
                    String path = cursorImages.getString(cursorImages.getColumnIndex(MediaStore.Video.Media.DATA));
                    String folderName = cursorImages.getString(cursorImages.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    long dateTime = cursorImages.getLong(cursorImages.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                    long modifiedTime = cursorImages.getLong(cursorImages.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                    // DURATION is in milliseconds, as MediaStore reports it, and is stored on the
                    // Photo along with the video flag.
                    long duration = cursorImages.getLong(cursorImages.getColumnIndex(MediaStore.Video.Media.DURATION));

                    // Rows with missing files are skipped the same way as for images, and continue
                    // still reaches moveToNext.
                    if (!fileExists(path)) {
                        continue;
                    }

                    List<Photo> libraryItems = new ArrayList<>();
                    Photo photo = new Photo();
                    photo.setVideo(true);
                    photo.setDuration(duration);

                    if (tempLibraryMap.containsKey(folderName)) {
                        int index = 0;
                        PhotoFolder temp2 = tempLibraryMap.remove(folderName);
                        if (imageFolders.contains(temp2)) {
                            index = imageFolders.indexOf(temp2);
                        }

                        photo.setId(id);
                        photo.setPath("file://" + path);
                        photo.setTitle(path);
                        photo.setAddTime(dateTime);
                        photo.setModifiedTime(modifiedTime);
                        temp2.getPhotos().add(photo);
                        // The folder is sorted after each append using Photo's own ordering, so
                        // images already in it are reordered along with the new video. Folders
                        // created below hold one item and are not sorted, and folders with only
                        // images keep cursor order.
                        Collections.sort(temp2.getPhotos());
                        imageFolders.set(index, temp2);
                        tempLibraryMap.put(folderName, temp2);
                    } else {
                        PhotoFolder photoFolder = new PhotoFolder();

                        libraryItems.clear();
                        photo.setId(id);
                        photo.setPath("file://" + path);
                        photo.setTitle(path);
                        photo.setAddTime(dateTime);
                        photo.setModifiedTime(modifiedTime);

                        libraryItems.add(photo);

                        photoFolder.setPosition(id);
                        photoFolder.setFolderPath("file://" + path);
                        photoFolder.setFolderName(path);
                        photoFolder.setFolderCover(folderName);
                        photoFolder.setPhotos(libraryItems);
                        imageFolders.add(photoFolder);
                        tempLibraryMap.put(folderName, photoFolder);
                    }

                } while (cursorImages.moveToNext());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            IoUtils.closeQuietly(cursorImages);
        }
    }

    /**
     * Returns false for a null or empty path and otherwise reports whether the file is on disk, so
     * a row with no DATA value is skipped.
     */
    public final boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        return false;
    }
}
