/*
 * Keeps per-user search history in an ObjectBox box of SearchLocalBean, keyed by the current
 * user's id and a type string. saveSearch upserts one row per content, type and user.
 * getSearchHistory returns the user's rows for a type, and for type "user" it first moves entries
 * from UserHistoryCache into this box and clears that store. deleteSearchByType drops all of the
 * user's rows of a type.
 */
package app.search.cache;

import app.common.manager.UserDataManager;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.SearchLocalBean;
import com.renverio.renverio.bean.SearchLocalBean_;
import com.renverio.renverio.bean.SearchUserHistoryBean;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

/**
 * 一些搜索常用的小功能
 */
public class SearchLocalCache {

    public static SearchLocalCache getInstance() {
        return Holder.getInstance();
    }

    /**
     * Looks the box up from App on each call rather than keeping it in a field.
     */
    private Box<SearchLocalBean> getSearchBox() {
        return App.getBox(SearchLocalBean.class);
    }

    /**
     * 用户搜索记录
     *
     * @param content 文本
     * @param type    类型
     */
    public void saveSearch(String content, String type) {

        // The current user info must be present, since its id is read directly.
        String userId = UserDataManager.getInstance().getUserInfo().get_id();

        // The lookup matches content, type and userId, so there is at most one row per user,
        // content and type.
        QueryBuilder<SearchLocalBean> queryBuilder = getSearchBox().query();
        queryBuilder.equal(SearchLocalBean_.content, content);
        queryBuilder.and();
        queryBuilder.equal(SearchLocalBean_.type, type);
        queryBuilder.and();
        queryBuilder.equal(SearchLocalBean_.userId, userId);
        Query<SearchLocalBean> query = queryBuilder.build();
        SearchLocalBean localBean = query.findFirst();
        query.close();

        // Reusing the found bean keeps its id, so put overwrites that row instead of adding a
        // duplicate.
        if (localBean == null)
            localBean = new SearchLocalBean();

        localBean.setUserId(userId);
        localBean.setContent(content);
        localBean.setType(type);
        getSearchBox().put(localBean);
    }

    public void deleteSearchByType(String type) {

        String userId = UserDataManager.getInstance().getUserInfo().get_id();

        QueryBuilder<SearchLocalBean> queryBuilder = getSearchBox().query();
        queryBuilder.equal(SearchLocalBean_.type, type);
        queryBuilder.and();
        queryBuilder.equal(SearchLocalBean_.userId, userId);
        Query<SearchLocalBean> query = queryBuilder.build();
        // Removes every row matching the type and the current user in one call, and the query is
        // closed afterwards to release it.
        query.remove();
        query.close();
    }

    public List<SearchLocalBean> getSearchHistory(String type) {

        if (TextUtils.equals(type, "user")) {
            // 移除用户历史
            List<SearchUserHistoryBean> userHistoryBeanList = UserHistoryCache.getInstance().getHistory();
            // The migration runs only when the old store has entries. saveSearch dedupes each
            // entry, and then the old box is emptied so the same entries are not moved twice.
            if (userHistoryBeanList != null && !userHistoryBeanList.isEmpty()) {
                for (SearchUserHistoryBean bean : userHistoryBeanList) {
                    this.saveSearch(bean.getContent(), type);
                }
                UserHistoryCache.getInstance().clearHistory();
            }
        }

        String userId = UserDataManager.getInstance().getUserInfo().get_id();

        QueryBuilder<SearchLocalBean> queryBuilder = getSearchBox().query();
        queryBuilder.equal(SearchLocalBean_.type, type);
        queryBuilder.and();
        queryBuilder.equal(SearchLocalBean_.userId, userId);
        Query<SearchLocalBean> query = queryBuilder.build();
        // The result order is whatever the query returns, since no ordering is set.
        List<SearchLocalBean> list = query.find();
        query.close();

        return list;
    }

    private SearchLocalCache() {
    }

    private static class Holder {
        static final SearchLocalCache instance = new SearchLocalCache();

        public static SearchLocalCache getInstance() {
            return Holder.instance;
        }
    }

}
