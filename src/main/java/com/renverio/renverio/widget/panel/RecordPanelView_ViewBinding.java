/*
 * Connects a RecordPanelView to the widgets inside a given root view, attaches click listeners,
 * and later undoes that wiring. The constructor looks up each widget by resource id and stores it
 * in a field of the target. For each clickable widget it also keeps its own reference and sets a
 * listener object built from this binding and the target. unbind reverses the work: it nulls the
 * target's widget fields and removes every listener it set. It may succeed only once per binding,
 * because the cleared target field marks the binding as spent.
 */
package com.renverio.renverio.widget.panel;

import butterknife.internal.Utils;

import app.chat.panel.item.RecordPanelLrcClick;
import app.chat.panel.item.RecordPanelEarClick;
import app.chat.panel.item.RecordPanelStopClick;
import app.chat.panel.item.RecordPanelStartClick;
import app.chat.panel.item.RecordPanelDeleteClick;
import app.chat.panel.item.RecordPanelOkClick;
import app.chat.panel.item.RecordPanelRecordPlayClick;
import app.chat.panel.item.RecordPanelPlayClick;
import app.chat.panel.item.RecordPanelRecordPlayStopClick;
import app.chat.panel.item.RecordPanelTipsClick;
import app.chat.panel.item.RecordPanelMusicClick;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * One instance serves one target. It must be built after the target's layout exists, and unbind
 * should be called before the target is discarded.
 */
