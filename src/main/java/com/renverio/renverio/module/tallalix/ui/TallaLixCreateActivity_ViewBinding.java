/*
 * Ties the activity to its layout. The constructor finds each required view by id, stores it in
 * the activity's public field, and attaches a click listener to each button. It keeps those button
 * views so unbind can remove the listeners later. It also resolves three tab colors and two sizes
 * into pixel values on the activity. unbind clears the view fields and listeners and may run only
 * once.
 */
package com.renverio.renverio.module.tallalix.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.tallalix.create.CreateRecordStartClickListener;
import app.tallalix.create.CreateRecordStopClickListener;
import app.tallalix.create.CreateRecordOkClickListener;
import app.tallalix.create.CreateRecordDeleteClickListener;
import app.tallalix.create.CreateRecordPlayClickListener;
import app.tallalix.create.CreateRecordPlayStopClickListener;
import app.tallalix.create.CreateBackClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.NoScrollViewPager;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements Butterknife's Unbinder contract.
 */
public class TallaLixCreateActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    public TallaLixCreateActivity target;

    /**
     * These views are kept only so unbind can detach their click listeners.
     */
    public View recordStartView;
    public View recordStopView;
    public View recordDeleteView;
    public View recordOkView;
    public View recordPlayView;
    public View recordPlayStopView;
    public View barBackView;

    public TallaLixCreateActivity_ViewBinding(TallaLixCreateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", NoScrollViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", YTLinearLayout.class);
        target.tvRecordLength = Utils.findRequiredViewAsType(source, R.id.tv_voice_length, "field 'tvRecordLength'", TextView.class);
        target.tvRecordState = Utils.findRequiredViewAsType(source, R.id.tv_record_state, "field 'tvRecordState'", TextView.class);
        // The same view is cast into the activity field and given a listener that receives both
        // this binding and the activity.
        View view = Utils.findRequiredView(source, R.id.iv_record_start, "field 'ivRecordStart' and method 'onViewClicked'");
        target.ivRecordStart = Utils.castView(view, R.id.iv_record_start, "field 'ivRecordStart'", ImageView.class);
        recordStartView = view;
        view.setOnClickListener(new CreateRecordStartClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fl_record_stop, "field 'flRecordStop' and method 'onViewClicked'");
        target.flRecordStop = Utils.castView(view, R.id.fl_record_stop, "field 'flRecordStop'", ImageView.class);
        recordStopView = view;
        view.setOnClickListener(new CreateRecordStopClickListener(this, target));
        target.flRecordControl = Utils.findRequiredViewAsType(source, R.id.fl_record_control, "field 'flRecordControl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_record_delete, "field 'ivRecordDelete' and method 'onViewClicked'");
        target.ivRecordDelete = Utils.castView(view, R.id.iv_record_delete, "field 'ivRecordDelete'", ImageView.class);
        recordDeleteView = view;
        view.setOnClickListener(new CreateRecordDeleteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_record_ok, "field 'ivRecordOk' and method 'onViewClicked'");
        target.ivRecordOk = Utils.castView(view, R.id.iv_record_ok, "field 'ivRecordOk'", ImageView.class);
        recordOkView = view;
        view.setOnClickListener(new CreateRecordOkClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_record_play, "field 'ivRecordPlay' and method 'onViewClicked'");
        target.ivRecordPlay = Utils.castView(view, R.id.iv_record_play, "field 'ivRecordPlay'", ImageView.class);
        recordPlayView = view;
        view.setOnClickListener(new CreateRecordPlayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_record_play_stop, "field 'ivRecordPlayStop' and method 'onViewClicked'");
        target.ivRecordPlayStop = Utils.castView(view, R.id.iv_record_play_stop, "field 'ivRecordPlayStop'", ImageView.class);
        recordPlayStopView = view;
        view.setOnClickListener(new CreateRecordPlayStopClickListener(this, target));
        // The back button has no field; only its listener is set.
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onViewClicked'");
        barBackView = view;
        view.setOnClickListener(new CreateBackClickListener(this, target));

        Context context = source.getContext();
        Resources res = context.getResources();
        // Colors are resolved once into ARGB ints when the binding is created.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.white);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_66fff);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_33fff);
        // getDimensionPixelSize rounds to whole pixels; for example, 16 dp at density 3.0 becomes
        // 48 px.
        target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
        target.mDp4 = res.getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public void unbind() {
        TallaLixCreateActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the color and size ints stay on the activity.
        target.mVpItems = null;
        target.mIndicator = null;
        target.mLayoutContainer = null;
        target.tvRecordLength = null;
        target.tvRecordState = null;
        target.ivRecordStart = null;
        target.flRecordStop = null;
        target.flRecordControl = null;
        target.ivRecordDelete = null;
        target.ivRecordOk = null;
        target.ivRecordPlay = null;
        target.ivRecordPlayStop = null;

        // Each listener is removed before its view reference is dropped, since the listeners hold
        // both this binding and the activity.
        recordStartView.setOnClickListener(null);
        recordStartView = null;
        recordStopView.setOnClickListener(null);
        recordStopView = null;
        recordDeleteView.setOnClickListener(null);
        recordDeleteView = null;
        recordOkView.setOnClickListener(null);
        recordOkView = null;
        recordPlayView.setOnClickListener(null);
        recordPlayView = null;
        recordPlayStopView.setOnClickListener(null);
        recordPlayStopView = null;
        barBackView.setOnClickListener(null);
        barBackView = null;
    }
}
