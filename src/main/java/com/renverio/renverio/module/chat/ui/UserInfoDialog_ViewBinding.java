/*
 * Connects the dialog's layout to its fields and click handling, following ButterKnife's binding
 * pattern. The constructor looks up each view by id in the given root and assigns it to the
 * matching UserInfoDialog field. For the eight clickable views, it also keeps a reference and
 * installs a listener built from this binding and the dialog. unbind reverses this by clearing the
 * dialog's fields, detaching the listeners and dropping the references, and it may run only once
 * per binding.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import app.chat.avchat.callback.UserInfoDialogFollowClickListener;
import app.chat.avchat.callback.UserInfoDialogIdClickListener;
import app.chat.avchat.callback.UserInfoDialogAvatarClickListener;
import app.chat.avchat.callback.UserInfoDialogMusicClickListener;
import app.chat.avchat.callback.UserInfoDialogAitClickListener;
import app.chat.avchat.callback.UserInfoDialogTrendClickListener;
import app.chat.avchat.callback.UserInfoDialogReportClickListener;
import app.chat.avchat.callback.UserInfoDialogGiftClickListener;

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
import com.renverio.renverio.widget.UserLevelExpView;
import com.renverio.renverio.widget.UserLevelHeartView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class UserInfoDialog_ViewBinding implements Unbinder {

    /**
     * The bound dialog. unbind sets it to null, which is how a second unbind call is detected.
     */
    public UserInfoDialog target;

    /**
     * Kept only so unbind can remove the click listener. The same holds for the other view fields
     * below; four of them (trend, @, gift, report) have no matching dialog field.
     */
    public View viewTvSjId;

    public View viewBtnFollow;

    public View viewIvAvatar;

    public View viewLayoutMusicInfo;

    public View viewLayoutTrend;

    public View viewBtnAit;

    public View viewBtnGiveGift;

    public View viewIvReport;

    /**
     * The root view must be the dialog's inflated layout and contain every id used below. The
     * dialog's fields are written directly, so they must stay non-private.
     */
    public UserInfoDialog_ViewBinding(UserInfoDialog userInfoDialog, View view) {
        this.target = userInfoDialog;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another class. A layout missing any of these ids therefore fails
        // here rather than later with a null.
        userInfoDialog.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        userInfoDialog.mIvSex = Utils.findRequiredViewAsType(view, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
        userInfoDialog.mTvAddr = Utils.findRequiredViewAsType(view, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
        userInfoDialog.mViewAddr = Utils.findRequiredView(view, R.id.view_addr, "field 'mViewAddr'");
        // A view that is both a field and a click target is found once as a plain View and then
        // cast for the field. The uncast View is kept for the listener, and the description string
        // names both uses for error messages.
        View sjIdView = Utils.findRequiredView(view, R.id.tv_sj_id, "field 'mTvSjId' and method 'onViewClicked'");
        userInfoDialog.mTvSjId = Utils.castView(sjIdView, R.id.tv_sj_id, "field 'mTvSjId'", TextView.class);
        this.viewTvSjId = sjIdView;
        sjIdView.setOnClickListener(new UserInfoDialogIdClickListener(this, userInfoDialog));
        userInfoDialog.mIvTitleView = Utils.findRequiredViewAsType(view, R.id.iv_title_view, "field 'mIvTitleView'", UserTitleView.class);
        userInfoDialog.mTvSignature = Utils.findRequiredViewAsType(view, R.id.tv_signature, "field 'mTvSignature'", TextView.class);
        userInfoDialog.mEmptyViewTrend = Utils.findRequiredViewAsType(view, R.id.empty_view_trend, "field 'mEmptyViewTrend'", EmptyView.class);
        userInfoDialog.mIvPhotoOne = Utils.findRequiredViewAsType(view, R.id.iv_photo_one, "field 'mIvPhotoOne'", SquareImageView.class);
        userInfoDialog.mIvPhotoTwo = Utils.findRequiredViewAsType(view, R.id.iv_photo_two, "field 'mIvPhotoTwo'", SquareImageView.class);
        userInfoDialog.mIvPhotoThree = Utils.findRequiredViewAsType(view, R.id.iv_photo_three, "field 'mIvPhotoThree'", SquareImageView.class);
        userInfoDialog.mIvPhotoFour = Utils.findRequiredViewAsType(view, R.id.iv_photo_four, "field 'mIvPhotoFour'", SquareImageView.class);
        userInfoDialog.mLayoutTrendPhoto = Utils.findRequiredViewAsType(view, R.id.layout_trend_photo, "field 'mLayoutTrendPhoto'", LinearLayout.class);
        View followView = Utils.findRequiredView(view, R.id.btn_follow, "field 'mBtnFollow' and method 'onViewClicked'");
        userInfoDialog.mBtnFollow = Utils.castView(followView, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
        this.viewBtnFollow = followView;
        followView.setOnClickListener(new UserInfoDialogFollowClickListener(this, userInfoDialog));
        View avatarView = Utils.findRequiredView(view, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
        userInfoDialog.mIvAvatar = Utils.castView(avatarView, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        this.viewIvAvatar = avatarView;
        avatarView.setOnClickListener(new UserInfoDialogAvatarClickListener(this, userInfoDialog));
        View musicView = Utils.findRequiredView(view, R.id.layout_music_info, "field 'mLayoutMusic' and method 'onViewClicked'");
        // Assigned without a cast because the dialog declares mLayoutMusic as a plain View.
        userInfoDialog.mLayoutMusic = musicView;
        this.viewLayoutMusicInfo = musicView;
        musicView.setOnClickListener(new UserInfoDialogMusicClickListener(this, userInfoDialog));
        userInfoDialog.mIvMusic = Utils.findRequiredViewAsType(view, R.id.iv_music, "field 'mIvMusic'", ImageView.class);
        userInfoDialog.mTvMusicTitle = Utils.findRequiredViewAsType(view, R.id.tv_music_title, "field 'mTvMusicTitle'", TextView.class);
        userInfoDialog.mTvMusicDes = Utils.findRequiredViewAsType(view, R.id.tv_music_des, "field 'mTvMusicDes'", TextView.class);
        userInfoDialog.mLevelExpView = Utils.findRequiredViewAsType(view, R.id.level_exp_view, "field 'mLevelExpView'", UserLevelExpView.class);
        userInfoDialog.mLevelConsumeView = Utils.findRequiredViewAsType(view, R.id.level_consume_view, "field 'mLevelConsumeView'", UserLevelConsumeView.class);
        userInfoDialog.mLevelHeartView = Utils.findRequiredViewAsType(view, R.id.level_heart_view, "field 'mLevelHeartView'", UserLevelHeartView.class);
        // The trend, gift, @ and report views have no dialog field. They are found only to attach
        // listeners, and the description string names onViewClicked as their target.
        View trendView = Utils.findRequiredView(view, R.id.layout_trend, "method 'onViewClicked'");
        this.viewLayoutTrend = trendView;
        trendView.setOnClickListener(new UserInfoDialogTrendClickListener(this, userInfoDialog));
        View giftView = Utils.findRequiredView(view, R.id.btn_give_gift, "method 'onViewClicked'");
        this.viewBtnGiveGift = giftView;
        giftView.setOnClickListener(new UserInfoDialogGiftClickListener(this, userInfoDialog));
        View aitView = Utils.findRequiredView(view, R.id.btn_ait, "method 'onViewClicked'");
        this.viewBtnAit = aitView;
        aitView.setOnClickListener(new UserInfoDialogAitClickListener(this, userInfoDialog));
        View reportView = Utils.findRequiredView(view, R.id.iv_report, "method 'onViewClicked'");
        this.viewIvReport = reportView;
        reportView.setOnClickListener(new UserInfoDialogReportClickListener(this, userInfoDialog));
    }

    /**
     * Must be called once. target is cleared before anything else, so a repeated call throws
     * instead of clearing twice. Afterwards the dialog's view fields are null, so code such as
     * bindUserInfo must not run later.
     */
    @Override
    public void unbind() {
        UserInfoDialog userInfoDialog = this.target;
        if (userInfoDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        userInfoDialog.mTvName = null;
        userInfoDialog.mIvSex = null;
        userInfoDialog.mTvAddr = null;
        userInfoDialog.mViewAddr = null;
        userInfoDialog.mTvSjId = null;
        userInfoDialog.mIvTitleView = null;
        userInfoDialog.mTvSignature = null;
        userInfoDialog.mEmptyViewTrend = null;
        userInfoDialog.mIvPhotoOne = null;
        userInfoDialog.mIvPhotoTwo = null;
        userInfoDialog.mIvPhotoThree = null;
        userInfoDialog.mIvPhotoFour = null;
        userInfoDialog.mLayoutTrendPhoto = null;
        userInfoDialog.mBtnFollow = null;
        userInfoDialog.mIvAvatar = null;
        userInfoDialog.mLayoutMusic = null;
        userInfoDialog.mIvMusic = null;
        userInfoDialog.mTvMusicTitle = null;
        userInfoDialog.mTvMusicDes = null;
        userInfoDialog.mLevelExpView = null;
        userInfoDialog.mLevelConsumeView = null;
        userInfoDialog.mLevelHeartView = null;
        // Each listener is removed before its reference is dropped, so views that outlive the
        // binding no longer hold the binding and the dialog through their listeners.
        this.viewTvSjId.setOnClickListener(null);
        this.viewTvSjId = null;
        this.viewBtnFollow.setOnClickListener(null);
        this.viewBtnFollow = null;
        this.viewIvAvatar.setOnClickListener(null);
        this.viewIvAvatar = null;
        this.viewLayoutMusicInfo.setOnClickListener(null);
        this.viewLayoutMusicInfo = null;
        this.viewLayoutTrend.setOnClickListener(null);
        this.viewLayoutTrend = null;
        this.viewBtnGiveGift.setOnClickListener(null);
        this.viewBtnGiveGift = null;
        this.viewBtnAit.setOnClickListener(null);
        this.viewBtnAit = null;
        this.viewIvReport.setOnClickListener(null);
        this.viewIvReport = null;
    }
}
