/*
 * Bottom sheet of actions for one voice item: it shows the item's cover, title, description,
 * author line and collect state, and offers view author, share and collect. setBean must be called
 * before initData runs, because initData reads mBean without a null check; the share and collect
 * listeners are optional. Clicks on the three action texts reach onViewClicked through listeners
 * that the binding class installs. onViewClicked dismisses first and then routes by view id, and
 * the setters return the dialog for chaining.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import app.callback.ActionCallback;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.lib.router.core.launcher.Router;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class VoiceMenuDialog extends BaseDialog {

    public YTImageView mIvCover;

    public YTTextView mTvTitle;

    public YTTextView mTvDesc;

    public YTTextView mTvView;

    public YTTextView mTvShare;

    public YTTextView mTvCollect;

    /**
     * Corner radius in pixels from dp_8, set by the binding class.
     */
    public int mDp8;
    public HomeVoiceBean mBean;
    public ActionCallback mOnShareListener;
    public ActionCallback mOnCollectListener;

    public VoiceMenuDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_menu;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    /**
     * Left empty because the binding class sets up the views and their click listeners.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The author line always reads the nickname, so initData expects getUserData to be
        // non-null.
        BasicUserInfoBean user = mBean.getUserData();

        String cover;
        // A non-empty cover uses the music cover URL; otherwise the author's head image is used.
        if (!TextUtils.isEmpty(mBean.getCover())) {
            cover = CdnUrl.getMusicCoverUrl(mBean.getCover());
        } else {
            cover = CdnUrl.getHeadUrl(user.getHead());
        }
        ImageLoader.loadRoundedImage(context, cover, mIvCover, mDp8);
        mTvTitle.setText(mBean.getName());
        mTvDesc.setText(mBean.getDesc());
        // Joins the label and nickname with a full-width colon, giving "label：nickname".
        mTvView.setText(String.format("%s：%s", context.getString(R.string.view_anchor), user.getNickname()));

        // The selected state and the text both follow isAddFavorite, as read when initData runs.
        mTvCollect.setSelected(mBean.isAddFavorite());
        mTvCollect.setText(mBean.isAddFavorite() ? context.getString(R.string.collected) : context.getString(R.string.collect));
    }

    public void onViewClicked(View view) {
        // With no bean the click is ignored and the dialog stays open.
        if (mBean == null) return;

        // Dismisses before acting, so every handled click closes the sheet even when its listener
        // is null.
        dismiss();

        switch (view.getId()) {
            case R.id.tv_view:
                // Opens the "/user/info" route with the author's id; the cast requires the dialog
                // to have been created with an Activity context.
                Router.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", mBean.getUserid())
                        .navigation((Activity) context, 0);
                break;

            case R.id.tv_share:
                // A null share or collect listener leaves only the dismissal.
                if (mOnShareListener != null) mOnShareListener.run();
                break;

            case R.id.tv_collect:
                if (mOnCollectListener != null) mOnCollectListener.run();
                break;
        }
    }

    public VoiceMenuDialog setBean(HomeVoiceBean bean) {
        mBean = bean;
        return this;
    }

    public VoiceMenuDialog setOnShareListener(ActionCallback onShareListener) {
        mOnShareListener = onShareListener;
        return this;
    }

    public VoiceMenuDialog setOnCollectListener(ActionCallback onCollectListener) {
        mOnCollectListener = onCollectListener;
        return this;
    }

}
