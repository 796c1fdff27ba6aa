/*
 * Wraps the golden egg API for the room. Each query gets a GoldenEggApi from getApi(), passes its
 * arguments on unchanged and returns a Single that subscribes on the IO scheduler and delivers on
 * the Android main thread. One shared instance comes from getInstance(), though the constructors
 * are public as well.
 */
package app.room.egg;

import app.net.api.GoldenEggApi;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.egg.GoldenEggConfig;
import com.renverio.renverio.bean.egg.GoldenEggCostRank;
import com.renverio.renverio.bean.egg.GoldenEggLuckyRank;
import com.renverio.renverio.bean.egg.GoldenEggRecord;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.egg.GoldenEggSetting;

/**
 * 房间彩蛋相关 数据中心
 */
public class GoldenEggRepository {

    /**
     * Holder idiom: the instance is built on the first getInstance() call, and JVM class
     * initialisation creates it only once, even across threads.
     */
    private static class InstanceHolder {
        public static final GoldenEggRepository instance = new GoldenEggRepository(null);

        public static GoldenEggRepository getInstance() {
            return instance;
        }
    }

    public static GoldenEggRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The token is ignored. This constructor only delegates to the no-argument one, and the holder
     * passes null.
     */
    public GoldenEggRepository(GoldenEggRepositoryToken token) {
        this();
    }

    public GoldenEggRepository() {
    }

    /**
     * type and page go to getTodayCostRank as given. The Single is cold, so no request is sent
     * until a caller subscribes.
     */
    public Single<GoldenEggCostRank> getCostRank(int type, int page) {
        // Every query applies the same two steps, AndroidSchedulers.mainThread() and then
        // AndroidSchedulers.mainThread(). New queries should keep that order.
        return getApi().getTodayCostRank(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GoldenEggLuckyRank> getLuckyRank(int type, int page) {
        return getApi().getGoldenEggLuckyLogs(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GoldenEggRecord> getRecords(int type, int page) {
        return getApi().getMyGoldenEggLogs(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GoldenEggConfig> getConfig(String roomId) {
        return getApi().getEggRewards(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * hammerGoldenEgg is keyed by room id, while getHistoryResult below calls hammerFreeEgg keyed
     * by order id. Both return a GoldenEggResult.
     */
    public Single<GoldenEggResult> getResult(String roomId) {
        return getApi().hammerGoldenEgg(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GoldenEggResult> getHistoryResult(String orderId) {
        return getApi().hammerFreeEgg(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks App.getSession() for a service on every call, and nothing is cached in this class.
     */
    public final GoldenEggApi getApi(){
        return App.getSession().create(GoldenEggApi.class);
    }

    public Single<GoldenEggSetting> getSetting() {
        return getApi().getGoldenEggSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
