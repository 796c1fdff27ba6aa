/*
 * Caches family tag beans keyed by their _id and fills itself from the group tags endpoint.
 * fetchFromRemote asks GroupApi for the tags, lets ResponseChecker vet the response and unwraps
 * the list. The BeanCache base uses getId to index the results into itemsById, which findById
 * reads. One shared instance is reached through getInstance.
 */
package app.data.cache;

import app.net.api.GroupApi;
import app.network.retrofit.ResponseChecker;

import io.reactivex.Observable;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.family.FamilyTagBean;
import com.renverio.renverio.bean.family.FamilyTagListBean;

import java.util.List;

public class FamilyTagCache extends BeanCache<FamilyTagBean> {

    public FamilyTagCache(CardArgMarker marker) {
        this();
    }

    public FamilyTagCache() {}

    public static FamilyTagCache getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public String getId(final FamilyTagBean familyTagBean) {
        return familyTagBean.get_id();
    }

    /**
     * A miss never returns null. It calls requestItems().subscribe() and at once returns a new
     * empty FamilyTagBean, so callers must cope with a blank bean.
     */
    public FamilyTagBean findById(final String id) {
        FamilyTagBean bean = itemsById.get(id);
        if (bean != null) {
            return bean;
        } else {
            requestItems().subscribe();
            return new FamilyTagBean();
        }
    }

    @Override
    public Observable<List<FamilyTagBean>> fetchFromRemote() {
        return App.getSession().create(GroupApi.class)
                .getGroupTags()
                .map(new ResponseChecker<>())
                .map(FamilyTagListBean::getList);
    }

    /**
     * The holder idiom builds INSTANCE only when getInstance is first called, and JVM class
     * initialization makes that happen once even across threads.
     */
    private static class InstanceHolder {
        private static final FamilyTagCache INSTANCE = new FamilyTagCache(null);

        public static FamilyTagCache getInstance() {
            return INSTANCE;
        }
    }

}
