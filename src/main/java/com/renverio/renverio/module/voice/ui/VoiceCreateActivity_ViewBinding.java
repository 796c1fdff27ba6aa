/*
 * Wires a VoiceCreateActivity to its layout. The constructor finds each required view in the
 * source view by resource id and stores it in the activity's fields. It attaches click listeners
 * to six of those views and keeps them in this object, and it reads one pixel dimension into the
 * activity. unbind reverses this: it nulls the activity's view fields, detaches the six listeners
 * and drops the stored views. unbind succeeds only once per binding.
 */
package com.renverio.renverio.module.voice.ui;

import butterknife.internal.Utils;

import app.voice.detail.listener.CreateClickListenerA;
import app.voice.detail.listener.CreateClickListenerB;
import app.voice.detail.listener.RecentCoverClickListenerA;
import app.voice.detail.listener.RecentCoverClickListenerB;
import app.voice.detail.listener.VoiceCreateCoverClickListener;
import app.voice.detail.listener.CreateClickListenerC;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class VoiceCreateActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and held until unbind; a null value marks the binding as already
     * cleared.
     */
    public VoiceCreateActivity target;
    /**
     * Kept so unbind can detach the listener the constructor set on this view.
     */
    public View layoutCoverView;
    public View tagView;
    public View groupView;
    public View recentCover1View;
    public View recentCover2View;
    public View recentCover3View;

    public VoiceCreateActivity_ViewBinding(VoiceCreateActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found untyped, cast into the activity field, stored in a
        // field here, then given its listener.
        View view;
        // Throws if the id is missing from source or the view is not of the given class; the
        // quoted text names the field in that error message.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", YTImageView.class);
        target.mIvCoverChange = Utils.findRequiredViewAsType(source, R.id.iv_cover_change, "field 'mIvCoverChange'", YTImageView.class);
        // Found untyped first so the same object can be cast into the field and also receive a
        // listener.
        view = Utils.findRequiredView(source, R.id.layout_cover, "field 'mLayoutCover' and method 'onClick'");
        target.mLayoutCover = Utils.castView(view, R.id.layout_cover, "field 'mLayoutCover'", YTFrameLayout.class);
        layoutCoverView = view;
        // Each listener is built with this binding and the target; the description string above
        // names onClick as the handler method.
        view.setOnClickListener(new CreateClickListenerA(this, target));
        target.mLayoutCoverRecent = Utils.findRequiredViewAsType(source, R.id.layout_cover_recent, "field 'mLayoutCoverRecent'", LinearLayout.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", YTEditText.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", YTEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_tag, "field 'mTvTag' and method 'onClick'");
        target.mTvTag = Utils.castView(view, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        tagView = view;
        view.setOnClickListener(new CreateClickListenerC(this, target));
        view = Utils.findRequiredView(source, R.id.tv_group, "field 'mTvGroup' and method 'onClick'");
        target.mTvGroup = Utils.castView(view, R.id.tv_group, "field 'mTvGroup'", YTTextView.class);
        groupView = view;
        view.setOnClickListener(new CreateClickListenerB(this, target));
        // The three recent covers follow the same pattern, and their description strings name
        // onRecentCoverClicked as the handler.
        view = Utils.findRequiredView(source, R.id.iv_recent_cover1, "field 'mIvRecentCover1' and method 'onRecentCoverClicked'");
        target.mIvRecentCover1 = Utils.castView(view, R.id.iv_recent_cover1, "field 'mIvRecentCover1'", YTImageView.class);
        recentCover1View = view;
        view.setOnClickListener(new RecentCoverClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.iv_recent_cover2, "field 'mIvRecentCover2' and method 'onRecentCoverClicked'");
        target.mIvRecentCover2 = Utils.castView(view, R.id.iv_recent_cover2, "field 'mIvRecentCover2'", YTImageView.class);
        recentCover2View = view;
        view.setOnClickListener(new RecentCoverClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.iv_recent_cover3, "field 'mIvRecentCover3' and method 'onRecentCoverClicked'");
        target.mIvRecentCover3 = Utils.castView(view, R.id.iv_recent_cover3, "field 'mIvRecentCover3'", YTImageView.class);
        recentCover3View = view;
        view.setOnClickListener(new VoiceCreateCoverClickListener(this, target));
        
        // getDimensionPixelSize converts the value to whole pixels for the current display, so the
        // activity gets an int rather than a dp value.
        target.mDp6 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6);
    }

    @Override
    public void unbind() {
        VoiceCreateActivity target = this.target;
        // A second call fails here, because the first call set target to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field writes, so this binding no longer refers to the activity.
        this.target = null;

        target.mIvCover = null;
        target.mIvCoverChange = null;
        target.mLayoutCover = null;
        target.mLayoutCoverRecent = null;
        target.mEtTitle = null;
        target.mEtDesc = null;
        target.mTvTag = null;
        target.mTvGroup = null;
        target.mIvRecentCover1 = null;
        target.mIvRecentCover2 = null;
        target.mIvRecentCover3 = null;

        // Listeners are removed through the views stored in this binding, because the activity's
        // fields were nulled above.
        layoutCoverView.setOnClickListener(null);
        layoutCoverView = null;
        tagView.setOnClickListener(null);
        tagView = null;
        groupView.setOnClickListener(null);
        groupView = null;
        recentCover1View.setOnClickListener(null);
        recentCover1View = null;
        recentCover2View.setOnClickListener(null);
        recentCover2View = null;
        recentCover3View.setOnClickListener(null);
        recentCover3View = null;
    }
}
