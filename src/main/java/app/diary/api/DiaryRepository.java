package app.diary.api;

import O000OO.O0000OOo.O000OOOo_2;
import O000OO.O0000OOo.O000Oo0O_2;

import app.network.retrofit.ResponseChecker;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.AddMemorialDay;
import com.renverio.renverio.bean.CouplingDiaryInfo;
import com.renverio.renverio.bean.CouplingDiaryList;
import com.renverio.renverio.bean.MemorialDays;
import com.renverio.renverio.bean.RecentCpInfo;
import com.renverio.renverio.bean.ResponseBean;

import java.util.Map;

/**
 * Wraps DiaryApi so that every call goes through the same ResponseChecker and operator chain
 * before reaching the UI.
 */
public class DiaryRepository {

    /**
     * The holder class is first initialised when getInstance runs, so the single instance is built
     * lazily, and JVM class initialisation makes this thread-safe.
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
     * Asks the session for the API on every call; nothing is cached here.
     */
    public final DiaryApi getApi() {
        return App.getSession().O00O0Ooo(DiaryApi.class);
    }

    public O000Oo0O_2<CouplingDiaryInfo> getCpSignInfo() {
        // ResponseChecker is applied first, so the later operators only see responses that passed
        // it. Keep this order when editing any method below.
        return getApi().getCpSignInfo()
                .O0000o00(new ResponseChecker<>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000Oo0O_2<CouplingDiaryList> getCpDiaries(int page, int pageSize) {
        return getApi().getCpDiaries(page, pageSize)
                .O0000o00(new ResponseChecker<>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    /**
     * The chain mirrors the others, but it uses O0000Oo and O0000Oo0 because the return type is
     * O000OOOo_2. Copying the O000Oo0O_2 chain here would not compile.
     */
    public O000OOOo_2<ResponseBean> addCpDiary(Map<String, Object> requestMap) {
        return getApi().addCpDiary(requestMap)
                .O0000Oo(new ResponseChecker<>())
                .O0000Oo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000Oo0(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000Oo0O_2<RecentCpInfo> getRecentCp() {
        return getApi().getRecentCp()
                .O0000o00(new ResponseChecker<>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000Oo0O_2<MemorialDays> getMemorialDays(int page, int pageSize) {
        return getApi().getMemorialDays(page, pageSize)
                .O0000o00(new ResponseChecker<>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000Oo0O_2<ResponseBean> remindCpDiary(String _id) {
        return getApi().remindCpDiary(_id)
                .O0000o00(new ResponseChecker<>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000Oo0O_2<ResponseBean> deleteCpDiary(String _id) {
        return getApi().deleteCpDiary(_id)
                .O0000o00(new ResponseChecker<>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000Oo0O_2<ResponseBean> deleteMemorialDay(String _id) {
        return getApi().deleteMemorialDay(_id)
                .O0000o00(new ResponseChecker<>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    /**
     * Time is a long passed straight through. No unit conversion is done here.
     */
    public O000Oo0O_2<AddMemorialDay> addMemorialDay(String name, long time) {
        return getApi().addMemorialDay(name, time)
                .O0000o00(new ResponseChecker<>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000Oo0O_2<ResponseBean> updateMemorialDay(String type, String _id,
                                                      String name, long time) {
        return getApi().updateMemorialDay(type, _id, name, time)
                .O0000o00(new ResponseChecker<>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

}
