/*
 * Keeps one in-memory copy of a remotely fetched list together with an id index, and hands out
 * copies of it through Rx observables. Subclasses supply getId and fetchFromRemote. Within this
 * class, requestItems is the only caller of fetchFromRemote and stores its result through
 * replaceItems. observeItems, observeAllItems and observeById reuse the cache when it holds the
 * data. The volatile loading flag is shared by all callers, so a request made during a fetch waits
 * for that fetch instead of starting another.
 */
package app.data.cache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import com.renverio.renverio.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用列表缓存基类，持有列表、按 id 索引的 Map 和加载状态标志。
 */
public abstract class BeanCache<T extends ResponseBean> implements CacheSource<T> {

    /**
     * Cache contents in the order fetchFromRemote returned them. replaceItems rebuilds this list
     * together with itemsById, and the observe methods hand out copies rather than this list.
     */
    public List<T> items = new ArrayList<>();
    /**
     * Index keyed by getId. When two items share an id, the later one in the list wins here, while
     * items still holds both.
     */
    public Map<String, T> itemsById = new HashMap<>();

    /**
     * Set when requestItems starts a fetch. It is cleared by that fetch's pipeline on next, error
     * or complete, or by clear().
     */
    public volatile boolean loading;

    // ── getId：子类实现 ───────────────────────────────────────────────────

    /** 提取元素唯一 key，用于构建索引 Map */
    public abstract String getId(T item);

    public Observable<List<T>> observeAllItems() {
        return observeItems(false);
    }

    // ── 核心加载逻辑 ──────────────────────────────────────────────────────

    /** 正在加载时等待本次加载结束后返回缓存副本；否则从远程拉取并替换缓存。 */
    public Observable<List<T>> requestItems() {
        // A fetch is already running. The returned observable spins on a computation thread until
        // loading turns false, then emits a copy of whatever the finished fetch stored.
        if (loading) {
            return Observable.create((ObservableOnSubscribe<List<T>>) emitter -> {
                while (loading) ;
                emitter.onNext(new ArrayList<>(items));
            }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // The flag is raised when requestItems is called, not on subscription, and only the
        // returned pipeline lowers it. The result therefore has to be subscribed, or later
        // requests keep waiting.
        loading = true;
        // Subscribers receive a new ArrayList built from the fetched list. loading is reset on the
        // main thread just before each event reaches the subscriber.
        return fetchFromRemote()
                .map((Function<List<T>, List<T>>) list -> {
                    // Store the fetched list before it travels downstream, so getById and the
                    // cache are already updated when subscribers get the copy.
                    replaceItems(list);
                    return list;
                })
                .map((Function<List<T>, List<T>>) ArrayList::new)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(t -> loading = false)
                .doOnError(e -> loading = false)
                .doOnComplete(() -> loading = false);
    }

    // ── 公共查询 API ──────────────────────────────────────────────────────

    /**
     * 获取列表数据。
     *
     * @param forceReload true 强制重新请求远程；false 有缓存则用缓存
     */
    public Observable<List<T>> observeItems(boolean forceReload) {
        return Observable.just(items)
                .flatMap(cached -> {
                    // Checked at subscription time against the live list, so a cache emptied by
                    // clear() after this observable was built still triggers a fetch. Example:
                    // forceReload false with 3 cached items emits a 3-item copy without any
                    // network call.
                    if (forceReload || cached.isEmpty()) {
                        return requestItems();
                    }
                    return Observable.just(new ArrayList<>(cached));
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** 按 id 同步查询缓存中的单项 */
    public T getById(String id) {
        return itemsById.get(id);
    }

    /**
     * 按 id 异步查询。若缓存中没有该 id 则先加载列表再查询。
     */
    public Observable<T> observeById(String id) {
        return Observable.just(id)
                .flatMap(key -> {
                    // Hit: emit the whole index so the shared map step below can pick the value
                    // out.
                    if (itemsById.size() != 0 && itemsById.containsKey(key)) {
                        return Observable.just(itemsById);
                    }
                    // Miss: fetch, then look again in the rebuilt index. If the id is still
                    // absent, the filter drops it and the observable completes without emitting an
                    // item.
                    return requestItems().map(t -> itemsById).filter(map -> map.containsKey(key));
                })
                .map(map -> map.get(id))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 清空列表与索引，重置加载状态。
     */
    public void clear() {
        // Lowering loading here also ends the wait of any requestItems call spinning on the flag.
        loading = false;
        items.clear();
        itemsById.clear();
    }

    // ── 内部初始化 ────────────────────────────────────────────────────────

    public synchronized void replaceItems(List<T> newItems) {
        // Synchronized on the cache object, the same monitor CardConfigCache.getCardByName takes
        // for its snapshot, so that copy never sees the list half rebuilt. Both structures are
        // cleared first, so ids absent from newItems disappear from the index.
        items.clear();
        itemsById.clear();
        items.addAll(newItems);
        for (T item : items) {
            itemsById.put(getId(item), item);
        }
    }

    // ── 子类实现 ──────────────────────────────────────────────────────────

    /** 从远程接口拉取列表数据 */
    public abstract Observable<List<T>> fetchFromRemote();

}