public class RecordPanelView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind, so a null value means unbind has
     * already run.
     */
    public RecordPanelView target;
    /**
     * These fields keep each widget that received a click listener, so that unbind can find the
     * widget again and remove the listener. This does not depend on the target's fields, which
     * unbind nulls earlier.
     */
    public View viewRecordStart;
    public View viewRecordStop;
    public View viewRecordDelete;
    public View viewRecordOk;
    public View viewRecordPlay;
    public View viewRecordPlayStop;
    public View viewPlay;
    public View viewMusic;
    public View viewTips;
    public View viewEar;
    public View viewLrc;

    /**
     * source is the root the lookups search. Butter Knife's Utils throws if a required id is
     * missing or a view has the wrong type, and the quoted description goes into that error
     * message, so binding stops at the first bad view.
     */
    public RecordPanelView_ViewBinding(final RecordPanelView target, View source) {
        this.target = target;

        target.tvRecordLength = Utils.findRequiredViewAsType(source, R.id.tv_voice_length, "field 'tvRecordLength'", TextView.class);
        target.tvRecordState = Utils.findRequiredViewAsType(source, R.id.tv_record_state, "field 'tvRecordState'", TextView.class);
        // Clickable widgets are fetched untyped and then cast in a separate step. This keeps a
        // plain View for the listener and for this binding's field, while the target receives the
        // typed reference.
        View recordStart = Utils.findRequiredView(source, R.id.iv_record_start, "field 'ivRecordStart' and method 'onViewClicked'");
        target.ivRecordStart = Utils.castView(recordStart, R.id.iv_record_start, "field 'ivRecordStart'", ImageView.class);
        this.viewRecordStart = recordStart;
        recordStart.setOnClickListener(new RecordPanelStartClick(this, target));
        View recordStop = Utils.findRequiredView(source, R.id.fl_record_stop, "field 'flRecordStop' and method 'onViewClicked'");
        target.flRecordStop = Utils.castView(recordStop, R.id.fl_record_stop, "field 'flRecordStop'", ImageView.class);
        this.viewRecordStop = recordStop;
        recordStop.setOnClickListener(new RecordPanelStopClick(this, target));
        // flRecordControl has no listener, so only the typed lookup is used and this binding keeps
        // no reference to it.
        target.flRecordControl = Utils.findRequiredViewAsType(source, R.id.fl_record_control, "field 'flRecordControl'", FrameLayout.class);
        View recordDelete = Utils.findRequiredView(source, R.id.iv_record_delete, "field 'ivRecordDelete' and method 'onViewClicked'");
        target.ivRecordDelete = Utils.castView(recordDelete, R.id.iv_record_delete, "field 'ivRecordDelete'", ImageView.class);
        this.viewRecordDelete = recordDelete;
        recordDelete.setOnClickListener(new RecordPanelDeleteClick(this, target));
        View recordOk = Utils.findRequiredView(source, R.id.iv_record_ok, "field 'ivRecordOk' and method 'onViewClicked'");
        target.ivRecordOk = Utils.castView(recordOk, R.id.iv_record_ok, "field 'ivRecordOk'", ImageView.class);
        this.viewRecordOk = recordOk;
        recordOk.setOnClickListener(new RecordPanelOkClick(this, target));
        View recordPlay = Utils.findRequiredView(source, R.id.iv_record_play, "field 'ivRecordPlay' and method 'onViewClicked'");
        target.ivRecordPlay = Utils.castView(recordPlay, R.id.iv_record_play, "field 'ivRecordPlay'", ImageView.class);
        this.viewRecordPlay = recordPlay;
        recordPlay.setOnClickListener(new RecordPanelRecordPlayClick(this, target));
        View recordPlayStop = Utils.findRequiredView(source, R.id.iv_record_play_stop, "field 'ivRecordPlayStop' and method 'onViewClicked'");
        target.ivRecordPlayStop = Utils.castView(recordPlayStop, R.id.iv_record_play_stop, "field 'ivRecordPlayStop'", ImageView.class);
        this.viewRecordPlayStop = recordPlayStop;
        recordPlayStop.setOnClickListener(new RecordPanelRecordPlayStopClick(this, target));
        View play = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
        target.mIvPlay = Utils.castView(play, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        this.viewPlay = play;
        play.setOnClickListener(new RecordPanelPlayClick(this, target));
        target.mSeekVolume = Utils.findRequiredViewAsType(source, R.id.seek_volume, "field 'mSeekVolume'", SeekBar.class);
        View music = Utils.findRequiredView(source, R.id.iv_music, "field 'mIvMusic' and method 'onViewClicked'");
        target.mIvMusic = Utils.castView(music, R.id.iv_music, "field 'mIvMusic'", ImageView.class);
        this.viewMusic = music;
        music.setOnClickListener(new RecordPanelMusicClick(this, target));
        target.mTvBgm = Utils.findRequiredViewAsType(source, R.id.tv_bgm, "field 'mTvBgm'", TextView.class);
        // mLayoutBgmAdd and mLayoutBgm are stored as plain View results with no cast, so no type
        // check applies to them.
        target.mLayoutBgmAdd = Utils.findRequiredView(source, R.id.layout_bgm_add, "field 'mLayoutBgmAdd'");
        target.mLayoutBgm = Utils.findRequiredView(source, R.id.layout_bgm, "field 'mLayoutBgm'");
        View tips = Utils.findRequiredView(source, R.id.layout_tips, "field 'mLayoutTips' and method 'onViewClicked'");
        // The tips view is assigned without castView. Its field accepts the untyped View directly,
        // and the same object also becomes the listener holder.
        target.mLayoutTips = tips;
        this.viewTips = tips;
        tips.setOnClickListener(new RecordPanelTipsClick(this, target));
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mIvProgressStatus = Utils.findRequiredViewAsType(source, R.id.iv_progress_status, "field 'mIvProgressStatus'", ImageView.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        View ear = Utils.findRequiredView(source, R.id.iv_ear, "field 'mIvEar' and method 'onViewClicked'");
        target.mIvEar = Utils.castView(ear, R.id.iv_ear, "field 'mIvEar'", ImageView.class);
        this.viewEar = ear;
        ear.setOnClickListener(new RecordPanelEarClick(this, target));
        // tv_lrc only gets a click listener and no target field. viewLrc is therefore the only
        // reference unbind has to it.
        View lrc = Utils.findRequiredView(source, R.id.tv_lrc, "method 'onViewClicked'");
        this.viewLrc = lrc;
        lrc.setOnClickListener(new RecordPanelLrcClick(this, target));
    }

    @Override
    public void unbind() {
        RecordPanelView target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The guard field is cleared before any other work. Any later call then fails the check
        // above, even if a later step in this call throws.
        this.target = null;

        // Only fields the constructor filled are nulled. tv_lrc has none, and the layout views are
        // included because the constructor assigned them.
        target.tvRecordLength = null;
        target.tvRecordState = null;
        target.ivRecordStart = null;
        target.flRecordStop = null;
        target.flRecordControl = null;
        target.ivRecordDelete = null;
        target.ivRecordOk = null;
        target.ivRecordPlay = null;
        target.ivRecordPlayStop = null;
        target.mIvPlay = null;
        target.mSeekVolume = null;
        target.mIvMusic = null;
        target.mTvBgm = null;
        target.mLayoutBgmAdd = null;
        target.mLayoutBgm = null;
        target.mLayoutTips = null;
        target.mTvTips = null;
        target.mIvProgressStatus = null;
        target.mTvProgress = null;
        target.mIvEar = null;

        // Each clickable view holds the listener object it was given, and that object was built
        // with this binding and the target. Setting the listener to null lets the views drop those
        // objects. Nulling the field afterwards stops this binding from keeping the view.
        this.viewRecordStart.setOnClickListener(null);
        this.viewRecordStart = null;
        this.viewRecordStop.setOnClickListener(null);
        this.viewRecordStop = null;
        this.viewRecordDelete.setOnClickListener(null);
        this.viewRecordDelete = null;
        this.viewRecordOk.setOnClickListener(null);
        this.viewRecordOk = null;
        this.viewRecordPlay.setOnClickListener(null);
        this.viewRecordPlay = null;
        this.viewRecordPlayStop.setOnClickListener(null);
        this.viewRecordPlayStop = null;
        this.viewPlay.setOnClickListener(null);
        this.viewPlay = null;
        this.viewMusic.setOnClickListener(null);
        this.viewMusic = null;
        this.viewTips.setOnClickListener(null);
        this.viewTips = null;
        this.viewEar.setOnClickListener(null);
        this.viewEar = null;
        // This is the last listener set in the constructor, and clearing it here completes the
        // teardown of all eleven listener views.
        this.viewLrc.setOnClickListener(null);
        this.viewLrc = null;
    }
}
