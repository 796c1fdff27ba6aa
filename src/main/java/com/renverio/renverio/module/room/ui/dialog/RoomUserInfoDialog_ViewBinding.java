/*
 * Binds the dialog's layout views to its public fields with ButterKnife's Utils lookups and
 * attaches click listeners to the eight clickable views. Each lookup fails with an error when a
 * required id is missing or has the wrong type. The constructor needs the dialog's inflated layout
 * as source, since every lookup searches under it. unbind clears the fields and listeners, and it
 * can run only once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomUserInfoReportClick;
import app.room.dialog.listener.UserInfoDialogClickHandler;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.SquareImageView;
import com.renverio.renverio.widget.UserLevelConsumeView;
import com.renverio.renverio.widget.UserLevelContributionView;
import com.renverio.renverio.widget.UserLevelHeartView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;

public class RoomUserInfoDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind clears it.
     */
    public RoomUserInfoDialog target;

    /**
     * Kept so unbind can remove the listeners set here. unbind uses each one without a null check,
     * and the constructor assigns all eight.
     */
    public View viewReport;
    public View viewAvatar;
    public View viewSjId;
    public View viewTrendPhoto;
    public View viewFollow;
    public View viewGiveGift;
    public View viewAit;
    public View viewMusicInfo;

    public RoomUserInfoDialog_ViewBinding(RoomUserInfoDialog target, View source) {
        this.target = target;

        View view;
        // The description string is what Utils puts in its error message if the id is absent or
        // the cast fails.
        view = Utils.findRequiredView(source, R.id.iv_report, "field 'mIvReport' and method 'onViewClicked'");
        target.mIvReport = Utils.castView(view, R.id.iv_report, "field 'mIvReport'", ImageView.class);
        viewReport = view;
        // The report icon gets its own listener class. Every other clickable view gets a
        // UserInfoDialogClickHandler built from this binding and the dialog.
        view.setOnClickListener(new RoomUserInfoReportClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
        target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        viewAvatar = view;
        view.setOnClickListener(new UserInfoDialogClickHandler(this, target));
        // Views without a click listener are looked up and cast in one step.
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvNickName'", VipTextView.class);
        target.mIvTitleView = Utils.findRequiredViewAsType(source, R.id.iv_title_view, "field 'mIvTitleView'", UserTitleView.class);
        view = Utils.findRequiredView(source, R.id.tv_sj_id, "field 'mTvSjId' and method 'onViewClicked'");
        target.mTvSjId = Utils.castView(view, R.id.tv_sj_id, "field 'mTvSjId'", TextView.class);
        viewSjId = view;
        view.setOnClickListener(new UserInfoDialogClickHandler(this, target));
        target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
        // Kept as a plain View, since the dialog only changes its visibility.
        target.mViewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'mViewAddr'");
        target.mTvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'mTvSignature'", TextView.class);
        target.mEmptyViewTrend = Utils.findRequiredViewAsType(source, R.id.empty_view_trend, "field 'mEmptyViewTrend'", EmptyView.class);
        view = Utils.findRequiredView(source, R.id.layout_trend_photo, "field 'mLayoutTrendPhoto' and method 'onViewClicked'");
        target.mLayoutTrendPhoto = Utils.castView(view, R.id.layout_trend_photo, "field 'mLayoutTrendPhoto'", LinearLayout.class);
        viewTrendPhoto = view;
        view.setOnClickListener(new UserInfoDialogClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'onViewClicked'");
        target.mBtnFollow = Utils.castView(view, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
        viewFollow = view;
        view.setOnClickListener(new UserInfoDialogClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.btn_give_gift, "field 'mBtnGiveGift' and method 'onViewClicked'");
        target.mBtnGiveGift = Utils.castView(view, R.id.btn_give_gift, "field 'mBtnGiveGift'", Button.class);
        viewGiveGift = view;
        view.setOnClickListener(new UserInfoDialogClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.btn_ait, "field 'mBtnAit' and method 'onViewClicked'");
        target.mBtnAit = Utils.castView(view, R.id.btn_ait, "field 'mBtnAit'", Button.class);
        viewAit = view;
        view.setOnClickListener(new UserInfoDialogClickHandler(this, target));
        target.mIvPhotoOne = Utils.findRequiredViewAsType(source, R.id.iv_photo_one, "field 'mIvPhotoOne'", SquareImageView.class);
        target.mIvPhotoTwo = Utils.findRequiredViewAsType(source, R.id.iv_photo_two, "field 'mIvPhotoTwo'", SquareImageView.class);
        target.mIvPhotoThree = Utils.findRequiredViewAsType(source, R.id.iv_photo_three, "field 'mIvPhotoThree'", SquareImageView.class);
        target.mIvPhotoFour = Utils.findRequiredViewAsType(source, R.id.iv_photo_four, "field 'mIvPhotoFour'", SquareImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_music_info, "field 'mLayoutMusic' and method 'onViewClicked'");
        // Assigned without a cast because the target field is declared as View.
        target.mLayoutMusic = view;
        viewMusicInfo = view;
        view.setOnClickListener(new UserInfoDialogClickHandler(this, target));
        target.mIvMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'mIvMusic'", ImageView.class);
        target.mTvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'mTvMusicTitle'", TextView.class);
        target.mTvMusicDes = Utils.findRequiredViewAsType(source, R.id.tv_music_des, "field 'mTvMusicDes'", TextView.class);
        target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", YTImageView.class);
        target.mLevelContributionView = Utils.findRequiredViewAsType(source, R.id.level_contribution_view, "field 'mLevelContributionView'", UserLevelContributionView.class);
        target.mLevelConsumeView = Utils.findRequiredViewAsType(source, R.id.level_consume_view, "field 'mLevelConsumeView'", UserLevelConsumeView.class);
        target.mLevelHeartView = Utils.findRequiredViewAsType(source, R.id.level_heart_view, "field 'mLevelHeartView'", UserLevelHeartView.class);

        // Resolved once, in pixels for the current display density, from the source view's
        // resources.
        target.mDp80 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_80);
    }

    @Override
    public void unbind() {
        RoomUserInfoDialog target = this.target;
        // A second unbind throws instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so the guard above rejects any later call.
        this.target = null;

        // After this, every view field on the dialog reads null.
        target.mIvReport = null;
        target.mIvAvatar = null;
        target.mTvNickName = null;
        target.mIvTitleView = null;
        target.mTvSjId = null;
        target.mTvAddr = null;
        target.mViewAddr = null;
        target.mTvSignature = null;
        target.mEmptyViewTrend = null;
        target.mLayoutTrendPhoto = null;
        target.mBtnFollow = null;
        target.mBtnGiveGift = null;
        target.mBtnAit = null;
        target.mIvPhotoOne = null;
        target.mIvPhotoTwo = null;
        target.mIvPhotoThree = null;
        target.mIvPhotoFour = null;
        target.mLayoutMusic = null;
        target.mIvMusic = null;
        target.mTvMusicTitle = null;
        target.mTvMusicDes = null;
        target.mIvSex = null;
        target.mLevelContributionView = null;
        target.mLevelConsumeView = null;
        target.mLevelHeartView = null;

        // Each view's listener is removed before its reference is dropped.
        viewReport.setOnClickListener(null);
        viewReport = null;
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewSjId.setOnClickListener(null);
        viewSjId = null;
        viewTrendPhoto.setOnClickListener(null);
        viewTrendPhoto = null;
        viewFollow.setOnClickListener(null);
        viewFollow = null;
        viewGiveGift.setOnClickListener(null);
        viewGiveGift = null;
        viewAit.setOnClickListener(null);
        viewAit = null;
        viewMusicInfo.setOnClickListener(null);
        viewMusicInfo = null;
    }
}
