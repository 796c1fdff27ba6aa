/*
 * Bottom dialog shown when private messaging is limited. It picks a title and message from the ban
 * data's tip type and offers a horizontal gift list whose selection can unlock chat. mBanData must
 * be set before initViews runs, since a null value makes the dialog dismiss at once. Cancel closes
 * the dialog and runs the cancel callback. Confirm checks that a gift is chosen and that the
 * user's coins cover it before it closes and passes the gift on.
 */
package com.renverio.renverio.module.chat.ui;

import app.callback.ActionCallback;
import app.callback.ResultCallback;
import app.chat.avchat.callback.ViolationLinkSpan;
import app.data.cache.GiftCache;
import app.common.manager.UserDataManager;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.module.chat.adapter.RvChatLimitGiftAdapter;
import com.renverio.renverio.module.common.dialog.BalanceNotEnoughDialog;
import com.renverio.renverio.widget.span.LinkClickableSpan;

/**
 * 聊天限制弹窗
 */
public class ChatLimitDialog extends BaseDialog {

    /**
     * Single highlight and link spans, created once and applied to whichever message initViews
     * builds.
     */
    public final ForegroundColorSpan mHighlightSpan;
    public final LinkClickableSpan mLinkSpan;

    public RvChatLimitGiftAdapter mGiftAdapter;
    public UserBanDataBean mBanData;
    public ActionCallback mCancelListener;
    public ResultCallback<GiftBean> mOnGiftSelectedListener;

    public TextView mTvTitle;
    public TextView mTvContent;
    public RecyclerView mRvItems;

    public ChatLimitDialog(Context context) {
        super(context);

        // Back presses and outside touches are ignored, so the dialog ends through its buttons or
        // through null ban data.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mHighlightSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_title_color));
        // The link span gets the dialog, the context and the primary color; it is placed only on
        // the trailing link text of tip types 1 and 4.
        mLinkSpan = new ViolationLinkSpan(ChatLimitDialog.this, context, context.getResources().getColor(R.color.colorPrimary), context);
    }

    @Override
    public void onWindowCreated(Window window) {
        // Anchors the dialog to the bottom of the screen with the bottom-dialog animation;
        // adjustLayoutParams makes it full width.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    public ChatLimitDialog setCancelListener(ActionCallback listener) {
        mCancelListener = listener;
        return this;
    }

