/*
 * Caches shop configs fetched from ApiService.getShopConfigs in an ObjectBox box rather than only
 * in memory. replaceItems overwrites the box contents, and findByType queries the box by shopType,
 * so lookups see whatever replaceItems last stored.
 */
package app.data.cache;

import app.net.api.ApiService;
import app.network.retrofit.ResponseChecker;

import io.objectbox.Box;
import io.reactivex.Observable;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ShopConfigBean;
import com.renverio.renverio.bean.ShopConfigBean_;
import com.renverio.renverio.bean.ShopConfigListBean;

import io.objectbox.query.QueryBuilder;

import java.util.List;

public class ShopConfigCache extends BeanCache<ShopConfigBean> {

    public ShopConfigCache(ShopCacheMarker marker) {
        super();
    }

    public static ShopConfigCache getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public String getId(final ShopConfigBean shopConfigBean) {
        return shopConfigBean.get_id();
    }

    /**
     * Writes only to the box from getBox(). items and itemsById are not touched here.
     */
    @Override
    public void replaceItems(List<ShopConfigBean> items) {
        Box<ShopConfigBean> box = getBox();
        // Removing all entries first keeps configs that are absent from the new list from
        // lingering; with an empty list the box ends up empty.
        box.removeAll();
        box.put(items);
    }

    /**
     * Reads the box rather than items. It returns the stored entries whose shopType property
     * equals shopType.
     */
    public List<ShopConfigBean> findByType(final String shopType) {
        QueryBuilder<ShopConfigBean> q = getBox().query();
        q.equal(ShopConfigBean_.shopType, shopType);
        return q.build().find();
    }

    @Override
    public Observable<List<ShopConfigBean>> fetchFromRemote() {
        return App.getSession().create(ApiService.class)
                .getShopConfigs()
                .map(new ResponseChecker<>())
                .map(ShopConfigListBean::getList);
    }

    /**
     * Each call asks App.getBox for the ShopConfigBean box; replaceItems and findByType both go
     * through it.
     */
    public final Box<ShopConfigBean> getBox() {
        return App.getBox(ShopConfigBean.class);
    }

    public ShopConfigCache() {}

    private static class InstanceHolder {
        /**
         * Built lazily on the first getInstance call by the holder idiom, with a null marker.
         */
        private static final ShopConfigCache INSTANCE = new ShopConfigCache(null);

        public static ShopConfigCache getInstance() {
            return INSTANCE;
        }
    }

}
