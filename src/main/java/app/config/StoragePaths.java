/*
 * Static table of storage paths built from one root directory on external storage, plus three
 * marker strings and a list of reserved names. Every directory path ends with the file separator,
 * so callers can append file names directly. setRootDir rebuilds every derived path from a new
 * root.
 */
package app.config;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StoragePaths {

    /**
     * AIT_START and AIT_END hold the same value, and AIT_SEPARATOR holds a different one.
     */
    public static String AIT_START = "\uda26\udd99";
    public static String AIT_SEPARATOR = "\uda26\udd98";
    public static String AIT_END = "\uda26\udd99";
    /**
     * Evaluated at class load from the external storage directory. The fields below are
     * initialised in declaration order, so rootDir, cacheDir and logDir must come before the paths
     * built from them.
     */
    public static String rootDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "CPDD" + File.separator;
    public static String cacheDir = rootDir + "cache" + File.separator;
    public static String cacheNetcatchFile = cacheDir + ".netcatch";
    public static String cacheImageDir = cacheDir + "img" + File.separator;
    public static String cacheAudioDir = cacheDir + "audio" + File.separator;
    public static String cacheVideoDir = cacheDir + "video" + File.separator;
    public static String cacheCameraDir = cacheDir + "camera" + File.separator;
    public static String cacheBubbleDir = cacheDir + "bubble" + File.separator;
    public static String effectDir = rootDir + "effect" + File.separator;
    public static String rootAudioDir = rootDir + "audio" + File.separator;
    public static String musicDir = rootDir + "music" + File.separator;
    public static String imageDir = rootDir + "image" + File.separator;
    public static String videoDir = rootDir + "video" + File.separator;
    public static String avatarDir = rootDir + "avatar" + File.separator;
    public static String logDir = rootDir + "log" + File.separator;
    public static String liteavLogDir = logDir + "liteav" + File.separator;
    public static String ttsDir = rootDir + "tts" + File.separator;
    // 房间
    public static String chatRoomDir = rootDir + "peldanex" + File.separator;
    /**
     * The reference is final, but the list is mutable; the static block below fills it once.
     */
    public static final List<String> reservedNames = new ArrayList<>();

    static {
        reservedNames.add("11111111");
        reservedNames.add("ytadmin");
        reservedNames.add("system");
    }

    /**
     * The argument is concatenated without adding a separator, so it should end with one.
     * setRootDir("/data/app/") gives cacheDir "/data/app/cache/" and liteavLogDir
     * "/data/app/log/liteav/". The marker strings and reservedNames are left unchanged.
     */
    public static void setRootDir(String rootDir) {
        StoragePaths.rootDir = rootDir;
        // cacheDir is assigned before the cache subpaths, and logDir before liteavLogDir, because
        // those lines read the freshly assigned values.
        cacheDir = StoragePaths.rootDir + "cache" + File.separator;
        cacheNetcatchFile = cacheDir + ".netcatch";
        cacheImageDir = cacheDir + "img" + File.separator;
        cacheAudioDir = cacheDir + "audio" + File.separator;
        cacheVideoDir = cacheDir + "video" + File.separator;
        cacheCameraDir = cacheDir + "camera" + File.separator;
        cacheBubbleDir = cacheDir + "bubble" + File.separator;
        effectDir = StoragePaths.rootDir + "effect" + File.separator;
        rootAudioDir = StoragePaths.rootDir + "audio" + File.separator;
        musicDir = StoragePaths.rootDir + "music" + File.separator;
        imageDir = StoragePaths.rootDir + "image" + File.separator;
        videoDir = StoragePaths.rootDir + "video" + File.separator;
        avatarDir = StoragePaths.rootDir + "avatar" + File.separator;
        logDir = StoragePaths.rootDir + "log" + File.separator;
        liteavLogDir = logDir + "liteav" + File.separator;
        ttsDir = StoragePaths.rootDir + "tts" + File.separator;
        chatRoomDir = StoragePaths.rootDir + "peldanex" + File.separator;
    }
}
