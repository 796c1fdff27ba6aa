/*
 * Lists recommended songs with duration, size and uploader, supports filtering by name, and lets
 * the user play or download a song. resetData keeps the full list in musicList while data holds
 * what is shown, so the filter searches the full list and replaces only the shown one. A download
 * click subscribes to the repository's progress stream, storing each value on the song and
 * refreshing its row. Completion saves the local path and posts an update event.
 */
package com.renverio.renverio.module.music.adapter;

import app.config.StoragePaths;
import app.common.manager.UserDataManager;
import app.client.core.module.music.repository.MusicRepository;
import app.common.util.DateUtils;
import app.common.util.EventBus;
import app.common.util.FileUtils2;
import ui.toast.ToastUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.widget.DownloadView;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.CompositeDisposable;

public class RvMusicRecommendAdapter extends BaseRvAdapter<MusicBean, RvMusicRecommendAdapter.ViewHolder> implements Filterable {
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The unfiltered list from the last resetData; filtering reads from it and never changes it.
     */
    public List<MusicBean> musicList;
    public MusicFilter filter;

    public RvMusicRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public void resetData(List<MusicBean> data) {
        this.musicList = data;

        super.resetData(data);
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if (filter == null) {
            filter = new MusicFilter();
        }
        return filter;
    }

    class MusicFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Runs on the Filter's worker thread; its results reach publishResults on the main
            // thread.
            FilterResults results = new FilterResults();
            // 无查询条件
            if (TextUtils.isEmpty(constraint)) {
                results.values = musicList;
                results.count = musicList.size();
            } else {
                List<MusicBean> tmp = new ArrayList<>();
                for (MusicBean bean : musicList) {
                    String condition = constraint.toString();
                    // Matching is a case-sensitive substring test on the name; for example, "lo"
                    // matches "Hello" but not "LOVE".
                    if (bean.getName().contains(condition)) {
                        tmp.add(bean);
                    }
                }
                results.values = tmp;
                results.count = tmp.size();
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces only the shown list; musicList stays whole, so clearing the query restores
            // every song.
            data = (List<MusicBean>) results.values;
            notifyDataSetChanged();
        }
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        final MusicBean musicBean = data.get(position);
        holder.mTvName.setText(musicBean.getName());
        holder.mTvDuration.setText(DateUtils.formatMinutesSeconds(musicBean.getSeconds()));
        holder.mTvSize.setText(FileUtils2.formatFileSize(musicBean.getSize()));
        holder.mTvSinger.setText(musicBean.getUploaderName());
        holder.mIvPlayState.setEnabled(musicBean.getState() != 2);
        holder.mIvPlayState.setSelected(musicBean.getState() == 3);

        // Scanned songs hide the download widget and disable name and singer when the state is 2.
        // Other songs always enable the texts and show the widget only in state 2.
        if (musicBean.isScan()) {
            holder.mDownloadView.setVisibility(View.INVISIBLE);

            holder.mTvName.setEnabled(musicBean.getState() != 2);
            holder.mTvSinger.setEnabled(musicBean.getState() != 2);
        } else {
            holder.mTvName.setEnabled(true);
            holder.mTvSinger.setEnabled(true);
            holder.itemView.setEnabled(true);
            holder.mDownloadView.setVisibility(musicBean.getState() == 2 ? View.VISIBLE : View.INVISIBLE);

            // 获取音乐下载进度
            float progress = musicBean.getProgress();
            // A progress of 0 shows the failure animation, which is also what the error handler's
            // reset to 0 triggers. Any other value starts loading if idle and shows that value.
            if (progress == 0) {
                holder.mDownloadView.startFailureAnimation();
            } else {
                holder.mDownloadView.startLoadingIfIdle();
                holder.mDownloadView.setProgress(progress);
            }
        }

        holder.mDownloadView.setOnClickListener(v -> {
            // The row refreshed as progress arrives is looked up from the song each time.
            downloadMusic(musicBean, holder, position);
        });
        holder.mIvPlayState.setOnClickListener(v -> {
            // Marks the icon as selected at once, before the play event posted on the bus is
            // handled.
            holder.mIvPlayState.setSelected(true);
            EventBus.getInstance().post(new Event<>("EVENT_TYPE_MUSIC_PLAY", musicBean));
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_music_recommend, parent, false));
    }

    public final void downloadMusic(final MusicBean musicBean, final ViewHolder holder, final int position) {
        // Each click adds a new subscription to the composite. Progress values are stored on the
        // song, so a rebind redraws the widget from them.
        disposables.add(MusicRepository.getInstance().observeDownloadProgress(musicBean)
                .subscribe(progress -> {
                    musicBean.setProgress(progress);

                    // 更新进度
                    updateItem(musicBean);
                }, error -> {
                    error.printStackTrace();
                    showToastRes(R.string.download_failed);
                    musicBean.setProgress(0);
                    updateItem(musicBean);
                }, () -> {
                    // The local path becomes the music directory plus the md5, the state becomes 1
                    // and the scan flag is set, so the next bind takes the scanned branch and
                    // hides the download widget.
                    musicBean.setLocalPath(StoragePaths.musicDir + musicBean.getMd5value());
                    musicBean.setState(1);
                    musicBean.setScan(true);
                    ToastUtils.showSuccess(String.format("%s%s", musicBean.getName(), context.getString(R.string.download_success)));
                    UserDataManager.getInstance().updateMusic(musicBean);
                    updateItem(musicBean);
                    EventBus.getInstance().post(new Event<>("EVENT_TYPE_MUSIC_LOCAL_UPDATE"));
                }));
    }

    /**
     * Stops every running download subscription; any added afterwards are disposed at once.
     */
    public void dispose() {
        disposables.dispose();
    }

    static class ViewHolder extends BaseViewHolder2 {
        public ImageView mIvPlayState;
        public TextView mTvName;
        public TextView mTvSinger;
        public DownloadView mDownloadView;
        public TextView mTvDuration;
        public TextView mTvSize;
        public View itemView;

        public ViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
