/*
 * Fetches, caches and reconciles the user's songs and song groups across a server API, a local
 * object database and files on disk. Most operations return RxJava Observables that do their work
 * on the io or computation scheduler and deliver results on the Android main thread. Server
 * responses pass through ResponseChecker before any further mapping, and the static helpers then
 * rewrite each song's state, scan flag, local path or md5 so that server lists, stored records and
 * files agree. initCache must run before resolveTaskMusic, cacheMusic, getCachedMusic or
 * clearCache, because each of those throws when the path-keyed song cache is absent. Downloads go
 * through the cloud storage manager into the music directory, named by each song's md5.
 */
package app.client.core.module.music.repository;

import app.config.StoragePaths;
import app.common.manager.UserDataManager;
import app.net.api.MusicApi;
import app.network.retrofit.ResponseChecker;
import app.music.menu.MusicIndexPair;
import app.music.menu.MusicMenuItem;
import app.music.menu.MusicMenuSection;
import app.match.transform.MusicBeanCache;
import app.common.util.FileUtils2;
import app.common.util.MediaTypes;
import app.cloud.storage.CosStorageManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import android.text.TextUtils;
import android.util.LruCache;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.LrcBean;
import com.renverio.renverio.bean.LrcInfoListBean;
import com.renverio.renverio.bean.MusicAndGroupRelationBean;
import com.renverio.renverio.bean.MusicAndGroupRelationBean_;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.MusicBean_;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.MusicGroupBean_;
import com.renverio.renverio.bean.MusicGroupListBean;
import com.renverio.renverio.bean.MusicListBean;
import com.renverio.renverio.bean.ResponseBean;

import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Shared through getInstance, but the constructor is public, so other instances can be made, each
 * with its own cache and list.
 */
public class MusicRepository {

    /**
     * Null until initCache runs and null again after clearCache; the accessors throw rather than
     * create it lazily.
     */
    public LruCache<String, MusicBean> cache;
    /**
     * Only set and read through setMusics and getMusics; no other method here uses it.
     */
    public List<MusicBean> musics;

    /**
     * The holder class is initialized on the first call, and the JVM's class initialization
     * guarantees that a single instance is built even when threads race.
     */
    public static MusicRepository getInstance() {
        return SingletonHolder.getInstance();
    }

    public MusicRepository() {
    }

