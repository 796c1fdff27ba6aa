/*
 * LRU cache of MusicBean values keyed by string in which every entry weighs 1, so maxSize counts
 * entries. With maxSize 20, a 21st put evicts the least recently used bean.
 */
package app.match.transform;

import app.client.core.module.music.repository.MusicRepository;

import android.util.LruCache;

import com.renverio.renverio.bean.MusicBean;

public class MusicBeanCache extends LruCache<String, MusicBean> {

    public final MusicRepository owner;

    public MusicBeanCache(MusicRepository owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    public int sizeOf(String key, MusicBean value) {
        return 1;
    }
}
