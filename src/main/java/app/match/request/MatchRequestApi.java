/*
 * Exposes the match endpoints of MatchApi as RxJava streams built from the app session. Each
 * request runs on the io scheduler, delivers its result on the Android main thread, and first maps
 * its reply through ResponseChecker. The settings and purchase streams add a function object that
 * calls a static helper here for a local side effect, then passes the response on. getInstance
 * returns one shared instance.
 */
package app.match.request;

import app.common.manager.EventStats;
import app.common.manager.UserDataManager;
import app.net.api.MatchApi;
import app.network.retrofit.ResponseChecker;

import io.reactivex.Observable;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.bean.MatchStartBean;
import com.renverio.renverio.bean.ResponseBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MatchRequestApi {

    /**
     * Saves the setting to UserDataManager and returns the response unchanged, so
     * MatchSettingFunction can call it inside a map step.
     */
    public static ResponseBean saveMatchSetting(MatchInfoBean.Setting value, ResponseBean response) throws Exception {
        UserDataManager.getInstance().setMatchSetting(value);
        return response;
    }

    public static ResponseBean recordMatchType(String value, ResponseBean response) throws Exception {
        // The first label is chosen only when value equals "voice". Any other value, null
        // included, gets the second, because equals is called on the literal.
        String matchName = "voice".equals(value) ? "语音匹配" : "聊天匹配";
        EventStats.getInstance().logEventPair("buyMatchCount", matchName);
        return response;
    }


    //setting
    public Observable<ResponseBean> fetchMatchList(MatchInfoBean.Setting value) {
        // The five setting fields are sent as separate arguments. MatchSettingFunction captures
        // the same object, so the stored copy is exactly what was sent.
        return App.getSession().create(MatchApi.class)
                .saveMatchSetting(value.getNearbyFirst(), value.getSex(), value.getDontMatchMe(),
                        value.getAgeStart(), value.getAgeEnd()).map(new ResponseChecker())
                .map(new MatchSettingFunction(value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> fetchMatchByType(String value) {
        return App.getSession().create(MatchApi.class)
                .buyMatchCount(value).map(new ResponseChecker())
                .map(new MatchTypeFunction(value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //start
    public Observable<MatchStartBean> startMatch(String value) {
        return App.getSession().create(MatchApi.class).
                startMatch(value)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //stop
    public Observable<ResponseBean> fetchMatchRecord() {
        return App.getSession().create(MatchApi.class).
                cancelMatch()
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MatchInfoBean> fetchMatchInfo() {
        return App.getSession().create(MatchApi.class).
                getMatchInfo()
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> fetchMatchResult() {
        return App.getSession().create(MatchApi.class).
                notifyVoiceMatchConnected()
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The marker is ignored and construction just delegates to the no-argument constructor; the
     * holder passes null.
     */
    public MatchRequestApi(ConstructorMarker marker) {
        this();
    }

    public MatchRequestApi() {
    }

    public static MatchRequestApi getInstance() {
        return MatchRequestApi.SingletonHolder.getInstance();
    }

    private static class SingletonHolder {

        /**
         * The JVM initializes SingletonHolder on the first getInstance call, so this instance is
         * created lazily and only once.
         */
        public static final MatchRequestApi INSTANCE = new MatchRequestApi(null);

        public static MatchRequestApi getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

}
