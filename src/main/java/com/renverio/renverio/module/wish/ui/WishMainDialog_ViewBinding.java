/*
 * Wires a WishMainDialog to the views under a source view. The constructor looks up each required
 * child by id, casts it into the matching field on the dialog, and attaches a separate click
 * listener to ten of them; each listener is built with this binding and the dialog. It also reads
 * one colour and one pixel size into the dialog. unbind reverses this work once: it clears the
 * stored target, nulls every view field it set and detaches the ten listeners, so the constructor
 * must run first and a second unbind throws.
 */
package com.renverio.renverio.module.wish.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import app.wish.ui.WishMainWishClickA;
import app.wish.ui.WishMainWishClickB;
import app.wish.ui.WishMainWishClickC;
import app.wish.ui.WishMainHelpClick;
import app.wish.ui.WishMainClickA;
import app.wish.ui.WishMainClickB;
import app.wish.ui.WishMainClickC;
import app.wish.ui.WishMainWishClickD;
import app.wish.ui.WishMainHelpWishClick;
import app.wish.ui.WishMainClickD;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.viewpagerlayoutmanager.AutoPlayRecyclerView;

public class WishMainDialog_ViewBinding implements Unbinder
{
    /**
     * Holds the dialog until unbind and is null afterwards; that null is how a repeated unbind is
     * detected.
     */
    public WishMainDialog target;
    /**
     * Each clickable view is kept in a field like this so unbind can remove its listener. For
     * layout_my_coin, the two buy images, the switch text and the help button, this binding holds
     * the only reference, because no dialog field receives them.
     */
    public View ruleView;
    public View resultView;
    public View viewOtherView;
    public View wishShareView;
    public View wishContinueView;
    public View myCoinView;
    public View buyWish10View;
    public View buyWish100View;
    public View wishSwitchMineView;
    public View wishHelpView;

    public WishMainDialog_ViewBinding(WishMainDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that includes this description string
        // when the id is absent from the source tree. A layout missing any of these ids therefore
        // fails at bind time, not later with a null field.
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
        // castView checks the found view against TextView and throws, naming the field, if the
        // type does not match. The untyped view is reused below to attach the listener.
        target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
        ruleView = view;
        view.setOnClickListener(new WishMainClickC(this, target));
        // findRequiredViewAsType does the lookup and the checked cast in one call, for views that
        // need a field but no listener.
        target.mIvCurrent = Utils.findRequiredViewAsType(source, R.id.iv_current, "field 'mIvCurrent'", ImageView.class);
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        target.mTvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", TextView.class);
        target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tv_gift_coin, "field 'mTvGiftCoin'", TextView.class);
        target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mLayoutGift'", LinearLayout.class);

