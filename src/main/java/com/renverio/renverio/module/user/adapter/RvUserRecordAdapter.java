/*
 * Lists saved room recordings, each row with an editable name, a play control, a more button and a
 * release button, and plays them through one MusicPlayer owned by the adapter. The adapter is the
 * player's AudioEventListener, so start, stop, progress, interrupt and completion events arrive
 * here with a file path and are routed to the row showing the matching record. Two record/holder
 * pairs are tracked, the latest one started and the one before it, so the earlier row can still be
 * reset when its events arrive after a switch. bindItemHolder keeps those holder references in
 * step with RecyclerView recycling, and stopPlayer releases the player.
 */
package com.renverio.renverio.module.user.adapter;

import app.audio.player.AudioEventListener;
import app.callback.ResultCallback;
import app.common.util.DateUtils;
import app.common.util.TimeFormatUtils;
import app.search.cache.RoomRecordCache;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.renverio.cpdd.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomRecordBean;
import com.renverio.renverio.widget.AudioPlayView;

public class RvUserRecordAdapter extends BaseRvAdapter<RoomRecordBean, RvUserRecordAdapter.ViewHolder> implements AudioEventListener {

    /**
     * The record that was current before the latest play click; its row may still receive stop or
     * completion events for its own path.
     */
    public RoomRecordBean previousRecord;
    /**
     * The record of the latest play click, matched by reference in bindItemHolder and by path in
     * the event callbacks.
     */
    public RoomRecordBean playingRecord;

    /**
     * Each holder is the row currently bound to the record beside it, or null once that row has
     * been rebound to another record.
     */
    public ViewHolder previousHolder;
    public ViewHolder playingHolder;
    public final MusicPlayer musicPlayer;
    /**
     * Both callbacks are optional; the click handlers in bindItemHolder do nothing while they are
     * null.
     */
    public ResultCallback<RoomRecordBean> releaseClickListener;
    public ResultCallback<RoomRecordBean> moreClickListener;

    public RvUserRecordAdapter(Context context) {
        super(context);
        musicPlayer = new MusicPlayer(context);
        // The adapter registers itself before any play call, so every player event comes back to
        // the methods below.
        musicPlayer.setCallback(this);
        musicPlayer.setUpdateInterval(16L);
    }

    /**
     * Width bounds are fractions of the shorter screen side, 40% and 60% here, truncated to int.
     */
    public static int getMinWidth() {
        return (int) (ScreenUtil.screenMin * 0.4);
    }

    public static int getMaxWidth() {
        return (int) (ScreenUtil.screenMin * 0.6);
    }

    /**
     * Zero or negative durations give the minimum, durations above maxDuration the maximum, and
     * the rest the curve below. With screenMin 1000 (min 400, max 600) a duration of 10 gives
     * atan(1)·2/π = 0.5, so 400 + 100 = 500; 180 gives about 592, and 181 jumps to 600.
     */
    public final int calculateWidth(long duration, int maxDuration) {
        final int maxWidth = getMaxWidth();
        final int minWidth = getMinWidth();

        int width;
        if (duration <= 0) {
            width = minWidth;
        } else if (duration <= maxDuration) {
            // grows along an arctan curve from minWidth toward maxWidth
            width = (int) ((maxWidth - minWidth) * (2 / Math.PI) * Math.atan(duration / 10.0) + minWidth);
        } else {
            width = maxWidth;
        }

        // The clamp keeps the result inside the bounds whatever branch produced it.
        if (width < minWidth) {
            width = minWidth;
        } else if (width > maxWidth) {
            width = maxWidth;
        }
        return width;
    }

    /**
     * Returns this so the two setters can be chained after construction.
     */
    public RvUserRecordAdapter setMoreClickListener(ResultCallback<RoomRecordBean> moreClickListener) {
        this.moreClickListener = moreClickListener;
        return this;
    }

    public RvUserRecordAdapter setReleaseClickListener(ResultCallback<RoomRecordBean> releaseClickListener) {
        this.releaseClickListener = releaseClickListener;
        return this;
    }

    @Override
    public void onStart(String path) {
        // The previous pair is checked first, so a path matching both records only updates the
        // previous row; if neither matches, or the matching holder was cleared by recycling, the
        // event is ignored.
        if (previousRecord != null && previousHolder != null && previousRecord.getPath().equals(path)) {
            previousHolder.mSeekPlayer.startPlaying();
        } else if (playingRecord != null && playingHolder != null && playingRecord.getPath().equals(path)) {
            playingHolder.mSeekPlayer.startPlaying();
        }
    }

    @Override
    public void onStop(String path) {
        if (previousRecord != null && previousHolder != null && previousRecord.getPath().equals(path)) {
            previousHolder.mSeekPlayer.stopPlaying();
        } else if (playingRecord != null && playingHolder != null && playingRecord.getPath().equals(path)) {
            playingHolder.mSeekPlayer.stopPlaying();
        }
    }

    @Override
    public void onProgress(String path, long pos) {
        // A null holder means the playing record's row was rebound to another record, so there is
        // no view to move.
        if (playingHolder == null) {
            return;
        }
        // Progress goes to the playing row whatever path arrives: the position is divided by 1000
        // and then by the record's duration, so 15000 with a duration of 30 gives 0.5.
        float prg = pos * 1f / 1000 / playingRecord.getDuration();
        playingHolder.mSeekPlayer.setProgress(prg);
    }

