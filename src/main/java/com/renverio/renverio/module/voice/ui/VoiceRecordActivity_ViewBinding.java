/*
 * Connects a VoiceRecordActivity to the views of its inflated layout. The constructor looks up
 * each required view by id in source, stores it into the activity's fields, and attaches a
 * separate click listener object to thirteen clickable views, each listener built with this
 * binding and the activity. The binding keeps its own reference to every clickable view so unbind
 * can detach the listeners, including on the four views whose only binding is a click. The
 * constructor needs the layout to exist already, and unbind may run only once; after it, every
 * activity field assigned here is null.
 */
package com.renverio.renverio.module.voice.ui;

import butterknife.internal.Utils;

import app.voice.detail.listener.RecordAddMusicClickListener;
import app.voice.detail.listener.RecordBackClickListener;
import app.voice.detail.listener.RecordHeadsetClickListener;
import app.voice.detail.listener.RecordMusicNameClickListener;
import app.voice.detail.listener.RecordMusicPlayClickListener;
import app.voice.detail.listener.RecordMusicVolumeClickListener;
import app.voice.detail.listener.RecordReRecordClickListener;
import app.voice.detail.listener.RecordMainButtonClickListener;
import app.voice.detail.listener.RecordReleaseClickListener;
import app.voice.detail.listener.RecordTryListenVolumeClickListener;
import app.voice.detail.listener.RecordLyricsClickListener;
import app.voice.detail.listener.RecordVolumeBackgroundClickListener;
import app.voice.detail.listener.RecordVolumeLayoutClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.SpeakVolumeView;

