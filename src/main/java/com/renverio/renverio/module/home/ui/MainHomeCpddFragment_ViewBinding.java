/*
 * Wires the Cpdd home screen's views into a MainHomeCpddFragment and later removes that wiring.
 * The constructor looks up each view in the inflated source by resource id and stores typed
 * references in the fragment's fields. It gives each clickable view a listener built from this
 * binding and the fragment. unbind reverses this: it clears the fragment's fields, detaches every
 * listener and drops this object's view references. The constructor must run before unbind, and
 * unbind may run only once, because a null target marks the binding as cleared.
 */
package com.renverio.renverio.module.home.ui;

import butterknife.internal.Utils;

import app.home.listener.CpddMatchLayoutClickListener;
import app.home.listener.CpddOnlineClickListener;
import app.home.listener.CpddDrawClickListener;
import app.home.listener.CpddSpyClickListener;
import app.home.listener.CpddWolfClickListener;
import app.home.listener.CpddIdentityClickListener;
import app.home.listener.CpddMatchButtonClickListener;
import app.home.listener.CpddBarMoreClickListener;
import app.home.listener.CpddBarSignClickListener;
import app.home.listener.CpddBarRankClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.home.ui.view.HomeActionView;
import com.renverio.renverio.widget.planet.view.PlanetsView;

/**
 * Holds the fragment only while bound. Each view field keeps a clickable view so unbind can remove
 * its listener; this matters most for the three views that have no matching field on the fragment.
 */
public class MainHomeCpddFragment_ViewBinding implements Unbinder {
    public MainHomeCpddFragment target;

    public View viewOnline;

    public View viewDraw;

    public View viewSpy;

    public View viewWolf;

    public View viewIdentify;

    public View viewBtnMatch;

    public View viewBarMore;

    public View viewBarRank;

    public View viewBarSign;

    public View viewLayoutMatch;

    /**
     * findRequiredView fails with an exception when the id is absent from source, and castView or
     * findRequiredViewAsType fail when the view has another type; the quoted text names the field
     * or method in that message. A failure partway leaves the fields assigned before it already
     * set on the fragment.
     */
    public MainHomeCpddFragment_ViewBinding(final MainHomeCpddFragment target, View source) {
        this.target = target;

        // Reused holder for each clickable view between its lookup, cast, storage and listener
        // setup.
        View view;
        target.mUserCloud = Utils.findRequiredViewAsType(source, R.id.user_cloud, "field 'mUserCloud'", PlanetsView.class);
        target.mActionMatch = Utils.findRequiredViewAsType(source, R.id.action_match, "field 'mActionMatch'", HomeActionView.class);
        // Clickable views are fetched untyped first, so the same View can be cast into the
        // fragment field and also kept here for listener removal.
        view = Utils.findRequiredView(source, R.id.action_online, "field 'mActionOnline' and method 'onViewClicked'");
        target.mActionOnline = Utils.castView(view, R.id.action_online, "field 'mActionOnline'", HomeActionView.class);
        viewOnline = view;
        view.setOnClickListener(new CpddOnlineClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.action_draw, "field 'mActionDraw' and method 'onViewClicked'");
        target.mActionDraw = Utils.castView(view, R.id.action_draw, "field 'mActionDraw'", HomeActionView.class);
        viewDraw = view;
        view.setOnClickListener(new CpddDrawClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.action_spy, "field 'mActionSpy' and method 'onViewClicked'");
        target.mActionSpy = Utils.castView(view, R.id.action_spy, "field 'mActionSpy'", HomeActionView.class);
        viewSpy = view;
        view.setOnClickListener(new CpddSpyClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.action_wolf, "field 'mActionWolf' and method 'onViewClicked'");
        target.mActionWolf = Utils.castView(view, R.id.action_wolf, "field 'mActionWolf'", HomeActionView.class);
        viewWolf = view;
        view.setOnClickListener(new CpddWolfClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.action_identity, "field 'mActionIdentify' and method 'onViewClicked'");
        target.mActionIdentify = Utils.castView(view, R.id.action_identity, "field 'mActionIdentify'", HomeActionView.class);
        viewIdentify = view;
        view.setOnClickListener(new CpddIdentityClickListener(this,target));
        // These three are plain references with no click handling, so the binding keeps nothing
        // for them.
        target.mLayoutMatching = Utils.findRequiredViewAsType(source, R.id.layout_matching, "field 'mLayoutMatching'", LinearLayout.class);
        target.mIvMatchStart = Utils.findRequiredViewAsType(source, R.id.iv_match_start, "field 'mIvMatchStart'", ImageView.class);
        target.mTvMatchCancel = Utils.findRequiredViewAsType(source, R.id.tv_match_cancel, "field 'mTvMatchCancel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_match, "field 'mBtnMatch' and method 'onViewClicked'");
        target.mBtnMatch = Utils.castView(view, R.id.btn_match, "field 'mBtnMatch'", FrameLayout.class);
        viewBtnMatch = view;
        view.setOnClickListener(new CpddMatchButtonClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_bar_more, "field 'mIvBarMore' and method 'onViewClicked'");
        target.mIvBarMore = Utils.castView(view, R.id.iv_bar_more, "field 'mIvBarMore'", ImageView.class);
        viewBarMore = view;
        view.setOnClickListener(new CpddBarMoreClickListener(this,target));
        // iv_bar_rank, iv_bar_sign and layout_match get listeners only. The fragment has no field
        // for them, so the binding's own references are the only way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.iv_bar_rank, "method 'onViewClicked'");
        viewBarRank = view;
        view.setOnClickListener(new CpddBarRankClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_bar_sign, "method 'onViewClicked'");
        viewBarSign = view;
        view.setOnClickListener(new CpddBarSignClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.layout_match, "method 'onViewClicked'");
        viewLayoutMatch = view;
        view.setOnClickListener(new CpddMatchLayoutClickListener(this,target));
    }

    @Override
    public void unbind() {
        MainHomeCpddFragment target = this.target;
        // Throwing on a second call stops the code below from calling setOnClickListener on view
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes it the single marker of the unbound state
        // checked above.
        this.target = null;

        // Nulling the fragment's view fields lets the view hierarchy be released while the
        // fragment object lives on; fragment code must not use these fields after unbind.
        target.mUserCloud = null;
        target.mActionMatch = null;
        target.mActionOnline = null;
        target.mActionDraw = null;
        target.mActionSpy = null;
        target.mActionWolf = null;
        target.mActionIdentify = null;
        target.mLayoutMatching = null;
        target.mIvMatchStart = null;
        target.mTvMatchCancel = null;
        target.mBtnMatch = null;
        target.mIvBarMore = null;

        // Each listener was built with this binding and the fragment, so detaching it removes the
        // view's reference to both.
        viewOnline.setOnClickListener(null);
        viewOnline = null;
        viewDraw.setOnClickListener(null);
        viewDraw = null;
        viewSpy.setOnClickListener(null);
        viewSpy = null;
        viewWolf.setOnClickListener(null);
        viewWolf = null;
        viewIdentify.setOnClickListener(null);
        viewIdentify = null;
        viewBtnMatch.setOnClickListener(null);
        viewBtnMatch = null;
        viewBarMore.setOnClickListener(null);
        viewBarMore = null;
        viewBarRank.setOnClickListener(null);
        viewBarRank = null;
        viewBarSign.setOnClickListener(null);
        viewBarSign = null;
        viewLayoutMatch.setOnClickListener(null);
        viewLayoutMatch = null;
    }
}
