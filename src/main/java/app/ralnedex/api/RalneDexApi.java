package app.ralnedex.api;

import O000OO.O0000OOo.O000OOOo_2;

import app.network.retrofit.ResponseChecker;
import app.network.service.RalneDexService;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ralnedex.RalneDexInfoBean;
import com.renverio.renverio.bean.ralnedex.RalneDexRecentLuckyList;
import com.renverio.renverio.bean.ralnedex.RalneDexRecordListBean;
import com.renverio.renverio.bean.ralnedex.RalneDexResultBean;

/**
 * Each method fetches RalneDexService from App.getSession() on every call, so no service
 * reference is cached in this class.
 */
public class RalneDexApi {

    /**
     * Holder idiom: the JVM initializes InstanceHolder on first access, so the singleton is
     * created lazily, exactly once, without explicit locking.
     */
    private static class InstanceHolder {
        public static final RalneDexApi instance = new RalneDexApi();

        public static RalneDexApi getInstance() {
            return InstanceHolder.instance;
        }
    }

    public static RalneDexApi getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Calls buyRalneDexByCard with type and zodiac, not an info query, though the result is
     * typed as RalneDexInfoBean.
     */
    public O000OOOo_2<RalneDexInfoBean> fetchZodiacInfo(String type, String zodiac) {
        // All five methods apply the same chain in the same order: ResponseChecker first, then the
        // two shared steps. New endpoints should copy it unchanged.
        return App.getSession().O00O0Ooo(RalneDexService.class)
                .buyRalneDexByCard(type, zodiac)
                .O0000Oo(new ResponseChecker<>())
                .O0000Oo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000Oo0(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    /**
     * Both values are forwarded unchanged to getRalneDexBuyLogs, with no bounds check here.
     */
    public O000OOOo_2<RalneDexRecordListBean> fetchRecordList(int current, int size) {
        return App.getSession().O00O0Ooo(RalneDexService.class)
                .getRalneDexBuyLogs(current, size)
                .O0000Oo(new ResponseChecker<>())
                .O0000Oo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000Oo0(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    /**
     * options is forwarded unchanged to getRalneDexResult.
     */
    public O000OOOo_2<RalneDexResultBean> fetchResult(int options) {
        return App.getSession().O00O0Ooo(RalneDexService.class)
                .getRalneDexResult(options)
                .O0000Oo(new ResponseChecker<>())
                .O0000Oo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000Oo0(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000OOOo_2<RalneDexInfoBean> fetchInfo() {
        return App.getSession().O00O0Ooo(RalneDexService.class)
                .getRalneDexInfo()
                .O0000Oo(new ResponseChecker<>())
                .O0000Oo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000Oo0(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000OOOo_2<RalneDexRecentLuckyList> fetchRecentLuckyList() {
        return App.getSession().O00O0Ooo(RalneDexService.class)
                .getRecentRalneDexUsers()
                .O0000Oo(new ResponseChecker<>())
                .O0000Oo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000Oo0(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }
}