public class VoiceRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null and then treats that null as the marker that
   * bindings were already cleared.
   */
  public VoiceRecordActivity target;

  /**
   * Each viewX field keeps a clickable view so unbind can remove its click listener, even when the
   * same view is also held in an activity field.
   */
  public View viewIvRecord;

  public View viewLayoutVolume;

  public View viewIvMusicVolume;

  public View viewTvReRecord;

  public View viewTvRelease;

  public View viewLayoutAddMusic;

  public View viewIvHeadset;

  public View viewTvMusicName;

  public View viewIvMusicPlay;

  /**
   * This field and the three below hold views bound only for clicks, with no activity field, so
   * these references are the only way unbind can reach them.
   */
  public View viewIvBack;

  public View viewTvLrc;

  public View viewVolumeBg;

  public View viewIvTryListenVolume;

  /**
   * Assigns fields in layout order; if an id is missing from source or its view has another type,
   * the ButterKnife lookup throws IllegalStateException quoting the description, and fields
   * assigned before that point stay set.
   */
  public VoiceRecordActivity_ViewBinding(final VoiceRecordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same instance can be cast
    // into the activity field, kept in its view field and given a listener.
    View view;
    target.mIvRecorderBottom = Utils.findRequiredViewAsType(source, R.id.iv_recorder_bottom, "field 'mIvRecorderBottom'", ImageView.class);
    target.mIvRecorderLeft = Utils.findRequiredViewAsType(source, R.id.iv_recorder_left, "field 'mIvRecorderLeft'", ImageView.class);
    target.mIvRecorderRight = Utils.findRequiredViewAsType(source, R.id.iv_recorder_right, "field 'mIvRecorderRight'", ImageView.class);
    target.mTvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    // The description names both the field and the click method, so a missing-view error reports
    // every use of this id.
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'mIvRecord' and method 'onViewClicked'");
    target.mIvRecord = Utils.castView(view, R.id.iv_record, "field 'mIvRecord'", ImageView.class);
    viewIvRecord = view;
    // Each listener object is given this binding and the activity; what a click does is decided by
    // the listener class.
    view.setOnClickListener(new RecordMainButtonClickListener(this, target));
    target.mSeekBarMusic = Utils.findRequiredViewAsType(source, R.id.seek_bar_music, "field 'mSeekBarMusic'", SeekBar.class);
    target.mSeekBarVolume = Utils.findRequiredViewAsType(source, R.id.seek_bar_volume, "field 'mSeekBarVolume'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.layout_volume, "field 'mLayoutVolume' and method 'onViewClicked'");
    target.mLayoutVolume = Utils.castView(view, R.id.layout_volume, "field 'mLayoutVolume'", ConstraintLayout.class);
    viewLayoutVolume = view;
    view.setOnClickListener(new RecordVolumeLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_music_volume, "field 'mIvMusicVolume' and method 'onViewClicked'");
    target.mIvMusicVolume = Utils.castView(view, R.id.iv_music_volume, "field 'mIvMusicVolume'", ImageView.class);
    viewIvMusicVolume = view;
    view.setOnClickListener(new RecordMusicVolumeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_re_record, "field 'mTvReRecord' and method 'onViewClicked'");
    target.mTvReRecord = Utils.castView(view, R.id.tv_re_record, "field 'mTvReRecord'", TextView.class);
    viewTvReRecord = view;
    view.setOnClickListener(new RecordReRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
    target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
    viewTvRelease = view;
    view.setOnClickListener(new RecordReleaseClickListener(this, target));
    target.mLayoutTryListen = Utils.findRequiredViewAsType(source, R.id.layout_try_listen, "field 'mLayoutTryListen'", ConstraintLayout.class);
    target.mLayoutMusic = Utils.findRequiredViewAsType(source, R.id.layout_music, "field 'mLayoutMusic'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_add_music, "field 'mLayoutAddMusic' and method 'onViewClicked'");
    target.mLayoutAddMusic = Utils.castView(view, R.id.layout_add_music, "field 'mLayoutAddMusic'", ConstraintLayout.class);
    viewLayoutAddMusic = view;
    view.setOnClickListener(new RecordAddMusicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_headset, "field 'mIvHeadset' and method 'onViewClicked'");
    target.mIvHeadset = Utils.castView(view, R.id.iv_headset, "field 'mIvHeadset'", ImageView.class);
    viewIvHeadset = view;
    view.setOnClickListener(new RecordHeadsetClickListener(this, target));
    target.mTvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'mTvRecordTime'", TextView.class);
    target.mSeekBarkListen = Utils.findRequiredViewAsType(source, R.id.seek_bar_try_listen, "field 'mSeekBarkListen'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_music_name, "field 'mTvMusicName' and method 'onViewClicked'");
    target.mTvMusicName = Utils.castView(view, R.id.tv_music_name, "field 'mTvMusicName'", TextView.class);
    viewTvMusicName = view;
    view.setOnClickListener(new RecordMusicNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_music_play, "field 'mIvMusicPlay' and method 'onViewClicked'");
    target.mIvMusicPlay = Utils.castView(view, R.id.iv_music_play, "field 'mIvMusicPlay'", ImageView.class);
    viewIvMusicPlay = view;
    view.setOnClickListener(new RecordMusicPlayClickListener(this, target));
    target.mTvBgmProgress = Utils.findRequiredViewAsType(source, R.id.tv_bgm_progress, "field 'mTvBgmProgress'", TextView.class);
    target.speakVolumeView = Utils.findRequiredViewAsType(source, R.id.speak_volume_view, "field 'speakVolumeView'", SpeakVolumeView.class);
    // From here on, views are looked up only to receive clicks, so there is no cast and no
    // activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new RecordBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_lrc, "method 'onViewClicked'");
    viewTvLrc = view;
    view.setOnClickListener(new RecordLyricsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_volume_bg, "method 'onViewClicked'");
    viewVolumeBg = view;
    view.setOnClickListener(new RecordVolumeBackgroundClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_try_listen_volume, "method 'onViewClicked'");
    viewIvTryListenVolume = view;
    view.setOnClickListener(new RecordTryListenVolumeClickListener(this, target));
  }

  @Override
  public void unbind() {
    VoiceRecordActivity target = this.target;
    // Checking before clearing makes a second call throw here instead of reaching the already-null
    // view fields below and failing with NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Drops the activity's references to the layout's views; activity code that touches these
    // fields after unbind gets null.
    target.mIvRecorderBottom = null;
    target.mIvRecorderLeft = null;
    target.mIvRecorderRight = null;
    target.mTvRecord = null;
    target.mIvRecord = null;
    target.mSeekBarMusic = null;
    target.mSeekBarVolume = null;
    target.mLayoutVolume = null;
    target.mIvMusicVolume = null;
    target.mTvReRecord = null;
    target.mTvRelease = null;
    target.mLayoutTryListen = null;
    target.mLayoutMusic = null;
    target.mLayoutAddMusic = null;
    target.mIvHeadset = null;
    target.mTvRecordTime = null;
    target.mSeekBarkListen = null;
    target.mTvMusicName = null;
    target.mIvMusicPlay = null;
    target.mTvBgmProgress = null;
    target.speakVolumeView = null;

    // Removing each listener means clicks arriving after unbind no longer reach the listener
    // objects built in the constructor.
    viewIvRecord.setOnClickListener(null);
    viewIvRecord = null;
    viewLayoutVolume.setOnClickListener(null);
    viewLayoutVolume = null;
    viewIvMusicVolume.setOnClickListener(null);
    viewIvMusicVolume = null;
    viewTvReRecord.setOnClickListener(null);
    viewTvReRecord = null;
    viewTvRelease.setOnClickListener(null);
    viewTvRelease = null;
    viewLayoutAddMusic.setOnClickListener(null);
    viewLayoutAddMusic = null;
    viewIvHeadset.setOnClickListener(null);
    viewIvHeadset = null;
    viewTvMusicName.setOnClickListener(null);
    viewTvMusicName = null;
    viewIvMusicPlay.setOnClickListener(null);
    viewIvMusicPlay = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvLrc.setOnClickListener(null);
    viewTvLrc = null;
    viewVolumeBg.setOnClickListener(null);
    viewVolumeBg = null;
    viewIvTryListenVolume.setOnClickListener(null);
    viewIvTryListenVolume = null;
  }
}
