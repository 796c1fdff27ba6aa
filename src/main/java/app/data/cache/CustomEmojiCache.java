/*
 * Caches the user's custom emoji list, built by fetching page after page until a short page
 * arrives, and keeps it in step with server calls made through RecentUserApi. Uploading, adding,
 * removing and reordering change items and itemsById only after the server call emits. Each of
 * them then posts an EVENT_TYPE_REFRESH_CUSTOM_EMOJI event through EventBus so listeners can
 * reread the cache. uploadEmojiFiles first compresses and uploads local photos to storage, then
 * passes the generated names to addEmojiIds. The page field is instance state shared by
 * fetchFromRemote and loadEmojiPage.
 */
package app.data.cache;

import io.reactivex.schedulers.Schedulers;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.network.retrofit.ResponseChecker;
import app.photo.model.Photo;
import app.common.util.CdnUrl;
import app.common.util.EventBus;
import app.cloud.storage.CosStorageManager;

import io.reactivex.Observable;

import android.text.TextUtils;

import com.renverio.renverio.bean.CustomEmojBean;
import com.renverio.renverio.bean.CustomEmojListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.utils.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CustomEmojiCache extends BeanCache<CustomEmojBean> {

    /**
     * Last page number requested. fetchFromRemote resets it to 0 and loadEmojiPage increments it
     * before each request, so the first request asks for page 1.
     */
    public int page; // 页码
    /**
     * Sent with each request and also used as the stop test: a page with fewer entries than this
     * ends the paging.
     */
    public int pageSize = 100; // 每页数据大小

    private static class InstanceHolder {
        /**
         * Created on the first getInstance call through the holder class; the constructor argument
         * is only a marker and is null here.
         */
        public static final CustomEmojiCache INSTANCE = new CustomEmojiCache(null);

        public static CustomEmojiCache getInstance() {
            return INSTANCE;
        }
    }

    public CustomEmojiCache(EmojiArgMarker none) {
        this();
    }

    public CustomEmojiCache() {
    }

    public static CustomEmojiCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /** 发送自定义表情刷新事件后原样返回 */
    public static CustomEmojBean refreshEmojiCache(CustomEmojBean bean) throws Exception {
        // All four refresh helpers post the same event and return their argument unchanged. They
        // differ only in parameter type and in which mapper calls them.
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_CUSTOM_EMOJI"));
        return bean;
    }

    /** 发送自定义表情刷新事件后原样返回 */
    public static ResponseBean refreshEmojiList(ResponseBean bean) throws Exception {
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_CUSTOM_EMOJI"));
        return bean;
    }

    /** 发送自定义表情刷新事件后原样返回 */
    public static ResponseBean refreshEmojiResponse(ResponseBean bean) throws Exception {
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_CUSTOM_EMOJI"));
        return bean;
    }

    /** 发送自定义表情刷新事件后原样返回 */
    public static CustomEmojBean refreshEmojis(CustomEmojBean bean) throws Exception {
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_CUSTOM_EMOJI"));
        return bean;
    }

    /** 原样返回第一个列表 */
    public static List passList(List list, List newList) throws Exception {
        // Returns the accumulator and ignores newList; ListMergeFunction relies on this to turn
        // each page result into the full list.
        return list;
    }

    @Override
    public String getId(CustomEmojBean item) {
        return item.get_id();
    }

    @Override
    public Observable<List<CustomEmojBean>> fetchFromRemote() {
        // Reset so a new fetch starts from page 1 with a fresh accumulator, rather than continuing
        // after the last page of an earlier fetch.
        page = 0; // 重置页码
        return loadEmojiPage(new ArrayList<>());
    }

    // ── 添加 & 删除（Cache 业务接口） ─────────────────────────────────────

    /**
     * 添加一个自定义表情，成功后写入缓存列表头部。
     */
    public Observable<CustomEmojBean> uploadEmoji(String imgPath, String imgUrl) {
        return RecentUserApi.getInstance().fetchCustomEmojs(imgPath, imgUrl)
                .map(customEmojs -> {
                    List<String> ids = customEmojs.getIds();
                    // The cache is updated only when exactly one id comes back. Any other reply
                    // leaves the cache unchanged, but the result is still emitted and the refresh
                    // event still posted.
                    if (ids != null && ids.size() == 1) {
                        CustomEmojBean newItem = new CustomEmojBean();
                        newItem.set_id(ids.get(0));
                        newItem.setImgName(imgUrl);
                        itemsById.put(getId(newItem), newItem);
                        // Insert at the head so the newest emoji comes first; the index is keyed
                        // by the new id.
                        items.add(0, newItem);
                    }
                    return customEmojs;
                })
                .map(EmojiRefreshFunction.INSTANCE);
    }

    /**
     * 删除自定义 emoji（传入对象列表，内部取 id 调用接口，成功后从 cache 移除）。
     */
    public Observable<ResponseBean> removeEmojis(List<CustomEmojBean> emojis) {
        String ids = joinIds(emojis);
        return RecentUserApi.getInstance().fetchEmojiResponse(ids)
                .map(responseBean -> {
                    // removeAll matches list entries by CustomEmojBean equality, while index
                    // entries are removed by id.
                    items.removeAll(emojis);
                    for (CustomEmojBean emoji : emojis) {
                        itemsById.remove(getId(emoji));
                    }
                    return responseBean;
                })
                .map(CardEventFunction.INSTANCE);
    }

    /**
     * 请求成功后，将指定 emoji 移到缓存列表头部。
     */
    public Observable<ResponseBean> markRecent(List<CustomEmojBean> emojis) {
        String ids = joinIds(emojis);
        return RecentUserApi.getInstance().fetchEmojiByKey(ids)
                .map(responseBean -> {
                    Iterator<CustomEmojBean> iterator = items.iterator();
                    // The ids string is the one joinIds built, split back into separate ids.
                    List<String> emojIdList = Arrays.asList(ids.split(","));
                    List<CustomEmojBean> sameList = new ArrayList<>();

                    // Collect matches in their current cache order, not in the order of the given
                    // list.
                    while (iterator.hasNext()) {
                        CustomEmojBean emoj = iterator.next();
                        if (emojIdList.contains(emoj.get_id())) {
                            sameList.add(emoj);
                        }
                    }

                    // Moving each match to index 0 in turn leaves the matches at the head in
                    // reverse cache order. For example, items a,b,c,d with ids c,a give sameList
                    // a,c, and the list becomes c,a,b,d. Only the order changes, so itemsById is
                    // untouched.
                    for (CustomEmojBean e : sameList) {
                        if (items.contains(e)) {
                            items.remove(e);
                            items.add(0, e);
                        }
                    }
                    return responseBean;
                })
                .map(EmojiEventFunction.INSTANCE);
    }

    /**
     * 逐个压缩并上传图片，再把生成的文件名交给 {@link #addEmojiIds(String)}。
     */
    public Observable<ResponseBean> uploadEmojiFiles(List<Photo> files) {
        // The compression and uploads run on an io thread via subscribeOn, before addEmojiIds
        // registers the names.
        return Observable.just(files).map(photos -> {
            // One base name per call. File i is uploaded as base_i.jpg under /emoj/, and the names
            // are joined with commas; for example, two photos give base_0.jpg,base_1.jpg.
            String name = CdnUrl.buildUploadName();
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < photos.size(); i++) {
                Photo file = photos.get(i);
                String path = file.getTitle();
                String currentName = name + "_" + i + ".jpg";
                // getTitle is used as the local file path. The compressed copy, not the original
                // file, is what gets uploaded.
                String toPath = CompressHelper.getInstance().compress(new File(path)).getAbsolutePath();
                String baseKey = "/emoj/";
                CosStorageManager.getInstance().uploadFile(toPath, baseKey + currentName);

                ids.append(currentName);
                ids.append(",");
            }
            // Drop the trailing comma. An empty photo list leaves an empty string, which is still
            // passed to addEmojiIds.
            if (ids.length() > 0) {
                ids.deleteCharAt(ids.length() - 1);
            }
            return ids.toString();
        })
                .subscribeOn(Schedulers.io())
                .flatMap(this::addEmojiIds);
    }

    /**
     * 判断 text 是否对应已有 emoji 的图片名。
     */
    public boolean containsImgName(String text) {
        // Linear scan of the cached list only, with no request. TextUtils.equals makes a null text
        // match an emoji whose image name is null.
        for (CustomEmojBean emoji : items) {
            if (TextUtils.equals(text, emoji.getImgName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按上传后的图片名添加表情，将服务端返回的 id 写入缓存。
     *
     * @param ids 逗号分隔的图片名，顺序与服务端返回的 id 一一对应
     */
    public Observable<CustomEmojBean> addEmojiIds(String ids) {
        return RecentUserApi.getInstance().fetchCustomEmoj(ids)
                .map(customEmojs -> {
                    List<String> idsList = customEmojs.getIds();
                    String[] imgNames = ids.split(",");
                    // A null id list changes nothing in the cache, but the result is still emitted
                    // and the refresh event posted.
                    if (idsList != null) {
                        for (int i = 0; i < idsList.size(); i++) {
                            String id = idsList.get(i);
                            // An empty id is skipped, but its index i is still consumed, so the
                            // pairing with imgNames stays aligned.
                            if (!TextUtils.isEmpty(id)) {
                                CustomEmojBean newItem = new CustomEmojBean();
                                newItem.set_id(id);
                                // imgNames 与 idsList 按下标一一对应
                                newItem.setImgName(imgNames[i]);
                                itemsById.put(getId(newItem), newItem);
                                // Each entry goes to the head, so later ids end up first. For
                                // example, ids p,q for names n0,n1 leave q/n1 ahead of p/n0.
                                items.add(0, newItem);
                            }
                        }
                    }
                    return customEmojs;
                })
                .map(EmojiCacheFunction.INSTANCE);
    }

    // ── 内部辅助 ──────────────────────────────────────────────────────────

    public final String joinIds(List<CustomEmojBean> emojis) {
        StringBuilder ids = new StringBuilder();
        // A comma goes before every element but the first. An empty list gives an empty string,
        // and [x,y] gives x,y.
        for (int i = 0; i < emojis.size(); i++) {
            if (i != 0) {
                ids.append(",");
            }
            ids.append(emojis.get(i).get_id());
        }
        return ids.toString();
    }

    /** 递归分页加载，直到返回数据不足 pageSize 时停止 */
    public final Observable<List<CustomEmojBean>> loadEmojiPage(List<CustomEmojBean> allData) {
        // Advance before the request so consecutive calls ask for pages 1, 2, 3 and so on.
        page++;
        // Each recursion level maps its result to allData through ListMergeFunction, so every
        // depth returns the whole accumulated list, not the last page.
        return RecentUserApi.getInstance().fetchCustomEmojList(page, pageSize)
                .map(new ResponseChecker<>())
                .map(CustomEmojListBean::getList)
                .flatMap(newData -> {
                    // Every page is appended to the one shared accumulator passed down the
                    // recursion.
                    allData.addAll(newData);
                    // A short page, including an empty one, ends the recursion, while a full page
                    // requests the next. With pageSize 100 and pages of 100, 100 and 37 items,
                    // three requests are made and allData ends with 237 entries.
                    if (newData.size() < pageSize) {
                        return Observable.just(newData);
                    }
                    return loadEmojiPage(allData);
                })
                .map(list -> (List<CustomEmojBean>) new ListMergeFunction(allData).apply(list));
    }
}
