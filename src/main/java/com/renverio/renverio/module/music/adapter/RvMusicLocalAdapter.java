/*
 * Lists MusicBean rows with a play icon, name, singer, download indicator and selection mark, and
 * filters them by name. musicList keeps the full list last given to resetData, while data holds
 * what is shown, which the filter may narrow. resetData has to run before filtering, because the
 * filter reads musicList. Download progress subscriptions are collected in disposables, and
 * release disposes all of them. Selection is kept in selectedMusic and decides, with the download
 * state, whether a row's mark shows.
 */
package com.renverio.renverio.module.music.adapter;

import app.client.core.module.music.repository.MusicRepository;
import app.common.manager.UserDataManager;
import app.common.util.EventBus;
import app.config.StoragePaths;
import ui.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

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

public class RvMusicLocalAdapter extends BaseRvAdapter<MusicBean, RvMusicLocalAdapter.ViewHolder> implements
        Filterable {
    /**
     * The unfiltered source list, which can differ from data after a filter has been applied.
     */
    public List<MusicBean> musicList;
    public RvMusicLocalAdapter.MusicFilter filter;
    /**
     * Matched by MusicBean.equals in toggleSelection and bindItemHolder.
     */
    public ArrayList<MusicBean> selectedMusic = new ArrayList<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public RvMusicLocalAdapter(Context context) {
        super(context);
    }

    public void toggleSelection(MusicBean item) {
        if (selectedMusic.contains(item)) {
            selectedMusic.remove(item);
        } else {
            selectedMusic.add(item);
        }
        updateItem(item);
    }

    @Override
    public void resetData(List<MusicBean> dataNew) {
        // Set before super so the filter's source list matches the newly shown rows.
        musicList = dataNew;
        super.resetData(dataNew);
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new MusicFilter();
        }
        return filter;
    }

    public void release() {
        // CompositeDisposable disposes everything it holds, and anything added after this call is
        // disposed at once.
        disposables.dispose();
    }

    public ArrayList<MusicBean> getSelectedMusic() {
        return selectedMusic;
    }

    class MusicFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            // A null or empty query restores the full list, and that is the same object as
            // musicList.
            if (TextUtils.isEmpty(charSequence)) {
                results.values = musicList;
                results.count = musicList.size();
            } else {
                List<MusicBean> mFilterList = new ArrayList<>();
                // This is a case-sensitive substring test, so the query "Love" matches "Lovesong"
                // but not "love".
                for (MusicBean item : musicList) {
                    String content = charSequence.toString();
                    if (item.getName().contains(content)) {
                        mFilterList.add(item);
                    }
                }
                results.values = mFilterList;
                results.count = mFilterList.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Filter calls performFiltering on a worker thread and publishResults on the main
            // thread, so data is only swapped here.
            data = (List<MusicBean>) filterResults.values;
            notifyDataSetChanged();
        }
    }


    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_music_local, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(RvMusicLocalAdapter.ViewHolder holder, int position) {
        final MusicBean item = data.get(position);
        holder.mTvName.setText(item.getName());
        holder.mTvSinger.setText(item.getSinger());
        // State 2 disables the play icon, and state 3 shows it as selected.
        holder.mIvPlayState.setEnabled(item.getState() != 2);
        holder.mIvPlayState.setSelected(item.getState() == 3);
        // Scanned items hide the download view and grey out their text when in state 2. Other
        // items keep their text enabled and show the download view only in state 2.
        if (item.isScan()) {
            holder.mDownloadView.setVisibility(View.INVISIBLE);
            holder.mTvName.setEnabled(item.getState() != 2);
            holder.mTvSinger.setEnabled(item.getState() != 2);
        } else {
            holder.mTvName.setEnabled(true);
            holder.mTvSinger.setEnabled(true);
            holder.rootView.setEnabled(true);

            holder.mDownloadView.setVisibility(item.getState() == 2 ?
                    View.VISIBLE : View.INVISIBLE);
            final float progress = item.getProgress();
            // A progress of exactly 0 plays the failure animation, and this is the value the
            // download error handler stores.
            if (progress == 0) {
                holder.mDownloadView.startFailureAnimation();
            } else {
                holder.mDownloadView.startLoadingIfIdle();
                holder.mDownloadView.setProgress(progress);
            }
        }
        // The selection mark shows only when the download view is hidden. For example, a scanned
        // item in selectedMusic shows the mark, while an unscanned item in state 2 never does.
        if (holder.mDownloadView.getVisibility() != View.VISIBLE) {
            holder.mIvSelect.setVisibility(
                    selectedMusic.contains(item) ? View.VISIBLE : View.GONE);
        } else {
            holder.mIvSelect.setVisibility(View.GONE);
        }
        // The listeners are set again on each bind, so they capture this row's current item and
        // position.
        holder.mDownloadView.setOnClickListener(view -> downloadMusic(item, holder, position));
        holder.mIvPlayState.setOnClickListener(view -> {
            // The icon is marked selected right away, before the play event is posted.
            holder.mIvPlayState.setSelected(true);
            EventBus.getInstance().post(
                    new Event<>("EVENT_TYPE_MUSIC_PLAY", item));
        });
    }

    public final void downloadMusic(MusicBean music, final ViewHolder holder,
                                    final int position) {
        // Each tap adds another subscription to disposables, and release disposes all of them.
        disposables.add(MusicRepository.getInstance().observeDownloadProgress(music)
                .subscribe(progress -> {
                    music.setProgress(progress);
                    updateItem(music);
                }, throwable -> {
                    throwable.printStackTrace();
                    showToastRes(R.string.download_failed);
                    // A zero progress makes the next bind of this row run the failure animation.
                    music.setProgress(0);
                    updateItem(music);
                }, () -> {
                    // The directory and md5 value are joined directly, with no separator added
                    // here.
                    music.setLocalPath(StoragePaths.musicDir + music.getMd5value());
                    // State 1 together with scan true makes the next bind take the scanned branch
                    // and hide the download view.
                    music.setState(1);
                    music.setScan(true);
                    // "%s%s" joins the name and the success text, which begins with its own space.
                    ToastUtils.showSuccess(String.format("%s%s",
                            music.getName(), context.getString(R.string.download_success)));
                    UserDataManager.getInstance().updateMusic(music);
                    updateItem(music);
                }));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        /**
         * The same view as itemView, kept so bindItemHolder can enable the whole row.
         */
        public View rootView;
        public ImageView mIvPlayState;
        public TextView mTvName;
        public TextView mTvSinger;
        public DownloadView mDownloadView;
        public ImageView mIvSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
        }
    }
}
