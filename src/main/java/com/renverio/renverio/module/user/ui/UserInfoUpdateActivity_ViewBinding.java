/*
 * Connects UserInfoUpdateActivity to its layout. The constructor looks up the required views by id
 * and stores them in the activity's public fields. It then attaches click listeners to seven rows
 * and copies colors and a 60dp pixel size into the activity. unbind reverses the view fields and
 * listeners and may be called only once.
 */
package com.renverio.renverio.module.user.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.user.callback.UserInfoUpdateAvatarClickListener;
import app.user.callback.UserInfoUpdateIdClickListener;
import app.user.callback.UserInfoUpdateNicknameClickListener;
import app.user.callback.UserInfoUpdateSexClickListener;
import app.user.callback.UserInfoUpdateBirthdayClickListener;
import app.user.callback.UserInfoUpdateSignatureClickListener;
import app.user.callback.UserInfoUpdateTagClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserInfoUpdateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    public UserInfoUpdateActivity target;

    /**
     * The clickable rows are kept so that unbind can detach their listeners.
     */
    public View viewUpdateId;
    public View viewAvatar;
    public View viewNickName;
    public View viewSex;
    public View viewSignature;
    public View viewTag;
    public View viewBirthDay;

    public UserInfoUpdateActivity_ViewBinding(final UserInfoUpdateActivity target, View source) {
        this.target = target;

        View view;
        // The text argument names the field in the error raised when the view is missing from the
        // layout.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        target.tvBirthDay = Utils.findRequiredViewAsType(source, R.id.tv_birth_day, "field 'tvBirthDay'", TextView.class);
        target.ivBirthDayMore = Utils.findRequiredViewAsType(source, R.id.iv_birthday_more, "field 'ivBirthDayMore'", ImageView.class);
        target.mLayoutAccount = Utils.findRequiredView(source, R.id.ll_account, "field \'mLayoutAccount\'");

        // Each listener receives this binding and the target. The row ids are the ones that
        // onViewClicked switches on.
        view = Utils.findRequiredView(source, R.id.layout_update_id, "method 'onViewClicked'");
        viewUpdateId = view;
        view.setOnClickListener(new UserInfoUpdateIdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onViewClicked'");
        viewAvatar = view;
        view.setOnClickListener(new UserInfoUpdateAvatarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_nick_name, "method 'onViewClicked'");
        viewNickName = view;
        view.setOnClickListener(new UserInfoUpdateNicknameClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
        viewSex = view;
        view.setOnClickListener(new UserInfoUpdateSexClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_signature, "method 'onViewClicked'");
        viewSignature = view;
        view.setOnClickListener(new UserInfoUpdateSignatureClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_tag, "method 'onViewClicked'");
        viewTag = view;
        view.setOnClickListener(new UserInfoUpdateTagClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_birth_day, "method 'onViewClicked'");
        viewBirthDay = view;
        view.setOnClickListener(new UserInfoUpdateBirthdayClickListener(this, target));

        // Colors and sizes are read from the source view's context, not from the activity.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorBg = ContextCompat.getColor(context, R.color.color_f8);
        target.mPvCancelColor = ContextCompat.getColor(context, R.color.text_title_color_99000);
        target.mPvSubmitColor = ContextCompat.getColor(context, R.color.text_title_color);
        target.mPvCenterColor = ContextCompat.getColor(context, R.color.text_title_color);
        target.mPvTitleBgColor = ContextCompat.getColor(context, R.color.white);
        target.mPvBgColor = ContextCompat.getColor(context, R.color.color_picker_bg);
        target.dp60 = res.getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        UserInfoUpdateActivity target = this.target;
        // A second call fails, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvNickName = null;
        target.tvSex = null;
        target.tvSignature = null;
        target.tvBirthDay = null;
        target.ivBirthDayMore = null;
        target.mLayoutAccount = null;


        // Detaching the listeners removes the rows' references to the activity through them.
        viewUpdateId.setOnClickListener(null);
        viewUpdateId = null;
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewNickName.setOnClickListener(null);
        viewNickName = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewSignature.setOnClickListener(null);
        viewSignature = null;
        viewTag.setOnClickListener(null);
        viewTag = null;
        viewBirthDay.setOnClickListener(null);
        viewBirthDay = null;
    }
}
