/*
 * Pairs a display name and an Android package name with a drawable resource id. getVideoApps
 * returns the fixed set of nine entries in display order.
 */
package room.model;

import com.renverio.cpdd.R;

import java.util.ArrayList;
import java.util.List;

public class VideoAppInfo {

    public String name;
    public String packageName;
    /**
     * Resource id from the generated R.mipmap class, not a drawable object.
     */
    public int iconRes;

    public VideoAppInfo(String name, String packageName, int iconRes) {
        this.name = name;
        this.packageName = packageName;
        this.iconRes = iconRes;
    }

    /**
     * Builds a new list with new entries on every call, so a caller can reorder or filter its copy
     * without affecting other callers.
     */
    public static List<VideoAppInfo> getVideoApps() {
        List<VideoAppInfo> list = new ArrayList<>();
        list.add(new VideoAppInfo("腾讯视频", "com.tencent.qqlive", R.mipmap.ic_room_video_fetch_tencent));
        list.add(new VideoAppInfo("Acfun", "tv.acfundanmaku.video", R.mipmap.ic_room_video_fetch_acfun));
        list.add(new VideoAppInfo("哔哩哔哩", "tv.danmaku.bili", R.mipmap.ic_room_video_fetch_bilibiili));
        list.add(new VideoAppInfo("爱奇艺", "com.qiyi.video", R.mipmap.ic_room_video_fetch_aiqiyi));
        list.add(new VideoAppInfo("优酷视频", "com.youku.phone", R.mipmap.ic_room_video_fetch_youku));
        list.add(new VideoAppInfo("芒果TV", "com.hunantv.imgo.activity", R.mipmap.ic_room_video_fetch_manguo));
        list.add(new VideoAppInfo("人人视频", "com.zhongduomei.rrmj.society", R.mipmap.ic_room_video_fetch_renren));
        list.add(new VideoAppInfo("韩剧TV", "com.babycloud.hanju", R.mipmap.ic_room_video_fetch_hanju));
        list.add(new VideoAppInfo("西瓜视频", "com.ss.android.article.video", R.mipmap.ic_room_video_fetch_xigua));
        return list;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }
}
