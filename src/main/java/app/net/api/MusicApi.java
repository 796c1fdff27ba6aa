package app.net.api;

import com.renverio.renverio.bean.LrcBean;
import com.renverio.renverio.bean.LrcInfoListBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.MusicGroupListBean;
import com.renverio.renverio.bean.MusicListBean;
import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 音乐相关的接口
 */
public interface MusicApi {


    /**
     * 获取收藏组列表
     */
    @POST("/api/getMusicGroupList")
    Observable<MusicGroupListBean> getMusicGroupList();

    /**
     * 新建收藏组
     */
    @FormUrlEncoded
    @POST("/api/saveMusicGroup")
    Observable<MusicGroupBean> saveMusicGroup(@Field("name") String name);

    /**
     * 添加音乐到收藏组
     */
    @FormUrlEncoded
    @POST("/api/addMusic2Group")
    Observable<ResponseBean> addMusicsToGroup(@Field("md5list") String md5list,
                                              @Field("groupId") String groupId,
                                              @Field("override") int override);

    /**
     * 添加音乐
     */
    @FormUrlEncoded
    @POST("/api/addMusic")
    Observable<ResponseBean> addMusic(@Field("md5value") String md5value,
                                      @Field("name") String name,
                                      @Field("singer") String singer,
                                      @Field("seconds") long seconds,
                                      @Field("size") long size);

    /**
     * 获取我的音乐
     */
    @POST("/api/myMusics")
    Observable<MusicListBean> getMyMusics();

    /**
     * 获取我的专辑下的音乐
     */
    @FormUrlEncoded
    @POST("/api/getGroupMusics")
    Observable<MusicListBean> getGroupMusics(@Field("groupId") String groupId);

    /**
     * 删除本地添加音乐
     */
    @FormUrlEncoded
    @POST("/api/deleteMusics")
    Observable<ResponseBean> deleteMusics(@Field("md5list") String md5list);

    /**
     * 删除音乐专辑
     */
    @FormUrlEncoded
    @POST("/api/deleteMusicGroup")
    Observable<ResponseBean> deleteMusicGroup(@Field("_id") String keyword);

    /**
     * 重新命名音乐专辑
     */
    @FormUrlEncoded
    @POST("/api/renameMusicGroup")
    Observable<ResponseBean> renameMusicGroup(@Field("name") String name,
                                              @Field("_id") String id);


    /**
     * 音乐搜素
     */
    @FormUrlEncoded
    @POST("/api/music/search")
    Observable<LrcInfoListBean> searchMusic(@Field("keyword") String keyword);

    /**
     * 通过songId获取歌词
     * @param songId 歌词id
     * @return 歌词数据封装类
     */
    @FormUrlEncoded
    @POST("/api/music/lyric")
    Observable<LrcBean> getLyric(@Field("songid") String songId);

    /**
     * 通过md5获取歌词
     * @param md5 md5
     * @return 歌词数据封装类
     */
    @FormUrlEncoded
    @POST("/api/music/getLyricByMD5")
    Observable<LrcBean> getLyricByMd5(@Field("md5") String md5);


    /**
     * 热门搜索
     */
    @FormUrlEncoded
    @POST("/api/recommendMusics")
    Observable<MusicListBean> recommendMusics(@Field("keyword") String keyword,
                                              @Field("page") int page,
                                              @Field("pageSize") int pageSize);
}
