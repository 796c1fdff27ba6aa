/*
 * Builds the rank network requests as RxJava streams. Each fetch asks App.getSession() for an API
 * interface at call time and calls one endpoint. Every response passes through a new
 * ResponseChecker. The work is subscribed on the io scheduler and observed on the Android main
 * thread, so callers can update views directly in their subscribers. A shared instance comes from
 * getInstance, and getRankTitle turns a numeric list type into a display label.
 */
package rank.query;

import app.net.api.ApiService;
import app.net.api.RoomApi;

import app.network.retrofit.ResponseChecker;

import io.reactivex.Observable;
import io.reactivex.Single;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RankQuery {

    /**
     * The holder argument is ignored and may be null, as InstanceHolder passes; construction is
     * delegated to the no-argument constructor.
     */
    public RankQuery(RankQueryHolder holder) {
        this();
    }

    public RankQuery() {
    }

    /**
     * Returns the holder's shared instance, created when InstanceHolder is first initialized; JVM
     * class initialization makes that creation happen once even with concurrent callers.
     */
    public static RankQuery getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * Room-scoped query: both the room id and the contribute type go to the heart-value endpoint.
     */
    public Observable<RoomRankListBean> fetchRoomRankByName(String roomId, int contributeType) {
        return App.getSession()
                .create(RoomApi.class)
                .getRoomHeartValueRank(roomId, contributeType)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pipeline as above, but it hits the contribution-rank endpoint for the given room.
     */
    public Observable<RoomRankListBean> fetchRoomRankByTitle(String roomId, int contributeType) {
        return App.getSession()
                .create(RoomApi.class)
                .getRoomContributionRank(roomId, contributeType)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Unlike the room queries, this uses ApiService, takes the contribute type as a String and
     * returns a Single, so it emits one result or an error.
     */
    public Single<CloseValueRankListBean> fetchCloseValueRank(String contributeType) {
        return App.getSession()
                .create(ApiService.class)
                .getCloseValueRankList(contributeType)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No room id is sent, so this gift-receive rank is not limited to one room.
     */
    public Observable<RoomRankListBean> fetchRoomRankByTab(int contributeType) {


        return App.getSession()
                .create(RoomApi.class)
                .getGiftReceiveRank(contributeType)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }


    /**
     * Also takes no room id; it calls the consume-value rank endpoint with only the contribute
     * type.
     */
    public Observable<RoomRankListBean> fetchRoomRankByIndex(int contributeType) {
        return App.getSession()
                .create(RoomApi.class)
                .getConsumeValueRank(contributeType)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Maps list types 1 through 5 to fixed labels. Any other value, such as 0 or 6, matches no
     * case and returns the initial empty string.
     */
    public String getRankTitle(int listType) {
        String title = "";

        switch (listType) {
            case 1:
                title = "\u8d22\u529b";
                break;
            case 2:
                title = "\u9b45\u529b";
                break;
            case 3:
                title = "\u751c\u871c";
                break;
            case 4:
                title = "\u8d21\u732e";
                break;
            case 5:
                title = "\u5fc3\u52a8";
                break;
        }

        return title;
    }

    // Lazily created singleton holder
    private static class InstanceHolder {
        /**
         * Passes null to the holder constructor, which never reads it.
         */
        public static final RankQuery instance = new RankQuery(null);

        public static RankQuery getInstance() {
            return instance;
        }
    }

}
