/*
 * Maps file extensions to numeric type codes and MIME types, and reads audio file tags into a
 * MusicBean. The static block fills two maps through register. getMimeType resolves a path by its
 * last extension, getTypeCode turns a MIME type into a code, and isAudioFile chains both into the
 * range check in isAudioType. parseMusicFile combines file size, MD5 and MediaMetadataRetriever
 * tags.
 */
package app.common.util;

import android.media.MediaMetadataRetriever;

import app.util.crypto.Md5Util;

import android.text.TextUtils;

import com.renverio.renverio.bean.MusicBean;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class MediaTypes {
    /**
     * Declared before the static block, so it already exists when register runs. Keys are
     * upper-case extensions without the dot. A later register call for the same extension replaces
     * the earlier entry, so OGG ends as "application/ogg" and M3U8 ends as "audio/x-mpegurl".
     */
    public static final HashMap<String, MimeEntry> extensionMap = new HashMap<>();
    /**
     * Keyed by MIME type, and the last registration wins. For example, "video/mp4" is registered
     * for MP4 (21) and then M4V (22), so getTypeCode("video/mp4") returns 22.
     */
    public static final HashMap<String, Integer> mimeToType = new HashMap<>();

    static {
        // Audio types
        register("MP3", 1, "audio/mpeg");
        register("MPGA", 1, "audio/mpeg");
        register("M4A", 2, "audio/mp4");
        register("WAV", 3, "audio/x-wav");
        register("AMR", 4, "audio/amr");
        register("AWB", 5, "audio/amr-wb");
        register("WMA", 6, "audio/x-ms-wma");
        register("OGG", 7, "audio/ogg");
        register("OGG", 7, "application/ogg");
        register("OGA", 7, "application/ogg");
        register("AAC", 8, "audio/aac");
        register("AAC", 8, "audio/aac-adts");
        register("MKA", 9, "audio/x-matroska");
        register("MID", 11, "audio/midi");
        register("MIDI", 11, "audio/midi");
        register("XMF", 11, "audio/midi");
        register("RTTTL", 11, "audio/midi");
        register("SMF", 12, "audio/sp-midi");
        register("IMY", 13, "audio/imelody");
        register("RTX", 11, "audio/midi");
        register("OTA", 11, "audio/midi");
        register("MXMF", 11, "audio/midi");

        // Video types
        register("MPEG", 21, "video/mpeg");
        register("MPG", 21, "video/mpeg");
        register("MP4", 21, "video/mp4");
        register("M4V", 22, "video/mp4");
        register("3GP", 23, "video/3gpp");
        register("3GPP", 23, "video/3gpp");
        register("3G2", 24, "video/3gpp2");
        register("3GPP2", 24, "video/3gpp2");
        register("MKV", 27, "video/x-matroska");
        register("WEBM", 30, "video/webm");
        register("TS", 28, "video/mp2ts");
        register("AVI", 29, "video/avi");
        register("WMV", 25, "video/x-ms-wmv");
        register("ASF", 26, "video/x-ms-asf");

        // Image file types
        register("JPG", 31, "image/jpeg");
        register("JPEG", 31, "image/jpeg");
        register("GIF", 32, "image/gif");
        register("PNG", 33, "image/png");
        register("BMP", 34, "image/x-ms-bmp");
        register("WBMP", 35, "image/vnd.wap.wbmp");
        register("WEBP", 36, "image/webp");

        // Playlist file types
        register("M3U", 41, "audio/x-mpegurl");
        register("M3U", 41, "application/x-mpegurl");
        register("PLS", 42, "audio/x-scpls");
        register("WPL", 43, "application/vnd.ms-wpl");
        register("M3U8", 44, "application/vnd.apple.mpegurl");
        register("M3U8", 44, "audio/mpegurl");
        register("M3U8", 44, "audio/x-mpegurl");

        register("FL", 51, "application/x-android-drm-fl");

        //non-media files types:
        register("TXT", 100, "text/plain");
        register("HTM", 101, "text/html");
        register("HTML", 101, "text/html");
        register("PDF", 102, "application/pdf");
        register("DOC", 104, "application/msword");
        register("XLS", 105, "application/vnd.ms-excel");
        register("PPT", 106, "application/mspowerpoint");
        register("FLAC", 10, "audio/flac");
        register("ZIP", 107, "application/zip");

        // mpeg ps file types
        register("MPG", 200, "video/mp2p");
        register("MPEG", 200, "video/mp2p");
    }

    public static class MimeEntry {
        public final int type;
        public final String mimeType;

        public MimeEntry(int type, String mimeType) {
            this.type = type;
            this.mimeType = mimeType;
        }
    }

    public static void register(String extension, int fileType, String mimeType) {
        extensionMap.put(extension, new MimeEntry(fileType, mimeType));
        mimeToType.put(mimeType, fileType);
    }

    /**
     * Accepts a full path or file name and uses the text after the last dot. "/sdcard/a.song.Mp3"
     * gives "MP3", with code 1 and "audio/mpeg". Input with no dot gives null, and so does "a.",
     * since the empty key is never registered. Upper-casing with Locale.ROOT keeps letters such as
     * i from mapping differently under a Turkish default locale.
     */
    public static MimeEntry getByExtension(String extension) {
        int lastDot = extension.lastIndexOf('.');
        if (lastDot < 0) {
            return null;
        }
        extension = extension.substring(lastDot + 1).toUpperCase(Locale.ROOT);
        return extensionMap.get(extension);
    }

    /**
     * If every character survives a round trip through ISO-8859-1 (all code points at or below
     * U+00FF), those bytes are decoded again as GB2312. Any character above U+00FF breaks the
     * round trip, and the string is returned unchanged, as it is when a charset error is caught.
     */
    public static String fixEncoding(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return origin;
        }
        try {
            if (origin.equals(new String(origin.getBytes("iso8859-1"), "iso8859-1"))) {
                origin = new String(origin.getBytes("iso8859-1"), "gb2312");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return origin;
    }

    /**
     * Returns 0 for a null or unregistered MIME type. HashMap.get accepts a null key, so a path
     * without a known extension reaches here safely.
     */
    public static int getTypeCode(String mimeType) {
        Integer type = mimeToType.get(mimeType);
        return type == null ? 0 : type;
    }

    public static String getMimeType(String path) {
        MimeEntry entry = getByExtension(path);
        return entry == null ? null : entry.mimeType;
    }

    /**
     * "x.flac" gives "audio/flac", code 10, and true. "x.mp4" gives code 22 and false. A path
     * without a dot gives a null MIME type, code 0, and false.
     */
    public static boolean isAudioFile(String path) {
        return isAudioType(getTypeCode(getMimeType(path)));
    }

    /**
     * Always returns a bean, even when reading fails. Path, size, MD5 and state 1 are set before
     * setDataSource, so an unreadable media file still keeps them. The title falls back to the
     * file name. The artist has its own try, so a failure there still lets the duration be read. A
     * duration of 215000 ms becomes 215 seconds. A missing duration makes parseLong throw, the
     * outer catch handles it, and seconds stays unset. The retriever is released in finally on
     * every path.
     */
    public static MusicBean parseMusicFile(String filePath) {
        MediaMetadataRetriever ffMDecrypt = new MediaMetadataRetriever();
        MusicBean music = new MusicBean();
        try {
            long fileSize = FileUtils2.getFileLength(filePath);
            String md5value = Md5Util.md5OfFile(filePath);

            music.setLocalPath(filePath);
            music.setScan(true);
            music.setMd5value(md5value);
            music.setSize(fileSize);
            music.setState(1);

            ffMDecrypt.setDataSource(filePath);

            String appTitle = fixEncoding(ffMDecrypt.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));
            if (TextUtils.isEmpty(appTitle))
                appTitle = new File(filePath).getName();
            music.setName(appTitle);

            try {
                String appAuthor = ffMDecrypt.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                appAuthor = fixEncoding(appAuthor);
                if (TextUtils.isEmpty(appAuthor))
                    appAuthor = "未知";
                music.setSinger(appAuthor);
            } catch (Exception e) {
                music.setSinger("未知");
            }

            long duration = Long.parseLong(ffMDecrypt.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            music.setSeconds(duration / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                ffMDecrypt.release();
            } catch (Exception e) {
            }
        }
        return music;
    }

    // Audio type codes: 1..10 and the MIDI family 11..13
    public static boolean isAudioType(int type) {
        return (type >= 1 &&
                type <= 10)
                || (type >= 11 &&
                type <= 13);
    }
}
