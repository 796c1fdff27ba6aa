/*
 * Binds the report search screen by putting six views into the activity's fields. The cancel and
 * clear buttons get click listeners whose views are kept here for unbind. Two pixel sizes are also
 * read into the activity. unbind clears the six fields and both listeners, and throws if it is
 * called again.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import app.chat.avchat.callback.ReportSearchCancelClickListener;
import app.chat.avchat.callback.ReportSearchCleanInputClickListener;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class ChatReportSearchActivity_ViewBinding implements Unbinder {
    public ChatReportSearchActivity target;
    public View tvCancelView;
    public View ivCleanInputView;

    public ChatReportSearchActivity_ViewBinding(ChatReportSearchActivity chatReportSearchActivity, View view) {
        this.target = chatReportSearchActivity;
        chatReportSearchActivity.mLayoutSearch = Utils.findRequiredViewAsType(view, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
        chatReportSearchActivity.mEtSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
        // Cancel is needed both as a TextView field and as a click target, so it is found once as
        // a View and then cast. The quoted text appears only in the error raised when the id is
        // missing or has another type.
        View tvCancel = Utils.findRequiredView(view, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        chatReportSearchActivity.mTvCancel = Utils.castView(tvCancel, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        this.tvCancelView = tvCancel;
        tvCancel.setOnClickListener(new ReportSearchCancelClickListener(this, chatReportSearchActivity));
        chatReportSearchActivity.mLayoutEmpty = Utils.findRequiredViewAsType(view, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
        // The clear icon follows the same pattern, stored as an ImageView field that the activity
        // fades in when a search runs.
        View ivCleanInput = Utils.findRequiredView(view, R.id.iv_clean_input, "field 'mIvCleanInput' and method 'onViewClicked'");
        chatReportSearchActivity.mIvCleanInput = Utils.castView(ivCleanInput, R.id.iv_clean_input, "field 'mIvCleanInput'", ImageView.class);
        this.ivCleanInputView = ivCleanInput;
        ivCleanInput.setOnClickListener(new ReportSearchCleanInputClickListener(this, chatReportSearchActivity));
        chatReportSearchActivity.mRvResult = Utils.findRequiredViewAsType(view, R.id.rv_result, "field 'mRvResult'", RecyclerView.class);
        // mDp52 is the full height the empty area animates to and from; mDp12 is read here as
        // well.
        Resources resources = view.getContext().getResources();
        chatReportSearchActivity.mDp52 = resources.getDimensionPixelSize(R.dimen.dp_52);
        chatReportSearchActivity.mDp12 = resources.getDimensionPixelSize(R.dimen.dp_12);
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind reach the exception.
        ChatReportSearchActivity chatReportSearchActivity = this.target;
        if (chatReportSearchActivity != null) {
            this.target = null;
            chatReportSearchActivity.mLayoutSearch = null;
            chatReportSearchActivity.mEtSearch = null;
            chatReportSearchActivity.mTvCancel = null;
            chatReportSearchActivity.mLayoutEmpty = null;
            chatReportSearchActivity.mIvCleanInput = null;
            chatReportSearchActivity.mRvResult = null;
            // Listeners are detached before the view references are dropped, so the views no
            // longer point back through them to this binding and the activity.
            this.tvCancelView.setOnClickListener(null);
            this.tvCancelView = null;
            this.ivCleanInputView.setOnClickListener(null);
            this.ivCleanInputView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
