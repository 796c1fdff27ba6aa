/*
 * Declares the Retrofit endpoints for the playlist service: tag, playlist and track listings,
 * details, saving and deleting playlists, adding, editing and removing tracks, likes, favorites,
 * comments, play counts and gift logs. Every method is a form-encoded POST whose arguments become
 * form fields, and each returns an RxJava Observable, so a request goes out only when a caller
 * subscribes and again on each re-subscription. Paths start with a slash, so Retrofit resolves
 * them from the root of the base URL's host, not below any path the base URL carries.
 */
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

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Int page and pageSize arguments can never be null, so they are always sent as given, with no
 * local check on their range.
 */
public interface PlaylistApi {

    @FormUrlEncoded
    @POST("/api/playlistv3/musicTags")
    Observable<HomeVoiceTagList> musicTags(@Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/api/playlistv3/list")
    Observable<HomeVoiceGroupList> playlistGroups(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/api/playlistv3/detail")
    Observable<HomeVoiceGroupBean> playlistDetail(
            @Field("_id") String id);

    @FormUrlEncoded
    @POST("/api/playlistv3/musicDetail")
    Observable<HomeVoiceBean> musicDetail(
            @Field("_id") String id);

    //声音列表
    @FormUrlEncoded
    @POST("/api/playlistv3/musics")
    Observable<HomeVoiceList> playlistMusics(
            @Field("groupId") String gid,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //获取动态评论
    @FormUrlEncoded
    @POST("/api/dongtaiComments")
    Observable<CommentListBean> dongtaiComments(
            @Field("dtid") String dtid,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("order") int order);

    //赞歌单音频
    @FormUrlEncoded
    @POST("/api/playlistv3/likeMusic")
    Observable<ResponseBean> likeMusic(
            @Field("_id") String id,
            @Field("tp") String tp);

    //添加评论
    @FormUrlEncoded
    @POST("/api/playlistv3/commentMusic")
    Observable<ResponseBean> commentMusic(
            @FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST("/api/playlistv3/save")
    Observable<HomeVoiceGroupBean> savePlaylist(
            @Field("name") String name,
            @Field("cover") String cover,
            @Field("_id") String _id);

    /**
     * The whole payload travels as JSON text in this one form field, so the caller must serialize
     * it before the call.
     */
    @FormUrlEncoded
    @POST("/api/playlistv3/addMusics")
    Observable<ResponseBean> addMusics(
            @Field("jsonStr") String jsonStr);

    @FormUrlEncoded
    @POST("/api/playlistv3/delete")
    Observable<ResponseBean> deletePlaylist(
            @Field("_id") String _id);

    /**
     * Shares its path and fields with favoriteGroupList and differs only in the type the response
     * is parsed into, so the caller must pick the method whose type matches the tp it sends.
     */
    @FormUrlEncoded
    @POST("/api/playlistv3/favoriteList")
    Observable<HomeVoiceList> favoriteList(
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("tp") String tp);

    /**
     * Same request as favoriteList, but the response is read as a playlist group list.
     */
    @FormUrlEncoded
    @POST("/api/playlistv3/favoriteList")
    Observable<HomeVoiceGroupList> favoriteGroupList(
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("tp") String tp);

    @FormUrlEncoded
    @POST("/api/playlistv3/updateMusic")
    Observable<ResponseBean> updateMusic(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/playlistv3/setFavorite")
    Observable<ResponseBean> setFavorite(
            @Field("_id") String _id,
            @Field("tp") String tp,
            @Field("op") String op);

    @FormUrlEncoded
    @POST("/api/playlistv3/deleteMusics")
    Observable<ResponseBean> deleteMusics(
            @Field("md5list") String md5list,
            @Field("groupId") String groupId);

    /**
     * One POST is made per subscription, so retrying or re-subscribing the returned Observable
     * counts another play.
     */
    @FormUrlEncoded
    @POST("/api/playlistv3/addPlayCount")
    Observable<ResponseBean> addPlayCount(@Field("_id") String _id);

    @FormUrlEncoded
    @POST("/api/playlistv3/giftLogs")
    Observable<RewardListBean> giftLogs(
            @Field("_id") String _id,
            @Field("page") int page,
            @Field("pageSize") int pageSize);
}
