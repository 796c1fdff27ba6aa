/*
 * Builds requests for playlist, favourite, comment and music endpoints and returns them as
 * Observables. Two paths add tracks to a group: addMusicsToGroup converts MusicBean items into
 * HomeVoiceBean records on the computation scheduler, while uploadVoiceFile hashes a local file on
 * the io scheduler and uploads it to cloud storage under its MD5 if it is not already there. Both
 * then pass their list to uploadGroupMusics, which serialises everything into one JSON string.
 * Where a HomeVoiceBean is sent, its tag list becomes a comma-joined string, or null when absent
 * or empty. A fresh PlaylistApi from the current session backs every call.
 */
package app.voice.repository;

import app.net.api.PlaylistApi;
import app.network.retrofit.RxTransformers;
import app.common.util.AppUtils;
import app.util.crypto.Md5Util;
import app.cloud.storage.CosStorageManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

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
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Each method wraps one PlaylistApi call and applies RxTransformers.authResponseTransformer()
 * through compose.
 */
public class HomeVoiceRepository {
    /**
     * Returns the lazily created holder instance; the public constructor still allows other
     * instances.
     */
    public static HomeVoiceRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Forwards the caller's map unchanged to commentMusic; the caller must supply every field that
     * endpoint expects.
     */
    public Observable<ResponseBean> updateVoice(Map<String, Object> params) {
        return getApi().commentMusic(params)
                .compose(RxTransformers.authResponseTransformer());
    }

    public Observable<CommentListBean> getCommentList(String targetId, int current, int size, int uid) {
        return getApi().dongtaiComments(targetId, current, size, uid)
                .compose(RxTransformers.authResponseTransformer());
    }

    public Observable<HomeVoiceGroupBean> getVoiceGroup(String ids, String sorts, String name) {
        return getApi().savePlaylist(ids, sorts, name)
                .compose(RxTransformers.authResponseTransformer());
    }

    /**
     * Forwards id, action and favorite to setFavorite in that order. For example,
     * setMusicFavorite("42", false) sends ("42", "music", "remove").
     */
    public Observable<ResponseBean> updateMember(String id, String action, String favorite) {
        return getApi().setFavorite(id, action, favorite)
                .compose(RxTransformers.authResponseTransformer());
    }

    public Observable<ResponseBean> setGroupFavorite(String id, boolean add) {
        return updateMember(id, "group", add ? "add" : "remove");
    }

    public Observable<ResponseBean> setMusicFavorite(String id, boolean add) {
        return updateMember(id, "music", add ? "add" : "remove");
    }

    public Observable<ResponseBean> getVoiceStatus(String _id, String target_type) {
        return getApi().deleteMusics(_id, target_type)
                .compose(RxTransformers.authResponseTransformer());
    }

    /**
     * Fixes the type argument to "music", so this lists only favourite music entries.
     */
    public Observable<HomeVoiceList> getMusicList(int current, int size) {
        return getApi().favoriteList(current, size, "music")
                .compose(RxTransformers.authResponseTransformer());
    }

    /**
     * Same paging as getMusicList, with the type fixed to "group" and favoriteGroupList as the
     * endpoint.
     */
    public Observable<HomeVoiceGroupList> getGroupList(int current, int size) {
        return getApi().favoriteGroupList(current, size, "group")
                .compose(RxTransformers.authResponseTransformer());
    }

    public Observable<HomeVoiceGroupList> getGroupPage(int current, int size) {
        return getApi().playlistGroups(current, size)
                .compose(RxTransformers.authResponseTransformer());
    }

    /**
     * Reads group.get_id() before any request is built, so a null group throws at once instead of
     * producing an Observable.
     */
    public Observable<HomeVoiceList> getGroupVoices(HomeVoiceGroupBean group, int current, int size) {
        return getApi().playlistMusics(group.get_id(), current, size)
                .compose(RxTransformers.authResponseTransformer());
    }

    public Observable<HomeVoiceTagList> getTagList(int current, int size) {
        return getApi().musicTags(current, size)
                .compose(RxTransformers.authResponseTransformer());
    }

    public Observable<ResponseBean> removeVoice(String vid) {
        return getApi().addPlayCount(vid)
                .compose(RxTransformers.authResponseTransformer());
    }

    public Observable<HomeVoiceGroupBean> getGroupById(String _id) {
        return getApi().playlistDetail(_id)
                .compose(RxTransformers.authResponseTransformer());
    }

    /**
     * Calls likeMusic with the type "group"; likeMusic below uses the same endpoint with "music".
     */
    public Observable<ResponseBean> removeGroup(String _id) {
        return getApi().likeMusic(_id, "group")
                .compose(RxTransformers.authResponseTransformer());

    }

