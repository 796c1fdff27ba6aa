/*
 * Fills the six view fields of FamilyMemberEditView from ids found under the given source view,
 * and clears them again on unbind.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class FamilyMemberEditView_ViewBinding implements Unbinder {
    public FamilyMemberEditView target;

    /**
     * source is the view whose children are searched; ButterKnife.bind(this) in the row passes the
     * row itself.
     */
    public FamilyMemberEditView_ViewBinding(FamilyMemberEditView target, View source) {
        this.target = target;

        // A missing id, or a view of a different type, fails here with an error naming the field,
        // so the layout and the fields must stay in step.
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
        target.mVvHead = Utils.findRequiredViewAsType(source, R.id.vv_head, "field 'mVvHead'", VipHeadView.class);
        target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", AppCompatTextView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        target.mTvLastMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_last_msg_time, "field 'mTvLastMsgTime'", YTTextView.class);
        target.mLayoutLastMsgTime = Utils.findRequiredViewAsType(source, R.id.layout_last_msg_time, "field 'mLayoutLastMsgTime'", YTLinearLayout.class);
    }

    @Override
    public void unbind() {
        FamilyMemberEditView target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSelect = null;
        target.mVvHead = null;
        target.mTvJob = null;
        target.mTvNickName = null;
        target.mTvLastMsgTime = null;
        target.mLayoutLastMsgTime = null;
    }
}
