/*
 * Caches room bed configs keyed by _id, builds bed image file names and lets the user claim a bed.
 * The visible-bed lists keep only configs whose getImage returns a non-empty string for the given
 * gender, couple-bed and side flags, then sort them by ascending order. claimBed calls the server
 * and, once the response is accepted, marks the matching cached config with setGet(true), so later
 * reads of that cached object see the change.
 */
package app.data.cache;

import app.net.api.ApiService;
import app.network.retrofit.ResponseChecker;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Single;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.room.RoomBedConfigBean;
import com.renverio.renverio.bean.room.RoomBedConfigList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RoomBedConfigCache extends BeanCache<RoomBedConfigBean> {

    public RoomBedConfigCache(RoomBedCacheMarker marker) {
        this();
    }

    public static RoomBedConfigCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * index is zero-based while file numbers start at 1, and isLeft only matters for couple beds;
     * bedImageName(0, true, true, false) gives "cpbed_right_female_1.png" and bedImageName(2,
     * false, false, true) gives "bed_male_3.png".
     */
    public static String bedImageName(int index, boolean isCpBed, boolean isFemale, boolean isLeft) {
        String sex = isFemale ? "female" : "male";

        if (isCpBed) {
            String pos = isLeft ? "left" : "right";
            return String.format(Locale.CHINA, "cpbed_%s_%s_%d.png", pos, sex, index + 1);
        } else {
            return String.format(Locale.CHINA, "bed_%s_%d.png", sex, index + 1);
        }
    }

    /**
     * Sorts the given list in place by ascending getOrder and returns the same list; every element
     * must be a RoomBedConfigBean or the cast comparator throws.
     */
    public static List sortByOrder(List t) throws Exception {
        Collections.sort(t, (Comparator<RoomBedConfigBean>) (a, b) -> a.getOrder() - b.getOrder());
        return t;
    }

    @Override
    public String getId(final RoomBedConfigBean roomBedConfigBean) {
        return roomBedConfigBean.get_id();
    }

    public Observable<List<RoomBedConfigBean>> getVisibleBeds(boolean isCpBed, boolean isFemale, boolean isLeft) {
        return observeAllItems().map(list -> {
            List<RoomBedConfigBean> filtered = new ArrayList<>();
            for (RoomBedConfigBean item : list) {
                // getImage takes isFemale first, unlike this method's own parameter order.
                String image = item.getImage(isFemale, isCpBed, isLeft);
                if (!TextUtils.isEmpty(image)) {
                    filtered.add(item);
                }
            }
            Collections.sort(filtered, (first, second) -> first.getOrder() - second.getOrder());
            return filtered;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Synchronous form of getVisibleBeds over items. It never fetches, so an empty cache yields
     * an empty list.
     */
    public List<RoomBedConfigBean> filterVisible(boolean isCpBed, boolean isFemale, boolean isLeft) {
        List<RoomBedConfigBean> filtered = new ArrayList<>();
        for (RoomBedConfigBean item : items) {
            String image = item.getImage(isFemale, isCpBed, isLeft);
            if (!TextUtils.isEmpty(image)) {
                filtered.add(item);
            }
        }
        Collections.sort(filtered, (first, second) -> first.getOrder() - second.getOrder());
        return filtered;
    }

    public Single<ResponseBean> claimBed(final String configId, final String audioRoomId) {
        return getService()
                .buyBed(configId, audioRoomId)
                .map(new ResponseChecker<>())
                .map(t -> {
                    // The flag is set on the io thread after ResponseChecker accepts the response;
                    // a configId not in itemsById leaves the cache untouched, and the response
                    // still passes through.
                    RoomBedConfigBean roomBedConfigBean = itemsById.get(configId);
                    if (roomBedConfigBean != null) {
                        roomBedConfigBean.setGet(true);
                    }
                    return t;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final ApiService getService() {
        return App.getSession().create(ApiService.class);
    }

    @Override
    public Observable<List<RoomBedConfigBean>> fetchFromRemote() {
        // Bed configs are vetted by ResponseChecker and unwrapped from RoomBedConfigList, then
        // passed through ListPassThroughFunction.INSTANCE and cast back to a typed list.
        return getService()
                .getBedConfigs()
                .map(new ResponseChecker<>())
                .map(RoomBedConfigList::getList)
                .map(list -> (List<RoomBedConfigBean>) ListPassThroughFunction.INSTANCE.apply(list));
    }

    public RoomBedConfigCache() {}

    private static class InstanceHolder {
        /**
         * Built lazily on the first getInstance call through the class holder idiom, with a null
         * marker.
         */
        private static final RoomBedConfigCache INSTANCE = new RoomBedConfigCache(null);

        public static RoomBedConfigCache getInstance() {
            return INSTANCE;
        }
    }

}
