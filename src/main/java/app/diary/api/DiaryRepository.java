/*
 * Gives the app one shared entry point to the diary endpoints. Each public method gets a DiaryApi
 * through getApi, maps the response through a ResponseChecker and sets the threads. The request is
 * subscribed on the RxJava io scheduler, and its result or error is delivered on the Android main
 * thread, so observers can touch views. Nothing is sent until a caller subscribes to the returned
 * Single or Observable.
 */
package app.diary.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.network.retrofit.ResponseChecker;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.AddMemorialDay;
import com.renverio.renverio.bean.CouplingDiaryInfo;
import com.renverio.renverio.bean.CouplingDiaryList;
import com.renverio.renverio.bean.MemorialDays;
import com.renverio.renverio.bean.RecentCpInfo;
import com.renverio.renverio.bean.ResponseBean;

import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiaryRepository {

    /**
     * Holder idiom: the JVM creates instance when ApiHolder is first used, which is the first
     * getInstance call. Class initialization makes that creation happen once, even when several
     * threads ask at the same time.
     */
    private static class ApiHolder {
        public static DiaryRepository instance = new DiaryRepository();

        public static DiaryRepository getInstance() {
            return instance;
        }
    }

    public static DiaryRepository getInstance() {
        return ApiHolder.getInstance();
    }

    /**
     * Asks App.getSession() for a DiaryApi on every call and caches nothing here, so each
     * repository method uses whatever session App holds at that moment.
     */
    public final DiaryApi getApi() {
        return App.getSession().create(DiaryApi.class);
    }

    /**
     * This chain is the pattern for every Single method below. map comes before observeOn, so
     * ResponseChecker runs before results move to the main thread. The diamond infers
     * ResponseChecker for the API's own type, so the emitted type is unchanged.
     */
    public Single<CouplingDiaryInfo> getCpSignInfo() {
        return getApi().getCpSignInfo()
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page and pageSize pass through as given. The repository sets no default and does no range
     * check, so values such as zero or negative numbers go to the server unchanged.
     */
    public Single<CouplingDiaryList> getCpDiaries(int page, int pageSize) {
        return getApi().getCpDiaries(page, pageSize)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The chain mirrors the others, but it uses Observable's map, subscribeOn and observeOn because
     * the return type is Observable. Copying the Single chain here would not compile.
     */
    public Observable<ResponseBean> addCpDiary(Map<String, Object> requestMap) {
        return getApi().addCpDiary(requestMap)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<RecentCpInfo> getRecentCp() {
        return getApi().getRecentCp()
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<MemorialDays> getMemorialDays(int page, int pageSize) {
        return getApi().getMemorialDays(page, pageSize)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> remindCpDiary(String _id) {
        return getApi().remindCpDiary(_id)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> deleteCpDiary(String _id) {
        return getApi().deleteCpDiary(_id)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> deleteMemorialDay(String _id) {
        return getApi().deleteMemorialDay(_id)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<AddMemorialDay> addMemorialDay(String name, long time) {
        return getApi().addMemorialDay(name, time)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> updateMemorialDay(String type, String _id,
                                                      String name, long time) {
        return getApi().updateMemorialDay(type, _id, name, time)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
