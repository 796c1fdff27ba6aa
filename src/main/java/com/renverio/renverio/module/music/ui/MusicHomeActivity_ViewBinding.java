/*
 * Binds the views of MusicHomeActivity's layout into its public fields, attaches click listeners
 * to the back, add and play-state views, and loads the tab titles, colors and pixel sizes the
 * activity reads during setup. The constructor does all the binding at once. unbind undoes it a
 * single time, clearing the activity's view fields and detaching the listeners.
 */
package com.renverio.renverio.module.music.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.music.listeners.MusicHomeBackClickListener;
import app.music.listeners.MusicHomeAddClickListener;
import app.music.listeners.MusicHomePlayerStateClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MusicHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null marks the binding as already released.
     */
    public MusicHomeActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners.
     */
    public View backView;
    public View addView;
    public View playerStateView;

    public MusicHomeActivity_ViewBinding(MusicHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is not found under source,
        // and castView checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        backView = view;
        // Each click listener is given both this binding and the activity.
        view.setOnClickListener(new MusicHomeBackClickListener(this, target));
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
        target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        addView = view;
        view.setOnClickListener(new MusicHomeAddClickListener(this, target));
        target.mVpMusic = Utils.findRequiredViewAsType(source, R.id.vp_music, "field 'mVpMusic'", ViewPager.class);
        target.mLayoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'mLayoutBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_player_state, "field 'mIvPlayerState' and method 'onViewClicked'");
        target.mIvPlayerState = Utils.castView(view, R.id.iv_player_state, "field 'mIvPlayerState'", ImageView.class);
        playerStateView = view;
        view.setOnClickListener(new MusicHomePlayerStateClickListener(this, target));
        target.mTvPlayerTimeProgress = Utils.findRequiredViewAsType(source, R.id.tv_player_time_progress, "field 'mTvPlayerTimeProgress'", TextView.class);
        target.mSeekPlayer = Utils.findRequiredViewAsType(source, R.id.seek_player, "field 'mSeekPlayer'", SeekBar.class);
        target.mLayoutPlayer = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'mLayoutPlayer'", LinearLayout.class);

        // Resources come from the source view's context; getDimensionPixelSize turns each
        // dimension into whole pixels.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mTabTitles = res.getStringArray(R.array.music_tab_titles);
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_music_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_music_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_music_indicator);
        // mPopWidth is also the popup's horizontal offset in showScanPopup.
        target.mPopWidth = res.getDimensionPixelSize(R.dimen.dp_136);
        target.mPopHeight = res.getDimensionPixelSize(R.dimen.dp_104);
        target.mDp8 = res.getDimensionPixelSize(R.dimen.dp_8);
        target.mPlayerHeight = res.getDimensionPixelSize(R.dimen.dp_51);
    }

    @Override
    public void unbind() {
        MusicHomeActivity target = this.target;
        // A second unbind throws rather than running on fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvBack = null;
        target.mMiTabs = null;
        target.mTvAdd = null;
        target.mVpMusic = null;
        target.mLayoutBar = null;
        target.mIvPlayerState = null;
        target.mTvPlayerTimeProgress = null;
        target.mSeekPlayer = null;
        target.mLayoutPlayer = null;

        // Listeners are removed before the view references are dropped.
        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
        playerStateView.setOnClickListener(null);
        playerStateView = null;
    }
}