    @Override
    public void onInterrupt(String path) {
        // On interrupt the matching row leaves its playing state and its label is reset to the
        // full duration in minutes and seconds.
        if (previousRecord != null && previousHolder != null && previousRecord.getPath().equals(path)) {
            previousHolder.mSeekPlayer.setAudioLength(String.format("%s", DateUtils.formatMinutesSeconds(previousRecord.getDuration())));
            previousHolder.mSeekPlayer.stopPlaying();
            previousHolder.mSeekPlayer.setAudioLength(String.format("%s", DateUtils.formatMinutesSeconds(previousRecord.getDuration())));
        } else if (playingRecord != null && playingHolder != null && playingRecord.getPath().equals(path)) {
            playingHolder.mSeekPlayer.stopPlaying();
            playingHolder.mSeekPlayer.setAudioLength(String.format("%s", DateUtils.formatMinutesSeconds(playingRecord.getDuration())));
        }

    }

    @Override
    public void onCompletion(String path) {
        // Completion resets the matching row the same way: stopped, with its full duration shown
        // again.
        if (previousRecord != null && previousHolder != null && previousRecord.getPath().equals(path)) {
            previousHolder.mSeekPlayer.stopPlaying();
            previousHolder.mSeekPlayer.setAudioLength(String.format("%s", DateUtils.formatMinutesSeconds(previousRecord.getDuration())));
        } else if (playingRecord != null && playingHolder != null && playingRecord.getPath().equals(path)) {
            playingHolder.mSeekPlayer.stopPlaying();
            playingHolder.mSeekPlayer.setAudioLength(String.format("%s", DateUtils.formatMinutesSeconds(playingRecord.getDuration())));
        }
    }

    public void stopPlayer() {
        // Releases the single MusicPlayer created in the constructor.
        musicPlayer.release();
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The inflater is inherited from BaseRvAdapter; attachToRoot is false so RecyclerView adds
        // the row itself.
        View view = inflater.inflate(R.layout.adapter_user_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        RoomRecordBean recordBean = data.get(position);
        // A rebound holder no longer receives events for its old record, and the row now bound to
        // a tracked record receives them again.
        if (playingHolder == holder && playingRecord != recordBean) {
            // The recycled row's play view is stopped so it does not keep showing playback for a
            // record it no longer displays.
            holder.mSeekPlayer.stopPlaying();
            playingHolder = null;
        }
        if (previousHolder == holder && previousRecord != recordBean) {
            previousHolder = null;
        }
        if (playingRecord == recordBean) {
            playingHolder = holder;
            // A row rebound to the playing record resumes its play state only while the player is
            // actually playing.
            if (musicPlayer.isPlaying()) {
                holder.mSeekPlayer.startPlaying();
            }
        }
        if (previousRecord == recordBean) {
            previousHolder = holder;
        }
        holder.mEtName.setText(recordBean.getName());
        // createTime is multiplied by 1000 before relative-day formatting.
        holder.mTvTime.setText(TimeFormatUtils.formatRelativeDay(recordBean.getCreateTime() * 1000L));

        // The play view width follows the duration through calculateWidth, with 180 as the top of
        // the curve.
        updateLayoutWidth(holder, recordBean.getDuration());

        // Listeners are replaced on every bind so each lambda captures the record now shown in
        // this row, not one from before recycling.
        holder.mSeekPlayer.setOnClickListener(v -> {
            // A click on the record that is playing pauses it; any other click, including one on a
            // paused current record, shifts the current pair into previous and starts the clicked
            // path.
            if (playingRecord == recordBean && musicPlayer.isPlaying()) {
                musicPlayer.pause();
            } else {
                previousRecord = playingRecord;
                previousHolder = playingHolder;
                playingRecord = recordBean;
                playingHolder = holder;
                musicPlayer.play(recordBean.getPath());
            }
        });
        holder.mEtName.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Pressing done saves the edited name into the bean and the room record cache,
                // then drops focus; returning false leaves the action unconsumed so the editor's
                // default handling still runs.
                String str = holder.mEtName.getText().toString();
                recordBean.setName(str);
                RoomRecordCache.getInstance().saveRoomRecord(recordBean);
                holder.mEtName.clearFocus();
            }
            return false;
        });

        // The label starts at the full duration in minutes and seconds, the same text the
        // callbacks restore after a stop.
        holder.mSeekPlayer.setAudioLength(String.format("%s", DateUtils.formatMinutesSeconds(recordBean.getDuration())));

        holder.mIvMore.setOnClickListener(v -> {
            if (moreClickListener != null) {
                moreClickListener.onResult(recordBean);
            }
        });
        holder.mBtnRelease.setOnClickListener(v -> {
            if (releaseClickListener != null) {
                releaseClickListener.onResult(recordBean);
            }
        });
    }

    /**
     * Setting the params again makes the play view lay out at the computed width; e.g. a duration
     * of 0 gives the minimum, 40% of the shorter screen side.
     */
    public final void updateLayoutWidth(ViewHolder holder, long duration) {
        final int width = calculateWidth(duration, 180);

        final ViewGroup.LayoutParams layoutParams = holder.mSeekPlayer.getLayoutParams();
        layoutParams.width = width;
        holder.mSeekPlayer.setLayoutParams(layoutParams);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public EditText mEtName;
        public ImageView mIvMore;
        public AudioPlayView mSeekPlayer;
        public TextView mBtnRelease;
        public TextView mTvTime;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
