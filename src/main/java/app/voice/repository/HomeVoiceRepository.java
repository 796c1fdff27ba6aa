package app.voice.repository;

import app.net.api.PlaylistApi;
import app.network.retrofit.RxTransformers;
import app.common.util.AppUtils;
import app.util.crypto.Md5Util;
import app.cloud.storage.CosStorageManager;

import O000OO.O0000OOo.O000OO.O0000OOo_2;
import O000OO.O0000OOo.O000OOOo_2;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupList;
import com.renverio.renverio.bean.voice.HomeVoiceList;
import com.renverio.renverio.bean.voice.HomeVoiceTagList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each method wraps one PlaylistApi call and applies RxTransformers.authResponseTransformer()
 * through O0000O0o.
 */
public class HomeVoiceRepository {
    public static HomeVoiceRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    public O000OOOo_2<ResponseBean> updateVoice(Map<String, Object> params) {
        return getApi().commentMusic(params)
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    public O000OOOo_2<CommentListBean> getCommentList(String targetId, int current, int size, int uid) {
        return getApi().dongtaiComments(targetId, current, size, uid)
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    public O000OOOo_2<HomeVoiceGroupBean> getVoiceGroup(String ids, String sorts, String name) {
        return getApi().savePlaylist(ids, sorts, name)
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    public O000OOOo_2<ResponseBean> updateMember(String id, String action, String favorite) {
        return getApi().setFavorite(id, action, favorite)
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    /**
     * Calls setFavorite with action "group" and "add" or "remove" as the third argument.
     */
    public O000OOOo_2<ResponseBean> setGroupFavorite(String id, boolean add) {
        return updateMember(id, "group", add ? "add" : "remove");
    }

    /**
     * Same as setGroupFavorite, but with action "music".
     */
    public O000OOOo_2<ResponseBean> setMusicFavorite(String id, boolean add) {
        return updateMember(id, "music", add ? "add" : "remove");
    }

    public O000OOOo_2<ResponseBean> getVoiceStatus(String _id, String target_type) {
        return getApi().deleteMusics(_id, target_type)
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    /**
     * The type argument "music" is fixed here; getGroupList sends "group".
     */
    public O000OOOo_2<HomeVoiceList> getMusicList(int current, int size) {
        return getApi().favoriteList(current, size, "music")
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    public O000OOOo_2<HomeVoiceGroupList> getGroupList(int current, int size) {
        return getApi().favoriteGroupList(current, size, "group")
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    public O000OOOo_2<HomeVoiceGroupList> getGroupPage(int current, int size) {
        return getApi().playlistGroups(current, size)
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    public O000OOOo_2<HomeVoiceList> getGroupVoices(HomeVoiceGroupBean group, int current, int size) {
        return getApi().playlistMusics(group.get_id(), current, size)
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    public O000OOOo_2<HomeVoiceTagList> getTagList(int current, int size) {
        return getApi().musicTags(current, size)
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    public O000OOOo_2<ResponseBean> removeVoice(String vid) {
        return getApi().addPlayCount(vid)
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    public O000OOOo_2<HomeVoiceGroupBean> getGroupById(String _id) {
        return getApi().playlistDetail(_id)
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    public O000OOOo_2<ResponseBean> removeGroup(String _id) {
        return getApi().likeMusic(_id, "group")
                .O0000O0o(RxTransformers.authResponseTransformer());

    }

    public O000OOOo_2<ResponseBean> likeMusic(String _id) {
        return getApi().likeMusic(_id, "music")
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    public O000OOOo_2<ResponseBean> getVoiceById(String _id) {
        return getApi().deletePlaylist(_id)
                .O0000O0o(RxTransformers.authResponseTransformer());

    }

    public O000OOOo_2<ResponseBean> addVoice(HomeVoiceBean voice) {
        Map<String, Object> params = AppUtils.objectToMap(App.getGson(), voice);
        // Replaces the tags list with a comma-joined string, so [pop, live] is sent as "pop,live".
        // A null or empty list is sent as null rather than "". The key is overwritten after
        // objectToMap, so the list form never reaches the request.
        params.put("tags", voice.getTags() == null || voice.getTags().isEmpty() ? null : TextUtils.join(",", voice.getTags()));
        return getApi().updateMusic(params)
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    /**
     * Copies only md5value, name and seconds from each MusicBean, keeps input order, and sends all
     * entries in one addMusics request.
     */
    public O000OOOo_2<ResponseBean> addMusicsToGroup(String group_id, List<MusicBean> musics) {
        return O000OOOo_2.O00ooOOO(musics)
                .O0000Oo(O0000OOo_2.oo00Oo0())
                .O0000Oo(items -> {
                    List<HomeVoiceBean> voices = new ArrayList<>();
                    for (MusicBean music : items) {
                        HomeVoiceBean voice = new HomeVoiceBean();
                        voice.setMd5value(music.getMd5value());
                        voice.setName(music.getName());
                        voice.setSeconds(music.getSeconds());
                        voices.add(voice);
                    }
                    return voices;
                })
                .O0000OOo(voices -> {
                    return uploadGroupMusics(group_id, voices);
                });
    }

    public O000OOOo_2<HomeVoiceBean> getHomeVoice(String id) {
        return getApi().musicDetail(id)
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    public O000OOOo_2<RewardListBean> getRewardList(String id, int current, int size) {
        return getApi().giftLogs(id, current, size)
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    /**
     * Builds one JSON body shaped as {"groupId": id, "musics": [...]} with the app Gson. Each
     * entry gets the same tags rewriting as addVoice. An empty list still sends a request with an
     * empty musics array.
     */
    public O000OOOo_2<ResponseBean> uploadGroupMusics(String group_id, List<HomeVoiceBean> voices) {
        List<Object> objects = new ArrayList<>();
        for (HomeVoiceBean voice : voices) {
            Map<String, Object> store = AppUtils.objectToMap(App.getGson(), voice);
            store.put("tags", voice.getTags() == null || voice.getTags().isEmpty() ? null : TextUtils.join(",", voice.getTags()));
            objects.add(store);
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("groupId", group_id);
        params.put("musics", objects);
        return getApi().addMusics(App.getGson().toJson(params))
                .O0000O0o(RxTransformers.authResponseTransformer());
    }

    /**
     * Hashes the file at voice_url, stores it under that hash, then adds the voice to the group.
     * Side effect: voice.md5value is overwritten with the computed hash.
     */
    public O000OOOo_2<ResponseBean> uploadVoiceFile(final String group_id, String voice_url, final HomeVoiceBean voice) {
        return O000OOOo_2.O00ooOOO(voice_url)
                .O0000Oo(O0000OOo_2.oo00Oo0o())
                .O0000Oo(url -> {
                    String md5 = Md5Util.md5OfFile(url);
                    voice.setMd5value(md5);
                    // The object key comes from the content, so identical files share one key, for
                    // example "/music/<md5>".
                    String dest = "/music/" + md5;
                    // The file is stored under its MD5 and only uploaded when not yet present
                    if (!CosStorageManager.getInstance().doesObjectExist(dest)) {
                        CosStorageManager.getInstance().uploadFile(voice_url, dest);
                    }
                    List<HomeVoiceBean> voices = new ArrayList<>();
                    voices.add(voice);
                    return voices;
                })
                .O0000OOo(voices -> {
                    return uploadGroupMusics(group_id, voices);
                });
    }

    /**
     * Resolved through App.getSession() on every call and never cached, so each request uses the
     * session current at that moment.
     */
    public final PlaylistApi getApi() {
        return App.getSession().O00O0Ooo(PlaylistApi.class);
    }

    /**
     * Public, so callers can create instances besides the shared one.
     */
    public HomeVoiceRepository() {
    }

    private static class InstanceHolder {
        public static final HomeVoiceRepository INSTANCE = new HomeVoiceRepository();

        public static HomeVoiceRepository getInstance() {
            return INSTANCE;
        }
    }
}
