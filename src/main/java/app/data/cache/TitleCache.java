/*
 * Caches title configs keyed by _id and handles the current user's title. fetchFromRemote
 * delegates to fetchAllTitles, and findById reads itemsById and starts a background requestItems
 * on a miss. updateTitle sends the chosen id to useTitle. applyTitle writes a title id onto the
 * local user info and posts a user-info update event.
 */
package app.data.cache;

import app.net.api.TitleApi;

import app.network.retrofit.ResponseChecker;

import app.common.manager.UserDataManager;

import app.common.util.EventBus;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Single;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.title.TitleBean;
import com.renverio.renverio.bean.title.TitleList;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TitleCache extends BeanCache<TitleBean> {

    public TitleCache(TitleCacheMarker marker) {
        super();
    }

    public static TitleCache getInstance() {
        return InstanceHolder.getInstance2();
    }

    /**
     * Requires non-null user info from UserDataManager. The id "-1" clears the title to an empty
     * string, and any other id, null included, is stored as given. The response is returned
     * unchanged after the EVENT_TYPE_UPDATE_USER_INFO event is posted.
     */
    public static ResponseBean applyTitle(String id, ResponseBean responseBean) throws Exception {
        UserInfoBean userInfoBean = UserDataManager.getInstance().getUserInfo();

        if (TextUtils.equals(id, "-1")) {
            userInfoBean.setTitle("");
        } else {
            userInfoBean.setTitle(id);
        }

        EventBus.getInstance().post(new Event<>("EVENT_TYPE_UPDATE_USER_INFO"));
        return responseBean;
    }

    @Override
    public String getId(final TitleBean titleBean) {
        return titleBean.get_id();
    }

    public TitleBean findById(final String id) {
        // A null or empty id returns a blank TitleBean without starting a fetch, unlike a miss on
        // a non-empty id.
        if (TextUtils.isEmpty(id)) {
            return new TitleBean();
        }

        TitleBean titleBean = itemsById.get(id);
        if (titleBean != null) {
            return titleBean;
        } else {
            requestItems().subscribe();
            return new TitleBean();
        }
    }

    /**
     * Fetches one user's title data directly; the result is not stored in the cache.
     */
    public Single<TitleList> fetchTitleList(final String userId) {
        return getService()
                .getUserTitleData(userId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * After the first ResponseChecker, the response is mapped through a CardNameFunction built
     * with id and is checked again before delivery on the main thread.
     */
    public Single<ResponseBean> updateTitle(final String id) {
        return getService().useTitle(id)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CardNameFunction(id))
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike fetchTitleList, this sets no subscribeOn or observeOn; it backs fetchFromRemote.
     */
    public Observable<List<TitleBean>> fetchAllTitles() {
        return getService().getTitleConfigs()
                .map(new ResponseChecker<>())
                .map(TitleList::getList);
    }

    @Override
    public Observable<List<TitleBean>> fetchFromRemote() {
        return fetchAllTitles();
    }

    public final TitleApi getService() {
        return App.getSession().create(TitleApi.class);
    }

    public TitleCache() {}

    private static class InstanceHolder {

        private static TitleCache INSTANCE = new TitleCache(null);

        public static TitleCache getInstance2() {
            return INSTANCE;
        }
    }

}
