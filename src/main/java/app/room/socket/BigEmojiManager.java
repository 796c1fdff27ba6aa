/*
 * Holds a lazily built, process-wide catalog of big emoji beans backed by mipmap resources.
 * getInstance returns one shared manager. getEmojis and getEmoji build the list through loadEmojis
 * on first use, and release drops it so that the next access rebuilds it. Lookups scan the list in
 * insertion order, so the order in loadEmojis decides both the order callers see and which bean
 * wins when ids repeat.
 */
package app.room.socket;

import android.text.TextUtils;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BigEmojiBean;

import java.util.ArrayList;
import java.util.List;

public class BigEmojiManager {
    /**
     * The nested holder class is initialized only on the first getInstance call, and the JVM runs
     * that initialization once, so INSTANCE is created lazily and exactly once.
     */
    private static class InstanceHolder {
        public static final BigEmojiManager INSTANCE = new BigEmojiManager();
        public static BigEmojiManager getInstance() {
            return INSTANCE;
        }
    }

    public static BigEmojiManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Null means not loaded yet. The field is public, so callers can read or replace the list
     * directly and bypass the lazy load.
     */
    public List<BigEmojiBean> emojis;

    /**
     * Clears the current list before dropping it, so any caller still holding the list returned by
     * getEmojis sees it empty afterwards.
     */
    public void release() {
        if (emojis != null)
            emojis.clear();
        emojis = null;
    }

    public List<BigEmojiBean> getEmojis() {
        if (emojis == null) {
            loadEmojis();
        }
        return emojis;
    }

    /**
     * Builds the list if needed, then returns the first bean whose emojiId matches by
     * TextUtils.equals, where null matches only null. Returns null when nothing matches. When
     * several beans share an id, only the earliest in loadEmojis order is ever returned.
     */
    public BigEmojiBean getEmoji(String emojiId) {
        if (emojis == null) {
            loadEmojis();
        }
        for (BigEmojiBean bean : emojis) {
            if (TextUtils.equals(emojiId, bean.getEmojiId())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Always replaces the list with a fresh ArrayList. Calling it again discards anything added
     * since and restores the fixed set of 41 entries.
     */
    public void loadEmojis() {
        emojis = new ArrayList<>();
        emojis.add(new BigEmojiBean("1", "room_emoji18", "大笑", R.mipmap.room_emoji18));
        emojis.add(new BigEmojiBean("1", "room_emoji19", "勾引", R.mipmap.room_emoji19));
        emojis.add(new BigEmojiBean("1", "room_emoji20", "转圈", R.mipmap.room_emoji20));
        emojis.add(new BigEmojiBean("1", "room_emoji21", "Pia", R.mipmap.room_emoji21));
        emojis.add(new BigEmojiBean("1", "room_emoji38", "举手", R.mipmap.room_emoji38));
        emojis.add(new BigEmojiBean("1", "room_emoji39", "嗨起来", R.mipmap.room_emoji39));
        emojis.add(new BigEmojiBean("1", "room_emoji40", "打Call", R.mipmap.room_emoji40));
        emojis.add(new BigEmojiBean("1", "room_emoji41", "打Call", R.mipmap.room_emoji41));
        emojis.add(new BigEmojiBean("1", "room_emoji22", "爱你", R.mipmap.room_emoji22));
        emojis.add(new BigEmojiBean("1", "room_emoji23", "赞", R.mipmap.room_emoji23));
        emojis.add(new BigEmojiBean("1", "room_emoji24", "踩", R.mipmap.room_emoji24));
        emojis.add(new BigEmojiBean("1", "room_emoji25", "哈哈", R.mipmap.room_emoji25));
        emojis.add(new BigEmojiBean("1", "room_emoji26", "哼", R.mipmap.room_emoji26));
        emojis.add(new BigEmojiBean("1", "room_emoji27", "抠鼻屎", R.mipmap.room_emoji27));
        emojis.add(new BigEmojiBean("1", "room_emoji28", "可怕", R.mipmap.room_emoji28));
        emojis.add(new BigEmojiBean("1", "room_emoji29", "懵逼", R.mipmap.room_emoji29));
        emojis.add(new BigEmojiBean("1", "room_emoji30", "阴险", R.mipmap.room_emoji30));
        emojis.add(new BigEmojiBean("1", "room_emoji31", "谢谢", R.mipmap.room_emoji31));
        emojis.add(new BigEmojiBean("1", "room_emoji32", "讨厌", R.mipmap.room_emoji32));
        emojis.add(new BigEmojiBean("1", "room_emoji33", "困", R.mipmap.room_emoji33));
        emojis.add(new BigEmojiBean("1", "room_emoji34", "石化", R.mipmap.room_emoji34));
        emojis.add(new BigEmojiBean("1", "room_emoji35", "委屈", R.mipmap.room_emoji35));
        emojis.add(new BigEmojiBean("1", "room_emoji36", "晕", R.mipmap.room_emoji36));
        emojis.add(new BigEmojiBean("1", "room_emoji37", "喜欢", R.mipmap.room_emoji37));

        // This second group follows the first in list order, so it comes after it in getEmojis
        // results and loses any id tie in getEmoji.
        emojis.add(new BigEmojiBean("1", "room_emoji1", "大笑", R.mipmap.room_emoji1));
        emojis.add(new BigEmojiBean("2", "room_emoji2", "飞吻", R.mipmap.room_emoji2));
        emojis.add(new BigEmojiBean("3", "room_emoji3", "愤怒", R.mipmap.room_emoji3));
        emojis.add(new BigEmojiBean("4", "room_emoji4", "流汗", R.mipmap.room_emoji4));
        emojis.add(new BigEmojiBean("5", "room_emoji5", "冒星星", R.mipmap.room_emoji5));
        emojis.add(new BigEmojiBean("6", "room_emoji6", "难受", R.mipmap.room_emoji6));
        emojis.add(new BigEmojiBean("7", "room_emoji7", "无语", R.mipmap.room_emoji7));
        emojis.add(new BigEmojiBean("8", "room_emoji8", "邪恶", R.mipmap.room_emoji8));
        emojis.add(new BigEmojiBean("9", "room_emoji9", "再见", R.mipmap.room_emoji9));
        emojis.add(new BigEmojiBean("10", "room_emoji10", "震惊", R.mipmap.room_emoji10));
        emojis.add(new BigEmojiBean("11", "room_emoji11", "尔康", R.mipmap.room_emoji11));
        emojis.add(new BigEmojiBean("12", "room_emoji12", "卖萌", R.mipmap.room_emoji12));
        emojis.add(new BigEmojiBean("13", "room_emoji13", "亲亲", R.mipmap.room_emoji13));
        emojis.add(new BigEmojiBean("14", "room_emoji14", "色眯眯", R.mipmap.room_emoji14));
        emojis.add(new BigEmojiBean("15", "room_emoji15", "生气", R.mipmap.room_emoji15));
        emojis.add(new BigEmojiBean("16", "room_emoji16", "哭", R.mipmap.room_emoji16));
        emojis.add(new BigEmojiBean("17", "room_emoji17", "晕", R.mipmap.room_emoji17));
    }
}
