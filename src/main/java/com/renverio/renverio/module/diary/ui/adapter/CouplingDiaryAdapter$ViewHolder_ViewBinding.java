/*
 * Attaches each view field of the diary row holder to its child view in an inflated item layout,
 * and detaches them on unbind. The constructor looks up every id through Butter Knife's Utils, and
 * each lookup is required: a missing view, or one of the wrong type, throws an exception naming
 * the field from the description string. unbind nulls the holder's fields so the row's views are
 * no longer reachable from the holder.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.ExpandableTextView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.VipHeadView;

public class CouplingDiaryAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields are filled in; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    public CouplingDiaryAdapter.ViewHolder target;

    public CouplingDiaryAdapter$ViewHolder_ViewBinding(CouplingDiaryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every id here must exist in the row layout, or binding the holder fails at once rather
        // than leaving a null field.
        target.mVipHead = Utils.findRequiredViewAsType(source, R.id.vip_head, "field 'mVipHead'", VipHeadView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextViewTitle'", TextView.class);
        target.mTextViewDateDay = Utils.findRequiredViewAsType(source, R.id.tv_date_day, "field 'mTextViewDateDay'", TextView.class);
        target.mTextViewYearAndMonth = Utils.findRequiredViewAsType(source, R.id.tv_date_year_and_month, "field 'mTextViewYearAndMonth'", TextView.class);
        target.mTextViewWeek = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'mTextViewWeek'", TextView.class);
        target.mTextViewContent = Utils.findRequiredViewAsType(source, R.id.etv_content, "field 'mTextViewContent'", ExpandableTextView.class);
        target.mAudioPlayView = Utils.findRequiredViewAsType(source, R.id.apv_voice, "field 'mAudioPlayView'", AudioPlayView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.nine_grid_view, "field 'mGridView'", NineGridView.class);
        target.mImageViewTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'mImageViewTip'", ImageView.class);
        target.mTextViewTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTextViewTip'", TextView.class);
        target.mImageViewPrivate = Utils.findRequiredViewAsType(source, R.id.iv_private, "field 'mImageViewPrivate'", ImageView.class);
        target.mImageViewDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mImageViewDelete'", ImageView.class);
        // Only the send button is looked up untyped, because its field is a plain View.
        target.mViewSendMsg = Utils.findRequiredView(source, R.id.view_send_msg, "field 'mViewSendMsg'");
    }

    @Override
    public void unbind() {
        CouplingDiaryAdapter.ViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVipHead = null;
        target.mTextViewTitle = null;
        target.mTextViewDateDay = null;
        target.mTextViewYearAndMonth = null;
        target.mTextViewWeek = null;
        target.mTextViewContent = null;
        target.mAudioPlayView = null;
        target.mGridView = null;
        target.mImageViewTip = null;
        target.mTextViewTip = null;
        target.mImageViewPrivate = null;
        target.mImageViewDelete = null;
        target.mViewSendMsg = null;
    }
}
