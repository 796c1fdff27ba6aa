/*
 * Provides singleton access to the ObjectBox box of SearchUserHistoryBean, offering read-all and
 * clear-all. SearchLocalCache reads it for type "user" and then empties it.
 */
package app.search.cache;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.SearchUserHistoryBean;

import io.objectbox.Box;

import java.util.List;

/**
 * 搜索用户 历史
 */
public class UserHistoryCache {

    public static UserHistoryCache getInstance() {
        return Holder.getInstance();
    }

    private final Box<SearchUserHistoryBean> userHistoryBox;

    private UserHistoryCache() {
        userHistoryBox = App.getBox(SearchUserHistoryBean.class);
    }

    public List<SearchUserHistoryBean> getHistory() {
        return userHistoryBox.getAll();
    }

    public void clearHistory() {
        // Deletes every entity in the box, not only the current user's.
        userHistoryBox.removeAll();
    }

    private static class Holder {
        static final UserHistoryCache instance = new UserHistoryCache();
        public static UserHistoryCache getInstance() {
            return Holder.instance;
        }
    }
}
