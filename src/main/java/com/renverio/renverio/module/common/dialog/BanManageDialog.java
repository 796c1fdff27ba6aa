/*
 * Collects a duration and a reason to ban a target from one feature, or lifts a ban that is still
 * running. Callers chain setTitle, setReason, setTargetId, setEndTime and setCallback. initData
 * then shows the title; when endTime is later than the server clock, it locks the inputs and turns
 * submit into an unban button by tagging it. onViewClicked reads that tag to pick the request.
 * Both requests go through UserRepository.updateRoomInfo with the ban code derived from the title.
 */
package com.renverio.renverio.module.common.dialog;

import app.callback.ValueCallback;
import app.repository.transform.UserRepository;
import app.common.manager.UserDataManager;
import ui.toast.ToastUtils;
import app.common.util.DateUtils;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class BanManageDialog extends BaseDialog {


    public TextView mTvTitle;

    public EditText mEditDay;
    public EditText mEditReason;
    public TextView mTvCancel;
    public TextView mTvSubmit;
    public TextView mTvTipDay;

    public String title;
    public String reason;
    public String targetId;
    /**
     * Ban end in epoch seconds, compared against server time converted from milliseconds; 0 or any
     * past value keeps ban mode.
     */
    public float endTime;

    public BanManageDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ban_manage;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        mTvTitle.setText(title);
        // Example: a server time of 1,500,000 ms gives now 1500.0, so an endTime of 2000.0 is
        // still active and the dialog opens in unban mode.
        float now = UserDataManager.getInstance().getServerTime() / 1000f;
        // 封禁尚未到期时切换为解封模式
        if (endTime > now) {
            // The day field now holds a formatted end time instead of a day count, so setFilters
            // replaces its length cap with 20 characters.
            mEditDay.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            mEditDay.setText(DateUtils.formatTime((long) (endTime * 1000), "yyyy-MM-dd HH:mm解禁"));
            mEditDay.setEnabled(false);
            mEditReason.setText(reason);
            mEditReason.setEnabled(false);
            mTvTipDay.setVisibility(View.GONE);
            mTvSubmit.setText("解封");
            // The tag, not the visible text, is what onViewClicked checks to choose unban.
            mTvSubmit.setTag("解封");
        }
    }

    public BanManageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BanManageDialog setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public BanManageDialog setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    public BanManageDialog setEndTime(float endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Receives true after a successful ban or unban; it is never called on failure.
     */
    public ValueCallback<Boolean> callback;

    public BanManageDialog setCallback(ValueCallback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Cancel dismisses; submit either unbans, or validates and bans. Each request is added to
     * disposables, and the dialog dismisses on success and on error alike.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_submit:
                if ("解封".equals(mTvSubmit.getTag())) {
                    // Unban sends 0 and a null day and reason for the title's ban code.
                    disposables.add(
                            UserRepository.getInstance()
                                    .updateRoomInfo(targetId, getBanTypeCode(), 0, null, null)
                                    .subscribe(responseBean -> {
                                        ToastUtils.showText("解封成功");
                                        if (callback != null) {
                                            callback.accept(true);
                                        }
                                        dismiss();
                                    }, throwable -> {
                                        ToastUtils.toastThrowable(throwable);
                                        dismiss();
                                    })
                    );
                    return;
                }
                // In ban mode both fields must be non-empty; an empty one shows a prompt and keeps
                // the dialog open.
                String day = mEditDay.getText().toString();
                if (TextUtils.isEmpty(day)) {
                    ToastUtils.showText("请输入封禁天数");
                    return;
                }
                String reason = mEditReason.getText().toString();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.showText("请输入封禁理由");
                    return;
                }
                // The day text is parsed to an Integer and sent together with the reason.
                disposables.add(
                        UserRepository.getInstance()
                                .updateRoomInfo(targetId, getBanTypeCode(), 444, Integer.valueOf(day), reason)
                                .subscribe(responseBean -> {
                                    ToastUtils.showText("封禁成功");
                                    if (callback != null) {
                                        callback.accept(true);
                                    }
                                    dismiss();
                                }, throwable -> {
                                    ToastUtils.toastThrowable(throwable);
                                    dismiss();
                                })
                );
                break;
        }
    }

    // 将标题映射为接口使用的封禁类型
    public String getBanTypeCode() {
        // The title must match one of the eight labels exactly, so "禁止上麦" gives "roomSeat"; any
        // other title yields an empty string.
        if ("禁止登陆".equals(title)) {
            return "login";
        } else if ("禁止开房".equals(title)) {
            return "room";
        } else if ("禁止发动态".equals(title)) {
            return "dongtai";
        } else if ("禁止评论".equals(title)) {
            return "comment";
        } else if ("禁止陌生人消息".equals(title)) {
            return "strangerMsg";
        } else if ("禁止房间聊天".equals(title)) {
            return "roomChat";
        } else if ("禁止上麦".equals(title)) {
            return "roomSeat";
        } else if ("禁止给萌新发消息".equals(title)) {
            return "msg2NewUser";
        }
        return "";
    }
}
