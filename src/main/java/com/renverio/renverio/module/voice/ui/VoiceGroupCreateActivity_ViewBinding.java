/*
 * Binds the playlist editor's cover image, title field and cover-change icon into the activity,
 * attaches one click listener to the cover layout, and reads dp_12 into mDp12. The cover layout is
 * looked up only for its listener and is not assigned to any activity field, so it is kept here
 * for unbind. unbind throws if called twice; otherwise it clears the three fields and detaches the
 * listener.
 */
package com.renverio.renverio.module.voice.ui;

import butterknife.internal.Utils;

import app.voice.detail.listener.VoiceGroupCreateClickListener;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;

public class VoiceGroupCreateActivity_ViewBinding implements Unbinder {
    public VoiceGroupCreateActivity target;

    public View coverLayoutView;

    public VoiceGroupCreateActivity_ViewBinding(VoiceGroupCreateActivity target, View source) {
        this.target = target;

        View view;
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", YTImageView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", YTEditText.class);
        target.mIvCoverChange = Utils.findRequiredViewAsType(source, R.id.iv_cover_change, "field 'mIvCoverChange'", YTImageView.class);
        // The description names only the click method, because this view has no matching activity
        // field.
        view = Utils.findRequiredView(source, R.id.layout_cover, "method 'onClick'");
        coverLayoutView = view;
        // The listener is given both this binding and the activity.
        view.setOnClickListener(new VoiceGroupCreateClickListener(this, target));

        Resources res = source.getContext().getResources();
        // dp_12 is converted to whole pixels; for example, it gives 36 at density 3.0.
        target.mDp12 = res.getDimensionPixelSize(R.dimen.dp_12);
    }

    @Override
    public void unbind() {
        VoiceGroupCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCover = null;
        target.mEtTitle = null;
        target.mIvCoverChange = null;

        coverLayoutView.setOnClickListener(null);
        coverLayoutView = null;
    }
}
