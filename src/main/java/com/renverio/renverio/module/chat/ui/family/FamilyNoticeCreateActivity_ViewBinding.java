/*
 * Butter Knife binding for the notice editor: the constructor looks up the title and content
 * editors, the size label and the pin switch by id in the source view and assigns them to the
 * activity's fields, and unbind clears all four fields and drops its reference to the activity.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class FamilyNoticeCreateActivity_ViewBinding implements Unbinder {
    public FamilyNoticeCreateActivity target;

    public FamilyNoticeCreateActivity_ViewBinding(FamilyNoticeCreateActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or the view is not the expected
        // type.
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
        target.mSwitchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'mSwitchTop'", Switch.class);
    }

    @Override
    public void unbind() {
        FamilyNoticeCreateActivity target = this.target;
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtTitle = null;
        target.mEtContent = null;
        target.mTvSize = null;
        target.mSwitchTop = null;
    }
}
