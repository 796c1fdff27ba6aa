/*
 * Connects a RoomDiceCallPointDialog to its inflated layout. The constructor looks up each
 * required view by id and stores it in the dialog's fields. It attaches listener objects to three
 * check boxes, six point images, the root layout and the content container, and reads two colors
 * and a pixel size from resources into the dialog. Every view that gets a listener is also kept in
 * a field here, so unbind can detach those listeners. unbind works once: it nulls the dialog's
 * view fields and these references, and a second call throws.
 */
package com.renverio.renverio.module.room.ui.dialog;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.contrarywind.view.WheelView;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.DiceSmallView;
import com.renverio.renverio.widget.VipHeadView;
import app.room.dialog.listener.DiceCallPointPureCheckListener;
import app.room.dialog.listener.DiceCallPoint5Click;
import app.room.dialog.listener.DiceCallPoint2Click;
import app.room.dialog.listener.DiceCallPoint1Click;
import app.room.dialog.listener.DiceCallPoint3Click;
import app.room.dialog.listener.DiceCallPoint6Click;
import app.room.dialog.listener.DiceCallPoint4Click;
import app.room.dialog.listener.DiceCallPointJumpCheckListener;
import app.room.dialog.listener.DiceCallPointReverseCheckListener;
import app.room.dialog.listener.DiceCallPointRootClickListener;
import app.room.dialog.listener.DiceCallPointContentClickListener;

