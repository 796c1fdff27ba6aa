/*
 * Extends the text-row binding with the voice player, image grid and video preview of an
 * AudioHolder. The superclass constructors run first, so the base and text views are set before
 * these three. unbind clears this level and then delegates upward.
 */
package com.renverio.renverio.module.trend.adapter;

import butterknife.internal.Utils;

import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.ui.TrendVideoPreviewView;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.NineGridView;

public class RvTrendListAdapter$AudioHolder_ViewBinding extends RvTrendListAdapter$TextHolder_ViewBinding {
	/**
	 * Kept apart from the superclass's own holder references so that each level's unbind can check
	 * and clear only its own fields.
	 */
	public RvTrendListAdapter.AudioHolder holder3;

	public RvTrendListAdapter$AudioHolder_ViewBinding(RvTrendListAdapter.AudioHolder audioHolder, View view) {
		super(audioHolder, view);
		this.holder3 = audioHolder;
		// The view with each id must exist in the row layout and have the given type; the lookup
		// fails instead of returning null.
		audioHolder.apvVoice = Utils.findRequiredViewAsType(view, R.id.apv_voice, "field 'apvVoice'", AudioPlayView.class);
		audioHolder.nineGridView = Utils.findRequiredViewAsType(view, R.id.nine_grid_view, "field 'nineGridView'", NineGridView.class);
		audioHolder.videoPreviewView = Utils.findRequiredViewAsType(view, R.id.video_preview, "field 'videoPreviewView'", TrendVideoPreviewView.class);
	}

	@Override // butterknife.Unbinder
	public void unbind() {
		RvTrendListAdapter.AudioHolder audioHolder = this.holder3;
		if (audioHolder != null) {
			this.holder3 = null;
			audioHolder.apvVoice = null;
			audioHolder.nineGridView = null;
			audioHolder.videoPreviewView = null;
			super.unbind();
			return;
		}
		// A second unbind reaches this because holder3 was nulled by the first call.
		throw new IllegalStateException("Bindings already cleared.");
	}
}
