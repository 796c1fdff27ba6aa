/*
 * Collects local music from two sources: MediaStore audio rows of MP3 or WMA MIME type, and every
 * file in the app's music directory, parsed by MediaTypes.parseMusicFile. Each bean goes to the
 * callback as soon as it is built and is also added to the returned list, so the callback sees
 * items in list order. scanMediaStorage asks the system media scanner to rescan the external
 * storage root, so new files can reach MediaStore before a query.
 */
package app.common.util;

import app.callback.ValueCallback;
import app.util.crypto.Md5Util;
import app.config.StoragePaths;

import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.MusicBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MusicRepository {

    /**
     * Exactly one path is scanned, so the completion listener fires once per scan and always
     * reports true.
     */
    public static void scanMediaStorage(final ValueCallback<Boolean> callback) {
        String[] scanPackes = new String[]{
                Environment.getExternalStorageDirectory().getAbsolutePath(),
        };

        MediaScannerConnection.scanFile(App.getInstance(), scanPackes, null, (path, uri) -> {
            if (callback != null) {
                callback.accept(true);
            }
        });
    }

    /**
     * Blocks the calling thread for the query and for an MD5 of every accepted file, so its cost
     * grows with the total file size.
     */
    public static List<MusicBean> queryLocalMusic(ValueCallback<MusicBean> callback) {
        List<MusicBean> musicBeanList = new ArrayList<>();
        Cursor cursor = App.getInstance().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, // 大容量存储
                new String[]{
                        MediaStore.Audio.Media._ID, //媒体id
                        MediaStore.Audio.Media.TITLE,//媒体标题
                        MediaStore.Audio.Media.DURATION,  //媒体时间
                        MediaStore.Audio.Media.ARTIST, //歌手
                        MediaStore.Audio.Media.DATA, //媒体路径
                        MediaStore.Audio.Media.SIZE
                },// 所有音频信息
                MediaStore.Audio.Media.MIME_TYPE + "=? or " + MediaStore.Audio.Media.MIME_TYPE + "=?",  // 过滤条件
                new String[]{"audio/mpeg", "audio/x-ms-wma"},                // 过滤值
                null                                      // 排序
        );
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Columns are read by position, so the projection order must stay: 0 id, 1 title,
                // 2 duration, 3 artist, 4 path, 5 size. Tracks shorter than 30 * 1000 = 30000 ms
                // are skipped.
                if (cursor.getInt(2) >= 30 * 1000) {
                    MusicBean music = new MusicBean();
                    music.setState(1);
                    music.setName(cursor.getString(1));
                    music.setSeconds(cursor.getInt(2) / 1000);
                    String artist = cursor.getString(3);
                    // Only an artist value containing "<unknown>" is replaced with the fixed
                    // placeholder. A null or empty artist is stored as is.
                    if (!TextUtils.isEmpty(artist) && artist.contains("<unknown>")) {
                        artist = "未知";
                    }
                    music.setSinger(artist);
                    music.setLocalPath(cursor.getString(4));
                    music.setSize(cursor.getLong(5));
                    music.setMd5value(Md5Util.md5OfFile(music.getLocalPath()));
                    music.setScan(true);
                    if (callback != null) {
                        callback.accept(music);
                    }
                    musicBeanList.add(music);
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        try {
            File musicFolder = new File(StoragePaths.musicDir);
            // Every file in the directory is parsed whatever its extension. If listing or
            // iterating throws, the catch returns only the MediaStore results gathered so far.
            File[] list = FileUtils2.listFiles(musicFolder);
            for (File file : list) {
                MusicBean music = MediaTypes.parseMusicFile(file.getPath());
                if (callback != null) {
                    callback.accept(music);
                }
                musicBeanList.add(music);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return musicBeanList;
    }
}