public class RoomDiceCallPointDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public RoomDiceCallPointDialog target;

    /**
     * This field and the other View fields below exist only so unbind can reach the same view
     * objects again to remove their listeners.
     */
    public View cbReverseView;

    public View cbJumpView;

    public View cbPureView;

    public View point1View;

    public View point2View;

    public View point3View;

    public View point4View;

    public View point5View;

    public View point6View;

    public View rootLayoutView;

    public View contentContainerView;

    public RoomDiceCallPointDialog_ViewBinding(RoomDiceCallPointDialog target, View source) {
        this.target = target;

        // Reused for every view that needs both a typed field on the dialog and a listener, so the
        // untyped view can be stored and given a listener after the cast.
        View view;
        // A Butterknife required lookup fails at bind time with the quoted field name if the id is
        // absent or the type is wrong, instead of leaving a null field for later code.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", CircleProgressView.class);
        target.mDsvPoints = Utils.findRequiredViewAsType(source, R.id.dsv_points, "field 'mDsvPoints'", DiceSmallView.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        // The lookup and the cast are split here, unlike the plain fields above, because the raw
        // View is also needed for the checked-change listener and for cbReverseView.
        view = Utils.findRequiredView(source, R.id.cb_reverse, "field 'mCbReverse' and method 'onViewChecked'");
        target.mCbReverse = Utils.castView(view, R.id.cb_reverse, "field 'mCbReverse'", CheckBox.class);
        cbReverseView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new DiceCallPointReverseCheckListener(this, target));
        // Each check box gets its own listener class, built with this binding and the dialog, even
        // though the description names the same handler method for all three.
        view = Utils.findRequiredView(source, R.id.cb_jump, "field 'mCbJump' and method 'onViewChecked'");
        target.mCbJump = Utils.castView(view, R.id.cb_jump, "field 'mCbJump'", CheckBox.class);
        cbJumpView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new DiceCallPointJumpCheckListener(this, target));
        view = Utils.findRequiredView(source, R.id.cb_pure, "field 'mCbPure' and method 'onViewChecked'");
        target.mCbPure = Utils.castView(view, R.id.cb_pure, "field 'mCbPure'", CheckBox.class);
        cbPureView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new DiceCallPointPureCheckListener(this, target));
        // The six point images follow one pattern, each with a distinct click listener class, all
        // described as going to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_point_1, "field 'mIvPoint1' and method 'onViewClicked'");
        target.mIvPoint1 = Utils.castView(view, R.id.iv_point_1, "field 'mIvPoint1'", ImageView.class);
        point1View = view;
        view.setOnClickListener(new DiceCallPoint1Click(this, target));
        view = Utils.findRequiredView(source, R.id.iv_point_2, "field 'mIvPoint2' and method 'onViewClicked'");
        target.mIvPoint2 = Utils.castView(view, R.id.iv_point_2, "field 'mIvPoint2'", ImageView.class);
        point2View = view;
        view.setOnClickListener(new DiceCallPoint2Click(this, target));
        view = Utils.findRequiredView(source, R.id.iv_point_3, "field 'mIvPoint3' and method 'onViewClicked'");
        target.mIvPoint3 = Utils.castView(view, R.id.iv_point_3, "field 'mIvPoint3'", ImageView.class);
        point3View = view;
        view.setOnClickListener(new DiceCallPoint3Click(this, target));
        view = Utils.findRequiredView(source, R.id.iv_point_4, "field 'mIvPoint4' and method 'onViewClicked'");
        target.mIvPoint4 = Utils.castView(view, R.id.iv_point_4, "field 'mIvPoint4'", ImageView.class);
        point4View = view;
        view.setOnClickListener(new DiceCallPoint4Click(this, target));
        view = Utils.findRequiredView(source, R.id.iv_point_5, "field 'mIvPoint5' and method 'onViewClicked'");
        target.mIvPoint5 = Utils.castView(view, R.id.iv_point_5, "field 'mIvPoint5'", ImageView.class);
        point5View = view;
        view.setOnClickListener(new DiceCallPoint5Click(this, target));
        view = Utils.findRequiredView(source, R.id.iv_point_6, "field 'mIvPoint6' and method 'onViewClicked'");
        target.mIvPoint6 = Utils.castView(view, R.id.iv_point_6, "field 'mIvPoint6'", ImageView.class);
        point6View = view;
        view.setOnClickListener(new DiceCallPoint6Click(this, target));
        // The wheel view gets a typed field but no listener, so unbind only has to null it on the
        // dialog.
        target.mWheelViewCount = Utils.findRequiredViewAsType(source, R.id.wheel_view_count, "field 'mWheelViewCount'", WheelView.class);
        view = Utils.findRequiredView(source, R.id.dice_root_layout, "field 'mRootLayout' and method 'onViewClicked'");
        target.mRootLayout = Utils.castView(view, R.id.dice_root_layout, "field 'mRootLayout'", FrameLayout.class);
        rootLayoutView = view;
        view.setOnClickListener(new DiceCallPointRootClickListener(this, target));
        // Bound as plain View with no cast, so any view type in the layout is accepted for these
        // two ids.
        target.mWheelViewCountParent = Utils.findRequiredView(source, R.id.dice_wheel_view_count_parent, "field 'mWheelViewCountParent'");
        target.mPointLayout = Utils.findRequiredView(source, R.id.point_layout, "field 'mPointLayout'");
        // The content container has a listener but no field on the dialog; contentContainerView is
        // the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.dice_content_container, "method 'onViewClicked'");
        contentContainerView = view;
        view.setOnClickListener(new DiceCallPointContentClickListener(this, target));

        // Resource values are resolved through the context of the bound root view.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorCountOut = ContextCompat.getColor(context, R.color.white_30);
        target.mColorCount = ContextCompat.getColor(context, R.color.white);
        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density.
        target.dp5 = res.getDimensionPixelSize(R.dimen.dp_5);
    }

    @Override
    public void unbind() {
        RoomDiceCallPointDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field nulling, so a second unbind fails the null check
        // rather than repeating the work.
        this.target = null;

        target.mIvAvatar = null;
        target.mProgress = null;
        target.mDsvPoints = null;
        target.mTvCountDown = null;
        target.mCbReverse = null;
        target.mCbJump = null;
        target.mCbPure = null;
        target.mIvPoint1 = null;
        target.mIvPoint2 = null;
        target.mIvPoint3 = null;
        target.mIvPoint4 = null;
        target.mIvPoint5 = null;
        target.mIvPoint6 = null;
        target.mWheelViewCount = null;
        target.mRootLayout = null;
        target.mWheelViewCountParent = null;
        target.mPointLayout = null;

        ((CompoundButton) cbReverseView).setOnCheckedChangeListener(null);
        cbReverseView = null;
        ((CompoundButton) cbJumpView).setOnCheckedChangeListener(null);
        cbJumpView = null;
        ((CompoundButton) cbPureView).setOnCheckedChangeListener(null);
        cbPureView = null;
        // Setting each click listener to null lets the views drop the listener objects, which hold
        // references to this binding and to the dialog.
        point1View.setOnClickListener(null);
        point1View = null;
        point2View.setOnClickListener(null);
        point2View = null;
        point3View.setOnClickListener(null);
        point3View = null;
        point4View.setOnClickListener(null);
        point4View = null;
        point5View.setOnClickListener(null);
        point5View = null;
        point6View.setOnClickListener(null);
        point6View = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
        contentContainerView.setOnClickListener(null);
        contentContainerView = null;
    }
}
