/*
 * Lists music groups and shows, for each row, how many of the group's songs are marked as synced
 * to cloud storage, and lets the user upload the rest. Binding a row fills in the name and count,
 * wires the edit and cloud buttons, then calls refreshCloudStatus. That method rereads the group
 * from the repository and computes the cloud label off the main thread. Tapping the cloud label
 * runs uploadGroup, which pushes each missing file, saves song info, marks relations as synced and
 * updates the same row as each song finishes. All subscriptions share one CompositeDisposable,
 * which dispose releases.
 */
package com.renverio.renverio.module.music.adapter;

import app.callback.ResultCallback;
import app.common.manager.UserDataManager;
import app.client.core.module.music.repository.MusicRepository;
import app.cloud.storage.CosStorageManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.MusicAndGroupRelationBean;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.ResponseBean;

import io.objectbox.relation.ToMany;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RvMusicMenuAdapter extends BaseRvAdapter<MusicGroupBean, RvMusicMenuAdapter.ViewHolder> {
    /**
     * Holds every status and upload subscription of this adapter, so one dispose call stops them
     * all.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ResultCallback<MusicGroupBean> editListener;

    public RvMusicMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(final ViewHolder holder, int position) {
        final MusicGroupBean musicGroupBean = data.get(position);
        holder.mTvMenu.setText(musicGroupBean.getName());
        holder.mTvCount.setText(String.format("%d%s", musicGroupBean.getMusicCount(), context.getString(R.string.music_count)));
        // Hidden until refreshCloudStatus decides otherwise. If the group is not in the
        // repository, the label stays hidden and the count shown is the one from the bound group.
        holder.mTvCloud.setVisibility(View.INVISIBLE);
        holder.mTvEdit.setOnClickListener(v -> {
            if (editListener != null) {
                editListener.onResult(musicGroupBean);
            }
        });
        holder.mTvCloud.setOnClickListener(v -> {
            uploadGroup(musicGroupBean, holder);
        });
        refreshCloudStatus(musicGroupBean, holder);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(inflater.inflate(R.layout.adapter_music_menu, parent, false));
    }

    public final void refreshCloudStatus(MusicGroupBean group, ViewHolder holder) {
        // Rows are recycled, so a pending status job from an earlier bind of this holder is
        // dropped first. Removing it from the composite also disposes it, which keeps a stale
        // result from overwriting this row's label.
        if (holder.cloudDisposable != null) {
            disposables.remove(holder.cloudDisposable);
            holder.cloudDisposable = null;
        }
        MusicGroupBean queryFromDb = MusicRepository.getInstance().findMusicGroup(group.get_id());
        if (queryFromDb == null || queryFromDb.getMusicData() == null) {
            return;
        }

        // Shows the larger of the stored relation count and the group's own count; for example, 3
        // relations and a count of 5 show 5.
        holder.mTvCount.setText(String.format("%d%s", Math.max(queryFromDb.getMusicData().size(), group.getMusicCount()), context.getString(R.string.music_count)));

        // The label is empty when there are no relations or all of them are synced, the upload
        // text when none are synced, and "synced/total" otherwise; for example, 2 of 5 synced
        // gives "2/5".
        holder.cloudDisposable = Observable.just(queryFromDb)
                .map(e -> {
                    ToMany<MusicAndGroupRelationBean> relation = e.getMusicData();

                    if (relation == null || relation.size() == 0) {
                        return "";
                    }

                    int syncCount = 0;

                    for (MusicAndGroupRelationBean anyGroup : relation) {
                        if (anyGroup.isSync()) {
                            syncCount++;
                        }
                    }

                    // 全部同步
                    if (syncCount == relation.size()) {
                        return "";
                    }

                    // 未同步过
                    if (syncCount == 0) {
                        return context.getString(R.string.upload_clound);
                    }

                    // 同步了一部分
                    return String.format("%d/%d", syncCount, relation.size());
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The label is shown only when it is non-empty and the synced count differs
                    // from the stored group's music count; for example, "2/5" with a count of 5 is
                    // visible.
                    holder.mTvCloud.setVisibility(!TextUtils.isEmpty(s) && countSynced(queryFromDb) != queryFromDb.getMusicCount() ? View.VISIBLE : View.INVISIBLE);
                    holder.mTvCloud.setText(s);
                });
        disposables.add(holder.cloudDisposable);
    }

    public final void uploadGroup(final MusicGroupBean group, final ViewHolder holder) {
        // The start flag blocks a second run for the same group while one is in progress. It is
        // cleared when the run completes or fails.
        if (group.isStartUpload()) {
            return;
        }

        group.setStartUpload(true);

        // 查询最新数据
        final MusicGroupBean queryFromDb = MusicRepository.getInstance().findMusicGroup(group.get_id());

        /**
         * 更新界面
         */
        holder.mTvCount.setText(String.format("%d%s", queryFromDb.getMusicData().size(), context.getString(R.string.music_count)));
        // Shows "synced/total" before the first file is handled, for example "1/4".
        holder.mTvCloud.setText(String.format("%d/%d", countSynced(queryFromDb), queryFromDb.getMusicData().size()));

        // Songs flow one by one through a single stream, with lookups, existence checks and
        // uploads subscribed on the io scheduler. An error in any song ends the whole run through
        // the error handler, so the remaining songs are not processed.
        disposables.add(Observable
                // 获取组里所有音乐
                .fromIterable(queryFromDb.getMusicData())
                // 文件信息
                .flatMap(relation -> {
                    // The relation's music id is used as the md5 to find the song, and the same
                    // md5 names the cloud object under /music/.
                    MusicBean musicBean = UserDataManager.getInstance().findMusicByMd5(relation.getMusicBeanId());
                    String key = "/music/" + musicBean.getMd5value();
                    if (CosStorageManager.getInstance().doesObjectExist(key) || TextUtils.isEmpty(musicBean.getLocalPath())) {
                        // 文件已存在或没有本地路径
                        return Observable.just(musicBean).map(musicBean1 -> musicBean1.setScan(false));
                    }
                    // 云端不存在，上传本地文件
                    return Observable.just(musicBean)
                            .map(RvMusicMenuAdapter::uploadLocalMusic);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(musicBean -> MusicRepository.getInstance().saveMusicInfo(musicBean)
                        .map(response -> toMusicBean(musicBean, response))
                )
                .flatMap(musicBean -> MusicRepository.getInstance().updateMusicStatus(musicBean, queryFromDb.get_id(), false))
                .subscribe(musicBean -> {

                    // Every relation whose music id equals the finished song's md5 is marked as
                    // synced and written to the local box, so countSynced and later refreshes see
                    // it.
                    for (MusicAndGroupRelationBean any : queryFromDb.getMusicData()) {
                        if (any.getMusicBeanId().equals(musicBean.getMd5value())) {
                            any.setSync(true);
                            App.getBox(MusicAndGroupRelationBean.class).put(any);
                        }
                    }

                    // Adds the md5 to the group's song list only if it is missing, so a repeated
                    // run adds no duplicate.
                    if (!group.getMusics().contains(musicBean.getMd5value())) {
                        group.getMusics().add(musicBean.getMd5value());
                    }

                    holder.mTvCloud.setText(String.format("%d/%d", countSynced(queryFromDb), queryFromDb.getMusicData().size()));
                    // Hidden once the synced count reaches the group's music count.
                    holder.mTvCloud.setVisibility(countSynced(queryFromDb) == queryFromDb.getMusicCount() ? View.INVISIBLE : View.VISIBLE);

                }, error -> {
                    // On failure the start flag is cleared so the user can retry, and the row is
                    // refreshed through updateItem.
                    handleError(error);
                    group.setStartUpload(false);
                    updateItem(group);
                }, () -> group.setStartUpload(false))
        );
    }

    /**
     * Counts relations flagged as synced, so the group's relation data must be non-null; for
     * example, flags true, false, true give 2.
     */
    public final int countSynced(MusicGroupBean musicGroupBean) {
        int syncedCount = 0;
        for (MusicAndGroupRelationBean bean : musicGroupBean.getMusicData()) {
            if (bean.isSync()) {
                syncedCount++;
            }
        }

        return syncedCount;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public RvMusicMenuAdapter setOnEditListener(ResultCallback<MusicGroupBean> editListener) {
        this.editListener = editListener;

        return this;
    }

    /**
     * Ends all running status and upload work. A disposed composite also disposes anything added
     * later, so rows bound afterwards get no label updates.
     */
    public void dispose() {
        disposables.dispose();
    }

    /**
     * Uploads the song's local file under /music/ plus its md5, then clears its scan flag before
     * passing it on.
     */
    public static MusicBean uploadLocalMusic(MusicBean musicBean) throws Exception {
        CosStorageManager.getInstance().uploadFile(musicBean.getLocalPath(), "/music/" + musicBean.getMd5value());
        musicBean.setScan(false);
        return musicBean;
    }

    /**
     * Passes the song through unchanged; the save response is not read.
     */
    public static MusicBean toMusicBean(MusicBean musicBean, ResponseBean response) throws Exception {
        return musicBean;
    }

    static class ViewHolder extends BaseViewHolder2 {
        public TextView mTvMenu;
        public TextView mTvCount;
        public TextView mTvCloud;
        public TextView mTvEdit;
        /**
         * The status subscription currently tied to this row, kept so a later bind can cancel it.
         */
        public Disposable cloudDisposable;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
