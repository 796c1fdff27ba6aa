package app.net.api;

import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupList;
import com.renverio.renverio.bean.voice.HomeVoiceList;
import com.renverio.renverio.bean.voice.HomeVoiceTagList;

import java.util.Map;

import O000OO.O0000OOo.O000OOOo_2;
import O000OoO0.O0000OOo.O0000Oo0_2;
import O000OoO0.O0000OOo.Field;
import O000OoO0.O0000OOo.FormUrlEncoded;
import O000OoO0.O0000OOo.O000OOo_2;

/**
 * Paths here sit under "/api/playlistv3" except dongtaiComments, which shares its path and fields
 * with the one in TrendApi. A change to that call should be made in both places.
 */
public interface PlaylistApi {

    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/musicTags")
    O000OOOo_2<HomeVoiceTagList> musicTags(@Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/list")
    O000OOOo_2<HomeVoiceGroupList> playlistGroups(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/detail")
    O000OOOo_2<HomeVoiceGroupBean> playlistDetail(
            @Field("_id") String id);

    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/musicDetail")
    O000OOOo_2<HomeVoiceBean> musicDetail(
            @Field("_id") String id);

    //声音列表
    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/musics")
    O000OOOo_2<HomeVoiceList> playlistMusics(
            @Field("groupId") String gid,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //获取动态评论
    @FormUrlEncoded
    @O000OOo_2("/api/dongtaiComments")
    O000OOOo_2<CommentListBean> dongtaiComments(
            @Field("dtid") String dtid,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("order") int order);

    //赞歌单音频
    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/likeMusic")
    O000OOOo_2<ResponseBean> likeMusic(
            @Field("_id") String id,
            @Field("tp") String tp);

    //添加评论
    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/commentMusic")
    O000OOOo_2<ResponseBean> commentMusic(
            @O0000Oo0_2 Map<String, Object> map);


    /**
     * Name, cover and _id all go in one request, and the saved playlist comes back as a
     * HomeVoiceGroupBean.
     */
    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/save")
    O000OOOo_2<HomeVoiceGroupBean> savePlaylist(
            @Field("name") String name,
            @Field("cover") String cover,
            @Field("_id") String _id);

    /**
     * The music list goes as one pre-serialised string under "jsonStr", so the caller must build
     * that string itself.
     */
    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/addMusics")
    O000OOOo_2<ResponseBean> addMusics(
            @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/delete")
    O000OOOo_2<ResponseBean> deletePlaylist(
            @Field("_id") String _id);

    /**
     * This call and favoriteGroupList send the same path and the same three fields; only the
     * declared response type differs. The body returned for the tp sent has to parse as
     * HomeVoiceList here.
     */
    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/favoriteList")
    O000OOOo_2<HomeVoiceList> favoriteList(
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("tp") String tp);

    /**
     * Same request as favoriteList, but the response is parsed as HomeVoiceGroupList. Pick this
     * method only when the tp sent returns groups.
     */
    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/favoriteList")
    O000OOOo_2<HomeVoiceGroupList> favoriteGroupList(
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("tp") String tp);

    /**
     * This call takes a Map rather than fixed fields, so the keys sent are fixed by the caller
     * that fills it.
     */
    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/updateMusic")
    O000OOOo_2<ResponseBean> updateMusic(@O0000Oo0_2 Map<String, Object> map);

    /**
     * Like favoriteList, this call sends tp as a string; op is a separate string field sent
     * alongside it.
     */
    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/setFavorite")
    O000OOOo_2<ResponseBean> setFavorite(
            @Field("_id") String _id,
            @Field("tp") String tp,
            @Field("op") String op);

    /**
     * The md5 values go together as one string under "md5list", and groupId names the playlist
     * they are removed from.
     */
    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/deleteMusics")
    O000OOOo_2<ResponseBean> deleteMusics(
            @Field("md5list") String md5list,
            @Field("groupId") String groupId);

    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/addPlayCount")
    O000OOOo_2<ResponseBean> addPlayCount(@Field("_id") String _id);

    /**
     * Gift logs are paged per item, with _id as the key, and parse into the same RewardListBean
     * that TrendApi's dongtaiRewardLogs uses.
     */
    @FormUrlEncoded
    @O000OOo_2("/api/playlistv3/giftLogs")
    O000OOOo_2<RewardListBean> giftLogs(
            @Field("_id") String _id,
            @Field("page") int page,
            @Field("pageSize") int pageSize);
}
