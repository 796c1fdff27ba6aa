/*
 * Binds the three views of a like-list row holder to the views with matching ids in the row's
 * layout, and clears them again on unbind. The constructor fills the holder's fields straight
 * away, so the holder is usable once this object exists. Each lookup fails at once if the id is
 * missing or the view has another type.
 */
package com.renverio.renverio.module.trend.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvTrendVoiceLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvTrendVoiceLikeAdapter.ViewHolder target;

    public RvTrendVoiceLikeAdapter$ViewHolder_ViewBinding(RvTrendVoiceLikeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", VipTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    /**
     * Can be called only once: the target is dropped before its fields are nulled, so a second
     * call throws instead of clearing again.
     */
    @Override
    public void unbind() {
        RvTrendVoiceLikeAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvContent = null;
    }
}
