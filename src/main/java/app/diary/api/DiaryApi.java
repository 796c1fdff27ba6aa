package app.diary.api;

import O000OO.O0000OOo.O000OOOo_2;
import O000OO.O0000OOo.O000Oo0O_2;

import O000OoO0.O0000OOo.O0000OOo_2;
import O000OoO0.O0000OOo.O0000Oo0_2;
import O000OoO0.O0000OOo.O0000Oo_2;
import O000OoO0.O0000OOo.O000OOo_2;

import com.renverio.renverio.bean.AddMemorialDay;
import com.renverio.renverio.bean.CouplingDiaryInfo;
import com.renverio.renverio.bean.CouplingDiaryList;
import com.renverio.renverio.bean.MemorialDays;
import com.renverio.renverio.bean.RecentCpInfo;
import com.renverio.renverio.bean.ResponseBean;

import java.util.Map;

/**
 * Diary endpoints. Every call returns an O000Oo0O_2 except addCpDiary, which returns O000OOOo_2,
 * so its chain in DiaryRepository uses different operators.
 */
public interface DiaryApi {
    @O000OOo_2("/api/cpSignInfo")
    O000Oo0O_2<CouplingDiaryInfo> getCpSignInfo();

    /**
     * Pages are passed as plain ints. Callers start at 1, and a 1 replaces the list instead of
     * appending.
     */
    @O0000Oo_2
    @O000OOo_2("/api/getCpDiaries")
    O000Oo0O_2<CouplingDiaryList> getCpDiaries(@O0000OOo_2("page") int page,
                                               @O0000OOo_2("pageSize") int pageSize);

    /**
     * The request map is sent as given, with no keys added here, so callers must fill in every
     * field.
     */
    @O0000Oo_2
    @O000OOo_2("/api/addCpDiary")
    O000OOOo_2<ResponseBean> addCpDiary(@O0000Oo0_2 Map<String, Object> requestMap);

    @O000OOo_2("/api/getRecentCp")
    O000Oo0O_2<RecentCpInfo> getRecentCp();

    @O0000Oo_2
    @O000OOo_2("/api/getMemorialDays")
    O000Oo0O_2<MemorialDays> getMemorialDays(@O0000OOo_2("page") int page,
                                             @O0000OOo_2("pageSize") int pageSize);

    /**
     * The ids in these calls are the server's "_id" strings, passed through unchanged.
     */
    @O0000Oo_2
    @O000OOo_2("/api/remindCpDiary")
    O000Oo0O_2<ResponseBean> remindCpDiary(@O0000OOo_2("_id") String _id);

    @O0000Oo_2
    @O000OOo_2("/api/deleteCpDiary")
    O000Oo0O_2<ResponseBean> deleteCpDiary(@O0000OOo_2("_id") String _id);

    @O0000Oo_2
    @O000OOo_2("/api/deleteMemorialDay")
    O000Oo0O_2<ResponseBean> deleteMemorialDay(@O0000OOo_2("_id") String _id);

    @O0000Oo_2
    @O000OOo_2("/api/addMemorialDay")
    O000Oo0O_2<AddMemorialDay> addMemorialDay(@O0000OOo_2("name") String name,
                                              @O0000OOo_2("time") long time);

    /**
     * Unlike add, update also sends a type string alongside the id, name and time.
     */
    @O0000Oo_2
    @O000OOo_2("/api/updateMemorialDay")
    O000Oo0O_2<ResponseBean> updateMemorialDay(@O0000OOo_2("type") String type,
                                               @O0000OOo_2("_id") String _id,
                                               @O0000OOo_2("name") String name,
                                               @O0000OOo_2("time") long time);
}
