/*
 * Connects each view field of the voice-list row holder to the view with the matching id inside
 * the inflated row, and clears those fields again later. The constructor looks up thirteen
 * required views by id, checks each against its expected class and stores it on the holder. unbind
 * drops the holder reference before nulling every field, so calling it a second time throws. The
 * target reference is the only state and marks whether the bindings are still live.
 */
package com.renverio.renverio.module.voice.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class RvVoiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; non-null while bound, and set to null by unbind so that a
     * repeated unbind can be detected.
     */
    public RvVoiceListAdapter.ViewHolder target;

    public RvVoiceListAdapter$ViewHolder_ViewBinding(RvVoiceListAdapter.ViewHolder target,
                                                     View source) {
        this.target = target;

        // ButterKnife throws if the id is missing from the row or the view has another type; the
        // quoted text names the field in that error message.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", YTImageView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", YTTextView.class);
        target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", YTImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", YTTextView.class);
        // Bound as VipTextView because the adapter calls setVipText on it.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mIvCountHot = Utils.findRequiredViewAsType(source, R.id.iv_count_hot, "field 'mIvCountHot'", ImageView.class);
        target.mTvCountHot = Utils.findRequiredViewAsType(source, R.id.tv_count_hot, "field 'mTvCountHot'", TextView.class);
        target.mIvCountPlay = Utils.findRequiredViewAsType(source, R.id.iv_count_play, "field 'mIvCountPlay'", ImageView.class);
        target.mTvCountPlay = Utils.findRequiredViewAsType(source, R.id.tv_count_play, "field 'mTvCountPlay'", TextView.class);
        target.mIvCountLike = Utils.findRequiredViewAsType(source, R.id.iv_count_like, "field 'mIvCountLike'", ImageView.class);
        target.mTvCountLike = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'mTvCountLike'", TextView.class);
        target.mIvCountComment = Utils.findRequiredViewAsType(source, R.id.iv_count_comment, "field 'mIvCountComment'", ImageView.class);
        target.mTvCountComment = Utils.findRequiredViewAsType(source, R.id.tv_count_comment, "field 'mTvCountComment'", TextView.class);
    }

    @Override
    public void unbind() {
        RvVoiceListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind reaches the exception instead of nulling
        // already empty fields.
        this.target = null;

        // Nulling the fields stops the holder from keeping the row's views reachable after
        // unbinding.
        target.mIvCover = null;
        target.mTvTag = null;
        target.mIvMore = null;
        target.mTvTitle = null;
        target.mTvName = null;
        target.mIvCountHot = null;
        target.mTvCountHot = null;
        target.mIvCountPlay = null;
        target.mTvCountPlay = null;
        target.mIvCountLike = null;
        target.mTvCountLike = null;
        target.mIvCountComment = null;
        target.mTvCountComment = null;
    }
}