        target.mIvMyCoin = Utils.findRequiredViewAsType(source, R.id.iv_my_coin, "field 'mIvMyCoin'", ImageView.class);
        target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_result, "field 'mIvResult' and method 'onViewClicked'");
        target.mIvResult = Utils.castView(view, R.id.iv_result, "field 'mIvResult'", ImageView.class);
        resultView = view;
        view.setOnClickListener(new WishMainClickB(this, target));
        // Bound as AutoPlayRecyclerView, so rv_wish_other in the layout must be that class or a
        // subclass, or binding throws.
        target.mRvWishOther = Utils.findRequiredViewAsType(source, R.id.rv_wish_other, "field 'mRvWishOther'", AutoPlayRecyclerView.class);
        target.mTvWishOther = Utils.findRequiredViewAsType(source, R.id.tv_wish_other, "field 'mTvWishOther'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_view_other, "field 'mTvViewOther' and method 'onViewClicked'");
        target.mTvViewOther = Utils.castView(view, R.id.tv_view_other, "field 'mTvViewOther'", TextView.class);
        viewOtherView = view;
        view.setOnClickListener(new WishMainClickD(this, target));

        target.mLayoutWish = Utils.findRequiredViewAsType(source, R.id.layout_wish, "field 'mLayoutWish'", LinearLayout.class);
        target.mProgressWish = Utils.findRequiredViewAsType(source, R.id.progress_wish, "field 'mProgressWish'", ProgressBar.class);
        target.mTvMaxCount = Utils.findRequiredViewAsType(source, R.id.tv_max_count, "field 'mTvMaxCount'", TextView.class);
        target.mTvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'mTvCurrentCount'", TextView.class);

        target.mTvWishTitle = Utils.findRequiredViewAsType(source, R.id.tv_wish_title, "field 'mTvWishTitle'", TextView.class);
        target.mLayoutWishMakeCount = Utils.findRequiredViewAsType(source, R.id.layout_wish_make_count, "field 'mLayoutWishMakeCount'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_wish_share, "field 'mBtnWishShare' and method 'onWishViewClicked'");
        target.mBtnWishShare = Utils.castView(view, R.id.btn_wish_share, "field 'mBtnWishShare'", Button.class);
        wishShareView = view;
        view.setOnClickListener(new WishMainWishClickD(this, target));

        view = Utils.findRequiredView(source, R.id.btn_wish_continue, "field 'mBtnWishContinue' and method 'onWishViewClicked'");
        target.mBtnWishContinue = Utils.castView(view, R.id.btn_wish_continue, "field 'mBtnWishContinue'", Button.class);
        wishContinueView = view;
        view.setOnClickListener(new WishMainWishClickC(this, target));
        target.mLayoutWishMakeContinue = Utils.findRequiredViewAsType(source, R.id.layout_wish_make_continue, "field 'mLayoutWishMakeContinue'", LinearLayout.class);

        target.mLayoutWishMake = Utils.findRequiredViewAsType(source, R.id.layout_wish_make, "field 'mLayoutWishMake'", LinearLayout.class);

        target.mLayoutWishProgress = Utils.findRequiredViewAsType(source, R.id.layout_wish_progress, "field 'mLayoutWishProgress'", LinearLayout.class);

        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay, "field 'mTvDelay'", TextView.class);
        target.mLayoutWishWait = Utils.findRequiredViewAsType(source, R.id.layout_wish_wait, "field 'mLayoutWishWait'", LinearLayout.class);

        target.mIvAvatarWin = Utils.findRequiredViewAsType(source, R.id.iv_avatar_win, "field 'mIvAvatarWin'", VipHeadView.class);
        target.mTvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'mTvWin'", TextView.class);
        // Bound without a type, so the field receives a plain View and no cast is checked.
        target.mLayoutWishWin = Utils.findRequiredView(source, R.id.layout_wish_win, "field 'mLayoutWishWin'");


        target.mTvWishTitleHelp = Utils.findRequiredViewAsType(source, R.id.tv_wish_title_help, "field 'mTvWishTitleHelp'", TextView.class);
        target.mLayoutWishMakeHelp = Utils.findRequiredViewAsType(source, R.id.layout_wish_make_help, "field 'mLayoutWishMakeHelp'", ConstraintLayout.class);


        // These ids get a listener but no dialog field; the description string names only the
        // method.
        view = Utils.findRequiredView(source, R.id.layout_my_coin, "method 'onViewClicked'");
        myCoinView = view;
        view.setOnClickListener(new WishMainClickA(this, target));

        view = Utils.findRequiredView(source, R.id.iv_buy_wish_10, "method 'onWishViewClicked'");
        buyWish10View = view;
        view.setOnClickListener(new WishMainWishClickB(this, target));

        view = Utils.findRequiredView(source, R.id.iv_buy_wish_100, "method 'onWishViewClicked'");
        buyWish100View = view;
        view.setOnClickListener(new WishMainWishClickA(this, target));

        view = Utils.findRequiredView(source, R.id.tv_wish_switch_mine, "method 'onHelpWishViewClicked'");
        wishSwitchMineView = view;
        view.setOnClickListener(new WishMainHelpWishClick(this, target));

        view = Utils.findRequiredView(source, R.id.btn_wish_help, "method 'onHelpWishViewClicked'");
        wishHelpView = view;
        view.setOnClickListener(new WishMainHelpClick(this, target));

        // Colour and size are read through the source view's context, so they follow that
        // context's configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // mColorWish and mDp6 are plain ints, and unbind leaves them untouched because there is no
        // view to release.
        target.mColorWish = ColorUtils.getColor(context, R.color.color_wish);
        // getDimensionPixelSize converts the dimension to whole pixels, rounding, and returns at
        // least 1 for any nonzero size; for example, a 6dp value at density 2.0 gives 12.
        target.mDp6 = res.getDimensionPixelSize(R.dimen.dp_6);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared. The field can then act as
        // the already-unbound flag while the nulling below still reaches the dialog.
        WishMainDialog target = this.target;
        // A second call finds the field null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the dialog's references to the view tree; dialog code that
        // reads these fields after unbind sees null.
        target.mTvRule = null;
        target.mIvCurrent = null;
        target.mIvGift = null;
        target.mTvGift = null;
        target.mTvGiftCoin = null;
        target.mLayoutGift = null;

        target.mIvMyCoin = null;
        target.mTvMyCoin = null;

        target.mIvResult = null;
        target.mRvWishOther = null;
        target.mTvWishOther = null;
        target.mTvViewOther = null;
        target.mLayoutWish = null;
        target.mProgressWish = null;
        target.mTvMaxCount = null;
        target.mTvCurrentCount = null;

        target.mTvWishTitle = null;
        target.mLayoutWishMakeCount = null;

        target.mBtnWishShare = null;
        target.mBtnWishContinue = null;

        target.mLayoutWishMakeContinue = null;

        target.mLayoutWishMake = null;
        target.mLayoutWishProgress = null;

        target.mTvUser = null;
        target.mTvDelay = null;
        target.mLayoutWishWait = null;

        target.mIvAvatarWin = null;
        target.mTvWin = null;
        target.mLayoutWishWin = null;

        target.mTvWishTitleHelp = null;
        target.mLayoutWishMakeHelp = null;


        // Each listener was created with this binding and the dialog, so clearing it breaks the
        // link from the view back to both; the binding's own reference is then dropped.
        ruleView.setOnClickListener(null);
        ruleView = null;
        resultView.setOnClickListener(null);
        resultView = null;
        viewOtherView.setOnClickListener(null);
        viewOtherView = null;
        wishShareView.setOnClickListener(null);
        wishShareView = null;
        wishContinueView.setOnClickListener(null);
        wishContinueView = null;
        myCoinView.setOnClickListener(null);
        myCoinView = null;
        buyWish10View.setOnClickListener(null);
        buyWish10View = null;
        buyWish100View.setOnClickListener(null);
        buyWish100View = null;
        wishSwitchMineView.setOnClickListener(null);
        wishSwitchMineView = null;
        wishHelpView.setOnClickListener(null);
        wishHelpView = null;
    }
}
