package app.identify.repo;

import app.net.api.IdentifyApi;
import app.network.retrofit.ResponseChecker;

import O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2;
import O000OO.O0000OOo.O000OOOo_2;
import O000OO.O0000OOo.O000Oo0O_2;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.identify.IdentifyLogListBean;
import com.renverio.renverio.bean.identify.IdentifyRecentListBean;
import com.renverio.renverio.bean.identify.IdentifyTestBean;
import com.renverio.renverio.bean.identify.IdentifyTestListBean;
import com.renverio.renverio.bean.solromex.IdentifyResult;

import java.util.List;

public class IdentifyRepository {
    public IdentifyRepository() {
        super();
    }

    /**
     * The holder class is initialised by the JVM only on the first getInstance call, so INSTANCE
     * is created once and lazily.
     */
    private static class SingletonHolder {
        public static IdentifyRepository getInstance() {
            return INSTANCE;
        }

        public static final IdentifyRepository INSTANCE;

        static {
            INSTANCE = new IdentifyRepository();
        }
    }

    public static IdentifyRepository getInstance() {
        return IdentifyRepository.SingletonHolder.getInstance();
    }


    public O000OOOo_2<IdentifyResult> submitAnswers(String id, List<Integer> ids) {
        return O000OOOo_2.O00ooOOO(ids)
                .O0000Oo(ids1 -> {
                    // An empty list fails here, before any request is sent. It also keeps
                    // deleteCharAt from being called with index -1.
                    if (ids1.isEmpty()) throw new Exception("请先答题");
                    // answers are sent as a comma separated list
                    StringBuilder strIds = new StringBuilder();
                    for (Integer itList : ids1) {
                        strIds.append(itList);
                        strIds.append(",");
                    }
                    // Drops the trailing comma. For example, [3, 7, 12] builds "3,7,12," and is
                    // sent as "3,7,12".
                    strIds.deleteCharAt(strIds.length() - 1);
                    return strIds.toString();
                }).O0000Oo0(s -> {
                    // The joined string is sent with the test id as one request.
                    return getService().doIdentifyTest(id, s);
                }).O0000Oo(new ResponseChecker())
                .O0000Oo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000Oo0(O0000OOo_2.oo00());
    }

    /**
     * page and pageSize go to the service unchanged, with no range check in this class.
     */
    public O000Oo0O_2<IdentifyRecentListBean> getRecentList(int page, int pageSize) {
        return getService().getRecentIdentifyUsers(page, pageSize)
                .O0000o00(new ResponseChecker<>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O0000OOo_2.oo00());
    }

    public O000Oo0O_2<IdentifyLogListBean> getLogList(int page, int pageSize) {
        return getService().getIdentifyTestLogs(page, pageSize)
                .O0000o00(new ResponseChecker<>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O0000OOo_2.oo00());
    }

    public O000Oo0O_2<IdentifyTestListBean> getTestList(int page, int pageSize) {
        return getService().getIdentifyTests(page, pageSize)
                .O0000o00(new ResponseChecker<>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O0000OOo_2.oo00());
    }

    public O000Oo0O_2<IdentifyTestBean> getTestDetail(String id) {
        return getService().getIdentifyTestDetail(id)
                .O0000o00(new ResponseChecker<>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O0000OOo_2.oo00());
    }

    /**
     * createApi is called again for every request, and its result is not stored here.
     */
    public final IdentifyApi getService() {
        return App.getSession().createApi(IdentifyApi.class);
    }
}