    public Observable<ResponseBean> likeMusic(String _id) {
        return getApi().likeMusic(_id, "music")
                .compose(RxTransformers.authResponseTransformer());
    }

    /**
     * Calls deletePlaylist with the given id.
     */
    public Observable<ResponseBean> getVoiceById(String _id) {
        return getApi().deletePlaylist(_id)
                .compose(RxTransformers.authResponseTransformer());

    }

    /**
     * Converts the whole bean to a map with the app's Gson, then replaces the tags entry. For
     * example, tags ["pop","live"] become "pop,live", and a null or empty list becomes a null
     * value.
     */
    public Observable<ResponseBean> addVoice(HomeVoiceBean voice) {
        Map<String, Object> params = AppUtils.objectToMap(App.getGson(), voice);
        params.put("tags", voice.getTags() == null || voice.getTags().isEmpty() ? null : TextUtils.join(",", voice.getTags()));
        return getApi().updateMusic(params)
                .compose(RxTransformers.authResponseTransformer());
    }

    /**
     * Only md5value, name and seconds are copied from each MusicBean; the other HomeVoiceBean
     * fields keep their defaults. An empty list still reaches uploadGroupMusics and sends an empty
     * musics array.
     */
    public Observable<ResponseBean> addMusicsToGroup(String group_id, List<MusicBean> musics) {
        return Observable.just(musics)
                .subscribeOn(Schedulers.computation())
                .map(items -> {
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
                .flatMap(voices -> {
                    return uploadGroupMusics(group_id, voices);
                });
    }

    public Observable<HomeVoiceBean> getHomeVoice(String id) {
        return getApi().musicDetail(id)
                .compose(RxTransformers.authResponseTransformer());
    }

    public Observable<RewardListBean> getRewardList(String id, int current, int size) {
        return getApi().giftLogs(id, current, size)
                .compose(RxTransformers.authResponseTransformer());
    }

    /**
     * Builds a body of the form {"groupId": group_id, "musics": [ ...one map per voice... ]} and
     * sends it as a single JSON string rather than as form fields.
     */
    public Observable<ResponseBean> uploadGroupMusics(String group_id, List<HomeVoiceBean> voices) {
        List<Object> objects = new ArrayList<>();
        for (HomeVoiceBean voice : voices) {
            Map<String, Object> store = AppUtils.objectToMap(App.getGson(), voice);
            // Applies the same tag flattening as addVoice, so single-voice and group uploads
            // encode tags the same way.
            store.put("tags", voice.getTags() == null || voice.getTags().isEmpty() ? null : TextUtils.join(",", voice.getTags()));
            objects.add(store);
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("groupId", group_id);
        params.put("musics", objects);
        return getApi().addMusics(App.getGson().toJson(params))
                .compose(RxTransformers.authResponseTransformer());
    }

    /**
     * voice_url is a local file path; it is hashed with md5OfFile and, when needed, uploaded to
     * cloud storage. The passed voice is changed in place: its md5value is set to that hash before
     * it is sent.
     */
    public Observable<ResponseBean> uploadVoiceFile(final String group_id, String voice_url, final HomeVoiceBean voice) {
        return Observable.just(voice_url)
                .subscribeOn(Schedulers.io())
                .map(url -> {
                    String md5 = Md5Util.md5OfFile(url);
                    voice.setMd5value(md5);
                    // The storage key depends only on the file's content, so the same file added
                    // twice maps to one stored object. For example, a file whose hash is h is
                    // stored at "/music/h".
                    String dest = "/music/" + md5;
                    // The file is stored under its MD5 and only uploaded when not yet present
                    if (!CosStorageManager.getInstance().doesObjectExist(dest)) {
                        CosStorageManager.getInstance().uploadFile(voice_url, dest);
                    }
                    List<HomeVoiceBean> voices = new ArrayList<>();
                    voices.add(voice);
                    return voices;
                })
                .flatMap(voices -> {
                    return uploadGroupMusics(group_id, voices);
                });
    }

    /**
     * Builds a new PlaylistApi from App's current session on every call, so each request uses
     * whatever session is active at that moment.
     */
    public final PlaylistApi getApi() {
        return App.getSession().create(PlaylistApi.class);
    }

    public HomeVoiceRepository() {
    }

    private static class InstanceHolder {
        public static final HomeVoiceRepository INSTANCE = new HomeVoiceRepository();

        public static HomeVoiceRepository getInstance() {
            return INSTANCE;
        }
    }
}