    @Override
    public void initViews() {

        mRvItems.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mGiftAdapter = new RvChatLimitGiftAdapter(context);
        mRvItems.setAdapter(mGiftAdapter);

        // Each emission from the gift cache replaces the adapter's items; the subscription is kept
        // in disposables alongside the dialog's others.
        disposables.add(GiftCache
                .getInstance()
                .observeAllItems()
                .subscribe(data -> mGiftAdapter.resetData(data)));


       // Needed so the link span in the content text responds to taps.
       mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        UserBanDataBean data = mBanData;
        if (data != null) {
            int banTipType = data.getBanTipType();
            // 两位数的类型按十位处理
            if (banTipType >= 10) {
                // For example, 31 becomes 3 and 25 becomes 2.
                banTipType /= 10;
            }
            // A type outside 1 to 4 after folding, such as 100 folded to 10, sets no text and
            // leaves whatever the layout holds.
            if (banTipType == 3) {
                mTvTitle.setText("ta设置了拒绝接收陌生人消息");
                mTvContent.setText("您可以试试发些优质的动态展现自己，或送个小礼物解锁聊天功能");
            } else if (banTipType == 2) {
                mTvTitle.setText("请珍惜每个跟您聊天的人");
                StringBuilder result = new StringBuilder();
                int[] highlightPos = new int[2];
                result.append("您私聊好像有点频繁，请喝杯茶，休息");
                // Start of the highlighted part, which covers the minutes number and its unit.
                highlightPos[0] = result.length();
                long currentTimeMs = UserDataManager.getInstance().getServerTime();
                // The server time divided by 1000 is subtracted from the end stamp, which puts
                // both in the stamp's unit. With an end of 1000 and a server time of 700000 this
                // gives 300, shown as 300 / 60 = 5 minutes. Integer division drops the remainder,
                // so 359 also shows 5.
                long releaseTs = data.getStrangerMsgendTs() - currentTimeMs / 1000;
                result.append(releaseTs / 60);
                result.append("分钟");
                // The end index is exclusive, so the span covers exactly the number and its unit.
                highlightPos[1] = result.length();
                result.append("再来找ta聊天吧。您可以试试发些优质的动态展现自己，或送个小礼物解锁聊天功能");
                SpannableString spannableString = new SpannableString(result.toString());
                spannableString.setSpan(mHighlightSpan, highlightPos[0], highlightPos[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvContent.setText(spannableString);
            } else if (banTipType == 1) {
                // Types 1 and 4 share this layout: highlighted minutes, then a trailing link text
                // carrying mLinkSpan. Only the wording differs between them.
                mTvTitle.setText("您今天状态好像不对哦");
                StringBuilder result = new StringBuilder();
                int[] highlightPos = new int[2];
                int[] linkPos = new int[2];
                result.append("为保证其它用户不受骚扰，向他人发送低俗消息是平台禁止的行为，您今日私聊陌生人功能已被系统自动限制，剩余解除限制时间");
                highlightPos[0] = result.length();
                long currentTimeMs = UserDataManager.getInstance().getServerTime();
                long releaseTs = data.getStrangerMsgendTs() - currentTimeMs / 1000;
                result.append(releaseTs / 60);
                result.append("分钟");
                highlightPos[1] = result.length();
                result.append("，或送个礼物解锁聊天功能 ");
                // The link span runs from the start of the trailing link text to the end of the
                // string.
                linkPos[0] = result.length();
                result.append("查看>");
                linkPos[1] = result.length();
                SpannableString spannableString = new SpannableString(result.toString());
                spannableString.setSpan(mHighlightSpan, highlightPos[0], highlightPos[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(mLinkSpan, linkPos[0], linkPos[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvContent.setText(spannableString);
            } else if (banTipType == 4) {
                mTvTitle.setText("您今天的状态好像有点不对哦");
                StringBuilder result = new StringBuilder();
                int[] highlightPos = new int[2];
                int[] linkPos = new int[2];
                result.append("为保证其它用户不受骚扰，向他人发送广告消息或者邀请添加QQ/微信等行为是平台禁止的行为，您今日私聊陌生人功能已被系统自动限制，剩余解除限制时间");
                highlightPos[0] = result.length();
                long currentTimeMs = UserDataManager.getInstance().getServerTime();
                long releaseTs = data.getStrangerMsgendTs() - currentTimeMs / 1000;
                result.append(releaseTs / 60);
                result.append("分钟");
                highlightPos[1] = result.length();
                result.append("，或送个礼物解锁聊天功能 ");
                linkPos[0] = result.length();
                result.append("查看>");
                linkPos[1] = result.length();
                SpannableString spannableString = new SpannableString(result.toString());
                spannableString.setSpan(mHighlightSpan, highlightPos[0], highlightPos[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(mLinkSpan, linkPos[0], linkPos[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvContent.setText(spannableString);
            }
        } else {
            // Without ban data there is nothing to show, so the dialog closes as soon as its views
            // are set up.
            dismiss();
        }
    }

    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; only the cancel and confirm ids do anything.
        switch (view.getId()) {
            case R.id.btn_cancel:
                // The dialog is dismissed before the cancel callback runs.
                dismiss();
                if (mCancelListener != null) {
                    mCancelListener.run();
                }
                break;
            case R.id.btn_ok:
                GiftBean selectedGift = mGiftAdapter.getSelectedGift();
                if (selectedGift == null) {
                    showToastMessage("请选择礼物");
                } else if (UserDataManager.getInstance().getUserInfo().getCoin() < selectedGift.getCoin()) {
                    new BalanceNotEnoughDialog(context).show();
                } else {
                    // Only a chosen gift the user can afford closes the dialog and reaches the
                    // selection listener.
                    dismiss();
                    if (mOnGiftSelectedListener != null) {
                        mOnGiftSelectedListener.onResult(selectedGift);
                    }
                }
                break;
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Full-width window with content height, matching the bottom placement.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_limit;
    }

    @Override
    public void initData() {

    }

    public ChatLimitDialog setOnGiftSelectedListener(ResultCallback<GiftBean> listener) {
        mOnGiftSelectedListener = listener;
        return this;
    }

    public ChatLimitDialog setBanData(UserBanDataBean data) {
        // Read by initViews, so it must be set before the views are initialised.
        mBanData = data;
        return this;
    }
}
