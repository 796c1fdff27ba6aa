/*
 * Connects the views of the golden-egg dialog's layout to the dialog: it looks up each id in the
 * given root view, stores most of them in the dialog's fields, attaches nine click listeners, and
 * reads three tab colours. Each listener receives both this binding and the dialog. The binding
 * keeps its own references to the nine clickable views so that unbind can detach their listeners,
 * then clears the dialog's view fields. Unbinding works once; a second call throws.
 */
package com.renverio.renverio.module.room.egg;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.room.egg.GoldenEggCoinClickListener;
import app.room.egg.GoldenEggSvgaEggClickListener;
import app.room.egg.GoldenEggRuleBackClickListener;
import app.room.egg.GoldenEggOrdinaryButtonClickListener;
import app.room.egg.GoldenEggWinningListBackClickListener;
import app.room.egg.GoldenEggRuleClickListener;
import app.room.egg.GoldenEggWinningListClickListener;
import app.room.egg.GoldenEggWinningRecordClickListener;
import app.room.egg.GoldenEggWinningRecordBackClickListener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomGoldenEggDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being filled; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public RoomGoldenEggDialog target;

    /**
     * The nine clickable views, kept for unbind; five of them (rule, both back buttons on the
     * winning screens, winning record, winning list) have no field on the dialog and exist only
     * here.
     */
    public View viewCoin;
    public View viewEgg;
    public View viewRuleBack;
    public View viewOrdinaryButton;
    public View viewGoldenEggRule;
    public View viewBackWinningList;
    public View viewWinningRecord;
    public View viewWinningList;
    public View viewBackWinningRecord;

    /**
     * The source must be the root of a layout containing every id below; a missing id makes the
     * lookup fail at once, and the description string names the field and method in that error.
     */
    public RoomGoldenEggDialog_ViewBinding(RoomGoldenEggDialog target, View source) {
        this.target = target;

        target.mImageViewBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mImageViewBg'", ImageView.class);
        // Found untyped first so the same reference can be cast into the dialog field, kept for
        // unbind, and given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_coin, "field 'mTextViewCoin' and method 'onClick'");
        target.mTextViewCoin = Utils.castView(view, R.id.tv_coin, "field 'mTextViewCoin'", TextView.class);
        viewCoin = view;
        // Each listener gets this binding and the target.
        view.setOnClickListener(new GoldenEggCoinClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.svga_egg, "field 'mSVGAEgg' and method 'onClick'");
        target.mSVGAEgg = Utils.castView(view, R.id.svga_egg, "field 'mSVGAEgg'", SVGAImageView.class);
        viewEgg = view;
        view.setOnClickListener(new GoldenEggSvgaEggClickListener(this,target));
        // Views without click handling are found and cast in one step, with no reference kept
        // here.
        target.mImageViewEgg = Utils.findRequiredViewAsType(source, R.id.iv_egg, "field 'mImageViewEgg'", ImageView.class);
        target.mSVGAHammer = Utils.findRequiredViewAsType(source, R.id.svga_hammer, "field 'mSVGAHammer'", SVGAImageView.class);
        // Container layouts stay plain View references, since no subtype is needed.
        target.mLayoutRule = Utils.findRequiredView(source, R.id.layout_rule, "field 'mLayoutRule'");
        view = Utils.findRequiredView(source, R.id.iv_back_rule, "field 'mRuleBack' and method 'onClick'");
        target.mRuleBack = Utils.castView(view, R.id.iv_back_rule, "field 'mRuleBack'",ImageView.class);
        viewRuleBack = view;
        view.setOnClickListener(new GoldenEggRuleBackClickListener(this,target));
        target.mRecyclerRule = Utils.findRequiredViewAsType(source, R.id.recycler_view_rule, "field 'mRecyclerRule'", RecyclerView.class);
        target.mLayoutWinning = Utils.findRequiredView(source, R.id.layout_winning_list, "field 'mLayoutWinning'");
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_winning_list, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_winning_list, "field 'mViewPager'", ViewPager.class);
        target.mLayoutRecord = Utils.findRequiredView(source, R.id.layout_winning_record, "field 'mLayoutRecord'");
        target.mRecyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_view_record, "field 'mRecyclerRecord'", RecyclerView.class);
        target.mEmptyRecord = Utils.findRequiredView(source, R.id.empty_record, "field 'mEmptyRecord'");
        view = Utils.findRequiredView(source, R.id.iv_ordinary_button, "field 'mOrdinaryButton' and method 'onClick'");
        target.mOrdinaryButton = Utils.castView(view, R.id.iv_ordinary_button, "field 'mOrdinaryButton'", ImageView.class);
        viewOrdinaryButton = view;
        view.setOnClickListener(new GoldenEggOrdinaryButtonClickListener(this,target));
        target.mOrdinaryPrice = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_price, "field 'mOrdinaryPrice'", TextView.class);
        target.mRefreshLayoutRecord = Utils.findRequiredViewAsType(source, R.id.refresh_record, "field 'mRefreshLayoutRecord'", SmartRefreshLayout.class);
        // This view only gets a listener; nothing on the dialog refers to it.
        view = Utils.findRequiredView(source, R.id.iv_golden_egg_rule, "method 'onClick'");
        viewGoldenEggRule = view;
        view.setOnClickListener(new GoldenEggRuleClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_back_winning_list, "method 'onClick'");
        viewBackWinningList = view;
        view.setOnClickListener(new GoldenEggWinningListBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_winning_record, "method 'onClick'");
        viewWinningRecord = view;
        view.setOnClickListener(new GoldenEggWinningRecordClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_winning_list, "method 'onClick'");
        viewWinningList = view;
        view.setOnClickListener(new GoldenEggWinningListClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_back_winning_record, "method 'onClick'");
        viewBackWinningRecord = view;
        view.setOnClickListener(new GoldenEggWinningRecordBackClickListener(this,target));

        // Colours are resolved once from the source's context at bind time and stored as plain
        // ints on the dialog.
        Context context = source.getContext();
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.white_85);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.white_40);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator);
    }

    /**
     * Clears the dialog reference before anything else, so any later call fails the null check
     * instead of touching cleared fields.
     */
    @Override
    public void unbind() {
        RoomGoldenEggDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 17 view fields are nulled; the three colour ints are left as they are.
        target.mImageViewBg = null;
        target.mTextViewCoin = null;
        target.mSVGAEgg = null;
        target.mImageViewEgg = null;
        target.mSVGAHammer = null;
        target.mLayoutRule = null;
        target.mRuleBack = null;
        target.mRecyclerRule = null;
        target.mLayoutWinning = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
        target.mLayoutRecord = null;
        target.mRecyclerRecord = null;
        target.mEmptyRecord = null;
        target.mOrdinaryButton = null;
        target.mOrdinaryPrice = null;
        target.mRefreshLayoutRecord = null;

        // Detaching each listener drops its hold on this binding and the dialog before the stored
        // view is released.
        viewCoin.setOnClickListener(null);
        viewCoin = null;
        viewEgg.setOnClickListener(null);
        viewEgg = null;
        viewRuleBack.setOnClickListener(null);
        viewRuleBack = null;
        viewOrdinaryButton.setOnClickListener(null);
        viewOrdinaryButton = null;
        viewGoldenEggRule.setOnClickListener(null);
        viewGoldenEggRule = null;
        viewBackWinningList.setOnClickListener(null);
        viewBackWinningList = null;
        viewWinningRecord.setOnClickListener(null);
        viewWinningRecord = null;
        viewWinningList.setOnClickListener(null);
        viewWinningList = null;
        viewBackWinningRecord.setOnClickListener(null);
        viewBackWinningRecord = null;
    }
}
