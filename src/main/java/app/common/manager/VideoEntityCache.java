/*
 * LRU cache of parsed SVGA entities, each weighted by the length of the file its key names.
 */
package app.common.manager;

import android.util.LruCache;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;

public class VideoEntityCache extends LruCache<String, SVGAVideoEntity> {

    public final SvgaLoader loader;

    public VideoEntityCache(SvgaLoader loader,int maxSize) {
        super(maxSize);
        this.loader = loader;
    }

    // 动态计算
    @Override
    public int sizeOf(String key, SVGAVideoEntity value) {
        // A missing path has length 0 and weighs 1; lengths are capped at Integer.MAX_VALUE.
        long length = new File(key).length();
        return (int) Math.max(1L, Math.min(length, (long) Integer.MAX_VALUE));
    }
}
