/*
 * Binds a TrendTopicDialog's views and three pixel sizes from an inflated layout, and undoes that
 * binding later. The constructor finds each required view by id and writes it into the dialog's
 * fields. For the four clickable views it also keeps its own reference and attaches a listener
 * object built from this binding and the dialog. unbind may run only once: it nulls the dialog's
 * view fields, then detaches the four listeners through the references kept here.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import com.app.core.module.trend.listener.TrendTopicDialogAddClickListener;
import com.app.core.module.trend.listener.TrendTopicDialogCleanClickListener;
import com.app.core.module.trend.listener.TrendTopicDialogCloseClickListener;
import app.trend.listener.TrendTopicDialogClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class TrendTopicDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    public TrendTopicDialog target;
    /**
     * These raw view references let unbind clear click listeners after it has already nulled the
     * dialog's typed fields.
     */
    public View mTvClose;
    public View mTvAdd;
    public View mIvCleanInput;
    public View mIvCleanSelected;

    public TrendTopicDialog_ViewBinding(TrendTopicDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, so a missing view fails at bind
        // time; the quoted description is used only in that error message.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
        // The view is looked up once and then cast, so the dialog's typed field and the listener
        // holder below refer to the same object.
        target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
        mTvClose = view;
        view.setOnClickListener(new TrendTopicDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
        target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        mTvAdd = view;
        view.setOnClickListener(new TrendTopicDialogAddClickListener(this, target));
        // Views that get no listener are fetched and type-checked in one step and are not kept by
        // the binding.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clean_input, "field 'mIvCleanInput' and method 'onViewClicked'");
        target.mIvCleanInput = Utils.castView(view, R.id.iv_clean_input, "field 'mIvCleanInput'", ImageView.class);
        mIvCleanInput = view;
        view.setOnClickListener(new TrendTopicDialogCleanClickListener(this, target));
        target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_clean_selected, "field 'mIvCleanSelected' and method 'onViewClicked'");
        target.mIvCleanSelected = Utils.castView(view, R.id.iv_clean_selected, "field 'mIvCleanSelected'", ImageView.class);
        mIvCleanSelected = view;
        view.setOnClickListener(new TrendTopicDialogCloseClickListener(this, target));
        target.mLayoutSelected = Utils.findRequiredViewAsType(source, R.id.layout_selected, "field 'mLayoutSelected'", LinearLayout.class);
        target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
        target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
        target.mRvTopics = Utils.findRequiredViewAsType(source, R.id.rv_topics, "field 'mRvTopics'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);

        // Dimensions are resolved through the source view's context, and getDimensionPixelSize
        // rounds each one to whole pixels for that context's density.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mDp55 = res.getDimensionPixelSize(R.dimen.dp_55);
        target.mDp19 = res.getDimensionPixelSize(R.dimen.dp_19);
        target.mDp15 = res.getDimensionPixelSize(R.dimen.dp_15);

    }

    @Override
    public void unbind() {
        TrendTopicDialog target = this.target;
        // On a second call target is already null, so this throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference to the dialog before clearing the dialog's fields.
        this.target = null;

        target.mTvClose = null;
        target.mTvAdd = null;
        target.mEtSearch = null;
        target.mIvCleanInput = null;
        target.mLayoutSearch = null;
        target.mIvCleanSelected = null;
        target.mLayoutSelected = null;
        target.mTvRecommend = null;
        target.mTvSelected = null;
        target.mRvTopics = null;
        target.mRefresh = null;

        // Listeners are removed through the references held here because the dialog's fields were
        // nulled just above. Each listener was built from this binding and the dialog.
        mTvClose.setOnClickListener(null);
        mTvClose = null;
        mTvAdd.setOnClickListener(null);
        mTvAdd = null;
        mIvCleanInput.setOnClickListener(null);
        mIvCleanInput = null;
        mIvCleanSelected.setOnClickListener(null);
        mIvCleanSelected = null;
    }
}
