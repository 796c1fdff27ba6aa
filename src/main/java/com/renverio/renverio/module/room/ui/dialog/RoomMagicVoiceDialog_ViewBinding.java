/*
 * Connects the dialog's ten view fields to views in the inflated layout and clears them again on
 * unbind. The constructor looks up each view by its id in source and casts it to the field's type,
 * so it must run once the dialog's layout exists. A missing id or a wrong view type fails at that
 * point rather than at first use. unbind releases the references by nulling every field and the
 * target, and may be called only once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomMagicVoiceDialog_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; it also serves as the guard against a second unbind.
   */
  public RoomMagicVoiceDialog target;

  public RoomMagicVoiceDialog_ViewBinding(RoomMagicVoiceDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // class, naming the field in its message.
    target.mRecyclerViewChangeVoice = Utils.findRequiredViewAsType(source, R.id.recycler_view_change_voice, "field 'mRecyclerViewChangeVoice'", RecyclerView.class);
    target.mRecyclerViewReverberation = Utils.findRequiredViewAsType(source, R.id.recycler_view_reverberation, "field 'mRecyclerViewReverberation'", RecyclerView.class);
    target.mRecyclerViewVoiceEffect = Utils.findRequiredViewAsType(source, R.id.recycler_view_voice_effect, "field 'mRecyclerViewVoiceEffect'", RecyclerView.class);
    target.mImageViewMic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'mImageViewMic'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_volume, "field 'mSeekBar'", SeekBar.class);
    target.mTextViewVolumeValue = Utils.findRequiredViewAsType(source, R.id.iv_volume_value, "field 'mTextViewVolumeValue'", TextView.class);
    target.mTextViewEffect = Utils.findRequiredViewAsType(source, R.id.tv_voice_effect, "field 'mTextViewEffect'", TextView.class);
    target.mLayoutChangeVoice = Utils.findRequiredViewAsType(source, R.id.layout_change_voice, "field 'mLayoutChangeVoice'", LinearLayout.class);
    target.mLayoutReverberation = Utils.findRequiredViewAsType(source, R.id.layout_reverberation, "field 'mLayoutReverberation'", LinearLayout.class);
    target.mLayoutVoiceEffect = Utils.findRequiredViewAsType(source, R.id.layout_voice_effect, "field 'mLayoutVoiceEffect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomMagicVoiceDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard holds even if a later step fails.
    this.target = null;

    target.mRecyclerViewChangeVoice = null;
    target.mRecyclerViewReverberation = null;
    target.mRecyclerViewVoiceEffect = null;
    target.mImageViewMic = null;
    target.mSeekBar = null;
    target.mTextViewVolumeValue = null;
    target.mTextViewEffect = null;
    target.mLayoutChangeVoice = null;
    target.mLayoutReverberation = null;
    target.mLayoutVoiceEffect = null;
  }
}