    // 从缓存中查询MusicBean，没有时从文件解析并缓存
    public Observable<MusicMenuItem> resolveTaskMusic(MusicMenuItem item) {
        // Work happens only when the item has no song yet, and the item's key is used as the file
        // path. A second call for the same path is answered by the cache instead of parsing the
        // file again.
        return Observable.just(item).map(item1 -> {
            if (item1.getMusicBean() == null) {
                String desc = item1.getKey();
                MusicBean musicBean = getCachedMusic(desc);
                if (musicBean == null) {
                    musicBean = MediaTypes.parseMusicFile(desc);
                    // cacheMusic ignores a null parse result, so a file that fails to parse is
                    // parsed again on the next call.
                    cacheMusic(desc, musicBean);
                }
                item1.setMusicBean(musicBean);
            }

            return item1;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The missing-cache check comes before the argument check, so a call made before initCache
     * throws even when bean is null.
     */
    public void cacheMusic(String key, MusicBean bean) {
        if (cache == null) {
            throw new RuntimeException("cache未初始化");
        }

        if (bean == null || TextUtils.isEmpty(key)) {
            return;
        }

        cache.put(key, bean);
    }

    /**
     * A miss returns null, which resolveTaskMusic treats as the cue to parse the file.
     */
    public MusicBean getCachedMusic(String desc) {
        if (cache == null) {
            throw new RuntimeException("cache未初始化");
        }

        return cache.get(desc);
    }

    public void initCache() {
        // Replaces any existing cache without evicting its entries first.
        cache = new MusicBeanCache(MusicRepository.this, 500);
    }

    public void clearCache() {
        if (cache == null) {
            throw new RuntimeException("cache未初始化");
        }

        // After this, every cache method throws until initCache is called again.
        cache.evictAll();
        cache = null;
    }

    public List<MusicBean> getMusics() {
        return musics;
    }

    /**
     * Stores the caller's list object itself, not a copy, and returns this for chaining.
     */
    public MusicRepository setMusics(List<MusicBean> musics) {
        this.musics = null;

        this.musics = musics;

        return this;
    }

    // 本地歌曲集合，为空时加载服务器歌曲
    public Observable<List<MusicBean>> loadAllMusics() {
        // just() evaluates getMusicList immediately on the caller's thread, so only the later
        // stages move to io. When the local list is empty the server path is used, and that path
        // has already merged and saved; refreshMusicStates then runs on whichever list results.
        return Observable.just(UserDataManager.getInstance().getMusicList())
                .flatMap(cacheMusics -> {
                    if (cacheMusics.size() == 0) {
                        return loadServerMusics();
                    } else {
                        return Observable.just(cacheMusics);
                    }
                })
                .map(MusicRepository::refreshMusicStates)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 服务器歌曲集合
    public Observable<List<MusicBean>> loadServerMusics() {
        // loadMusicList already ends with observeOn(main thread), so mergeLocalMusics, including
        // its database removes and puts, runs on the main thread.
        return loadMusicList()
                .map(MusicRepository::mergeLocalMusics)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取歌曲列表
    public Observable<List<MusicBean>> loadMusicList() {
        // Each server song gets its md5 copied from _id before anyone else sees it, so md5-based
        // lookups and download paths work on server songs.
        return App.getSession().create(MusicApi.class).getMyMusics()
                .map(new ResponseChecker<>())
                .map(MusicListBean::getMusics)
                .map(MusicRepository::fillMd5FromId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取音乐组列表，并保存本地没有的音乐组
    public Observable<MusicGroupListBean> loadMusicGroups() {
        return App.getSession().create(MusicApi.class).getMusicGroupList()
                .map(new ResponseChecker<>())
                .map(listBean -> {
                    // Groups already stored under the same _id are left as they are, and only
                    // unseen groups are put. The server list is returned unchanged either way.
                    for (MusicGroupBean musicGroupBean : listBean.getList()) {
                        if (findMusicGroup(musicGroupBean.get_id()) == null) {
                            saveMusicGroup(musicGroupBean);
                        }
                    }

                    return listBean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 扫描本地文件夹的有效歌曲
    public Observable<MusicMenuSection> scanLocalDirectory(final String path) {
        return Observable.just(path)
                .map(s -> FileUtils2.listFiles(new File(path)))
                .map(files -> {
                    MusicMenuSection section = new MusicMenuSection();
                    section.setTitle(path);

                    // A raw List so folders and songs can be sorted together with MusicMenuItem's
                    // own ordering.
                    final List totalList = new ArrayList<>();
                    final List<MusicMenuItem> musicList = new ArrayList<>();
                    final List<MusicMenuItem> folderList = new ArrayList<>();

                    MusicMenuItem item;
                    for (File file : files) {
                        item = new MusicMenuItem();
                        item.setTitle(file.getName());
                        item.setKey(file.getAbsolutePath());
                        // Entries that are neither directories nor audio files are left out of
                        // every list.
                        if (file.isDirectory()) {
                            item.setPriority(1);
                            folderList.add(item);
                            totalList.add(item);
                        } else if (MediaTypes.isAudioFile(file.getAbsolutePath())) {
                            // The section starts expanded only when the directory holds at least
                            // one audio file.
                            section.setExpanded(true);
                            item.setPriority(2);
                            // Subscribing starts the parse on io without waiting for it, so an
                            // item may still lack its MusicBean when the section is emitted; the
                            // bean is later set on the same item object. initCache must have run
                            // first.
                            resolveTaskMusic(item).subscribe();
                            musicList.add(item);
                            totalList.add(item);
                        }
                    }

                    Collections.sort(totalList);
                    // The primary list holds folders and songs sorted together, the secondary list
                    // holds songs in listing order, and the extra list holds folders.
                    section.setPrimaryList(totalList);

                    section.setSecondaryList(musicList);

                    section.setExtraList(folderList);

                    return section;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MusicIndexPair> refreshLocalStates(final List<MusicBean> list) {
        // Uses the same rules as refreshMusicStates but emits one index and song pair per entry,
        // so a list can update its rows one at a time. An empty list completes at once.
        return Observable.create((ObservableOnSubscribe<MusicIndexPair>) e -> {
            for (int i = 0; i < list.size(); i++) {
                MusicBean queryMusic = list.get(i);

                // A song with no local record gets state 2 and is marked unscanned even if a file
                // for it exists.
                if (UserDataManager.getInstance().findMusicByMd5(queryMusic.getMd5value()) != null) {
                    // The md5-named file in the music directory takes priority and overwrites
                    // localPath. Otherwise an existing file at the old localPath still gives state
                    // 1.
                    if (FileUtils2.isFile(StoragePaths.musicDir + queryMusic.getMd5value())) {
                        queryMusic.setLocalPath(StoragePaths.musicDir + queryMusic.getMd5value());
                        queryMusic.setState(1);
                        queryMusic.setScan(true);
                    } else if (FileUtils2.isFile(queryMusic.getLocalPath())) {
                        queryMusic.setState(1);
                        queryMusic.setScan(true);
                    } else {
                        queryMusic.setState(2);
                        queryMusic.setScan(false);
                    }
                } else {
                    queryMusic.setState(2);
                    queryMusic.setScan(false);
                }

                e.onNext(new MusicIndexPair(i, queryMusic));
            }

            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 过滤出新增音乐
     * 已存在的音乐同步 id 后更新
     */
    public Observable<MusicBean> filterNewMusics(final List<MusicBean> list) {
        // Each local song from the util class of the same name (hence the full package) is
        // compared with list using equals. Unmatched songs are emitted as new; matched ones take
        // the list entry's id and are written back. The stream completes as soon as
        // queryLocalMusic returns.
        return Observable.create((ObservableOnSubscribe<MusicBean>) e -> {
            app.common.util.MusicRepository.queryLocalMusic(music -> {
                if (!list.contains(music)) {
                    e.onNext(music);
                } else {
                    MusicBean localMusic = list.get(list.indexOf(music));
                    music.setId(localMusic.getId());
                    UserDataManager.getInstance().updateMusic(music);
                }
            });

            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MusicBean> loadDownloadedMusics(final List<String> missions) {
        // Each md5 is looked up locally and then downloaded. Because flatMap merges the downloads,
        // songs arrive in order of completion, not mission order. An md5 with no local record maps
        // to null, which RxJava 2 turns into an error.
        return Observable.fromIterable(missions).map(s ->
                        UserDataManager.getInstance().findMusicByMd5(s))
                .flatMap(musicBean ->
                        Observable.create((ObservableOnSubscribe<MusicBean>) e ->
                                CosStorageManager.getInstance().downloadObject(StoragePaths.musicDir, "/music/" + musicBean.getMd5value(), (aLong, aLong2) -> {
                                    // Progress is a percentage; for example, 512 of 2048 bytes
                                    // gives 25.0 and 2048 of 2048 gives 100.0.
                                    float process = aLong * 1.0f / aLong2 * 100;

                                    // Only the final progress call updates the record, emits
                                    // the song and completes; earlier calls do nothing.
                                    if (process >= 100) {
                                        UserDataManager.getInstance().updateMusic(musicBean);
                                        e.onNext(musicBean);
                                        e.onComplete();
                                    }
                                }))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> deleteMusics(List<MusicBean> musicList) {
        return Observable.just(musicList).map(musicBeans -> {
            // Builds a comma-joined md5 string: a comma goes before every entry except the first,
            // so md5s a, b and c give "a,b,c", and an empty list gives "".
            StringBuilder musics = new StringBuilder();

            for (int i = 0; i < musicBeans.size(); i++) {
                if (i != 0) {
                    musics.append(",");
                }
                MusicBean bean = musicBeans.get(i);
                musics.append(bean.getMd5value());

                // Each bean is saved and its group relations are removed locally before the server
                // request is made.
                UserDataManager.getInstance().saveMusic(bean);

                // Relation rows are matched by musicBeanId, which holds the song's md5.
                QueryBuilder builder2 = App.getBox(MusicAndGroupRelationBean.class).query();
                builder2.equal(MusicAndGroupRelationBean_.musicBeanId, bean.getMd5value());
                builder2.build().remove();
            }

            return musics.toString();
        }).subscribeOn(Schedulers.computation()).flatMap(this::requestDeleteMusic);
    }

    public Observable<ResponseBean> requestDeleteMusic(String musics) {
        return App.getSession().create(MusicApi.class)
                .deleteMusics(musics)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MusicBean> updateMusicStatus(final MusicBean musicBean, String groupId, boolean exists) {
        return App.getSession().create(MusicApi.class)
                .addMusicsToGroup(musicBean.getMd5value(), groupId, exists ? 1 : 0)
                .map(new ResponseChecker<>())
                .map(response -> keepMusic(musicBean, response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 批量更新音乐是否属于某菜单
    public Observable<ResponseBean> updateMusicStatus(List<String> md5List, final String groupIds, final boolean exists) {
        // Uses the same comma join as deleteMusics; groupIds is passed through as given.
        return Observable.just(md5List).flatMap(md5Strings -> {
            StringBuilder mds = new StringBuilder();

            for (int i = 0; i < md5Strings.size(); i++) {
                if (i != 0) {
                    mds.append(",");
                }
                mds.append(md5Strings.get(i));
            }

            return App.getSession().create(MusicApi.class)
                    .addMusicsToGroup(mds.toString(), groupIds, exists ? 1 : 0);
        }).map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> removeMusic(MusicBean musicBean) {
        // The local record and its relations are handled first, and the server delete is sent only
        // if that step succeeds. No scheduler is set before requestDeleteMusic, so the local step
        // runs on the subscribing thread.
        return Observable.just(musicBean).map(MusicRepository::deleteLocalMusic)
                .flatMap(bean -> requestDeleteMusic(bean.getMd5value()));
    }

    public Observable<ResponseBean> updateMusicGroup(String md5, String name) {
        return App.getSession().create(MusicApi.class)
                .renameMusicGroup(md5, name)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> uploadMusic(String musicBeanStr) {
        return Observable.just(musicBeanStr)
                .map(str -> App.getGson().fromJson(str, MusicBean.class))
                .flatMap(this::saveMusicInfo);
    }

    public Observable<Float> observeDownloadProgress(final MusicBean musicBean) {
        // Unlike loadDownloadedMusics, this emits every progress value and does not update the
        // local record.
        return Observable.create((ObservableOnSubscribe<Float>) e ->
                        CosStorageManager.getInstance().downloadObject(StoragePaths.musicDir, "/music/" + musicBean.getMd5value(), (aLong, aLong2) -> {
                            float process = aLong * 1.0f / aLong2 * 100;

                            e.onNext(process);

                            if (process >= 100) {
                                e.onComplete();
                            }
                        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<MusicBean>> searchMusic(String md5, int page, int limit) {
        // Every recommended song is marked state 2, whatever files exist locally.
        return App.getSession().create(MusicApi.class).recommendMusics(md5, page, limit)
                .map(new ResponseChecker<>())
                .map(MusicListBean::getList)
                .map(MusicRepository::markNotDownloaded)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LrcBean> loadLrc(String musicName) {
        return App.getSession().create(MusicApi.class).getLyric(musicName)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LrcBean> loadLrcDetail(String lrcKey) {
        return App.getSession().create(MusicApi.class).getLyricByMd5(lrcKey)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LrcInfoListBean> loadLrcInfoList(String musicName) {
        return App.getSession().create(MusicApi.class).searchMusic(musicName)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MusicGroupBean> loadMusicGroup(String title) {
        // subscribeOn applies to the source wherever it is placed, so putting observeOn first
        // behaves the same as in the other methods.
        return App.getSession().create(MusicApi.class).saveMusicGroup(title)
                .map(new ResponseChecker<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<ResponseBean> deleteGroupById(String groupId) {
        return App.getSession().create(MusicApi.class)
                .deleteMusicGroup(groupId)
                .map(new ResponseChecker<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public void saveMusicGroup(MusicGroupBean musicGroupBean) {
        // ObjectBox put inserts a new row or updates an existing one, depending on the entity's
        // id.
        App.getBox(MusicGroupBean.class).put(musicGroupBean);
    }

    public void deleteMusicGroup(MusicGroupBean musicGroupBean) {
        // Removes every stored row with this _id, not only the object passed in.
        QueryBuilder builder = App.getBox(MusicGroupBean.class).query();
        builder.equal(MusicGroupBean_._id, musicGroupBean.get_id());
        builder.build().remove();
    }

    public MusicGroupBean findMusicGroup(String musicGroupId) {
        QueryBuilder builder = App.getBox(MusicGroupBean.class).query();
        builder.equal(MusicGroupBean_._id, musicGroupId);
        // Returns the first match, or null when none is stored.
        return (MusicGroupBean) builder.build().findFirst();
    }

    public Observable<MusicListBean> loadGroupMusics(MusicGroupBean musicGroupBean) {
        return App.getSession().create(MusicApi.class).getGroupMusics(musicGroupBean.get_id())
                .map(new ResponseChecker<>())
                .map(musicListBean -> {
                    // Adds songs that the locally stored group links to by md5, skipping unknown
                    // md5s and songs the server list already contains. When the group is not
                    // stored locally, the server list is returned unchanged.
                    MusicGroupBean groupBean = findMusicGroup(musicGroupBean.get_id());

                    if (groupBean != null) {
                        MusicBean musicBean;
                        for (MusicAndGroupRelationBean relationBean : groupBean.getMusicData()) {
                            musicBean = UserDataManager.getInstance().findMusicByMd5(relationBean.getMusicBeanId());

                            if (musicBean != null && !musicListBean.getMusics().contains(musicBean)) {
                                musicListBean.getMusics().add(musicBean);
                            }
                        }
                    }

                    return musicListBean;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> saveMusicInfo(MusicBean musicBean) {
        return App.getSession().create(MusicApi.class)
                .addMusic(musicBean.getMd5value(), musicBean.getName(), musicBean.getSinger(), musicBean.getSeconds(), musicBean.getSize())
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Follows the same steps as the loop in deleteMusics and returns the same bean, so removeMusic
     * can read its md5.
     */
    public static MusicBean deleteLocalMusic(MusicBean bean) throws Exception {
        UserDataManager.getInstance().saveMusic(bean);
        // 删除该音乐与音乐组的关系
        QueryBuilder builder = App.getBox(MusicAndGroupRelationBean.class).query();
        builder.equal(MusicAndGroupRelationBean_.musicBeanId, bean.getMd5value());
        builder.build().remove();
        return bean;
    }

    // 根据本地记录和文件是否存在刷新歌曲状态
    public static List<MusicBean> refreshMusicStates(List<MusicBean> list) throws Exception {
        for (int i = 0; i < list.size(); i++) {
            MusicBean bean = list.get(i);
            String md5value = bean.getMd5value();
            // Example: a song has a record but no md5-named file, and its localPath points to an
            // existing file, so it ends with state 1, scanned, and its path unchanged.
            if (UserDataManager.getInstance().findMusicByMd5(md5value) != null) {
                if (FileUtils2.isFile(StoragePaths.musicDir + bean.getMd5value())) {
                    bean.setLocalPath(StoragePaths.musicDir + bean.getMd5value());
                    bean.setState(1);
                    bean.setScan(true);
                } else if (FileUtils2.isFile(bean.getLocalPath())) {
                    bean.setState(1);
                    bean.setScan(true);
                } else {
                    bean.setState(2);
                    bean.setScan(false);
                }
            } else {
                bean.setState(2);
                bean.setScan(false);
            }
        }
        return list;
    }

    // 删除未扫描的本地记录，合并本地歌曲，刷新状态后保存
    public static List<MusicBean> mergeLocalMusics(List<MusicBean> list) throws Exception {
        // Unscanned stored songs are removed before the user's local list is read and merged.
        QueryBuilder builder = App.getBox(MusicBean.class).query();
        builder.equal(MusicBean_.isScan, false);
        builder.build().remove();
        for (MusicBean localMusic : UserDataManager.getInstance().getMusicList()) {
            // Local songs missing from the server list are appended, so the result holds both
            // sets.
            if (!list.contains(localMusic)) {
                list.add(localMusic);
                continue;
            }
            // Matching uses MusicBean.equals, and a matched server entry takes the local id, path
            // and scan flag.
            for (MusicBean serverMusic : list) {
                if (serverMusic.equals(localMusic)) {
                    serverMusic.setId(localMusic.getId());
                    serverMusic.setState(1);
                    serverMusic.setLocalPath(localMusic.getLocalPath());
                    serverMusic.setScan(true);
                }
            }
        }
        // The final state depends only on whether localPath is an existing file and overrides the
        // state set above. A matched song whose file is gone ends with state 2 but stays scanned.
        for (MusicBean bean : list) {
            if (FileUtils2.isFile(bean.getLocalPath())) {
                bean.setState(1);
                continue;
            }
            bean.setState(2);
        }
        // The whole merged list, server and local songs together, is saved back in one put.
        App.getBox(MusicBean.class).put(list);
        return list;
    }

    public static List<MusicBean> markNotDownloaded(List<MusicBean> list) throws Exception {
        for (MusicBean bean : list) {
            bean.setState(2);
        }
        return list;
    }

    public static List<MusicBean> fillMd5FromId(List<MusicBean> list) throws Exception {
        for (MusicBean bean : list) {
            // The server identifies songs by _id, which is used here as the md5.
            bean.setMd5value(bean.get_id());
        }
        return list;
    }

    public static MusicBean keepMusic(MusicBean bean, ResponseBean response) throws Exception {
        // The response is ignored; this only turns the request's success into the original bean.
        return bean;
    }

    private static class SingletonHolder {
        public static final MusicRepository INSTANCE = new MusicRepository();

        public static MusicRepository getInstance() {
            return INSTANCE;
        }
    }
}
